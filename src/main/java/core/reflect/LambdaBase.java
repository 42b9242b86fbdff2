package core.reflect;

import java.io.Serializable;

/**
 * Base for lambdas that carry a fixed arity, which getArity reports to arity checks.
 */
public abstract class LambdaBase implements FunctionWithArity, Serializable {
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    public final String toString() {
        Reflection.factory.getClass();
        // Renders the first generic interface and strips the 21-character "kotlin.jvm.functions."
        // prefix, so Function1<...> is shown without its package.
        String rendered = getClass().getGenericInterfaces()[0].toString();
        if (rendered.startsWith("kotlin.jvm.functions.")) {
            rendered = rendered.substring(21);
        }
        Intrinsics.checkExpressionNotNull(rendered, "renderLambdaToString(...)");
        return rendered;
    }
}
