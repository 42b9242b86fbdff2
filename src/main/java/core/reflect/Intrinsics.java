/*
 * Static null checks and helpers: each check throws NullPointerException on null, with a message
 * naming the parameter or expression where one is given, and throwUninitialized always throws
 * IllegalStateException.
 */
package core.reflect;

import java.util.ArrayList;

public abstract class Intrinsics {
    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe equality: two nulls are equal, and a null never equals a non-null value.
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Drops the frames of className, so the trace starts at the code that called into it.
     */
    public static void sanitizeStackTrace(Throwable throwable, String className) {
        ArrayList<StackTraceElement> kept = new ArrayList<>();
        for (StackTraceElement element : throwable.getStackTrace()) {
            // Frames are matched by exact class name, so nested or inner classes, whose names
            // differ, keep their frames.
            if (!className.equals(element.getClassName())) {
                kept.add(element);
            }
        }
        // The empty array lets toArray size the result itself.
        throwable.setStackTrace(kept.toArray(new StackTraceElement[0]));
    }
}
