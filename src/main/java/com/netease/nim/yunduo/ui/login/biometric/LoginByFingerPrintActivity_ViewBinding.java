/*
 * Wires the print and close icons of LoginByFingerPrintActivity to its onViewClick handler and
 * keeps both views so unbind can detach them.
 */
package com.netease.nim.yunduo.ui.login.biometric;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class LoginByFingerPrintActivity_ViewBinding implements Unbinder {
  private LoginByFingerPrintActivity target;

  private View viewLoginBioPrint;

  private View viewLoginBioClose;

  @UiThread
  public LoginByFingerPrintActivity_ViewBinding(LoginByFingerPrintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginByFingerPrintActivity_ViewBinding(final LoginByFingerPrintActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is absent. The debouncing
    // listener drops rapid repeat taps before forwarding to onViewClick.
    view = Utils.findRequiredView(source, R.id.imgv_login_bio_print, "method 'onViewClick'");
    viewLoginBioPrint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgv_login_bio_close, "method 'onViewClick'");
    viewLoginBioClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Binding may be cleared only once. target is nulled first, so a second call throws. Removing
    // the listeners drops their references to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewLoginBioPrint.setOnClickListener(null);
    viewLoginBioPrint = null;
    viewLoginBioClose.setOnClickListener(null);
    viewLoginBioClose = null;
  }
}
