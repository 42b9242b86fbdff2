/*
 * Draws a circular countdown: a translucent dark disc, an amber arc whose sweep is angle degrees,
 * and centred label text, all scaled to the view's smaller side. Setting angle and invalidating
 * redraws the ring.
 */
package cn.zenritro.latencytester.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The splash's round skip button, its ring showing the time left.
 */
public final class CountdownRingView extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();
    public ValueAnimator animator;
    /**
     * Degrees of ring still shown, from 360 down to 0.
     */
    public float angle = 360.0f;

    public CountdownRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        // The smaller side keeps the circle whole; in a 120 by 80 view it is 80 across, drawn from
        // the top-left corner.
        float size = Math.min(getWidth(), getHeight());
        float stroke = size / 12.0f;
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(0xCC000000);
        canvas.drawCircle(size / 2.0f, size / 2.0f, size / 2.0f, this.paint);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(stroke);
        this.paint.setColor(0xFFFFC107);
        // Insetting by the stroke width keeps the arc's stroke inside the disc.
        this.bounds.set(stroke, stroke, size - stroke, size - stroke);
        // A start of -90 puts the arc's beginning at twelve o'clock; a positive sweep runs
        // clockwise.
        canvas.drawArc(this.bounds, -90.0f, this.angle, false, this.paint);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(0xFFFFFFFF);
        this.paint.setTextAlign(Paint.Align.CENTER);
        this.paint.setTextSize(size / 4.0f);
        // The baseline is moved by ascent and descent so the text sits centred vertically.
        canvas.drawText("\u8df3\u8fc7", size / 2.0f, (size - this.paint.ascent() - this.paint.descent()) / 2.0f, this.paint);
    }
}
