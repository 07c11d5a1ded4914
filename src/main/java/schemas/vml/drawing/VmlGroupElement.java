/*
 * XMLBeans view bound to the compiled schema type held in SCHEMA_TYPE. It has getters for
 * formulas, stroke, textbox and image children, adders for new path and lock children, and setters
 * for string attributes and a float spid.
 */
package schemas.vml.drawing;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;

public interface VmlGroupElement extends XmlObject {

    VmlFormulasHolder getFormulas();


    void setSpid(float spid);

    void setChildren(String children);

    VmlStrokeElement getStroke();


    VmlPathHolder getTextbox();

    /**
     * Appends and returns a new empty "path" element.
     */
    VmlPathElement addNewPath();

    VmlImageElement getImage();

    /**
     * The added lock child is the Office schema's CTLock type, not this package's VmlLockElement.
     */
    com.microsoft.schemas.office.office.CTLock addNewLock();

    String getId();

    void setId(String id);

    void setEdited(String edited);

    void setPoints(String points);

    public static final SchemaType SCHEMA_TYPE = (SchemaType) common.shared.code.util.SharedHelpers.resolveSchemaType(VmlGroupElement.class, "schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2", "ctshapetype5c6ftype");

}
