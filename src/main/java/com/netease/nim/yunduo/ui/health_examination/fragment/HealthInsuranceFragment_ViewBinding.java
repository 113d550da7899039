/*
 * Binds HealthInsuranceFragment's banner, tab strip and pager to views found by id in the inflated
 * layout, and unbind clears them again. Each lookup is required and type-checked, so a missing id
 * or a view of another type makes the constructor throw.
 */
package com.netease.nim.yunduo.ui.health_examination.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.yunduo.R;
import com.youth.banner.Banner;

public class HealthInsuranceFragment_ViewBinding implements Unbinder {
  private HealthInsuranceFragment target;

  @UiThread
  public HealthInsuranceFragment_ViewBinding(HealthInsuranceFragment target, View source) {
    this.target = target;

    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    target.tabInsurance = Utils.findRequiredViewAsType(source, R.id.tab_insurance, "field 'tabInsurance'", TabLayout.class);
    target.viewpagerInsurance = Utils.findRequiredViewAsType(source, R.id.viewpager_insurance, "field 'viewpagerInsurance'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthInsuranceFragment target = this.target;
    // Bindings can be cleared only once: target is nulled before the fields, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeBanner = null;
    target.tabInsurance = null;
    target.viewpagerInsurance = null;
  }
}
