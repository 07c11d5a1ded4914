/*
 * XMLBeans accessor whose one operation sets the ext string.
 */
package schemas.vml.drawing;

import org.apache.xmlbeans.XmlObject;

public interface VmlLockElement extends XmlObject {


    void setExt(String ext);
}
