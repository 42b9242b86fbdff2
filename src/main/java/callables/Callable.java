package callables;

/**
 * Marker of references to callable members.
 */
public interface Callable {
}
