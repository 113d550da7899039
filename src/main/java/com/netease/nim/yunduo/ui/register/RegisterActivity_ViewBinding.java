/*
 * Wires the register screen's fields and its nine click targets at construction, and undoes both
 * in unbind. Each clickable view is found once and cast into its field. It is also kept in its own
 * ViewRef field and given a debouncing listener that forwards to onViewClicked. The activity must
 * therefore tell taps apart by the view it receives. unbind clears the activity's fields first,
 * then removes the listeners through the kept references, and may run only once.
 */
package com.netease.nim.yunduo.ui.register;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.netease.nim.yunduo.R;

/**
 * Binds RegisterActivity's views and clicks; every lookup is required.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind; clearing it marks the binding as used.
   */
  private RegisterActivity target;

  /**
   * Kept apart from the activity's fields so that unbind can still remove listeners after those
   * fields are cleared.
   */
  private View imgHeadLeftViewRef;
  private View tvRegisterProtocolViewRef;
  private View btnRegisterVerifyViewRef;
  private View imgRegisterPwdShowViewRef;
  private View btnRegisterNextViewRef;
  private View imgRegisterCodeViewRef;
  private View tvBindingViewRef;
  private View tvRegisterServiceProtocolViewRef;
  private View tvRegisterPrivateProtocolViewRef;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Binds against the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once, for both the field and the click handler, and the description
    // names both uses so a missing id reports each.
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'imgHeadLeft' and method 'onViewClicked'");
    // castView throws IllegalStateException if the found view is not an ImageView.
    target.imgHeadLeft = Utils.castView(view, R.id.img_head_left, "field 'imgHeadLeft'", ImageView.class);
    imgHeadLeftViewRef = view;
    // DebouncingOnClickListener drops further clicks that arrive before the first one is handled,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine clicks share one handler; p0 is the tapped view, whose id the handler can
        // switch on.
        target.onViewClicked(p0);
      }
    });
    // Fields without a click handler are bound in one step and get no ViewRef.
    target.tvHeadCenter = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvHeadCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_register_protocol, "field 'tvRegisterProtocol' and method 'onViewClicked'");
    target.tvRegisterProtocol = Utils.castView(view, R.id.tv_register_protocol, "field 'tvRegisterProtocol'", TextView.class);
    tvRegisterProtocolViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRegisterNumber = Utils.findRequiredViewAsType(source, R.id.et_register_number, "field 'etRegisterNumber'", EditText.class);
    target.etRegisterVerify = Utils.findRequiredViewAsType(source, R.id.et_register_verify, "field 'etRegisterVerify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register_verify, "field 'btnRegisterVerify' and method 'onViewClicked'");
    // The cast is to TextView, so the layout view may be any TextView subclass, Button included.
    target.btnRegisterVerify = Utils.castView(view, R.id.btn_register_verify, "field 'btnRegisterVerify'", TextView.class);
    btnRegisterVerifyViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRegisterCode = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'etRegisterCode'", EditText.class);
    target.etRegisterPwd = Utils.findRequiredViewAsType(source, R.id.et_register_pwd, "field 'etRegisterPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_register_pwd_show, "field 'imgRegisterPwdShow' and method 'onViewClicked'");
    target.imgRegisterPwdShow = Utils.castView(view, R.id.img_register_pwd_show, "field 'imgRegisterPwdShow'", ImageView.class);
    imgRegisterPwdShowViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register_next, "field 'btnRegisterNext' and method 'onViewClicked'");
    // Here the cast is to Button, so the layout view must be a Button or a subclass of it.
    target.btnRegisterNext = Utils.castView(view, R.id.btn_register_next, "field 'btnRegisterNext'", Button.class);
    btnRegisterNextViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbRegisterAgree = Utils.findRequiredViewAsType(source, R.id.cb_register_agree, "field 'cbRegisterAgree'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.img_register_code, "field 'imgRegisterCode' and method 'onViewClicked'");
    target.imgRegisterCode = Utils.castView(view, R.id.img_register_code, "field 'imgRegisterCode'", ImageView.class);
    imgRegisterCodeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_binding, "field 'tvBinding' and method 'onViewClicked'");
    target.tvBinding = Utils.castView(view, R.id.tv_binding, "field 'tvBinding'", TextView.class);
    tvBindingViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // protocal_layout and the two tv_register_ fields keep the activity's own field names, so
    // renaming one there means renaming it here.
    target.protocal_layout = Utils.findRequiredViewAsType(source, R.id.protocal_layout, "field 'protocal_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_register_service_protocol, "field 'tv_register_service_protocol' and method 'onViewClicked'");
    target.tv_register_service_protocol = Utils.castView(view, R.id.tv_register_service_protocol, "field 'tv_register_service_protocol'", TextView.class);
    tvRegisterServiceProtocolViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_private_protocol, "field 'tv_register_private_protocol' and method 'onViewClicked'");
    target.tv_register_private_protocol = Utils.castView(view, R.id.tv_register_private_protocol, "field 'tv_register_private_protocol'", TextView.class);
    tvRegisterPrivateProtocolViewRef = view;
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
    RegisterActivity target = this.target;
    // A second unbind throws here before changing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields can be cleared before the listeners because the listeners are reached
    // through the ViewRef fields, not through these.
    target.imgHeadLeft = null;
    target.tvHeadCenter = null;
    target.tvRegisterProtocol = null;
    target.etRegisterNumber = null;
    target.etRegisterVerify = null;
    target.btnRegisterVerify = null;
    target.etRegisterCode = null;
    target.etRegisterPwd = null;
    target.imgRegisterPwdShow = null;
    target.btnRegisterNext = null;
    target.cbRegisterAgree = null;
    target.imgRegisterCode = null;
    target.tvBinding = null;
    target.protocal_layout = null;
    target.tv_register_service_protocol = null;
    target.tv_register_private_protocol = null;

    // Removing each listener drops the view's reference to its listener, and through the captured
    // target, to the activity.
    imgHeadLeftViewRef.setOnClickListener(null);
    imgHeadLeftViewRef = null;
    tvRegisterProtocolViewRef.setOnClickListener(null);
    tvRegisterProtocolViewRef = null;
    btnRegisterVerifyViewRef.setOnClickListener(null);
    btnRegisterVerifyViewRef = null;
    imgRegisterPwdShowViewRef.setOnClickListener(null);
    imgRegisterPwdShowViewRef = null;
    btnRegisterNextViewRef.setOnClickListener(null);
    btnRegisterNextViewRef = null;
    imgRegisterCodeViewRef.setOnClickListener(null);
    imgRegisterCodeViewRef = null;
    tvBindingViewRef.setOnClickListener(null);
    tvBindingViewRef = null;
    tvRegisterServiceProtocolViewRef.setOnClickListener(null);
    tvRegisterServiceProtocolViewRef = null;
    tvRegisterPrivateProtocolViewRef.setOnClickListener(null);
    tvRegisterPrivateProtocolViewRef = null;
  }
}
