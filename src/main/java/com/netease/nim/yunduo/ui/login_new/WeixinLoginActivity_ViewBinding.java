/*
 * Butter Knife binding for WeixinLoginActivity, which assigns the four @BindView fields from the
 * layout on construction and clears them on unbind. One binding holds its target until unbind,
 * which can run only once.
 */
package com.netease.nim.yunduo.ui.login_new;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class WeixinLoginActivity_ViewBinding implements Unbinder {
  private WeixinLoginActivity target;

  @UiThread
  public WeixinLoginActivity_ViewBinding(WeixinLoginActivity target) {
    // Binds against the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeixinLoginActivity_ViewBinding(WeixinLoginActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.loginLogoImageView = Utils.findRequiredViewAsType(source, R.id.imgv_login_logo, "field 'loginLogoImageView'", ImageView.class);
    target.weixinLogin = Utils.findRequiredViewAsType(source, R.id.weixin_login_container, "field 'weixinLogin'", LinearLayout.class);
    target.accountLoginBtn = Utils.findRequiredViewAsType(source, R.id.account_login, "field 'accountLoginBtn'", Button.class);
    target.accountRegisterBtn = Utils.findRequiredViewAsType(source, R.id.account_register, "field 'accountRegisterBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeixinLoginActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.loginLogoImageView = null;
    target.weixinLogin = null;
    target.accountLoginBtn = null;
    target.accountRegisterBtn = null;
  }
}
