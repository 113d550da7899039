/*
 * Binds the after-sale tab screen's back button, title, tab layout and pager by id, and clears
 * them on unbind. The one-argument constructor binds against the window's decor view, so it must
 * run after the activity's layout is set.
 */
package com.netease.nim.yunduo.ui.mine.order.aftersale;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.home.widget.XTabLayout;

public class CheckAfterSaleActivity_ViewBinding implements Unbinder {
  private CheckAfterSaleActivity target;

  @UiThread
  public CheckAfterSaleActivity_ViewBinding(CheckAfterSaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckAfterSaleActivity_ViewBinding(CheckAfterSaleActivity target, View source) {
    this.target = target;

    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'title'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", XTabLayout.class);
    // All four views are looked up in the same source view, so each must be present in that one
    // layout, or binding fails.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.after_sale_viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckAfterSaleActivity target = this.target;
    // Unbinding twice throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.title = null;
    target.tabLayout = null;
    target.viewpager = null;
  }
}
