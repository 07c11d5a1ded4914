/*
 * XMLBeans accessor whose one operation sets a text string.
 */
package schemas.vml.drawing;

import org.apache.xmlbeans.XmlObject;

public interface VmlTextSetter extends XmlObject {

    void setText(String text);
}
