/*
 * Base type for callable references. It stores the receiver, the owning class, the name and the
 * signature, and compute() builds a class reference for the owner. When topLevel is set, compute()
 * gives a plain ClassReferenceFallback; otherwise it goes through Reflection. The cached callable
 * is transient, so serialization drops it.
 */
package core.reflect;

import callables.Callable;

import java.io.Serializable;

public abstract class CallableReference implements Callable, Serializable {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean topLevel;
    public transient Callable cachedCallable;

    public CallableReference(Object receiver, Class owner, String name, String signature, boolean topLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.topLevel = topLevel;
    }

    public final ClassProvider compute() {
        Class ownerClass = this.owner;
        if (this.topLevel) {
            Reflection.factory.getClass();
            return new ClassReferenceFallback(ownerClass);
        }
        return Reflection.createClassReference(ownerClass);
    }
}
