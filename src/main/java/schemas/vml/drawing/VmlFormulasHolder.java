package schemas.vml.drawing;

import org.apache.xmlbeans.XmlObject;

/**
 * Reached through VmlGroupElement.getFormulas; each addNewF call appends another f element.
 */
public interface VmlFormulasHolder extends XmlObject {

    /**
     * Appends and returns a new empty "f" element.
     */
    VmlTextSetter addNewF();
}
