/*
 * Draws a track circle inside the view's largest centred square, then either a moving quarter arc
 * or a static progress arc. While moving, each frame advances the arc by speed degrees and
 * schedules the next frame, so the animation runs until stopCirMotion clears the flag.
 * currentAngle is a public field read only in onDraw, so a change shows at the next redraw.
 */
package com.netease.nim.yunduo.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Measuring ring: while in motion an arc runs round the ring, speeding up on each lap; stopped, it
 * shows the share of the ring given by currentAngle (1.0 a full ring, a negative value none).
 */
public class AccelerateCircularView extends View {

    /**
     * Share of the ring, drawn clockwise from the top; values above 1 are clamped to a full ring.
     */
    public double currentAngle = 1.0;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private boolean moving;
    private float startAngle;
    private float speed;

    public AccelerateCircularView(Context context) {
        this(context, null);
    }

    public AccelerateCircularView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 6 * context.getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#DDE6F5"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.parseColor("#1677FF"));
    }

    public void startCirMotion() {
        moving = true;
        // Speed resets to 2 degrees per frame on each start, while startAngle carries on from
        // where the last run stopped.
        speed = 2f;
        invalidate();
    }

    public void stopCirMotion() {
        moving = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = trackPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        // The oval is inset by a full stroke width on each side. Example: a 200 by 300 view with a
        // 12 px stroke gives size 200 and an oval from (12, 62) to (188, 238).
        oval.set((getWidth() - size) / 2 + inset, (getHeight() - size) / 2 + inset,
                (getWidth() + size) / 2 - inset, (getHeight() + size) / 2 - inset);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        if (moving) {
            canvas.drawArc(oval, startAngle, 90, false, arcPaint);
            startAngle += speed;
            // Each finished lap wraps the angle and multiplies speed by 1.5, capped at 24: 2, 3,
            // 4.5, 6.75, 10.125, about 15.19, about 22.78, then 24.
            if (startAngle >= 360) {
                startAngle -= 360;
                speed = Math.min(speed * 1.5f, 24f);
            }
            // Schedules the next frame; the loop ends only when moving is false at a later draw.
            postInvalidateOnAnimation();
        } else if (currentAngle > 0) {
            // -90 starts at 12 o'clock. Example: currentAngle 0.25 sweeps 90 degrees, to 3
            // o'clock.
            canvas.drawArc(oval, -90, (float) (360 * Math.min(currentAngle, 1.0)), false, arcPaint);
        }
    }
}
