/*
 * Tracks one touch gesture in shared holders: ACTION_DOWN records where the finger and the view
 * started, and each ACTION_MOVE measures the finger's offset from that start, moving the view once
 * the gesture counts as a drag.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import core.reflect.BooleanHolder;
import core.reflect.FloatHolder;

/**
 * Lets the finger drag the view once it moves past slopPx. A drag's release is not a click; a
 * short tap still is.
 */
public final class DragTouchListener implements View.OnTouchListener {
    /**
     * The holders keep gesture state between calls; dragged is reset to false on every
     * ACTION_DOWN.
     */
    public final BooleanHolder dragged;
    public final FloatHolder downX;
    public final FloatHolder downY;
    public final FloatHolder viewX;
    public final FloatHolder viewY;
    public final float slopPx;

    public DragTouchListener(BooleanHolder dragged, FloatHolder downX, FloatHolder downY, FloatHolder viewX, FloatHolder viewY, float slopPx) {
        this.dragged = dragged;
        this.downX = downX;
        this.downY = downY;
        this.viewX = viewX;
        this.viewY = viewY;
        this.slopPx = slopPx;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.dragged.value = false;
                this.downX.value = event.getRawX();
                this.downY.value = event.getRawY();
                this.viewX.value = view.getX();
                this.viewY.value = view.getY();
                // Returning false on down leaves the event to the view, so its own press and click
                // handling still starts.
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - this.downX.value;
                float dy = event.getRawY() - this.downY.value;
                // A drag starts only once the straight-line distance passes slopPx; with slopPx
                // 10, a move of dx 6 and dy 8 gives exactly 10 and is not yet a drag.
                if (!this.dragged.value && Math.hypot(dx, dy) > this.slopPx) {
                    this.dragged.value = true;
                    // Unpressed, the view does not take the release as a click.
                    view.setPressed(false);
                }
                if (this.dragged.value) {
                    // The offset is added to where the view was at ACTION_DOWN, not to its current
                    // place, so each move sets an absolute position instead of adding up steps.
                    view.setX(this.viewX.value + dx);
                    view.setY(this.viewY.value + dy);
                }
                // True while dragging keeps the view from handling the move; every other action,
                // ACTION_UP included, falls through to false.
                return this.dragged.value;
        }
        return false;
    }
}
