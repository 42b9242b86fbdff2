package app.ui;

import core.reflect.LambdaBase;
import lambdas.Function0;

/**
 * Gives the config URL from the setting latencytester.config.url, or null when it is unset.
 */
public final class ConfigUrlProvider extends LambdaBase implements Function0 {
    public ConfigUrlProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return System.getProperty("latencytester.config.url");
    }
}
