/*
 * Robolectric tests for the web screen. `open` starts it with the `TARGET_URL` extra, the same way
 * the splash does. `visit` adds each URL to the shadow WebView's history, tells the WebView client
 * about it, then lets 200 ms pass so the fades finish. `touch` sends single motion events to the
 * floating back button. The tests cover the full-screen window, the WebView settings, when the
 * back button shows, where it jumps to, drag versus tap, and exiting on a second back press.
 */
package cn.zenritro.latencytester;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.webkit.WebSettings;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    static final String HOME = "https://home.example/";
    static final String AWAY = "https://away.example/page";

    WebActivity activity;

    /** Opens the web screen as the splash does. */
    WebActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class);
        // With no URL the extra is left out; the first test expects no WebView to be created in
        // that case.
        activity = Robolectric.buildActivity(WebActivity.class, url == null ? intent : intent.putExtra("TARGET_URL", url)).setup().get();
        return activity;
    }

    /** Visits each page in turn, as the WebView reports them, and lets the fades run. */
    void visit(String... urls) {
        for (String url : urls) {
            shadowOf(activity.webView).pushEntryToHistory(url);
            shadowOf(activity.webView).getWebViewClient().doUpdateVisitedHistory(activity.webView, url, false);
        }
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    }

    void touch(int action, float x) {
        // Each event is at y = 10 with zero times, so only the action and the x position change
        // from one call to the next.
        activity.backButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 10, 0));
        ShadowLooper.idleMainLooper();
    }

    int historyIndex() {
        return activity.webView.copyBackForwardList().getCurrentIndex();
    }

    @Test
    public void fullScreenLoadsTheTarget() {
        open(HOME);
        WindowInsetsController insets = activity.getWindow().getInsetsController();
        // The requested visible types contain no system-bar bits, so the bars are asked to hide.
        assertEquals(0, insets.getRequestedVisibleTypes() & WindowInsets.Type.systemBars());
        assertEquals(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, insets.getSystemBarsBehavior());
        assertFalse(activity.getWindow().decorFitsSystemWindows());
        assertEquals(HOME, shadowOf(activity.webView).getLastLoadedUrl());
        WebSettings settings = activity.webView.getSettings();
        assertTrue(settings.getJavaScriptEnabled() && settings.getLoadWithOverviewMode() && settings.getUseWideViewPort());
        assertNull(open(null).webView);
    }

    @Test
    public void backButtonJumpsToTheLatestHomePage() {
        open(HOME);
        // The history becomes HOME (0), HOME b (1), AWAY (2) and AWAY 2 (3). The latest home page
        // is at index 1.
        visit(HOME, HOME + "b", AWAY, AWAY + "2");
        assertEquals(View.VISIBLE, activity.backButton.getVisibility());
        activity.backButton.performClick();
        assertEquals(1, historyIndex());
        // Reports the landing on HOME b; being back on a home page must hide the button.
        shadowOf(activity.webView).getWebViewClient().doUpdateVisitedHistory(activity.webView, HOME + "b", false);
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, activity.backButton.getVisibility());
    }

    @Test
    public void backButtonShowsOnlyAwayFromHomeWithHomeInHistory() {
        // Loading alone adds nothing to the shadow history. The first AWAY therefore has no home
        // page behind it and the button stays hidden.
        open("https://Home.Example/");
        visit(AWAY);
        assertEquals(View.GONE, activity.backButton.getVisibility());
        // The host differs from the target only in letter case and the path is new, yet it counts
        // as home, so the button stays hidden.
        visit("https://HOME.example/x");
        assertEquals(View.GONE, activity.backButton.getVisibility());
        visit(AWAY);
        assertEquals(View.VISIBLE, activity.backButton.getVisibility());
    }

    @Test
    public void dragMovesTheButtonAndATapClicks() {
        open(HOME);
        visit(HOME, AWAY);
        float x = activity.backButton.getX();
        touch(MotionEvent.ACTION_DOWN, 10);
        touch(MotionEvent.ACTION_MOVE, 60);
        touch(MotionEvent.ACTION_UP, 60);
        // A 50 px drag moves the button by 50 px and does not click it, so the history index stays
        // at 1.
        assertEquals(x + 50, activity.backButton.getX(), 0.01f);
        assertEquals(1, historyIndex());
        touch(MotionEvent.ACTION_DOWN, 10);
        // A 3 px movement still counts as a tap, so the click goes back to HOME at index 0.
        touch(MotionEvent.ACTION_UP, 13);
        assertEquals(0, historyIndex());
    }

    @Test
    public void backKeyTwiceExits() {
        open(HOME);
        activity.onBackPressed();
        // The first press only shows a toast and leaves the activity open. The second press
        // finishes it.
        assertEquals("再按一次返回键退出 App", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
