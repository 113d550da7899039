/*
 * Gives typed access to the one inner view of news_item_advertisement, the LinearLayout llLayout.
 * All inflate overloads go through ViewDataBinding.inflateInternal, and both bind overloads go
 * through ViewDataBinding.bind, with this layout's id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass passes llLayout, taken from its
 * mapped view array, to the protected constructor.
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
 * Typed binding for layout news_item_advertisement; the view fields are final and set once by the constructor.
 */
public abstract class NewsItemAdvertisementBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llLayout;

  /**
   * The subclass passes 0 observed fields and the view from slot 1.
   */
  protected NewsItemAdvertisementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayout = llLayout;
  }

  @NonNull
  public static NewsItemAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsItemAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and no attach give a detached root without parent layout params.
    return ViewDataBinding.<NewsItemAdvertisementBinding>inflateInternal(inflater, R.layout.news_item_advertisement, null, false, bindingComponent);
  }

  @NonNull
  public static NewsItemAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot true also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsItemAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<NewsItemAdvertisementBinding>inflateInternal(inflater, R.layout.news_item_advertisement, root, attachToRoot, bindingComponent);
  }

  public static NewsItemAdvertisementBinding bind(@NonNull View view) {
    // For a view already inflated from news_item_advertisement; it must be that layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemAdvertisementBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds through the layout id; the cast holds only for this layout.
    return (NewsItemAdvertisementBinding)bind(bindingComponent, view, R.layout.news_item_advertisement);
  }
}
