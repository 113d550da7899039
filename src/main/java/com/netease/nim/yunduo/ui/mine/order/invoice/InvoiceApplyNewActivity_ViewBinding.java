/*
 * Binds the back button and bar title of the new invoice-apply screen by id into the activity's
 * fields, and nulls them on unbind. A missing id or a wrong view type throws during binding. A
 * second unbind throws because the stored target is already null.
 */
package com.netease.nim.yunduo.ui.mine.order.invoice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class InvoiceApplyNewActivity_ViewBinding implements Unbinder {
  private InvoiceApplyNewActivity target;

  @UiThread
  public InvoiceApplyNewActivity_ViewBinding(InvoiceApplyNewActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceApplyNewActivity_ViewBinding(InvoiceApplyNewActivity target, View source) {
    this.target = target;

    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceApplyNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.barTitle = null;
  }
}
