/*
 * Binds three views of MainActivity into its fields and clears them again under ButterKnife's
 * Unbinder contract. The one-argument constructor looks the views up under the window's decor
 * view, and each lookup is required and typed. unbind may run once: it drops the target and nulls
 * the three fields.
 */
package com.netease.nim.yunduo.ui.mymain;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.widget.MainNavigateTabBar;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.navigateTabBar = Utils.findRequiredViewAsType(source, R.id.navigateTabBar, "field 'navigateTabBar'", MainNavigateTabBar.class);
    target.centerBtn = Utils.findRequiredViewAsType(source, R.id.center_btn, "field 'centerBtn'", LinearLayout.class);
    target.addWebLl = Utils.findRequiredViewAsType(source, R.id.add_web_ll, "field 'addWebLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigateTabBar = null;
    target.centerBtn = null;
    target.addWebLl = null;
  }
}
