/*
 * Binds the invoice-apply activity's views by id into the activity's fields, and clears them again
 * on unbind. The one-argument constructor searches the window's decor view. The two-argument one
 * accepts any root view, so every id below must exist under that root. unbind works once per
 * binding: it nulls the stored target first, so a second call throws.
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

public class InvoiceApplyActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the binding as spent.
   */
  private InvoiceApplyActivity target;

  @UiThread
  public InvoiceApplyActivity_ViewBinding(InvoiceApplyActivity target) {
    // The decor view is the window's top-level view, so binding needs the activity's content view
    // to be set already, or the required lookups below will not find their ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceApplyActivity_ViewBinding(InvoiceApplyActivity target, View source) {
    this.target = target;

    // Each lookup finds the view with the given id under source and casts it to the given class,
    // throwing if the id is absent; the quoted field name appears in that error. A layout lacking
    // any of these fourteen ids therefore fails at bind time, rather than later with a null field.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'title'", TextView.class);
    target.rightBtn = Utils.findRequiredViewAsType(source, R.id.right_btn, "field 'rightBtn'", TextView.class);
    target.electronicsBtn = Utils.findRequiredViewAsType(source, R.id.electronics_btn, "field 'electronicsBtn'", TextView.class);
    target.specialBtn = Utils.findRequiredViewAsType(source, R.id.special_btn, "field 'specialBtn'", TextView.class);
    target.personalBtn = Utils.findRequiredViewAsType(source, R.id.personal_btn, "field 'personalBtn'", TextView.class);
    target.companyBtn = Utils.findRequiredViewAsType(source, R.id.company_btn, "field 'companyBtn'", TextView.class);
    target.electronicsLayout = Utils.findRequiredViewAsType(source, R.id.electronics_layout, "field 'electronicsLayout'", RelativeLayout.class);
    target.inputContainer = Utils.findRequiredViewAsType(source, R.id.input_container, "field 'inputContainer'", LinearLayout.class);
    target.checkBtn = Utils.findRequiredViewAsType(source, R.id.check_btn, "field 'checkBtn'", TextView.class);
    target.invoiceApplyContainer = Utils.findRequiredViewAsType(source, R.id.invoice_apply_container, "field 'invoiceApplyContainer'", LinearLayout.class);
    target.companyContainer = Utils.findRequiredViewAsType(source, R.id.company_container, "field 'companyContainer'", RelativeLayout.class);
    target.companyListRecycler = Utils.findRequiredViewAsType(source, R.id.company_list, "field 'companyListRecycler'", RecyclerView.class);
    target.closeWindow = Utils.findRequiredViewAsType(source, R.id.close_window, "field 'closeWindow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceApplyActivity target = this.target;
    // Copying the field to a local, checking it and nulling it before clearing the views makes a
    // repeated unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity holding its old view tree; any code that reads
    // these fields after unbind gets null.
    target.backBtn = null;
    target.title = null;
    target.rightBtn = null;
    target.electronicsBtn = null;
    target.specialBtn = null;
    target.personalBtn = null;
    target.companyBtn = null;
    target.electronicsLayout = null;
    target.inputContainer = null;
    target.checkBtn = null;
    target.invoiceApplyContainer = null;
    target.companyContainer = null;
    target.companyListRecycler = null;
    target.closeWindow = null;
  }
}
