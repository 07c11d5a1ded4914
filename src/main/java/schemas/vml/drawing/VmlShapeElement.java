package schemas.vml.drawing;

import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;

/**
 * Each addNew method appends another child; ClientData indexes run from 0 to sizeOfClientData()
 * minus one, e.g. three elements give 0 to 2.
 */
public interface VmlShapeElement extends XmlObject {

    void setCoordSize(String coordsize);

    void setCoordOrigin(String coordOrigin);

    void setAdj(String adj);

    void setInsetMode(com.microsoft.schemas.office.office.STInsetMode.Enum insetMode);

    VmlLockElement getLock();

    /**
     * Appends and returns a new empty "fill" element.
     */
    VmlFillElement addNewFill();

    /**
     * Appends and returns a new empty "path" element.
     */
    VmlPathElement addNewPath();

    /**
     * Appends and returns a new empty "shadow" element.
     */
    VmlShadowElement addNewShadow();

    /**
     * Gets a List of "ClientData" elements.
     */
    List<com.microsoft.schemas.office.excel.CTClientData> getClientDataList();

    String getId();

    /**
     * Gets ith "ClientData" element.
     */
    com.microsoft.schemas.office.excel.CTClientData getClientDataArray(int i);

    /**
     * Tells how many "ClientData" element.
     */
    int sizeOfClientData();

    /**
     * Appends and returns a new empty "ClientData" element.
     */
    com.microsoft.schemas.office.excel.CTClientData addNewClientData();

    VmlStrokeElement getStroke();

    void setStrokeWeight(String strokeweight);
    
    void setId(String id);
    
    /**
     * Takes a TrueFalseXml value, where "t" and "true" are separate constants.
     */
    void setFilled(TrueFalseXml.TrueFalseEnum filled);

    void setType(String type);
    
    String getStyle();
    
    /**
     * Resolved once, when the interface is first initialised, from the named type system and
     * handle.
     */
    public static final SchemaType SCHEMA_TYPE = (SchemaType) common.shared.code.util.SharedHelpers.resolveSchemaType(VmlShapeElement.class, "schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2", "ctshape5cb5type");

}
