/*
 * XMLBeans accessor whose one operation sets a relationship id.
 */
package schemas.vml.drawing;

import org.apache.xmlbeans.XmlObject;

public interface VmlImageElement extends XmlObject {

    void setRelId(b.e.a.b.o.a_2 href);
}
