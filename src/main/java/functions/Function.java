package functions;

/**
 * Marker of every function object.
 */
public interface Function {
}
