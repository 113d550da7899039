/*
 * Connects HealthExaminationFragment2 to its layout. The constructor finds each view id in the
 * inflated source view, checks its type and stores it in the fragment's matching field; unbind
 * later sets all of those fields back to null. The quoted field names are what the failure message
 * reports when a required view is missing or has the wrong type.
 */
package com.netease.nim.yunduo.ui.health_examination.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.view.PageIndicator;
import com.youth.banner.Banner;

public class HealthExaminationFragment2_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  private HealthExaminationFragment2 target;

  @UiThread
  public HealthExaminationFragment2_ViewBinding(HealthExaminationFragment2 target, View source) {
    this.target = target;

    // A layout without any one of these ids makes findRequiredView throw IllegalStateException
    // naming the field, so the failure shows up at bind time.
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.banner_health, "field 'homeBanner'", Banner.class);
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
    target.brandPager = Utils.findRequiredViewAsType(source, R.id.vp_health, "field 'brandPager'", ViewPager.class);
    target.brandView = Utils.findRequiredView(source, R.id.ll_brand, "field 'brandView'");
    target.recommendView = Utils.findRequiredView(source, R.id.ll_recommend, "field 'recommendView'");
    target.recyclerViewRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'recyclerViewRecommend'", RecyclerView.class);
    target.recyclerViewRight = Utils.findRequiredViewAsType(source, R.id.rv_cate_right, "field 'recyclerViewRight'", RecyclerView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", PageIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthExaminationFragment2 target = this.target;
    // A second unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeBanner = null;
    target.recyclerViewLeft = null;
    target.brandPager = null;
    target.brandView = null;
    target.recommendView = null;
    target.recyclerViewRecommend = null;
    target.recyclerViewRight = null;
    target.indicator = null;
  }
}
