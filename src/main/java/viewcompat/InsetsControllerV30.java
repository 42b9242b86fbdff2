package viewcompat;

import android.view.Window;

import decor.DecorViewWrapper;
import platform.InsetsControllerBase;

/**
 * The controller WebActivity picks from API 30, and below 23.
 */
public final class InsetsControllerV30 extends InsetsControllerBase {
    public InsetsControllerV30(Window window, DecorViewWrapper decor, int mode) {
        super(window, decor, mode);
    }
}
