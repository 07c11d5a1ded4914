/*
 * XMLBeans accessor with setters for an inset string and a style string.
 */
package schemas.vml.drawing;

import org.apache.xmlbeans.XmlObject;

public interface VmlTextboxElement extends XmlObject {

    void setInset(String inset);

    void setStyleText(String s);
}
