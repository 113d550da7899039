/*
 * Abstract binding for the activity_depth_report layout, exposing the included title-bar binding,
 * the SmartRefreshLayout and the report RecyclerView as final fields. Each static factory ends in
 * ViewDataBinding's inflateInternal or bind with this layout id; the overloads that take no
 * component pass DataBindingUtil's default component.
 */
package com.galsalor.lib_depth_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.galsalor.lib_depth_report.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityDepthReportBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final RecyclerView rvDepthReportList;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  protected ActivityDepthReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBinding include, RecyclerView rvDepthReportList, SmartRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the included title binding as a child of this binding, so that it is handled
    // together with its parent.
    setContainedBinding(this.include);
    this.rvDepthReportList = rvDepthReportList;
    this.srlLayout = srlLayout;
  }

  @NonNull
  public static ActivityDepthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDepthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityDepthReportBinding>inflateInternal(inflater, R.layout.activity_depth_report, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityDepthReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDepthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return ViewDataBinding.<ActivityDepthReportBinding>inflateInternal(inflater, R.layout.activity_depth_report, null, false, component);
  }

  public static ActivityDepthReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepthReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated; the cast assumes the view came from
    // activity_depth_report.
    return (ActivityDepthReportBinding)bind(component, view, R.layout.activity_depth_report);
  }
}
