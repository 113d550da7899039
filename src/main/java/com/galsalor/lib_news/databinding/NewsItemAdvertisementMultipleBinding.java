/*
 * Gives typed access to bannerAdvertisement, a CycleViewPager from lib_common inside the
 * news_item_advertisement_multiple layout. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout's id. Overloads without a component
 * fill in DataBindingUtil.getDefaultComponent(). The concrete subclass takes the pager from its
 * mapped view array and passes it to the protected constructor.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_news.R;

/**
 * Typed binding for layout news_item_advertisement_multiple; the view fields are final and set once by the constructor.
 */
public abstract class NewsItemAdvertisementMultipleBinding extends ViewDataBinding {
  @NonNull
  public final com.galsalor.lib_common.view.banner.CycleViewPager bannerAdvertisement;

  /**
   * The subclass passes 0 observed fields and the pager from slot 1.
   */
  protected NewsItemAdvertisementMultipleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.galsalor.lib_common.view.banner.CycleViewPager bannerAdvertisement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAdvertisement = bannerAdvertisement;
  }

  @NonNull
  public static NewsItemAdvertisementMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsItemAdvertisementMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false return a root attached to nothing.
    return ViewDataBinding.<NewsItemAdvertisementMultipleBinding>inflateInternal(inflater, R.layout.news_item_advertisement_multiple, null, false, bindingComponent);
  }

  @NonNull
  public static NewsItemAdvertisementMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A given parent supplies layout params for the root; attachToRoot decides whether the root is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsItemAdvertisementMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id passed here decides what is inflated, so the result always has this type.
    return ViewDataBinding.<NewsItemAdvertisementMultipleBinding>inflateInternal(inflater, R.layout.news_item_advertisement_multiple, root, attachToRoot, bindingComponent);
  }

  public static NewsItemAdvertisementMultipleBinding bind(@NonNull View view) {
    // For a view already inflated from news_item_advertisement_multiple; pass its root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemAdvertisementMultipleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when the view comes from this layout.
    return (NewsItemAdvertisementMultipleBinding)bind(bindingComponent, view, R.layout.news_item_advertisement_multiple);
  }
}
