/*
 * Typed entry points for the item_details_video_new layout, whose one exposed view is the
 * liveBanner pager from lib_common. The inflate overloads create the tree and the bind overloads
 * wrap one that already exists. Each resolves to R.layout.item_details_video_new, and the
 * overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;

/**
 * Typed binding for layout item_details_video_new; the view fields are final and set once by the constructor.
 */
public abstract class ItemDetailsVideoNewBinding extends ViewDataBinding {
  @NonNull
  public final com.galsalor.lib_common.view.banner.LiveCycleViewPager liveBanner;

  /**
   * liveBanner must be the LiveCycleViewPager found in the tree; the subclass casts it from index
   * 1 of its mapped array.
   */
  protected ItemDetailsVideoNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.galsalor.lib_common.view.banner.LiveCycleViewPager liveBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.liveBanner = liveBanner;
  }

  @NonNull
  public static ItemDetailsVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Calls inflateInternal with no parent, so the caller must add the returned root to a view
    // group itself.
    return ViewDataBinding.<ItemDetailsVideoNewBinding>inflateInternal(inflater, R.layout.item_details_video_new, null, false, bindingComponent);
  }

  @NonNull
  public static ItemDetailsVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDetailsVideoNewBinding>inflateInternal(inflater, R.layout.item_details_video_new, root, attachToRoot, bindingComponent);
  }

  public static ItemDetailsVideoNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsVideoNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the mapper returning this layout's binding type for the tag the view
    // carries.
    return (ItemDetailsVideoNewBinding)bind(bindingComponent, view, R.layout.item_details_video_new);
  }
}
