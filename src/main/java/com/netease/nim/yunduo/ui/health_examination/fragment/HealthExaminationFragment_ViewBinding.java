/*
 * Binds HealthExaminationFragment's banner, its left and right RecyclerViews and four LinearLayout
 * containers to views found by id in the inflated source, and unbind nulls those fields again.
 * Each lookup is required and type-checked, so the layout must contain every listed id with a view
 * of the stated type. unbind can run once: it nulls target first, so a repeat call throws
 * IllegalStateException.
 */
package com.netease.nim.yunduo.ui.health_examination.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;
import com.youth.banner.Banner;

public class HealthExaminationFragment_ViewBinding implements Unbinder {
  private HealthExaminationFragment target;

  @UiThread
  public HealthExaminationFragment_ViewBinding(HealthExaminationFragment target, View source) {
    this.target = target;

    // homeBanner is bound to home_banner here, whereas HealthExaminationFragment2 binds its banner
    // to banner_health.
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
    target.leftLoad = Utils.findRequiredViewAsType(source, R.id.left_load, "field 'leftLoad'", LinearLayout.class);
    target.leftNodata = Utils.findRequiredViewAsType(source, R.id.left_nodata, "field 'leftNodata'", LinearLayout.class);
    target.recyclerViewRight = Utils.findRequiredViewAsType(source, R.id.recyclerView_right, "field 'recyclerViewRight'", RecyclerView.class);
    target.rlLoad = Utils.findRequiredViewAsType(source, R.id.rl_load, "field 'rlLoad'", LinearLayout.class);
    target.rightNodata = Utils.findRequiredViewAsType(source, R.id.right_nodata, "field 'rightNodata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthExaminationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind fails at the null check above.
    this.target = null;

    target.homeBanner = null;
    target.recyclerViewLeft = null;
    target.leftLoad = null;
    target.leftNodata = null;
    target.recyclerViewRight = null;
    target.rlLoad = null;
    target.rightNodata = null;
  }
}
