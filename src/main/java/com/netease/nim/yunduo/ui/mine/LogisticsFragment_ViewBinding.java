/*
 * Binds LogisticsFragment's six view fields by id from the inflated root and clears them again on
 * unbind. The constructor fills them, and unbind releases both the fields and its reference to the
 * fragment.
 */
package com.netease.nim.yunduo.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class LogisticsFragment_ViewBinding implements Unbinder {
  private LogisticsFragment target;

  @UiThread
  public LogisticsFragment_ViewBinding(LogisticsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the requested class;
    // the quoted field name appears in that error message.
    target.nodeTime = Utils.findRequiredViewAsType(source, R.id.node_time, "field 'nodeTime'", TextView.class);
    target.productImage = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'productImage'", ImageView.class);
    target.stateImage = Utils.findRequiredViewAsType(source, R.id.logistics_state_image, "field 'stateImage'", ImageView.class);
    target.stateName = Utils.findRequiredViewAsType(source, R.id.logistics_state_name, "field 'stateName'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.logistics_desc, "field 'desc'", TextView.class);
    target.logisticsContainer = Utils.findRequiredViewAsType(source, R.id.logistics_container, "field 'logisticsContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsFragment target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding never keeps
    // the fragment reachable after unbind.
    this.target = null;

    // Nulling each view field lets the fragment outlive its views without holding them.
    target.nodeTime = null;
    target.productImage = null;
    target.stateImage = null;
    target.stateName = null;
    target.desc = null;
    target.logisticsContainer = null;
  }
}
