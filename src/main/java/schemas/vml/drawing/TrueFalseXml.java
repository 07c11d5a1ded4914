/*
 * XMLBeans string type limited to four spellings: "t", "f", "true" and "false". TrueFalseEnum maps
 * each spelling to an int code from 1 to 4 through a shared Table, and forValue looks a spelling
 * up in that table. SCHEMA_TYPE binds the interface to its compiled schema type. TRUE_VALUE and
 * FALSE_VALUE are resolved from the table when the interface initializes.
 */
package schemas.vml.drawing;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.StringEnumAbstractBase;
import org.apache.xmlbeans.XmlString;

public interface TrueFalseXml extends XmlString {
    static final public class TrueFalseEnum extends StringEnumAbstractBase {
        /**
         * Returns the enum constant with the specified string value.
         */
        public static TrueFalseXml.TrueFalseEnum forValue(String s) {
            // The cast passes null through unchanged when the string is not in the table.
            return (TrueFalseEnum) TABLE.forString(s);
        }

        public TrueFalseEnum(String s, int i) {
            super(s, i);
        }

        /**
         * Codes follow the table order: "t" is 1, "f" is 2, "true" is 3 and "false" is 4.
         */
        static final int INT_ENUM_T = 1;
        static final int INT_ENUM_F = 2;
        static final int INT_ENUM_TRUE = 3;
        static final int INT_ENUM_FALSE = 4;

        /**
         * Built in the class's static initializer, so the first forValue call triggers it and
         * finds all four entries present.
         */
        public static final StringEnumAbstractBase.Table TABLE =
                new StringEnumAbstractBase.Table
                        (
                                new TrueFalseEnum[]
                                        {
                                                new TrueFalseEnum("t", INT_ENUM_T),
                                                new TrueFalseEnum("f", INT_ENUM_F),
                                                new TrueFalseEnum("true", INT_ENUM_TRUE),
                                                new TrueFalseEnum("false", INT_ENUM_FALSE),
                                        }
                        );

    }

    public static final SchemaType SCHEMA_TYPE = (SchemaType) common.shared.code.util.SharedHelpers.resolveSchemaType(TrueFalseXml.class, "schemaorg_apache_xmlbeans.system.sF1327CCA741569E70F9CA8C9AF9B44B2", "sttruefalse4ab9type");

    /**
     * "t" has code 1 and is a different constant from "true", which has code 3.
     */
    public static final TrueFalseEnum TRUE_VALUE = TrueFalseEnum.forValue("t");
    /**
     * FALSE_VALUE is the "false" spelling with code 4, not "f" with code 2.
     */
    public static final TrueFalseEnum FALSE_VALUE = initFalseValue();

    // Looks up "f" and "true" first, then returns the "false" value.
    static TrueFalseEnum initFalseValue() {
        TrueFalseEnum.forValue("f");
        TrueFalseEnum.forValue("true");
        return TrueFalseEnum.forValue("false");
    }

}
