package core.reflect;

/**
 * The basic factory, used when no full reflection implementation is on the classpath.
 */
public class ReflectionFactory {
}
