/*
 * Exposes the single view of layout item_topic_type_banner, a CycleViewPager, together with the
 * factory methods that produce a binding for that layout. The inflate overloads route to
 * ViewDataBinding.inflateInternal with R.layout.item_topic_type_banner, and the bind overloads
 * route to ViewDataBinding.bind. The variants without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass finds the pager in the inflated tree and
 * passes it to the protected constructor.
 */
package com.galsalor.lib_topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_topic.R;

/**
 * Typed binding for layout item_topic_type_banner; the view fields are final and set once by the constructor.
 */
public abstract class ItemTopicTypeBannerBinding extends ViewDataBinding {
  @NonNull
  public final com.galsalor.lib_common.view.banner.CycleViewPager banner;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observed fields it
   * tracks.
   */
  protected ItemTopicTypeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.galsalor.lib_common.view.banner.CycleViewPager banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static ItemTopicTypeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicTypeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The root is created without a parent and left detached for the caller to add.
    return ViewDataBinding.<ItemTopicTypeBannerBinding>inflateInternal(inflater, R.layout.item_topic_type_banner, null, false, bindingComponent);
  }

  @NonNull
  public static ItemTopicTypeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicTypeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTopicTypeBannerBinding>inflateInternal(inflater, R.layout.item_topic_type_banner, root, attachToRoot, bindingComponent);
  }

  public static ItemTopicTypeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicTypeBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view tree inflated elsewhere rather than creating one.
    return (ItemTopicTypeBannerBinding)bind(bindingComponent, view, R.layout.item_topic_type_banner);
  }
}
