/*
 * Reads the theme's listDivider drawable once. getItemOffsets leaves room at the bottom of every
 * cell and on the right of each cell not in the last column, and onDraw paints a strip under and a
 * strip right of every visible child. The column count comes from a GridLayoutManager, or is 1 for
 * any other layout manager.
 */
package com.netease.nim.yunduo.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid divider: draws the theme's list divider right of and below every cell, leaving out the
 * right edge of the last column.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;

    public DividerGridItemDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        // May be null if the theme sets no listDivider; then every size is 0 and nothing is drawn.
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    private int size(boolean width) {
        if (mDivider == null) {
            return 0;
        }
        int s = width ? mDivider.getIntrinsicWidth() : mDivider.getIntrinsicHeight();
        // A divider with no intrinsic size, such as a plain colour drawable, still takes 1 px.
        return s > 0 ? s : 1;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            // The bottom strip reaches one divider width past the child's right edge, so it also
            // fills the corner where the vertical strip ends.
            int right = child.getRight() + params.rightMargin + size(true);
            int top = child.getBottom() + params.bottomMargin;
            mDivider.setBounds(left, top, right, top + size(false));
            mDivider.draw(c);
            top = child.getTop() - params.topMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            // The vertical strip runs the child's full height, margins included.
            left = child.getRight() + params.rightMargin;
            mDivider.setBounds(left, top, left + size(true), bottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Example with 3 columns: positions 2, 5 and 8 give (p + 1) % 3 == 0 and get no right
        // offset. Position -1 (no adapter position) gives 0, so it counts as last column. With one
        // column every item does.
        boolean lastColumn = (position + 1) % spanCount(parent) == 0;
        // Only right and bottom are offset; no cell gets space at its top or left.
        outRect.set(0, 0, lastColumn ? 0 : size(true), size(false));
    }
}
