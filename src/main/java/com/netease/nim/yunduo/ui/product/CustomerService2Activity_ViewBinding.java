/*
 * Binds CustomerService2Activity's three view fields to views found by id under a root view, and
 * unbind() sets them back to null.
 */
package com.netease.nim.yunduo.ui.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;
import com.tencent.smtt.sdk.WebView;

public class CustomerService2Activity_ViewBinding implements Unbinder {
  private CustomerService2Activity target;

  @UiThread
  public CustomerService2Activity_ViewBinding(CustomerService2Activity target) {
    // With no root given, the activity window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerService2Activity_ViewBinding(CustomerService2Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted field name goes into that error text.
    target.detailContent = Utils.findRequiredViewAsType(source, R.id.detailContent, "field 'detailContent'", WebView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerService2Activity target = this.target;
    // A second unbind() throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailContent = null;
    target.backBtn = null;
    target.title = null;
  }
}
