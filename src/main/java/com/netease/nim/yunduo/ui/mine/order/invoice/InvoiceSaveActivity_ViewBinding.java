/*
 * Connects InvoiceSaveActivity's annotated view fields to views found under a root view, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as the root, so the layout must already be set. Each lookup is required, so a missing id or a
 * view of the wrong class fails at bind time with an exception naming the field, instead of
 * leaving it null.
 */
package com.netease.nim.yunduo.ui.mine.order.invoice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class InvoiceSaveActivity_ViewBinding implements Unbinder {
  private InvoiceSaveActivity target;

  @UiThread
  public InvoiceSaveActivity_ViewBinding(InvoiceSaveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceSaveActivity_ViewBinding(InvoiceSaveActivity target, View source) {
    this.target = target;

    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'title'", TextView.class);
    target.companyContainer = Utils.findRequiredViewAsType(source, R.id.company_container, "field 'companyContainer'", RelativeLayout.class);
    target.companyListRecycler = Utils.findRequiredViewAsType(source, R.id.company_list, "field 'companyListRecycler'", RecyclerView.class);
    target.closeWindow = Utils.findRequiredViewAsType(source, R.id.close_window, "field 'closeWindow'", ImageView.class);
    target.inputContainer = Utils.findRequiredViewAsType(source, R.id.input_container, "field 'inputContainer'", LinearLayout.class);
    target.commitBtn = Utils.findRequiredViewAsType(source, R.id.commit_btn, "field 'commitBtn'", TextView.class);
    target.vatTip = Utils.findRequiredViewAsType(source, R.id.vat_tip, "field 'vatTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceSaveActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are cleared, so the binding keeps no reference to
    // the activity.
    this.target = null;

    target.backBtn = null;
    target.title = null;
    target.companyContainer = null;
    target.companyListRecycler = null;
    target.closeWindow = null;
    target.inputContainer = null;
    target.commitBtn = null;
    target.vatTip = null;
  }
}
