/*
 * Anything that can hand back the Java Class it refers to.
 */
package core.reflect;

public interface ClassProvider {
    Class getJClass();
}
