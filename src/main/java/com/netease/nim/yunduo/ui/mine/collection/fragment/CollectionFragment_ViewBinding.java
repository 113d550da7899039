/*
 * Connects CollectionFragment's four @BindView fields to views of its inflated layout by ID, and
 * drops those references again on unbind.
 */
package com.netease.nim.yunduo.ui.mine.collection.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.widget.SlideRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollectionFragment_ViewBinding implements Unbinder {
  private CollectionFragment target;

  @UiThread
  public CollectionFragment_ViewBinding(CollectionFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if its ID is absent from the layout or
    // the view has another type.
    target.orderListRecyclerView = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'orderListRecyclerView'", SlideRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'noDataLayout'", LinearLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionFragment target = this.target;
    // The target is cleared first, so a second unbind throws instead of running twice; the fields
    // are then nulled so the fragment keeps no views after teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderListRecyclerView = null;
    target.noDataLayout = null;
    target.noDataText = null;
    target.refreshLayout = null;
  }
}
