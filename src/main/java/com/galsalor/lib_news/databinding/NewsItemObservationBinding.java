/*
 * Gives typed access to three ImageViews, livePic1 to livePic3, of the news_item_observation
 * layout. All inflate overloads go through ViewDataBinding.inflateInternal, and both bind
 * overloads go through ViewDataBinding.bind, with this layout's id. Overloads lacking a component
 * pass DataBindingUtil.getDefaultComponent(). The concrete subclass passes the three views from
 * slots 1, 2 and 3 to the protected constructor in that order.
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
 * Typed binding for layout news_item_observation; the view fields are final and set once by the constructor.
 */
public abstract class NewsItemObservationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView livePic1;

  @NonNull
  public final android.widget.ImageView livePic2;

  @NonNull
  public final android.widget.ImageView livePic3;

  /**
   * Here the parameter order matches slot order: livePic1 is slot 1, livePic2 is slot 2 and
   * livePic3 is slot 3.
   */
  protected NewsItemObservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView livePic1,
      android.widget.ImageView livePic2,
      android.widget.ImageView livePic3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.livePic1 = livePic1;
    this.livePic2 = livePic2;
    this.livePic3 = livePic3;
  }

  @NonNull
  public static NewsItemObservationBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsItemObservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns a detached root, since no parent is given and attach is false.
    return ViewDataBinding.<NewsItemObservationBinding>inflateInternal(inflater, R.layout.news_item_observation, null, false, bindingComponent);
  }

  @NonNull
  public static NewsItemObservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A given parent supplies layout params; true also adds the root to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsItemObservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates by this layout id, so the returned binding is always this type.
    return ViewDataBinding.<NewsItemObservationBinding>inflateInternal(inflater, R.layout.news_item_observation, root, attachToRoot, bindingComponent);
  }

  public static NewsItemObservationBinding bind(@NonNull View view) {
    // For a view already inflated from news_item_observation; it must be the layout root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemObservationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binding by this layout id means a view from another layout does not yield this type.
    return (NewsItemObservationBinding)bind(bindingComponent, view, R.layout.news_item_observation);
  }
}
