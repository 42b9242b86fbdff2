package decor;

import android.view.View;

/**
 * The window's decor view, that system-UI flags are set on.
 */
public final class DecorViewWrapper {
    public final View view;

    public DecorViewWrapper(View view) {
        this.view = view;
    }

    public final void addSystemUiFlags(int flags) {
        this.view.setSystemUiVisibility(this.view.getSystemUiVisibility() | flags);
    }
}
