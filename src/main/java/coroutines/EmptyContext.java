package coroutines;

import context.CoroutineContext;

/**
 * The context with no elements.
 */
public final class EmptyContext extends CoroutineContext {
}
