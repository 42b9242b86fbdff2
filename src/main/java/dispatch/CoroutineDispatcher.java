package dispatch;

import context.CoroutineContext;

/**
 * The context element that decides where a coroutine's blocks run. Its class is its key.
 */
public abstract class CoroutineDispatcher extends CoroutineContext {
    public CoroutineDispatcher() {
        this.elements.put(CoroutineDispatcher.class, this);
    }

    public abstract void dispatch(Runnable block);
}
