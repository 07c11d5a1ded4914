/*
 * XMLBeans accessor that sets an offset string and two flags, on and obscured, given as
 * TrueFalseXml values.
 */
package schemas.vml.drawing;

import org.apache.xmlbeans.XmlObject;

public interface VmlShadowElement extends XmlObject {

    void setOffset(String offset);

    void setOn(TrueFalseXml.TrueFalseEnum trueFalseEnum);

    void setObscured(TrueFalseXml.TrueFalseEnum trueFalseEnum);
}
