/*
 * Abstract binding for the digital_newspaper_activity layout, exposing its search icon, refresh
 * layout, tab list and pager as final fields. The static inflate and bind methods all pass the
 * layout id to ViewDataBinding, which creates the concrete subclass and fills these fields; the
 * overloads without a component argument supply DataBindingUtil's default component.
 */
package com.galsalor.lib_digital_newspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.galsalor.lib_digital_newspaper.R;

public abstract class DigitalNewspaperActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final ViewPager vpList;

  /**
   * Protected so only a subclass calls it; the subclass must pass the views already found in the
   * layout, since the final fields cannot be set afterwards.
   */
  protected DigitalNewspaperActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSearch, SwipeRefreshLayout refreshLayout, RecyclerView rvTab, ViewPager vpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.refreshLayout = refreshLayout;
    this.rvTab = rvTab;
    this.vpList = vpList;
  }

  @NonNull
  public static DigitalNewspaperActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, LayoutInflater adds the new view to root; with
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DigitalNewspaperActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DigitalNewspaperActivityBinding>inflateInternal(inflater, R.layout.digital_newspaper_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DigitalNewspaperActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DigitalNewspaperActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false creates the view detached and without parent layout parameters,
    // leaving the caller to add it.
    return ViewDataBinding.<DigitalNewspaperActivityBinding>inflateInternal(inflater, R.layout.digital_newspaper_activity, null, false, component);
  }

  public static DigitalNewspaperActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DigitalNewspaperActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of creating one; the layout id tells the library
    // which binding type to build for it.
    return (DigitalNewspaperActivityBinding)bind(component, view, R.layout.digital_newspaper_activity);
  }
}
