package app.ui;

import cn.zenritro.latencytester.SplashActivity;
import core.reflect.LambdaBase;
import coroutines.CoroutineUtils;
import lambdas.CoroutineBody;
import scope.CoroutineScope;

/**
 * Finds the fastest host off the main thread and keeps it in bestHost on the main thread.
 */
public final class SplashLoadCoroutine extends LambdaBase implements CoroutineBody {
    public final SplashActivity activity;

    public SplashLoadCoroutine(SplashActivity activity, Object continuation) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineUtils.withDefaultDispatcher(((CoroutineScope) scope).context,
                () -> SplashActivity.findFastestHost(this.activity),
                host -> this.activity.bestHost = (String) host);
        return null;
    }
}
