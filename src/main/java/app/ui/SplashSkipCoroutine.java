package app.ui;

import android.content.Intent;

import cn.zenritro.latencytester.MaintenanceActivity;
import cn.zenritro.latencytester.SplashActivity;
import cn.zenritro.latencytester.WebActivity;
import core.reflect.LambdaBase;
import coroutines.CoroutineUtils;
import lambdas.CoroutineBody;
import scope.CoroutineScope;

/**
 * Leaves the splash for the best host, found here when the load has not answered yet.
 */
public final class SplashSkipCoroutine extends LambdaBase implements CoroutineBody {
    public final SplashActivity activity;

    public SplashSkipCoroutine(SplashActivity activity, Object continuation) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        String host = this.activity.bestHost;
        if (host != null) {
            open(host);
            return null;
        }
        CoroutineUtils.withDefaultDispatcher(((CoroutineScope) scope).context,
                () -> SplashActivity.findFastestHost(this.activity),
                found -> {
                    open((String) found);
                    return null;
                });
        return null;
    }

    /**
     * Opens the web screen on host, or the maintenance screen when there is none.
     */
    public final void open(String host) {
        Intent intent = host == null
                ? new Intent(this.activity, MaintenanceActivity.class)
                : new Intent(this.activity, WebActivity.class).putExtra("TARGET_URL", host);
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
