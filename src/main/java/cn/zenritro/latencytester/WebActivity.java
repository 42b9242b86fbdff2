/*
 * Full-screen WebView shell that loads the URL given in the TARGET_URL extra and records that
 * URL's host as the home host. System bars are hidden but can be shown briefly, and a draggable
 * floating back button is set up over the page. updateBackButton decides whether that button shows
 * by comparing the current page and the earlier history entries with the home host, and
 * setBackButtonVisible fades it in or out. Pressing back twice within two seconds closes the whole
 * task.
 */
package cn.zenritro.latencytester;

import decor.DecorViewWrapper;

import viewcompat.InsetsControllerV35;
import viewcompat.InsetsControllerV30;
import viewcompat.InsetsControllerV23;
import viewcompat.InsetsControllerV26;

import listeners.ClickListener;

import actions.AnimationEndAction;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import app.ui.DragTouchListener;
import app.ui.WebActivityClient;

import core.reflect.BooleanHolder;
import core.reflect.FloatHolder;
import core.reflect.Intrinsics;

import compat.BaseActivity;

import text.StringUtils;

import platform.InsetsControllerBase;

public final class WebActivity extends BaseActivity {
    public static final int INITIAL_STATE = 0;
    /**
     * Host part of the launch URL, or an empty string when the URL has none; updateBackButton
     * requires it to be set.
     */
    public String homeHost;
    /**
     * Starts at 0, so the first back press is always far more than two seconds after it and only
     * shows the toast.
     */
    public long lastBackPressMillis;
    public String targetUrl;
    public WebView webView;
    public View backButton;

    // Shows the back button only when an earlier history entry belongs to the home host.
    public static final void updateBackButton(WebActivity webActivity, String url) {
        // A URL without a host compares as an empty string, which matches only an empty home host.
        String host = Uri.parse(url).getHost();
        if (host == null) {
            host = "";
        }
        String homeHost = webActivity.homeHost;
        if (homeHost != null) {
            // The comparison passes true as the third argument, unlike the http prefix check in
            // SplashActivity.
            if (StringUtils.textEquals(host, homeHost, true)) {
                webActivity.setBackButtonVisible(false);
                return;
            }
            WebView webView = webActivity.webView;
            if (webView != null) {
                WebBackForwardList copyBackForwardList = webView.copyBackForwardList();
                Intrinsics.checkExpressionNotNull(copyBackForwardList, "copyBackForwardList(...)");
                int currentIndex = copyBackForwardList.getCurrentIndex() - 1;
                boolean found = false;
                while (true) {
                    if (-1 >= currentIndex) {
                        break;
                    }
                    String historyHost = Uri.parse(copyBackForwardList.getItemAtIndex(currentIndex).getUrl()).getHost();
                    if (historyHost != null) {
                        String currentHomeHost = webActivity.homeHost;
                        if (currentHomeHost == null) {
                            Intrinsics.throwUninitialized("homeHost");
                            throw null;
                        }
                        if (StringUtils.textEquals(historyHost, currentHomeHost, true)) {
                            found = true;
                            break;
                        }
                    }
                    currentIndex--;
                }
                webActivity.setBackButtonVisible(found);
                return;
            }
            Intrinsics.throwUninitialized("web");
            throw null;
        }
        Intrinsics.throwUninitialized("homeHost");
        throw null;
    }

