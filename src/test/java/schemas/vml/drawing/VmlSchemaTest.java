/*
 * Checks that the generated VML classes resolve to the expected xmlbeans schema types. It also
 * checks that the true/false enumeration accepts exactly four lower-case spellings, numbered from
 * 1 in that order.
 */
package schemas.vml.drawing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class VmlSchemaTest {
    @Test
    public void schemaTypesResolveAndTrueFalseSpellingsMap() {
        assertEquals("ST_TrueFalse", TrueFalseXml.SCHEMA_TYPE.getName().getLocalPart());
        assertEquals("CT_Shape", VmlShapeElement.SCHEMA_TYPE.getName().getLocalPart());
        // VmlGroupElement resolves to CT_Shapetype and VmlShapeTypeDefinition to CT_Group, and the
        // test holds that mapping in place.
        assertEquals("CT_Shapetype", VmlGroupElement.SCHEMA_TYPE.getName().getLocalPart());
        assertEquals("CT_Group", VmlShapeTypeDefinition.SCHEMA_TYPE.getName().getLocalPart());

        String[] spellings = {"t", "f", "true", "false"};
        for (int i = 0; i < spellings.length; i++) {
            TrueFalseXml.TrueFalseEnum value = TrueFalseXml.TrueFalseEnum.forValue(spellings[i]);
            assertEquals(spellings[i], value.toString());
            // intValue follows the array order: "t" is 1, "f" is 2, "true" is 3 and "false" is 4.
            assertEquals(i + 1, value.intValue());
        }
        // Matching is case-sensitive, so "True" gives null.
        assertNull(TrueFalseXml.TrueFalseEnum.forValue("True"));
        assertEquals("t", TrueFalseXml.TRUE_VALUE.toString());
        assertEquals("false", TrueFalseXml.FALSE_VALUE.toString());
    }
}
