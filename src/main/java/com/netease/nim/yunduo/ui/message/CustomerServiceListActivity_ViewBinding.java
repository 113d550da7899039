/*
 * Butter Knife binding for CustomerServiceListActivity. The constructors find the header arrow and
 * title views by id and store them in the activity's fields, and unbind clears those fields again.
 */
package com.netease.nim.yunduo.ui.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class CustomerServiceListActivity_ViewBinding implements Unbinder {
  private CustomerServiceListActivity target;

  @UiThread
  public CustomerServiceListActivity_ViewBinding(CustomerServiceListActivity target) {
    // The lookup walks the window's decor view, so the activity's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerServiceListActivity_ViewBinding(CustomerServiceListActivity target, View source
  ) {
    this.target = target;

    target.imgHeadLeft = Utils.findRequiredViewAsType(source, R.id.img_head_left, "field 'imgHeadLeft'", ImageView.class);
    target.tvHeadCenter = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvHeadCenter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServiceListActivity target = this.target;
    // Only one unbind is allowed: target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeadLeft = null;
    target.tvHeadCenter = null;
  }
}
