/*
 * Wires NoDeviceDataDialog's fields and confirm click. The one-argument constructor searches the
 * dialog's decor view, assigns tvData and btnShop, and attaches a debounced click listener that
 * forwards to onViewClicked. unbind reverses each of these steps.
 */
package com.netease.nim.yunduo.utils.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class NoDeviceDataDialog_ViewBinding implements Unbinder {
  private NoDeviceDataDialog target;

  private View btnConfirmView;

  @UiThread
  public NoDeviceDataDialog_ViewBinding(NoDeviceDataDialog target) {
    // The decor view only holds the layout after setContentView, which NoDeviceDataDialog.onCreate
    // calls before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoDeviceDataDialog_ViewBinding(final NoDeviceDataDialog target, View source) {
    this.target = target;

    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvData'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnShop' and method 'onViewClicked'");
    target.btnShop = Utils.castView(view, R.id.btn_confirm, "field 'btnShop'", Button.class);
    btnConfirmView = view;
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
    NoDeviceDataDialog target = this.target;
    // Clearing target first means a second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvData = null;
    target.btnShop = null;

    // Removing the listener stops the button from holding the anonymous class, which references
    // the dialog.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
