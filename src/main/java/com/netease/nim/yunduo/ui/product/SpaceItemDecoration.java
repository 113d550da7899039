/*
 * Adds spacing around grid items: normal above and below every item, and left and right gaps
 * chosen from the item's adapter position modulo the column count.
 */
package com.netease.nim.yunduo.ui.product;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int normal;
    private final int margin;
    private final int column;

    /**
     * column must be positive; zero makes the modulo below throw ArithmeticException.
     */
    public SpaceItemDecoration(int normal, int margin, int column) {
        this.normal = normal;
        this.margin = margin;
        this.column = column;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = outRect.top = normal;

        // Example with column 4: position 6 gives 6 % 4 = 2, so left is margin and right is
        // normal. Remainders of 4 or more, and the -1 of an item with no adapter position, match
        // no branch and keep the zero sides set by the super call.
        if (parent.getChildAdapterPosition(view) % column == 0) {
            outRect.right = normal;
            outRect.left = margin;
        } else if (parent.getChildAdapterPosition(view) % column == 1) {
            outRect.left = outRect.right = margin;
        } else if (parent.getChildAdapterPosition(view) % column == 2) {
            outRect.right = normal;
            outRect.left = margin;
        } else if (parent.getChildAdapterPosition(view) % column == 3) {
            outRect.left = normal;
            outRect.right = margin;
        }
    }
}
