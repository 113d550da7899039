package com.netease.nim.yunduo.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;

import androidx.core.view.ViewCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh layout whose refresh gesture is allowed only when the first content child cannot scroll
 * further up.
 */
public class MySw  extends SwipeRefreshLayout {
    public MySw(Context context) {
        super(context);
    }

    public MySw(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canChildScrollUp() {
        // Index 0 holds the refresh spinner, so only the first content child is checked; the
        // scrollable view must be the direct first content child of this layout.
        View mTarget = getChildAt(getChildCount() > 1 ? 1 : 0);
        if (mTarget instanceof AbsListView) {
            final AbsListView absListView = (AbsListView) mTarget;
            // An empty list counts as at the top; otherwise it is not at the top while item 0 is
            // off screen or its top sits above the top padding.
            return absListView.getChildCount() > 0
                    && (absListView.getFirstVisiblePosition() > 0 || absListView
                    .getChildAt(0).getTop() < absListView.getPaddingTop());
        } else {
            // Direction -1 asks whether the view can still scroll toward its start, that is,
            // upward.
            return ViewCompat.canScrollVertically(mTarget, -1);
        }
    }
}
