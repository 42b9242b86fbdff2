/*
 * Holds a Java Class as given and returns it unchanged from getJClass.
 */
package core.reflect;

public final class ClassReferenceImpl implements ClassProvider {
    public final Class jClass;

    public ClassReferenceImpl(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }
}
