/*
 * ButterKnife binding that assigns ChangeDetailAddressActivity's nine view fields by id, from the
 * given root view or from the window's decor view, and nulls them on unbind. Each lookup throws if
 * the id is missing or the view has another type, and the error names the field.
 */
package com.netease.nim.yunduo.ui.mine.order.address;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class ChangeDetailAddressActivity_ViewBinding implements Unbinder {
  private ChangeDetailAddressActivity target;

  @UiThread
  public ChangeDetailAddressActivity_ViewBinding(ChangeDetailAddressActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeDetailAddressActivity_ViewBinding(ChangeDetailAddressActivity target, View source) {
    this.target = target;

    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'title'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
    target.contactPerson = Utils.findRequiredViewAsType(source, R.id.contact_person, "field 'contactPerson'", TextView.class);
    target.contactTel = Utils.findRequiredViewAsType(source, R.id.contact_tel, "field 'contactTel'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.commitBtn = Utils.findRequiredViewAsType(source, R.id.commit_btn, "field 'commitBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeDetailAddressActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.title = null;
    target.name = null;
    target.phoneNumber = null;
    target.label = null;
    target.contactPerson = null;
    target.contactTel = null;
    target.address = null;
    target.commitBtn = null;
  }
}
