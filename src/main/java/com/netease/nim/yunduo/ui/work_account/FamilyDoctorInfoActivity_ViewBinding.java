/*
 * Connects a FamilyDoctorInfoActivity to its four header views. Only the right header label is
 * given a listener that forwards taps to onViewClicked. That view is kept so unbind can remove the
 * listener after it nulls the activity's fields.
 */
package com.netease.nim.yunduo.ui.work_account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class FamilyDoctorInfoActivity_ViewBinding implements Unbinder {
  private FamilyDoctorInfoActivity target;

  private View tvHeadRightView;

  @UiThread
  public FamilyDoctorInfoActivity_ViewBinding(FamilyDoctorInfoActivity target) {
    // Uses the decor view as the search root, so the layout must be inflated first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyDoctorInfoActivity_ViewBinding(final FamilyDoctorInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong widget type throws IllegalStateException, and the description string
    // names the field in the message.
    target.imgHeadLeft = Utils.findRequiredViewAsType(source, R.id.img_head_left, "field 'imgHeadLeft'", ImageView.class);
    target.tvHeadLeft = Utils.findRequiredViewAsType(source, R.id.tv_head_left, "field 'tvHeadLeft'", TextView.class);
    target.tvHeadCenter = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvHeadCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight' and method 'onViewClicked'");
    target.tvHeadRight = Utils.castView(view, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    tvHeadRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyDoctorInfoActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeadLeft = null;
    target.tvHeadLeft = null;
    target.tvHeadCenter = null;
    target.tvHeadRight = null;

    // Removing the listener drops its captured reference to the activity.
    tvHeadRightView.setOnClickListener(null);
    tvHeadRightView = null;
  }
}
