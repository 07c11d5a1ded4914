/*
 * Checks IntrinsicsKt's null guards: a non-null value passes silently, and a null throws
 * NullPointerException whose message names the value, or the calling method and parameter, and
 * whose top stack frame is the caller rather than the helper; it also checks that concat writes a
 * null as "null".
 */
package app.intrinsics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class IntrinsicsKtTest {
    @Test
    public void nullChecksThrowFromTheCallerAndConcatSpellsNull() {
        IntrinsicsKt.checkNotNull("value", "result");
        IntrinsicsKt.checkParameterNotNull("value", "x");
        try {
            IntrinsicsKt.checkNotNull(null, "result");
            fail();
        } catch (NullPointerException e) {
            assertEquals("result must not be null", e.getMessage());
            // The first frame must be this test class, so the helper's own frames cannot lead the
            // trace.
            assertEquals(getClass().getName(), e.getStackTrace()[0].getClassName());
        }
        try {
            IntrinsicsKt.checkParameterNotNull(null, "x");
            fail();
        } catch (NullPointerException e) {
            // The method name comes from the caller, so renaming this test method changes the
            // expected message.
            assertEquals("Parameter specified as non-null is null: method " + getClass().getName()
                    + ".nullChecksThrowFromTheCallerAndConcatSpellsNull, parameter x", e.getMessage());
            assertEquals(getClass().getName(), e.getStackTrace()[0].getClassName());
        }
        assertEquals("anull", IntrinsicsKt.concat("a", null));
    }
}
