/*
 * One shared dispatcher that runs blocks on the Android main thread.
 */
package scope;

import handler.AndroidMainContext;

public abstract class MainDispatcher {
    public static final AndroidMainContext instance = new AndroidMainContext();
}
