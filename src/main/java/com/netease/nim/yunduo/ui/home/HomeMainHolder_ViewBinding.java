/*
 * Fills HomeMainHolder's three view fields from the item view and clears them again on unbind.
 */
package com.netease.nim.yunduo.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class HomeMainHolder_ViewBinding implements Unbinder {
  private HomeMainHolder target;

  /**
   * Each lookup throws if the id is missing or the view has another type.
   */
  @UiThread
  public HomeMainHolder_ViewBinding(HomeMainHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.home_main_img, "field 'img'", ImageView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.home_main_text, "field 'txt'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.home_main_layot, "field 'layout'", LinearLayout.class);
  }

  /**
   * A second call throws IllegalStateException because target is already null; subclasses must
   * call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeMainHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks the binding as released.
    this.target = null;

    target.img = null;
    target.txt = null;
    target.layout = null;
  }
}
