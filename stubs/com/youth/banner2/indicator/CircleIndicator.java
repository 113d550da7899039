// Stand-in for the Banner 2.x library (package renamed to com.youth.banner2): dot indicator.
package com.youth.banner2.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A row of rounded dots, the current one in the selected colour and width. */
public class CircleIndicator extends View implements Indicator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int count;
    private int current;
    private int normalColor = Color.parseColor("#88FFFFFF");
    private int selectedColor = Color.WHITE;
    private int space;
    private int normalWidth;
    private int selectedWidth;
    private int height;
    private int radius;

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        space = (int) (5 * density);
        normalWidth = selectedWidth = height = (int) (5 * density);
        radius = height / 2;
    }

    @Override
    public View getIndicatorView() {
        return this;
    }

    @Override
    public void onPageChanged(int count, int currentPosition) {
        this.count = count;
        this.current = currentPosition;
        setVisibility(count > 1 ? VISIBLE : GONE);
        requestLayout();
        invalidate();
    }

    @Override
    public void setNormalColor(int color) {
        normalColor = color;
        invalidate();
    }

    @Override
    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    @Override
    public void setIndicatorSpace(int space) {
        this.space = space;
        requestLayout();
    }

    @Override
    public void setNormalWidth(int width) {
        normalWidth = width;
        requestLayout();
    }

    @Override
    public void setSelectedWidth(int width) {
        selectedWidth = width;
        requestLayout();
    }

    @Override
    public void setIndicatorHeight(int height) {
        this.height = height;
        requestLayout();
    }

    @Override
    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = count <= 0 ? 0 : (count - 1) * (normalWidth + space) + selectedWidth;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = 0;
        for (int i = 0; i < count; i++) {
            int w = i == current ? selectedWidth : normalWidth;
            paint.setColor(i == current ? selectedColor : normalColor);
            rect.set(left, 0, left + w, height);
            // Each dot here is a rounded rectangle sized by the width, indicator height and radius
            // setters, whereas Banner 2.x's CircleIndicator draws true circles whose diameter is
            // the normal or selected width, so its height follows the larger width rather than the
            // indicator height.
            canvas.drawRoundRect(rect, radius, radius, paint);
            left += w + space;
        }
    }
}
