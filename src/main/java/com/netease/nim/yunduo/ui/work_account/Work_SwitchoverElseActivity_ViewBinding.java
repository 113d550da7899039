/*
 * Looks up the header back image and the header title by id in the given root and stores them in
 * the activity's fields. unbind clears both fields once. A missing id or a wrong view type throws
 * at bind time.
 */
package com.netease.nim.yunduo.ui.work_account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class Work_SwitchoverElseActivity_ViewBinding implements Unbinder {
  private Work_SwitchoverElseActivity target;

  @UiThread
  public Work_SwitchoverElseActivity_ViewBinding(Work_SwitchoverElseActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Work_SwitchoverElseActivity_ViewBinding(Work_SwitchoverElseActivity target, View source) {
    this.target = target;

    target.imgHeadLeft = Utils.findRequiredViewAsType(source, R.id.img_head_left, "field 'imgHeadLeft'", ImageView.class);
    target.tvHeadCenter = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvHeadCenter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Work_SwitchoverElseActivity target = this.target;
    // A second unbind call throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeadLeft = null;
    target.tvHeadCenter = null;
  }
}
