/*
 * Exposes the cycling banner pager of item_banner as a typed field and provides static factories.
 * Overloads without a component pass DataBindingUtil's default one to the overloads that take a
 * component. Those inflate R.layout.item_banner via inflateInternal, or for bind, wrap a view that
 * already exists.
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
 * Typed binding for layout item_banner; the view fields are final and set once by the constructor.
 */
public abstract class ItemBannerBinding extends ViewDataBinding {
  @NonNull
  public final com.galsalor.lib_common.view.banner.CycleViewPager homeBanner;

  protected ItemBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.galsalor.lib_common.view.banner.CycleViewPager homeBanner) {
    // ViewDataBinding receives the local field count before the banner view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBanner = homeBanner;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // There is no parent and no attachment, so the returned root stands alone until the caller
    // adds it somewhere.
    return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, null, false, bindingComponent);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The parent is used for layout parameters and is only joined when attachToRoot is true.
    return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, root, attachToRoot, bindingComponent);
  }

  public static ItemBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast needs a view inflated from item_banner; the layout id selects the binding built for
    // it.
    return (ItemBannerBinding)bind(bindingComponent, view, R.layout.item_banner);
  }
}
