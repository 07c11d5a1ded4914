package schemas.vml.drawing;

import org.apache.xmlbeans.XmlObject;

/**
 * Returned by VmlGroupElement.getTextbox; addNewH appends rather than replaces.
 */
public interface VmlPathHolder extends XmlObject {
    /**
     * Appends and returns a new empty "h" element.
     */
    VmlTextboxElement addNewH();
}
