/*
 * XMLBeans accessor with string setters for path and limo, two true/false setters that take
 * TrueFalseXml values, and a connect-type setter from the Office schema.
 */
package schemas.vml.drawing;

import org.apache.xmlbeans.XmlObject;

public interface VmlPathElement extends XmlObject {

    void setLimo(String limo);

    void setExtrusionOk(TrueFalseXml.TrueFalseEnum trueFalseEnum);

    void setBooleanValue(TrueFalseXml.TrueFalseEnum trueFalseEnum);

    void setPath(String path);

    void setPositionAttr(com.microsoft.schemas.office.office.STConnectType.Enum connectType);
}
