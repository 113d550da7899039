/*
 * Butter Knife binding for ForgetSecondActivity. It finds the activity's views by id, stores them
 * in its fields and routes clicks on the back image and the next button to onViewClicked; unbind
 * reverses all of this.
 */
package com.netease.nim.yunduo.ui.forget_pwd;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class ForgetSecondActivity_ViewBinding implements Unbinder {
  private ForgetSecondActivity target;

  private View viewImgHeadLeft;

  private View viewBtnForgetNext;

  @UiThread
  public ForgetSecondActivity_ViewBinding(ForgetSecondActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetSecondActivity_ViewBinding(final ForgetSecondActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'imgHeadLeft' and method 'onViewClicked'");
    target.imgHeadLeft = Utils.castView(view, R.id.img_head_left, "field 'imgHeadLeft'", ImageView.class);
    viewImgHeadLeft = view;
    // DebouncingOnClickListener ignores further debounced clicks until the main thread runs its
    // next queued task, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeadCenter = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvHeadCenter'", TextView.class);
    target.forgetNewPwd = Utils.findRequiredViewAsType(source, R.id.forget_new_pwd, "field 'forgetNewPwd'", EditText.class);
    target.forgetComfirmPwd = Utils.findRequiredViewAsType(source, R.id.forget_comfirm_pwd, "field 'forgetComfirmPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_forget_next, "field 'btnForgetNext' and method 'onViewClicked'");
    target.btnForgetNext = Utils.castView(view, R.id.btn_forget_next, "field 'btnForgetNext'", Button.class);
    viewBtnForgetNext = view;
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
    ForgetSecondActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeadLeft = null;
    target.tvHeadCenter = null;
    target.forgetNewPwd = null;
    target.forgetComfirmPwd = null;
    target.btnForgetNext = null;

    // Listeners are detached so the views no longer hold references back to the activity.
    viewImgHeadLeft.setOnClickListener(null);
    viewImgHeadLeft = null;
    viewBtnForgetNext.setOnClickListener(null);
    viewBtnForgetNext = null;
  }
}
