/*
 * Connects LoginWayManagerActivity's fields and clicks to its layout. The constructor looks up the
 * three field views by id, casts them, and stores them on the target. It also attaches debouncing
 * click listeners to the back icon and the two rows, each calling target.onViewClick. unbind
 * reverses this: it clears the fields and listeners, and a second call throws
 * IllegalStateException.
 */
package com.netease.nim.yunduo.ui.login.biometric;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class LoginWayManagerActivity_ViewBinding implements Unbinder {
  private LoginWayManagerActivity target;

  private View imgHeadLeftView;

  private View wechatContainerView;

  private View printContainerView;

  @UiThread
  public LoginWayManagerActivity_ViewBinding(LoginWayManagerActivity target) {
    // With no source given, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginWayManagerActivity_ViewBinding(final LoginWayManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.tv_head_center = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tv_head_center'", TextView.class);
    // One lookup serves both the field and the click handler for the back icon.
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'img_head_left' and method 'onViewClick'");
    target.img_head_left = Utils.castView(view, R.id.img_head_left, "field 'img_head_left'", ImageView.class);
    imgHeadLeftView = view;
    // DebouncingOnClickListener ignores extra clicks that arrive before it re-enables, so a quick
    // double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_login_print_state = Utils.findRequiredViewAsType(source, R.id.tv_login_print_state, "field 'tv_login_print_state'", TextView.class);
    // The two rows are kept only as listener holders so unbind can detach them; no target field is
    // set for them.
    view = Utils.findRequiredView(source, R.id.rl_login_way_print_container, "method 'onViewClick'");
    printContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_login_way_wechat_container, "method 'onViewClick'");
    wechatContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginWayManagerActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_head_center = null;
    target.img_head_left = null;
    target.tv_login_print_state = null;

    // Listeners are removed so the views no longer point at the anonymous classes that hold the
    // activity.
    imgHeadLeftView.setOnClickListener(null);
    imgHeadLeftView = null;
    printContainerView.setOnClickListener(null);
    printContainerView = null;
    wechatContainerView.setOnClickListener(null);
    wechatContainerView = null;
  }
}
