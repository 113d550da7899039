/*
 * Draws a horizontal row of equal dots, one per page, with the dot at the current index in blue
 * and the rest grey. setIndicatorCount sets how many dots there are, and so the measured size;
 * setCurrentIndicator only changes which dot is coloured.
 */
package com.netease.nim.yunduo.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Row of page dots, the current page's dot highlighted.
 */
public class IndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int current;
    private final float radius;
    private final float gap;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // Radius and gap are 3dp and 8dp converted to pixels; at density 2 they are 6 px and 16
        // px.
        radius = 3 * density;
        gap = 8 * density;
    }

    public void setIndicatorCount(int count) {
        this.count = Math.max(0, count);
        // The count changes the wanted width, so a new layout pass is needed as well as a redraw.
        requestLayout();
        invalidate();
    }

    public void setCurrentIndicator(int index) {
        current = index;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is the dots, plus the gaps between them, plus padding. Five dots at density 2
        // give 5*12 + 4*16 = 124 px; with no dots only the padding is left.
        int width = (int) (count * radius * 2 + Math.max(0, count - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (radius * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = count * radius * 2 + Math.max(0, count - 1) * gap;
        // x starts at the first dot's centre, so the row sits centred across the whole view width.
        float x = (getWidth() - total) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            // An index outside 0..count-1 leaves every dot grey.
            paint.setColor(i == current ? Color.parseColor("#1677FF") : Color.parseColor("#CCCCCC"));
            canvas.drawCircle(x, y, radius, paint);
            x += radius * 2 + gap;
        }
    }
}
