/*
 * Hooks the WebView's history updates: each time the visited history changes, reloads included,
 * WebActivity.updateBackButton gets the activity and the new URL.
 */
package app.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.zenritro.latencytester.WebActivity;

public final class WebActivityClient extends WebViewClient {
    public final WebActivity activity;

    public WebActivityClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        WebActivity.updateBackButton(this.activity, url);
    }
}
