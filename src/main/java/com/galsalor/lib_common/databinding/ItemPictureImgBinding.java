/*
 * Exposes the picture view and its delete button from item_picture_img and provides static
 * factories that inflate the layout or bind to an existing view of it. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated forms that take a component. Those
 * forms route to inflateInternal or to the base bind with R.layout.item_picture_img.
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
 * Typed binding for layout item_picture_img: one picked picture with its delete button.
 */
public abstract class ItemPictureImgBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView img;

  @NonNull
  public final android.widget.ImageView imgDelete;

  /**
   * img and imgDelete arrive already looked up from the inflated tree. The fields are final, so
   * they are set once here and fixed for the binding's life.
   */
  protected ItemPictureImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView img,
      android.widget.ImageView imgDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.imgDelete = imgDelete;
  }

  @NonNull
  public static ItemPictureImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPictureImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPictureImgBinding>inflateInternal(inflater, R.layout.item_picture_img, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPictureImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPictureImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemPictureImgBinding>inflateInternal(inflater, R.layout.item_picture_img, null, false, component);
  }

  public static ItemPictureImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPictureImgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an item_picture_img tree.
    return (ItemPictureImgBinding)bind(component, view, R.layout.item_picture_img);
  }
}
