/*
 * Holds the context that launched coroutines take their job and dispatcher from.
 */
package scope;

import context.CoroutineContext;

public final class CoroutineScope {
    public final CoroutineContext context;

    public CoroutineScope(CoroutineContext context) {
        this.context = context;
    }
}
