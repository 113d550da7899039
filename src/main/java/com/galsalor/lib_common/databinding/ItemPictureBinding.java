/*
 * Gives typed access to the item_picture layout. The layout exposes no child views, so the class
 * carries only the base state plus static factories. The inflate overloads end in inflateInternal
 * with R.layout.item_picture, and the bind overloads end in the base bind with the same id. The
 * forms without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Typed binding for layout item_picture: the "add a picture" tile.
 */
public abstract class ItemPictureBinding extends ViewDataBinding {
  /**
   * There are no view fields to set, so only the base state is passed up.
   */
  protected ItemPictureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root as well as taking its layout
    // parameters from it.
    return ViewDataBinding.<ItemPictureBinding>inflateInternal(inflater, R.layout.item_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPictureBinding>inflateInternal(inflater, R.layout.item_picture, null, false, component);
  }

  public static ItemPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a root view inflated from item_picture.
    return (ItemPictureBinding)bind(component, view, R.layout.item_picture);
  }
}
