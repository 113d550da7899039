/*
 * Draws a Wi-Fi sign: a filled dot near the bottom with three concentric arcs above it. Arcs up to
 * the lit count are blue and the rest grey. startAnim runs a step every 300 ms that reposts itself
 * and cycles the count; stopAnim cancels it and shows all arcs lit.
 */
package com.netease.nim.yunduo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Wi-Fi sign: a dot under three arcs; while animating, the arcs light up one after another.
 */
public class WIFIView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private boolean animating;
    /**
     * Number of lit arcs, from 0 to 3; 3 is the still state.
     */
    private int lit = 3;
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            // Cycles 0, 1, 2, 3, 0, and so on. startAnim sets 0 and runs a step at once, so the
            // first frame shows one arc.
            lit = (lit + 1) % 4;
            invalidate();
            if (animating) {
                postDelayed(this, 300);
            }
        }
    };

    public WIFIView(Context context) {
        this(context, null);
    }

    public WIFIView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void startAnim() {
        // The guard keeps a second start from queueing a second step.
        if (!animating) {
            animating = true;
            lit = 0;
            post(step);
        }
    }

    public void stopAnim() {
        animating = false;
        removeCallbacks(step);
        lit = 3;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float bottom = getHeight() * 0.85f;
        // For an 80x80 view, unit is 10: the dot has radius 5 at y 68 and the arcs have radii 20,
        // 40 and 60.
        float unit = Math.min(getWidth(), getHeight()) / 8f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#1677FF"));
        canvas.drawCircle(cx, bottom, unit / 2, paint);
        paint.setStyle(Paint.Style.STROKE);
        for (int i = 1; i <= 3; i++) {
            float r = unit * 2 * i;
            paint.setColor(i <= lit ? Color.parseColor("#1677FF") : Color.parseColor("#CCCCCC"));
            oval.set(cx - r, bottom - r, cx + r, bottom + r);
            // Angles run clockwise from three o'clock, so a 90-degree sweep from 225 covers the
            // quarter straight above the dot.
            canvas.drawArc(oval, 225, 90, false, paint);
        }
    }
}
