package context;

import java.util.HashMap;

import platform.CoroutineContextFactory;

/**
 * Elements, each under its key. An element is a context that holds itself under its own key.
 */
public class CoroutineContext {
    public final HashMap<Object, Object> elements = new HashMap<>();

    public final Object get(Object key) {
        return this.elements.get(key);
    }

    public final CoroutineContext plus(CoroutineContext other) {
        return CoroutineContextFactory.combine(this, other);
    }
}
