/*
 * Connects AlertLoginActivity's four @BindView fields to the close button, the WeChat button, the
 * account login text and the register text by id, and clears them again on unbind. The
 * one-argument constructor searches the activity window's decor view. A missing id or an
 * unexpected view type makes findRequiredViewAsType fail with the quoted field name.
 */
package com.netease.nim.yunduo.ui.alert;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class AlertLoginActivity_ViewBinding implements Unbinder {
  private AlertLoginActivity target;

  @UiThread
  public AlertLoginActivity_ViewBinding(AlertLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertLoginActivity_ViewBinding(AlertLoginActivity target, View source) {
    this.target = target;

    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", ImageView.class);
    target.wechatLoginBtn = Utils.findRequiredViewAsType(source, R.id.wechat_login_btn, "field 'wechatLoginBtn'", RelativeLayout.class);
    target.accountLoginBtn = Utils.findRequiredViewAsType(source, R.id.account_login_btn, "field 'accountLoginBtn'", TextView.class);
    target.accountRegisterBtn = Utils.findRequiredViewAsType(source, R.id.account_register_btn, "field 'accountRegisterBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertLoginActivity target = this.target;
    // Unbinding is single-use: target is cleared before the fields, so any later call throws
    // IllegalStateException instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeBtn = null;
    target.wechatLoginBtn = null;
    target.accountLoginBtn = null;
    target.accountRegisterBtn = null;
  }
}
