package core.reflect;

/**
 * Wraps a Java class as a ClassProvider; two instances are equal when they wrap equal classes, and
 * the hash matches that rule.
 */
public final class ClassReferenceFallback implements ClassProvider {
    public final Class jClass;

    public ClassReferenceFallback(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    public final boolean equals(Object other) {
        if (!(other instanceof ClassReferenceFallback)) {
            return false;
        }
        return Intrinsics.areEqual(this.jClass, ((ClassReferenceFallback) other).getJClass());
    }

    public final int hashCode() {
        return this.jClass.hashCode();
    }

    public final String toString() {
        // Adds a fixed note to the class name, so the text shows this wrapper was used.
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
