/*
 * Adapts a Function0 to an animator listener: only an animation's end is handled, calling onEnd
 * and ignoring its result.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import lambdas.Function0;

public final class AnimationEndCallback extends AnimatorListenerAdapter {
    public final Function0 onEnd;

    public AnimationEndCallback(Function0 onEnd) {
        this.onEnd = onEnd;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.onEnd.invoke();
    }
}
