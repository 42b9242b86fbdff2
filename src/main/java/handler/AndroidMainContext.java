/*
 * Dispatcher that posts each block to the main looper's queue, so it runs later on the main
 * thread, never inline.
 */
package handler;

import android.os.Handler;
import android.os.Looper;

import dispatch.CoroutineDispatcher;

/**
 * Runs blocks on the main thread.
 */
public final class AndroidMainContext extends CoroutineDispatcher {
    @Override
    public final void dispatch(Runnable block) {
        new Handler(Looper.getMainLooper()).post(block);
    }
}
