/*
 * A LinearSmoothScroller that changes only the vertical snap preference, so a scrolled-to item
 * ends flush with the list's top edge.
 */
package com.netease.nim.yunduo.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * RecyclerView平滑滚动到顶部
 */
public class LinearTopSmoothScroller extends LinearSmoothScroller {
    public LinearTopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }

}
