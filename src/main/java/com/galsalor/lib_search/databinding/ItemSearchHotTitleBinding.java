/*
 * Wraps the root of layout item_search_hot_title and exposes no child views. The binding is made
 * by inflating that layout or by binding a view already inflated from it. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated twins. Those
 * twins call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_search_hot_title. Only the root, reached through getRoot(), is available to
 * callers.
 */
package com.galsalor.lib_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_search.R;

/**
 * Typed binding for layout item_search_hot_title; the view fields are final and set once by the constructor.
 */
public abstract class ItemSearchHotTitleBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the base class holds no view fields.
   */
  protected ItemSearchHotTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSearchHotTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHotTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and no attach, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ItemSearchHotTitleBinding>inflateInternal(inflater, R.layout.item_search_hot_title, null, false, bindingComponent);
  }

  @NonNull
  public static ItemSearchHotTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root receives the inflated view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHotTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSearchHotTitleBinding>inflateInternal(inflater, R.layout.item_search_hot_title, root, attachToRoot, bindingComponent);
  }

  public static ItemSearchHotTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHotTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Assumes the view came from item_search_hot_title and casts the result to this type.
    return (ItemSearchHotTitleBinding)bind(bindingComponent, view, R.layout.item_search_hot_title);
  }
}
