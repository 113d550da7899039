/*
 * Binds ExhibitionFullFragment's list and refresh-layout fields to views under the given root and
 * clears them on unbind. Each lookup by id fails with the field's name when the view is missing or
 * of another type.
 */
package com.netease.nim.yunduo.ui.home.multiMediaMvp;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExhibitionFullFragment_ViewBinding implements Unbinder {
    private ExhibitionFullFragment target;

    @UiThread
    public ExhibitionFullFragment_ViewBinding(ExhibitionFullFragment target, View source) {
        this.target = target;

        target.rvHomeTab = Utils.findRequiredViewAsType(source, R.id.rv_home_tab, "field 'rvHomeTab'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExhibitionFullFragment target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvHomeTab = null;
        target.refreshLayout = null;
    }
}