    @Override
    public final void onBackPressed() {
        long currentTimeMillis = System.currentTimeMillis();
        // A second press within 2000 ms of the first closes every activity in the task; otherwise
        // the time is recorded and a short toast is shown.
        if (currentTimeMillis - this.lastBackPressMillis < 2000) {
            finishAffinity();
            return;
        }
        this.lastBackPressMillis = currentTimeMillis;
        Toast.makeText(this, "\u518d\u6309\u4e00\u6b21\u8fd4\u56de\u952e\u9000\u51fa App", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        InsetsControllerBase insetsController;
        super.onCreate(bundle);
        // Lets the content draw behind the system bars before they are hidden.
        InsetsControllerBase.setDecorFitsSystemWindows(getWindow(), false);
        Window window = getWindow();
        DecorViewWrapper decorViewWrapper = new DecorViewWrapper(getWindow().getDecorView());
        int sdkInt = Build.VERSION.SDK_INT;
        // Picks an insets controller by platform level, from newest to oldest; devices below M
        // fall through to the V30 controller.
        if (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            insetsController = new InsetsControllerV35(window, decorViewWrapper, 1);
        } else if (sdkInt >= Build.VERSION_CODES.R) {
            insetsController = new InsetsControllerV30(window, decorViewWrapper, 1);
        } else if (sdkInt >= Build.VERSION_CODES.O) {
            insetsController = new InsetsControllerV26(window, decorViewWrapper, 0);
        } else if (sdkInt >= Build.VERSION_CODES.M) {
            insetsController = new InsetsControllerV23(window, decorViewWrapper, 0);
        } else {
            insetsController = new InsetsControllerV30(window, decorViewWrapper, 0);
        }
        insetsController.hideSystemBars();
        // After hiding the bars, allows a swipe to show them for a short time.
        insetsController.allowTransientBars();
        setContentView(2131427358);
        String stringExtra = getIntent().getStringExtra("TARGET_URL");
        // Without the extra, the layout is shown but no fields are set and nothing loads.
        if (stringExtra == null) {
            return;
        }
        this.targetUrl = stringExtra;
        String host = Uri.parse(stringExtra).getHost();
        if (host == null) {
            host = "";
        }
        this.homeHost = host;
        this.webView = findViewById(2131231175);
        this.backButton = findViewById(2131230808);
        WebView webView = this.webView;
        if (webView != null) {
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            // Converts a 6 dp touch slop to pixels for this screen, for example 12 px on a density
            // of 2.
            float slopPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0f, getResources().getDisplayMetrics());
            // These mutable holders and the slop are passed to the back button's
            // DragTouchListener.
            FloatHolder downX = new FloatHolder();
            FloatHolder downY = new FloatHolder();
            FloatHolder viewX = new FloatHolder();
            FloatHolder viewY = new FloatHolder();
            BooleanHolder dragged = new BooleanHolder();
            View view = this.backButton;
            if (view != null) {
                // The touch listener is installed before the click listener, and both stay on the
                // same button.
                view.setOnTouchListener(new DragTouchListener(dragged, downX, downY, viewX, viewY, slopPx));
                View view2 = this.backButton;
                if (view2 != null) {
                    view2.setOnClickListener(new ClickListener(5, this));
                    WebView webView2 = this.webView;
                    if (webView2 != null) {
                        // WebActivityClient takes this activity, so page events can reach the code
                        // here.
                        webView2.setWebViewClient(new WebActivityClient(this));
                        WebView webView3 = this.webView;
                        if (webView3 != null) {
                            // A plain WebChromeClient is installed along with the custom
                            // WebViewClient.
                            webView3.setWebChromeClient(new WebChromeClient());
                            WebView webView4 = this.webView;
                            if (webView4 == null) {
                                Intrinsics.throwUninitialized("web");
                                throw null;
                            }
                            String url = this.targetUrl;
                            if (url != null) {
                                webView4.loadUrl(url);
                                return;
                            } else {
                                Intrinsics.throwUninitialized("homeUrl");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitialized("web");
                        throw null;
                    }
                    Intrinsics.throwUninitialized("web");
                    throw null;
                }
                Intrinsics.throwUninitialized("backBtn");
                throw null;
            }
            Intrinsics.throwUninitialized("backBtn");
            throw null;
        }
        Intrinsics.throwUninitialized("web");
        throw null;
    }

    /**
     * Does nothing when the button already matches the requested state, so repeated calls do not
     * restart the fade.
     */
    public final void setBackButtonVisible(boolean visible) {
        View view = this.backButton;
        if (view != null) {
            if (visible == (view.getVisibility() == View.VISIBLE)) {
                return;
            }
            if (visible) {
                // Alpha is set to 0 before the view is made visible, so the 150 ms fade-in starts
                // from fully transparent.
                view.setAlpha(0.0f);
                view.setVisibility(View.VISIBLE);
                view.animate().alpha(1.0f).setDuration(150L).start();
                return;
            }
            // Fades out over 150 ms, and the visibility change is left to the end action; the
            // button stays VISIBLE until that action runs.
            view.animate().alpha(0.0f).setDuration(150L).withEndAction(new AnimationEndAction(11, this)).start();
            return;
        }
        Intrinsics.throwUninitialized("backBtn");
        throw null;
    }
}
