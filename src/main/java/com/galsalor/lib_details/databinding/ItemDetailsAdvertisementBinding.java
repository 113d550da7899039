/*
 * Gives typed access to the single image view of item_details_advertisement, plus static ways to
 * inflate the layout or wrap a view already inflated from it. Calls without a component pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
 */
package com.galsalor.lib_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_details.R;

/**
 * Typed binding for layout item_details_advertisement; the view fields are final and set once by the constructor.
 */
public abstract class ItemDetailsAdvertisementBinding extends ViewDataBinding {
  /**
   * Non-null per the annotation and filled once by the constructor. This binding never sets its
   * image.
   */
  @NonNull
  public final android.widget.ImageView ivAdvertisement;

  protected ItemDetailsAdvertisementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAdvertisement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdvertisement = ivAdvertisement;
  }

  @NonNull
  public static ItemDetailsAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // root is null and attachToRoot is false, so the item comes back detached.
    return ViewDataBinding.<ItemDetailsAdvertisementBinding>inflateInternal(inflater, R.layout.item_details_advertisement, null, false, bindingComponent);
  }

  @NonNull
  public static ItemDetailsAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDetailsAdvertisementBinding>inflateInternal(inflater, R.layout.item_details_advertisement, root, attachToRoot, bindingComponent);
  }

  public static ItemDetailsAdvertisementBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsAdvertisementBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view came from item_details_advertisement.
    return (ItemDetailsAdvertisementBinding)bind(bindingComponent, view, R.layout.item_details_advertisement);
  }
}
