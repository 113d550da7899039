/*
 * Binds the forget-password screen's header, two password inputs, next button and two
 * show-password icons into fields of ForgetSetPwdActivity, and routes clicks on four of them to
 * the activity's single onViewClicked. The constructor looks up each view by id under a root view
 * and assigns it, keeping the clickable views in its own fields. unbind later nulls the activity
 * fields and detaches those listeners. A binding is built once and can be unbound only once.
 */
package com.netease.nim.yunduo.ui.forget_pwd;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.view.ClearEditText;

public class ForgetSetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  private ForgetSetPwdActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the next three
   * fields.
   */
  private View imgHeadLeftView;
  private View btnNextView;
  private View ivNewpwdShowView;
  private View ivAffirmpwdShowView;

  @UiThread
  public ForgetSetPwdActivity_ViewBinding(ForgetSetPwdActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetSetPwdActivity_ViewBinding(final ForgetSetPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description text when the id is missing, so a layout
    // without this view breaks at bind time rather than later through a null field.
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'imgHeadLeft' and method 'onViewClicked'");
    target.imgHeadLeft = Utils.castView(view, R.id.img_head_left, "field 'imgHeadLeft'", ImageView.class);
    imgHeadLeftView = view;
    // The debouncing listener filters rapid repeat clicks before forwarding. All four clickable
    // views share one handler, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeadCenter = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvHeadCenter'", TextView.class);
    target.etNewpwd = Utils.findRequiredViewAsType(source, R.id.et_newpwd, "field 'etNewpwd'", ClearEditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linHeadBar = Utils.findRequiredViewAsType(source, R.id.lin_head_bar, "field 'linHeadBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_newpwd_show, "field 'ivNewpwdShow' and method 'onViewClicked'");
    target.ivNewpwdShow = Utils.castView(view, R.id.iv_newpwd_show, "field 'ivNewpwdShow'", ImageView.class);
    ivNewpwdShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_affirmpwd_show, "field 'ivAffirmpwdShow' and method 'onViewClicked'");
    target.ivAffirmpwdShow = Utils.castView(view, R.id.iv_affirmpwd_show, "field 'ivAffirmpwdShow'", ImageView.class);
    ivAffirmpwdShowView = view;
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
    ForgetSetPwdActivity target = this.target;
    // The first call nulls target, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeadLeft = null;
    target.tvHeadCenter = null;
    target.etNewpwd = null;
    target.etPwd = null;
    target.btnNext = null;
    target.linHeadBar = null;
    target.ivNewpwdShow = null;
    target.ivAffirmpwdShow = null;

    // Removing the listeners drops the anonymous classes' captured references to the activity.
    imgHeadLeftView.setOnClickListener(null);
    imgHeadLeftView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    ivNewpwdShowView.setOnClickListener(null);
    ivNewpwdShowView = null;
    ivAffirmpwdShowView.setOnClickListener(null);
    ivAffirmpwdShowView = null;
  }
}
