/*
 * Stateless static helpers; the schema lookup goes through the class loader of a class the caller
 * passes in, so that loader decides which generated xmlbeans type systems can be found.
 */
package common.shared.code.util;

import org.apache.xmlbeans.SchemaComponent;
import org.apache.xmlbeans.XmlBeans;

public final class SharedHelpers {
    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder(text);
    }

    /**
     * Finds the xmlbeans type system of that name through the class's loader and returns the type
     * it holds under the handle (a SchemaType for a type handle).
     */
    public static SchemaComponent resolveSchemaType(Class<?> owner, String typeSystem, String handle) {
        // The owner class must be visible to the same loader as the generated schema classes,
        // because the type system is looked up by name through that loader.
        return XmlBeans.typeSystemForClassLoader(owner.getClassLoader(), typeSystem).resolveHandle(handle);
    }
}
