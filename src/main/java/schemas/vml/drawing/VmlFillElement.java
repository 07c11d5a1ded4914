/*
 * XMLBeans accessor whose one operation sets a color string.
 */
package schemas.vml.drawing;

import org.apache.xmlbeans.XmlObject;

public interface VmlFillElement extends XmlObject {

    void setColor(String color);
}
