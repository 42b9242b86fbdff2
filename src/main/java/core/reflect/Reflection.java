package core.reflect;

/**
 * Holds one ReflectionFactory, chosen once during class initialization, and creates class
 * references with it.
 */
public abstract class Reflection {
    public static final ReflectionFactory factory;

    static {
        // Uses the full reflection implementation when it is on the classpath, otherwise the basic factory.
        ReflectionFactory reflectionFactory = null;
        try {
            reflectionFactory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException unused) {
        }
        if (reflectionFactory == null) {
            reflectionFactory = new ReflectionFactory();
        }
        factory = reflectionFactory;
    }

    /**
     * Touches the factory only to force class initialization and a null check, then returns a new
     * ClassReferenceImpl on every call.
     */
    public static ClassReferenceImpl createClassReference(Class jClass) {
        factory.getClass();
        return new ClassReferenceImpl(jClass);
    }
}
