/*
 * Abstract binding for item_depth_report_banner, exposing only the CycleViewPager that the
 * adapter's banner holder fills, as homeBanner. The inflate and bind factories route to
 * ViewDataBinding with this layout id, using the default component when none is given and a null
 * parent in the parentless inflate overloads.
 */
package com.galsalor.lib_depth_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.view.banner.CycleViewPager;
import com.galsalor.lib_depth_report.R;

public abstract class ItemDepthReportBannerBinding extends ViewDataBinding {
  @NonNull
  public final CycleViewPager homeBanner;

  protected ItemDepthReportBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CycleViewPager homeBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBanner = homeBanner;
  }

  @NonNull
  public static ItemDepthReportBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDepthReportBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemDepthReportBannerBinding>inflateInternal(inflater, R.layout.item_depth_report_banner, parent, attachToParent, component);
  }

  @NonNull
  public static ItemDepthReportBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDepthReportBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the adapter uses DataBindingUtil.inflate with
    // its parent instead.
    return ViewDataBinding.<ItemDepthReportBannerBinding>inflateInternal(inflater, R.layout.item_depth_report_banner, null, false, component);
  }

  public static ItemDepthReportBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDepthReportBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_depth_report_banner.
    return (ItemDepthReportBannerBinding)bind(component, view, R.layout.item_depth_report_banner);
  }
}
