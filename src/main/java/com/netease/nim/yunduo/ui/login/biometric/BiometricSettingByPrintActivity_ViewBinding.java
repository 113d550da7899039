/*
 * Connects BiometricSettingByPrintActivity's annotated fields to views found in a source view, and
 * sends clicks on the back icon and the switch to its onViewClick. The one-argument constructor
 * uses the window's decor view as that source. Clicks pass through ButterKnife's
 * DebouncingOnClickListener, which drops rapid repeat clicks. unbind() clears the fields and
 * listeners, and calling it a second time throws.
 */
package com.netease.nim.yunduo.ui.login.biometric;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class BiometricSettingByPrintActivity_ViewBinding implements Unbinder {
  private BiometricSettingByPrintActivity target;

  /**
   * Kept so that unbind can remove the back icon's click listener.
   */
  private View view7f0904ba;

  private View view7f090bcb;

  @UiThread
  public BiometricSettingByPrintActivity_ViewBinding(BiometricSettingByPrintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BiometricSettingByPrintActivity_ViewBinding(final BiometricSettingByPrintActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_head_center = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tv_head_center'", TextView.class);
    // A required lookup throws, naming the field, if the id is missing from the source view.
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'img_head_left' and method 'onViewClick'");
    target.img_head_left = Utils.castView(view, R.id.img_head_left, "field 'img_head_left'", ImageView.class);
    view7f0904ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_bio_login_setting, "field 'sw_bio_login_setting' and method 'onViewClick'");
    target.sw_bio_login_setting = Utils.castView(view, R.id.sw_bio_login_setting, "field 'sw_bio_login_setting'", Switch.class);
    view7f090bcb = view;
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
    BiometricSettingByPrintActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_head_center = null;
    target.img_head_left = null;
    target.sw_bio_login_setting = null;

    view7f0904ba.setOnClickListener(null);
    view7f0904ba = null;
    view7f090bcb.setOnClickListener(null);
    view7f090bcb = null;
  }
}
