/*
 * On each animation frame, id 2 copies the animator's current value into a CountdownRingView's
 * angle and invalidates it so the ring is redrawn; other ids do nothing.
 */
package viewcompat;

import android.animation.ValueAnimator;

import cn.zenritro.latencytester.ui.CountdownRingView;

/**
 * Several animator updates in one class, picked by id.
 */
public final class RingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int id;
    public final Object receiver;

    public RingUpdateListener(int id, Object receiver) {
        this.id = id;
        this.receiver = receiver;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.id) {
            case 2:
                CountdownRingView ring = (CountdownRingView) this.receiver;
                // The animator must produce Float values, or this cast throws ClassCastException.
                ring.angle = (Float) animation.getAnimatedValue();
                ring.invalidate();
                break;
        }
    }
}
