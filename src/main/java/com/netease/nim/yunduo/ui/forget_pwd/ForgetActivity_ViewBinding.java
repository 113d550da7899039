/*
 * Wires ForgetActivity's annotated fields and click handlers to the views of an inflated layout.
 * The constructor looks each view up by id, failing with an exception that names the field if the
 * view is missing or of the wrong type. It registers debounced click listeners that call back into
 * the activity's onViewClicked methods. The views that received listeners are kept so unbind can
 * detach them, after which every bound field is set back to null.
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

public class ForgetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private ForgetActivity target;

  /**
   * Held only so unbind can remove the click listener from each view that received one.
   */
  private View imgForgetCodeViewRef;
  private View btnSendCodeViewRef;
  private View btnForgetNextViewRef;
  private View imgHeadLeftViewRef;

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // With no source view given, every lookup searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    target.imgHeadLeft = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'imgHeadLeft'", ImageView.class);
    target.tvHeadCenter = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvHeadCenter'", TextView.class);
    target.forgetIdCard = Utils.findRequiredViewAsType(source, R.id.forget_id_card, "field 'forgetIdCard'", EditText.class);
    target.forgetPhone = Utils.findRequiredViewAsType(source, R.id.forget_phone, "field 'forgetPhone'", EditText.class);
    target.forgetPicCode = Utils.findRequiredViewAsType(source, R.id.forget_pic_code, "field 'forgetPicCode'", EditText.class);
    // findRequiredView followed by castView, instead of findRequiredViewAsType, keeps the untyped
    // View so the listener can be attached and the reference stored.
    view = Utils.findRequiredView(source, R.id.img_forget_code, "field 'imgForgetCode' and method 'onViewClicked'");
    target.imgForgetCode = Utils.castView(view, R.id.img_forget_code, "field 'imgForgetCode'", ImageView.class);
    imgForgetCodeViewRef = view;
    // DebouncingOnClickListener ignores clicks that follow too closely after one it has handled,
    // so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on so the activity's switch on its id picks the action.
        target.onViewClicked(p0);
      }
    });
    target.forgetPhoneCode = Utils.findRequiredViewAsType(source, R.id.forget_phone_code, "field 'forgetPhoneCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_code, "field 'btnSendCode' and method 'onViewClicked'");
    target.btnSendCode = Utils.castView(view, R.id.btn_send_code, "field 'btnSendCode'", Button.class);
    btnSendCodeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forget_next, "field 'btnForgetNext' and method 'onViewClicked'");
    target.btnForgetNext = Utils.castView(view, R.id.btn_forget_next, "field 'btnForgetNext'", Button.class);
    btnForgetNextViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view gets a listener but no field, and its click goes to the no-argument onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_head_left, "method 'onViewClicked'");
    imgHeadLeftViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetActivity target = this.target;
    // A second unbind call throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeadLeft = null;
    target.tvHeadCenter = null;
    target.forgetIdCard = null;
    target.forgetPhone = null;
    target.forgetPicCode = null;
    target.imgForgetCode = null;
    target.forgetPhoneCode = null;
    target.btnSendCode = null;
    target.btnForgetNext = null;

    // Listeners are detached so the views stop holding anonymous classes that reference the
    // activity.
    imgForgetCodeViewRef.setOnClickListener(null);
    imgForgetCodeViewRef = null;
    btnSendCodeViewRef.setOnClickListener(null);
    btnSendCodeViewRef = null;
    btnForgetNextViewRef.setOnClickListener(null);
    btnForgetNextViewRef = null;
    imgHeadLeftViewRef.setOnClickListener(null);
    imgHeadLeftViewRef = null;
  }
}
