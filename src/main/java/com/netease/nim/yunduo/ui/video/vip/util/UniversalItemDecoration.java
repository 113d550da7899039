/*
 * Adds per-item gaps to a RecyclerView and paints them. For every item, both the layout pass
 * (getItemOffsets with a Rect) and the draw pass (onDraw) call the abstract
 * getItemOffsets(position), so a subclass must return the same sizes for a position each time, or
 * the painted strips will not match the reserved space. The Decoration returned decides both the
 * gap sizes and how each gap rectangle is drawn, and one Paint is reused for all of them.
 */
package com.netease.nim.yunduo.ui.video.vip.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps around each item of a list, chosen per position by getItemOffsets; a ColorDecoration also
 * paints its gaps in its colour.
 */
public abstract class UniversalItemDecoration extends RecyclerView.ItemDecoration {

    /** Gap sizes in px on the four sides of an item. */
    public abstract static class Decoration {
        public int left;
        public int top;
        public int right;
        public int bottom;

        /**
         * The four coordinates are absolute canvas positions of one gap rectangle, not widths;
         * onDraw computes them from the child's bounds.
         */
        public abstract void drawItemOffsets(Paint paint, Canvas canvas, int leftZ, int topZ, int rightZ, int bottomZ);
    }

    /** Gaps painted in one colour. */
    public static class ColorDecoration extends Decoration {
        public int decorationColor;

        @Override
        public void drawItemOffsets(Paint paint, Canvas canvas, int leftZ, int topZ, int rightZ, int bottomZ) {
            paint.setColor(decorationColor);
            canvas.drawRect(leftZ, topZ, rightZ, bottomZ, paint);
        }
    }

    /**
     * Shared by every draw call; ColorDecoration sets its colour before each rectangle, so one
     * paint can serve gaps of different colours.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** The gaps of the item at this position; null for none. */
    public abstract Decoration getItemOffsets(int position);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view that is being removed or not yet bound has no adapter position; it is treated
        // like a null decoration and gets no gap.
        Decoration d = position == RecyclerView.NO_POSITION ? null : getItemOffsets(position);
        if (d != null) {
            // When there is no decoration, outRect is left as RecyclerView passed it, which means
            // no gap.
            outRect.set(d.left, d.top, d.right, d.bottom);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only children that are attached at the moment get painted; gaps of items off screen are
        // never drawn.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            Decoration d = position == RecyclerView.NO_POSITION ? null : getItemOffsets(position);
            if (d == null) {
                continue;
            }
            int l = child.getLeft(), t = child.getTop(), r = child.getRight(), b = child.getBottom();
            // The side strips span from top minus d.top to bottom plus d.bottom, so they also fill
            // the corners. Example: child l=100, t=50, b=150 with left=8, top=4, bottom=4 gives
            // the rectangle 92,46 to 100,154.
            if (d.left > 0) d.drawItemOffsets(paint, c, l - d.left, t - d.top, l, b + d.bottom);
            if (d.right > 0) d.drawItemOffsets(paint, c, r, t - d.top, r + d.right, b + d.bottom);
            // Top and bottom strips span only l to r, so when side gaps exist the corners are not
            // painted twice.
            if (d.top > 0) d.drawItemOffsets(paint, c, l, t - d.top, r, t);
            if (d.bottom > 0) d.drawItemOffsets(paint, c, l, b, r, b + d.bottom);
        }
    }
}
