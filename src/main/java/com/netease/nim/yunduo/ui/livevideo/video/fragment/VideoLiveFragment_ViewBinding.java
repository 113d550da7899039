/*
 * Fills VideoLiveFragment's view fields from an inflated layout and clears them again. The
 * constructor looks up each field's id in the source view, and unbind nulls the same fields, so
 * the fragment's null checks on liveBanner guard against use after unbinding. unbind works once; a
 * second call throws IllegalStateException.
 */
package com.netease.nim.yunduo.ui.livevideo.video.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.yunduo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner2.Banner;
import com.youth.banner2.indicator.CircleIndicator;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class VideoLiveFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the bindings as cleared.
   */
  private VideoLiveFragment target;

  @UiThread
  public VideoLiveFragment_ViewBinding(VideoLiveFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has another type.
    target.liveBannerRl = Utils.findRequiredViewAsType(source, R.id.live_banner_rl, "field 'liveBannerRl'", RelativeLayout.class);
    target.rvTab1 = Utils.findRequiredViewAsType(source, R.id.rv_tab1, "field 'rvTab1'", RecyclerView.class);
    target.vpList = Utils.findRequiredViewAsType(source, R.id.vp_list, "field 'vpList'", ViewPager.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.liveBanner = Utils.findRequiredViewAsType(source, R.id.live_banner, "field 'liveBanner'", Banner.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", CircleIndicator.class);
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoLiveFragment target = this.target;
    // Guards against a second unbind after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveBannerRl = null;
    target.rvTab1 = null;
    target.vpList = null;
    target.appBarLayout = null;
    target.refreshLayout = null;
    target.liveBanner = null;
    target.indicator = null;
    target.magic_indicator = null;
  }
}
