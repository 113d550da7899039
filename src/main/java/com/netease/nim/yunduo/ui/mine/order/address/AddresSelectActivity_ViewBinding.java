/*
 * ButterKnife binding that assigns AddresSelectActivity's four view fields by id and clears them
 * on unbind. The one-argument constructor searches the window's decor view.
 */
package com.netease.nim.yunduo.ui.mine.order.address;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class AddresSelectActivity_ViewBinding implements Unbinder {
  private AddresSelectActivity target;

  @UiThread
  public AddresSelectActivity_ViewBinding(AddresSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddresSelectActivity_ViewBinding(AddresSelectActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'title'", TextView.class);
    target.addressListRecycler = Utils.findRequiredViewAsType(source, R.id.address_list, "field 'addressListRecycler'", RecyclerView.class);
    target.areaLayout = Utils.findRequiredViewAsType(source, R.id.area_layout, "field 'areaLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddresSelectActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.title = null;
    target.addressListRecycler = null;
    target.areaLayout = null;
  }
}
