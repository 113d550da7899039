/*
 * Binds the login screen's widgets to fields on a LoginActivity and sends clicks on eight views to
 * the activity's single onViewClicked handler, then undoes both in unbind. The two-argument
 * constructor does every lookup against a given source view; the one-argument form passes the
 * activity window's decor view as that source. Each view that gets a listener is also kept in a
 * private field so unbind can detach the listener after the activity's fields are cleared. The
 * target field doubles as the bound flag, so unbind may run only once.
 */
package com.netease.nim.yunduo.ui.login;

import android.view.View;
import android.widget.Button;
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

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects that bindings
   * were already cleared.
   */
  private LoginActivity target;

  /**
   * These view fields exist only so unbind can remove the listeners; the last four have no
   * matching field on the activity, so this binding holds the only reference to them.
   */
  private View imgLoginNumberMoreView;

  private View imgLoginPwdShowView;

  private View btnLoginNextView;

  private View backBtnView;

  private View wechatContainerView;

  private View qqContainerView;

  private View registerView;

  private View forgetView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Lookups run against the decor view, so the activity must already have set its content view
    // or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired* call throws if the id is absent from source, and the quoted description
    // is used in that error message.
    target.etLoginNumber = Utils.findRequiredViewAsType(source, R.id.et_login_number, "field 'etLoginNumber'", EditText.class);
    target.login_account_layout = Utils.findRequiredViewAsType(source, R.id.login_account_layout, "field 'login_account_layout'", LinearLayout.class);
    // A view that has both a field and a click handler is fetched once as a plain View and then
    // cast, so the field and the listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.img_login_number_more, "field 'imgLoginNumberMore' and method 'onViewClicked'");
    target.imgLoginNumberMore = Utils.castView(view, R.id.img_login_number_more, "field 'imgLoginNumberMore'", ImageView.class);
    imgLoginNumberMoreView = view;
    // ButterKnife's debouncing listener ignores further clicks until its posted reset runs on the
    // main thread, so rapid taps on any of these views reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onViewClicked, so the activity must tell the source
        // apart by the view passed in, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.etLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etLoginPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_login_pwd_show, "field 'imgLoginPwdShow' and method 'onViewClicked'");
    target.imgLoginPwdShow = Utils.castView(view, R.id.img_login_pwd_show, "field 'imgLoginPwdShow'", ImageView.class);
    imgLoginPwdShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.verificationCodeEt = Utils.findRequiredViewAsType(source, R.id.verification_code_et, "field 'verificationCodeEt'", EditText.class);
    target.verificationCodeImg = Utils.findRequiredViewAsType(source, R.id.verification_code_img, "field 'verificationCodeImg'", ImageView.class);
    target.verificationCodeLayout = Utils.findRequiredViewAsType(source, R.id.verification_code_layout, "field 'verificationCodeLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_login_next, "field 'btnLoginNext' and method 'onViewClicked'");
    target.btnLoginNext = Utils.castView(view, R.id.btn_login_next, "field 'btnLoginNext'", Button.class);
    btnLoginNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.loginLogoImageView = Utils.findRequiredViewAsType(source, R.id.imgv_login_logo, "field 'loginLogoImageView'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.img_head_left, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next four views are bound for clicks only; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.fl_login_wechat_container, "method 'onViewClicked'");
    wechatContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_login_qq_container, "method 'onViewClicked'");
    qqContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_register, "method 'onViewClicked'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_forget2, "method 'onViewClicked'");
    forgetView = view;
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
    LoginActivity target = this.target;
    // A second call to unbind fails here instead of dereferencing listeners that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the activity from holding the layout's views once the binding is
    // released.
    target.etLoginNumber = null;
    target.login_account_layout = null;
    target.imgLoginNumberMore = null;
    target.etLoginPwd = null;
    target.imgLoginPwdShow = null;
    target.verificationCodeEt = null;
    target.verificationCodeImg = null;
    target.verificationCodeLayout = null;
    target.btnLoginNext = null;
    target.loginLogoImageView = null;
    target.title = null;
    target.backBtn = null;

    // Each listener captures the activity, so removing it drops the views' path back to the
    // activity.
    imgLoginNumberMoreView.setOnClickListener(null);
    imgLoginNumberMoreView = null;
    imgLoginPwdShowView.setOnClickListener(null);
    imgLoginPwdShowView = null;
    btnLoginNextView.setOnClickListener(null);
    btnLoginNextView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    wechatContainerView.setOnClickListener(null);
    wechatContainerView = null;
    qqContainerView.setOnClickListener(null);
    qqContainerView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    forgetView.setOnClickListener(null);
    forgetView = null;
  }
}
