/*
 * Binds HeadLineFragment's three annotated view fields from a root view and clears them again. The
 * constructor looks up each id in source. unbind nulls the fields so the fragment no longer holds
 * those views, and it may run only once per binding.
 */
package com.netease.nim.yunduo.ui.home.multiMediaMvp;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.view.MultiStatusLayout;

public class HeadLineFragment_ViewBinding implements Unbinder {
    private HeadLineFragment target;

    @UiThread
    public HeadLineFragment_ViewBinding(HeadLineFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from the layout or
        // the view has another type, so the layout must contain all three ids.
        target.statusLayout = Utils.findRequiredViewAsType(source, R.id.status_home_tab, "field 'statusLayout'", MultiStatusLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_home_tab, "field 'recyclerView'", RecyclerView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_home_tab_more, "field 'tvMore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HeadLineFragment target = this.target;
        // A second unbind throws instead of silently succeeding, because the first call sets
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusLayout = null;
        target.recyclerView = null;
        target.tvMore = null;
    }
}
