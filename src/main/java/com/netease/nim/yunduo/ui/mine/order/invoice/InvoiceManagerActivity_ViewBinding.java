/*
 * Binds the invoice-management screen's six views by id into the activity's fields and nulls all
 * of them on unbind. These are the back button, the bar title, the general and VAT entry layouts,
 * and their title texts. The binding is single-use: after unbind, the stored target is null and a
 * further unbind throws.
 */
package com.netease.nim.yunduo.ui.mine.order.invoice;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class InvoiceManagerActivity_ViewBinding implements Unbinder {
  private InvoiceManagerActivity target;

  @UiThread
  public InvoiceManagerActivity_ViewBinding(InvoiceManagerActivity target) {
    // The decor view is used as the search root, so the activity's content view must be set before
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceManagerActivity_ViewBinding(InvoiceManagerActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the stated class,
    // and names the field in the message, so layout mismatches surface at bind time.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'title'", TextView.class);
    target.generalLayout = Utils.findRequiredViewAsType(source, R.id.general, "field 'generalLayout'", RelativeLayout.class);
    target.vatLayout = Utils.findRequiredViewAsType(source, R.id.vat, "field 'vatLayout'", RelativeLayout.class);
    target.generalTitle = Utils.findRequiredViewAsType(source, R.id.general_title, "field 'generalTitle'", TextView.class);
    target.vatTitle = Utils.findRequiredViewAsType(source, R.id.vat_title, "field 'vatTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceManagerActivity target = this.target;
    // A repeated unbind finds target already null and throws, not clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the generalLayout and vatLayout click handlers can no longer be reached through
    // these fields.
    target.backBtn = null;
    target.title = null;
    target.generalLayout = null;
    target.vatLayout = null;
    target.generalTitle = null;
    target.vatTitle = null;
  }
}
