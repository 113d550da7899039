/*
 * Binds the delivery screen's views into the activity's annotated fields. The constructor looks up
 * each id under the given root view, the window's decor view by default, and assigns it to the
 * matching field; unbind clears the target and every field, and a second call throws.
 */
package com.netease.nim.yunduo.ui.mine.order.customer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class ToDeliveryActivity_ViewBinding implements Unbinder {
  private ToDeliveryActivity target;

  @UiThread
  public ToDeliveryActivity_ViewBinding(ToDeliveryActivity target) {
    // Uses the decor view as the lookup root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToDeliveryActivity_ViewBinding(ToDeliveryActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has a
    // different type.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'title'", TextView.class);
    target.toContactPerson = Utils.findRequiredViewAsType(source, R.id.to_contact_person, "field 'toContactPerson'", TextView.class);
    target.toAddress = Utils.findRequiredViewAsType(source, R.id.to_address, "field 'toAddress'", TextView.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", TextView.class);
    target.productState = Utils.findRequiredViewAsType(source, R.id.product_state, "field 'productState'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.logisticsCode = Utils.findRequiredViewAsType(source, R.id.logistics_code, "field 'logisticsCode'", EditText.class);
    target.logisticsCompany = Utils.findRequiredViewAsType(source, R.id.logistics_company, "field 'logisticsCompany'", EditText.class);
    target.productInfo = Utils.findRequiredViewAsType(source, R.id.product_info, "field 'productInfo'", RecyclerView.class);
    target.commitBtn = Utils.findRequiredViewAsType(source, R.id.commit_btn, "field 'commitBtn'", Button.class);
    target.titleContactPerson = Utils.findRequiredViewAsType(source, R.id.title_contact_person, "field 'titleContactPerson'", TextView.class);
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", ImageView.class);
    target.titleCode = Utils.findRequiredViewAsType(source, R.id.title_code, "field 'titleCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToDeliveryActivity target = this.target;
    // Clearing target first makes a repeated unbind fail instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.title = null;
    target.toContactPerson = null;
    target.toAddress = null;
    target.code = null;
    target.productState = null;
    target.remark = null;
    target.time = null;
    target.logisticsCode = null;
    target.logisticsCompany = null;
    target.productInfo = null;
    target.commitBtn = null;
    target.titleContactPerson = null;
    target.more = null;
    target.titleCode = null;
  }
}
