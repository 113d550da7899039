/*
 * Binds eight views of ActivateAccountActivity and routes clicks on four of them to its
 * onViewClick. Those four clicked views are kept in fields so that unbind can detach their
 * listeners after clearing the activity's fields. The one-argument constructor searches from the
 * window's decor view.
 */
package com.netease.nim.yunduo.ui.register;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class ActivateAccountActivity_ViewBinding implements Unbinder {
  private ActivateAccountActivity target;

  /**
   * Each of these holds one clickable view, kept only so unbind can remove its listener.
   */
  private View imgHeadLeftView;

  private View ivPictureCodeView;

  private View btnRegisterVerifyView;

  private View tvActivateView;

  @UiThread
  public ActivateAccountActivity_ViewBinding(ActivateAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivateAccountActivity_ViewBinding(final ActivateAccountActivity target, View source) {
    this.target = target;

    View view;
    // Finds the view first and casts it in a separate step, because the raw view is also needed to
    // attach the listener. The description names both the field and the method for the error
    // message.
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'ivLeft' and method 'onViewClick'");
    target.ivLeft = Utils.castView(view, R.id.img_head_left, "field 'ivLeft'", ImageView.class);
    imgHeadLeftView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onViewClick, which
    // then branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvCenter'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_sms, "field 'tvMobile'", TextView.class);
    target.etPictureCode = Utils.findRequiredViewAsType(source, R.id.et_picture_code, "field 'etPictureCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_picture_code, "field 'ivPictureCode' and method 'onViewClick'");
    target.ivPictureCode = Utils.castView(view, R.id.iv_picture_code, "field 'ivPictureCode'", ImageView.class);
    ivPictureCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_register_verify, "field 'tvGetCode' and method 'onViewClick'");
    target.tvGetCode = Utils.castView(view, R.id.btn_register_verify, "field 'tvGetCode'", TextView.class);
    btnRegisterVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_activate, "field 'tvActivate' and method 'onViewClick'");
    target.tvActivate = Utils.castView(view, R.id.tv_activate, "field 'tvActivate'", TextView.class);
    tvActivateView = view;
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
    ActivateAccountActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvCenter = null;
    target.tvMobile = null;
    target.etPictureCode = null;
    target.ivPictureCode = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.tvActivate = null;

    // Listeners are removed as well as the fields cleared, so later clicks cannot reach the
    // unbound activity.
    imgHeadLeftView.setOnClickListener(null);
    imgHeadLeftView = null;
    ivPictureCodeView.setOnClickListener(null);
    ivPictureCodeView = null;
    btnRegisterVerifyView.setOnClickListener(null);
    btnRegisterVerifyView = null;
    tvActivateView.setOnClickListener(null);
    tvActivateView = null;
  }
}
