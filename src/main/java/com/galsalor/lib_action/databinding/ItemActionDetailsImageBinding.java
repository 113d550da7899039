/*
 * Exposes the single ImageView of the image item layout and the static ways to get its binding.
 * Each inflate overload reaches ViewDataBinding.inflateInternal and each bind overload reaches
 * ViewDataBinding.bind with R.layout.item_action_details_image, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given.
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
 * Typed binding for layout item_action_details_image; the view fields are final and set once by the constructor.
 */
public abstract class ItemActionDetailsImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCover;

  /**
   * The subclass passes slot 1 of its mapped array as ivCover.
   */
  protected ItemActionDetailsImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
  }

  @NonNull
  public static ItemActionDetailsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root's layout_* attributes yield no
    // LayoutParams.
    return ViewDataBinding.<ItemActionDetailsImageBinding>inflateInternal(inflater, R.layout.item_action_details_image, null, false, bindingComponent);
  }

  @NonNull
  public static ItemActionDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Given a parent, its LayoutParams apply; attachToRoot true also adds the view to root.
    return ViewDataBinding.<ItemActionDetailsImageBinding>inflateInternal(inflater, R.layout.item_action_details_image, root, attachToRoot, bindingComponent);
  }

  public static ItemActionDetailsImageBinding bind(@NonNull View view) {
    // Reuses the binding already on the view's root, or makes one for a view inflated from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionDetailsImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemActionDetailsImageBinding)bind(bindingComponent, view, R.layout.item_action_details_image);
  }
}
