/*
 * Flows child views into rows in two passes. onMeasure walks the visible children to find where
 * rows break, and how tall and wide the block is. onLayout repeats the same walk with the final
 * width and places each child. Both passes use the same wrapping rule, so a change to it must be
 * made in both, or children land outside the measured area. The gap setters request a new layout
 * and return the layout, so calls can be chained.
 */
package com.netease.nim.yunduo.ui.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right and wraps to a new row when a child no longer fits, like
 * tags in a flowing text. PADDING_HOR is the gap between children of a row, TEXT_MARGIN_VERTICAL
 * the gap between rows (both in pixels).
 */
public class AutoFlexableLayout extends ViewGroup {

    private int PADDING_HOR = 10;
    private int TEXT_MARGIN_VERTICAL = 10;

    public AutoFlexableLayout(Context context) {
        super(context);
    }

    public AutoFlexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoFlexableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AutoFlexableLayout setPADDING_HOR(int paddingHor) {
        this.PADDING_HOR = paddingHor;
        requestLayout();
        return this;
    }

    public AutoFlexableLayout setTEXT_MARGIN_VERTICAL(int textMarginVertical) {
        this.TEXT_MARGIN_VERTICAL = textMarginVertical;
        requestLayout();
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED width means no wrapping: every child goes on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // The x > 0 test keeps a child wider than the whole row from breaking onto an empty
            // row; it sits alone and may overflow. Example: maxWidth 200, gap 10, children 80, 80,
            // 80. x becomes 90, then 180. The third needs 180 + 80 = 260 > 200, so it starts row
            // two.
            if (x > 0 && x + w > maxWidth) {
                height += rowHeight + TEXT_MARGIN_VERTICAL;
                x = 0;
                rowHeight = 0;
            }
            x += w + PADDING_HOR;
            // Subtracting the trailing gap gives the row's true right edge; in the example above,
            // row one is 170 wide.
            usedWidth = Math.max(usedWidth, x - PADDING_HOR);
            rowHeight = Math.max(rowHeight, h);
        }
        // The loop adds a row's height only when the next row starts, so the last row is added
        // here; with no visible children, height stays 0.
        height += rowHeight;
        // EXACTLY keeps the parent's width; otherwise the widest row plus padding is used, capped
        // under AT_MOST by resolveSize.
        int width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rows break against the final width, which matches the measured pass when the parent
        // honours the measured size.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > maxWidth) {
                y += rowHeight + TEXT_MARGIN_VERTICAL;
                x = 0;
                rowHeight = 0;
            }
            // Children are shifted by the left padding here, while y already starts at the top
            // padding.
            child.layout(getPaddingLeft() + x, y, getPaddingLeft() + x + w, y + h);
            x += w + PADDING_HOR;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
