/*
 * Attaches the fragment's three ButterKnife fields to views in the inflated layout and detaches
 * them again. The constructor looks up each view by id and fails with the field's name if the view
 * is missing or of another type. unbind nulls the fields and may run only once.
 */
package com.netease.nim.yunduo.ui.mine.order.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    target.orderListRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_list_fra, "field 'orderListRecyclerView'", RecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'noDataLayout'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, OrderFragment's reply methods find orderListRecyclerView null and drop any late
    // replies.
    target.orderListRecyclerView = null;
    target.noDataLayout = null;
    target.refreshLayout = null;
  }
}
