/*
 * Typed entry point for the item_author layout, holding seven of its views as public final fields.
 * The inflate overloads reach inflateInternal with R.layout.item_author, filling in
 * DataBindingUtil's default component and a null parent where the caller gives none. The bind
 * overloads look up an existing binding for a view by the same layout id and cast it. The
 * implementing class maps views to array slots and passes them into the protected constructor.
 */
package com.galsalor.lib_author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_author.R;

/**
 * Typed binding for layout item_author; the view fields are final and set once by the constructor.
 */
public abstract class ItemAuthorBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 (head_image) of the implementing class's view array.
   */
  @NonNull
  public final android.widget.ImageView headImage;

  @NonNull
  public final android.widget.ImageView ivLiveing;

  @NonNull
  public final android.widget.LinearLayout llLiveing;

  @NonNull
  public final android.widget.TextView tvAuthorFollow;

  @NonNull
  public final android.widget.TextView tvFans;

  @NonNull
  public final android.widget.TextView tvNarrate;

  @NonNull
  public final android.widget.TextView tvReadName;

  /**
   * Parameters are in field-name order, not view order: ItemAuthorBindingImpl passes slots 1, 3,
   * 2, 7, 5, 6, 4 in that sequence, so reordering here must be matched there.
   */
  protected ItemAuthorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView headImage,
      android.widget.ImageView ivLiveing,
      android.widget.LinearLayout llLiveing,
      android.widget.TextView tvAuthorFollow,
      android.widget.TextView tvFans,
      android.widget.TextView tvNarrate,
      android.widget.TextView tvReadName) {
    // The local field count is forwarded unchanged; the implementing class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = headImage;
    this.ivLiveing = ivLiveing;
    this.llLiveing = llLiveing;
    this.tvAuthorFollow = tvAuthorFollow;
    this.tvFans = tvFans;
    this.tvNarrate = tvNarrate;
    this.tvReadName = tvReadName;
  }

  @NonNull
  public static ItemAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with no parent, attachToRoot false and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemAuthorBinding>inflateInternal(inflater, R.layout.item_author, null, false, bindingComponent);
  }

  @NonNull
  public static ItemAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets its layout params apply to the root; attachToRoot decides whether the
    // root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemAuthorBinding>inflateInternal(inflater, R.layout.item_author, root, attachToRoot, bindingComponent);
  }

  public static ItemAuthorBinding bind(@NonNull View view) {
    // For a view already inflated from item_author; the lookup uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuthorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the binding found for the view belongs to R.layout.item_author.
    return (ItemAuthorBinding)bind(bindingComponent, view, R.layout.item_author);
  }
}
