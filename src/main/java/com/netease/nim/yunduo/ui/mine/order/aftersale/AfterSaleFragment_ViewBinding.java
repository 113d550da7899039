/*
 * Binds the list fragment's RecyclerView, empty-state layout and refresh layout from the
 * fragment's root view, and sets them to null on unbind. A view that is missing from the layout or
 * of another type makes findRequiredViewAsType fail while binding.
 */
package com.netease.nim.yunduo.ui.mine.order.aftersale;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AfterSaleFragment_ViewBinding implements Unbinder {
    private AfterSaleFragment target;

    @UiThread
    public AfterSaleFragment_ViewBinding(AfterSaleFragment target, View source) {
        this.target = target;

        target.orderListRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_list_fra, "field 'orderListRecyclerView'", RecyclerView.class);
        target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'noDataLayout'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AfterSaleFragment target = this.target;
        // The first unbind clears target, so a second call throws instead of clearing the fields
        // again. After unbind the fragment's view fields are null, which requestFail checks for.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.orderListRecyclerView = null;
        target.noDataLayout = null;
        target.refreshLayout = null;
    }
}
