package platform;

import context.CoroutineContext;

public abstract class CoroutineContextFactory {
    /**
     * The elements of both, second's winning where both have the same key.
     */
    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        CoroutineContext combined = new CoroutineContext();
        combined.elements.putAll(first.elements);
        combined.elements.putAll(second.elements);
        return combined;
    }
}
