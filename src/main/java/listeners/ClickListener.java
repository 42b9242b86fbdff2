/*
 * Dispatches a click by id: 4 calls skip on a SplashActivity receiver, and 5 moves a WebActivity's
 * WebView back through its history; other ids do nothing.
 */
package listeners;

import android.net.Uri;
import android.view.View;
import android.webkit.WebBackForwardList;

import cn.zenritro.latencytester.SplashActivity;
import cn.zenritro.latencytester.WebActivity;
import text.StringUtils;

/**
 * Several click actions in one class, picked by id.
 */
public final class ClickListener implements View.OnClickListener {
    public final int id;
    public final Object receiver;

    public ClickListener(int id, Object receiver) {
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 4:
                ((SplashActivity) this.receiver).skip();
                break;
            case 5:
                // Jumps back to the latest earlier history entry on the home host.
                WebActivity webActivity = (WebActivity) this.receiver;
                WebBackForwardList history = webActivity.webView.copyBackForwardList();
                int current = history.getCurrentIndex();
                // Walks backward from the entry before the current one; if no earlier entry
                // matches, nothing happens.
                for (int i = current - 1; i >= 0; i--) {
                    // Hosts are compared ignoring case, and a URL with no host matches only a null
                    // homeHost.
                    if (StringUtils.textEquals(Uri.parse(history.getItemAtIndex(i).getUrl()).getHost(), webActivity.homeHost, true)) {
                        // The offset is negative; with current 5 and a match at 2, it goes back 3
                        // steps.
                        webActivity.webView.goBackOrForward(i - current);
                        break;
                    }
                }
                break;
        }
    }
}
