/*
 * Wraps a window and its decor view to hide the system bars, choosing per call by mode between the
 * window's insets controller and legacy system-UI flags. The static helper instead picks by the
 * running SDK level.
 */
package platform;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import decor.DecorViewWrapper;

/**
 * Hides the system bars. Mode 1 uses the platform's WindowInsetsController (API 30 and up), mode
 * 0 the decor view's system-UI flags.
 */
public abstract class InsetsControllerBase {
    public final Window window;
    public final DecorViewWrapper decor;
    public final int mode;

    public InsetsControllerBase(Window window, DecorViewWrapper decor, int mode) {
        this.window = window;
        this.decor = decor;
        this.mode = mode;
    }

    public static void setDecorFitsSystemWindows(Window window, boolean fits) {
        // From API 30 the window handles this itself; below that, equivalent layout flags are
        // toggled on the decor view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(fits);
            return;
        }
        View decorView = window.getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        int visibility = decorView.getSystemUiVisibility();
        // Fitting clears the three layout flags so content stays inside the bars; not fitting sets
        // them so content draws behind the bars.
        decorView.setSystemUiVisibility(fits ? visibility & ~flags : visibility | flags);
    }

    public final void hideSystemBars() {
        // Any mode other than 1 takes the flag path.
        if (this.mode == 1) {
            this.window.getInsetsController().hide(WindowInsets.Type.systemBars());
        } else {
            this.decor.addSystemUiFlags(View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    /**
     * A swipe shows the hidden bars for a moment.
     */
    public final void allowTransientBars() {
        if (this.mode == 1) {
            this.window.getInsetsController().setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        } else {
            // Sticky immersive mode lets bars shown by a swipe hide again on their own.
            this.decor.addSystemUiFlags(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
