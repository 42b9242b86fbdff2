package cn.zenritro.latencytester;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start, not a test: under Robolectric, the app's host here, it starts the manifest's launcher
 * activity, lets the clock run, starts each activity the app asks for and prints each screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Animations then run with the clock, frame by frame.
        ShadowChoreographer.setPaused(true);
        while (intent != null) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            Activity activity = controller.get();
            StringBuilder screen = new StringBuilder(activity.getClass().getSimpleName());
            describe(activity.findViewById(android.R.id.content), screen);
            System.out.println(screen);
            intent = null;
            // Up to 15 s on the clock, while the app's background work answers in real time.
            for (int i = 0; i < 1500 && intent == null; i++) {
                Thread.sleep(5);
                ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
                intent = shadowOf(activity).getNextStartedActivity();
            }
            if (activity.isFinishing()) {
                controller.pause().stop().destroy();
            }
        }
    }

    static void describe(View view, StringBuilder screen) {
        if (view instanceof WebView) {
            screen.append(" loads ").append(shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof TextView && view.isShown()) {
            screen.append(" shows \"").append(((TextView) view).getText()).append('"');
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), screen);
            }
        }
    }
}
