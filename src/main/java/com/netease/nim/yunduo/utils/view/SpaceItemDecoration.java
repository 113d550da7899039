package com.netease.nim.yunduo.utils.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing (in dp) between list items. With one value every item gets it below; with
 * (left/right, top/bottom, orientation) the space goes between items along the orientation
 * (LinearLayout.VERTICAL = 1) and on both sides across it.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontal;
    private final int vertical;
    private final int orientation;

    public SpaceItemDecoration(int space) {
        this(0, space, 1);
    }

    public SpaceItemDecoration(int horizontal, int vertical, int orientation) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        float density = view.getResources().getDisplayMetrics().density;
        int h = (int) (horizontal * density + 0.5f);
        int v = (int) (vertical * density + 0.5f);
        int position = parent.getChildAdapterPosition(view);
        if (orientation == 1) {
            outRect.left = h;
            outRect.right = h;
            outRect.top = position == 0 ? 0 : v;
        } else {
            outRect.top = v;
            outRect.bottom = v;
            outRect.left = position == 0 ? 0 : h;
        }
    }
}
