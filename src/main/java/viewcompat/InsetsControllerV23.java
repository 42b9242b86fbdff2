/*
 * Adds nothing to the base: it passes the window, decor view and mode straight through, so
 * behaviour depends only on mode.
 */
package viewcompat;

import android.view.Window;

import decor.DecorViewWrapper;
import platform.InsetsControllerBase;

/**
 * The controller WebActivity picks from API 23.
 */
public final class InsetsControllerV23 extends InsetsControllerBase {
    public InsetsControllerV23(Window window, DecorViewWrapper decor, int mode) {
        super(window, decor, mode);
    }
}
