/*
 * XMLBeans view bound to its compiled schema type through SCHEMA_TYPE. Each of its two getters
 * returns a single VmlShapeElement or VmlGroupElement child, not a list.
 */
package schemas.vml.drawing;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;

public interface VmlShapeTypeDefinition extends XmlObject {

    VmlShapeElement getFillList();


    VmlGroupElement getStrokeList();

    public static final SchemaType SCHEMA_TYPE = (SchemaType) common.shared.code.util.SharedHelpers.resolveSchemaType(VmlShapeTypeDefinition.class, "schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2", "ctgroup2b13type");

}
