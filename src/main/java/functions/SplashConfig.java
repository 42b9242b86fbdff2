package functions;

import lambdas.Function0;

/**
 * A lazy value: the initializer runs once, on first use, and its result is kept.
 */
public final class SplashConfig {
    public Function0 initializer;
    public Object value;

    public SplashConfig(Function0 initializer) {
        this.initializer = initializer;
    }

    public final synchronized Object getValue() {
        if (this.initializer != null) {
            this.value = this.initializer.invoke();
            // Dropped once run, so a null result is kept as well.
            this.initializer = null;
        }
        return this.value;
    }
}
