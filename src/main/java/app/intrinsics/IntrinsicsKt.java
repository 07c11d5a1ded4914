/*
 * Null-check helpers that throw a NullPointerException whose message names the null parameter or
 * value. Before throwing, they trim this class's own frames from the stack trace, so the trace
 * starts at the caller.
 */
package app.intrinsics;

import java.util.Arrays;

public class IntrinsicsKt {
    public static void checkParameterNotNull(Object value, String paramName) {
        if (value != null) {
            return;
        }
        // Frame 0 is getStackTrace and 1 this method, so frame 2 is the method whose parameter is
        // null.
        StackTraceElement element = Thread.currentThread().getStackTrace()[2];
        StringBuilder sb = new StringBuilder();
        sb.append("Parameter specified as non-null is null: method ");
        sb.append(element.getClassName());
        sb.append(".");
        sb.append(element.getMethodName());
        sb.append(", parameter ");
        sb.append(paramName);
        throw sanitizeStackTrace(new NullPointerException(sb.toString()));
    }

    public static <T extends Throwable> T sanitizeStackTrace(T throwable) {
        String className = IntrinsicsKt.class.getName();
        StackTraceElement[] stackTrace = throwable.getStackTrace();
        int size = stackTrace.length;
        // Ends as the index of the last frame from this class, or -1 if there is none, so the copy
        // below starts just past it. For frames [IntrinsicsKt, IntrinsicsKt, Caller, Main] it ends
        // at 1, and the trace keeps Caller and Main.
        int lastIntrinsic = -1;
        for (int i = 0; i < size; i++) {
            if (className.equals(stackTrace[i].getClassName())) {
                lastIntrinsic = i;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(stackTrace, lastIntrinsic + 1, size));
        return throwable;
    }

    public static void checkNotNull(Object object, String message) {
        if (object != null) {
            return;
        }
        String sanitizedMessage = message + " must not be null";
        throw sanitizeStackTrace(new NullPointerException(sanitizedMessage));
    }

    public static String concat(String str, Object any) {
        return str + any;
    }
}
