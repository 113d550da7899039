/*
 * Typed entry point for the item_video layout, exposing five of its views as public final fields.
 * One of them, rlRoot, is the layout's own root RelativeLayout rather than a child. The inflate
 * overloads end in inflateInternal with R.layout.item_video, and the bind overloads cast the
 * binding found for an existing view. Where no component is given, DataBindingUtil's default
 * component is used.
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
 * Typed binding for layout item_video; the view fields are final and set once by the constructor.
 */
public abstract class ItemVideoBinding extends ViewDataBinding {
  /**
   * Slot 1 (iv_cover) in the implementing class.
   */
  @NonNull
  public final android.widget.ImageView ivCover;

  /**
   * Slot 0, the root itself, so it is the same view as getRoot() and the implementing class keeps
   * no separate root field.
   */
  @NonNull
  public final android.widget.RelativeLayout rlRoot;

  /**
   * Slot 4 (tv_name); tvTime is slot 3 and tvWatchCount slot 2.
   */
  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvWatchCount;

  /**
   * Parameters follow field-name order: the implementing class passes slots 1, 0, 4, 3, 2, so any
   * reordering here must be matched there.
   */
  protected ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCover,
      android.widget.RelativeLayout rlRoot,
      android.widget.TextView tvName,
      android.widget.TextView tvTime,
      android.widget.TextView tvWatchCount) {
    // The local field count is forwarded unchanged; the implementing class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.rlRoot = rlRoot;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvWatchCount = tvWatchCount;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent, attachToRoot false and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, null, false, bindingComponent);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets its layout params apply to the root; attachToRoot decides whether the
    // root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, root, attachToRoot, bindingComponent);
  }

  public static ItemVideoBinding bind(@NonNull View view) {
    // For a view already inflated from item_video; the lookup uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the binding found for the view belongs to R.layout.item_video.
    return (ItemVideoBinding)bind(bindingComponent, view, R.layout.item_video);
  }
}
