package core.reflect;

import collections.ArrayWrapper;
import functions.Function;
import lambdas.CoroutineBody;
import lambdas.Function0;
import lambdas.Function1;

/**
 * Checks and errors for function casts. isFunctionOfArity finds a value's arity from getArity or
 * from its marker interface, checkFunction2 uses it to demand arity 2, and throwCastError builds
 * the ClassCastException.
 */
public abstract class TypeCastsKt {
    public static void checkFunction2(CoroutineBody value) {
        if (!isFunctionOfArity(2, value)) {
            throwCastError(value, "kotlin.jvm.functions.Function2");
            throw null;
        }
    }

    public static boolean isFunctionOfArity(int arity, Object value) {
        if (!(value instanceof Function)) {
            return false;
        }
        // Example: a CoroutineBody without FunctionWithArity counts as 2, and a Function matching
        // no known interface gets -1.
        int actualArity = value instanceof FunctionWithArity ? ((FunctionWithArity) value).getArity() : value instanceof Function0 ? 0 : value instanceof Function1 ? 1 : value instanceof CoroutineBody ? 2 : -1;
        return actualArity == arity;
    }

    public static final ArrayWrapper wrapArray(Object[] array) {
        Intrinsics.checkParameterNotNull(array, "array");
        return new ArrayWrapper(array);
    }

    /**
     * Always throws, so the throw null at call sites only ends control flow; a null value is named
     * "null" in the message.
     */
    public static void throwCastError(Object value, String typeName) {
        String name;
        if (value == null) {
            name = "null";
        } else {
            name = value.getClass().getName();
        }
        ClassCastException classCastException = new ClassCastException(name + " cannot be cast to " + typeName);
        // Cleans the stack trace using this class's name before the exception is thrown.
        Intrinsics.sanitizeStackTrace(classCastException, TypeCastsKt.class.getName());
        throw classCastException;
    }
}
