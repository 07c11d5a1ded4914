/*
 * XMLBeans accessor that sets join style and color strings plus dashed and on/off flags given as
 * TrueFalseXml values.
 */
package schemas.vml.drawing;

import org.apache.xmlbeans.XmlObject;

public interface VmlStrokeElement extends XmlObject {

    void setJoinStyle(String linestyle);

    void setDashed(TrueFalseXml.TrueFalseEnum trueFalseEnum);

    void setColor(String color);

    void setOnOff(TrueFalseXml.TrueFalseEnum trueFalseEnum);
}
