package lambdas;

import functions.Function;

/**
 * A coroutine's body: invoked with its scope and a continuation.
 */
public interface CoroutineBody extends Function {
    Object invoke(Object scope, Object continuation);
}
