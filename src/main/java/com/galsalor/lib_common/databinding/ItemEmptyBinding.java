/*
 * Exposes the two views of item_empty, an image and a tip text, as final fields filled once by the
 * concrete binding. All inflate overloads end in inflateInternal with R.layout.item_empty, and
 * bind reuses a view already inflated from it.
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
 * Typed binding for layout item_empty: the tip shown when a list has nothing.
 */
public abstract class ItemEmptyBinding extends ViewDataBinding {
  /**
   * Filled from slot 1, matched by id icon.
   */
  @NonNull
  public final android.widget.ImageView icon;

  /**
   * Filled from slot 2, matched by id tv_tips; the binding sets no text on it.
   */
  @NonNull
  public final android.widget.TextView tvTips;

  /**
   * The concrete binding passes 0 local fields and the two views already cast.
   */
  protected ItemEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icon,
      android.widget.TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmptyBinding>inflateInternal(inflater, R.layout.item_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemEmptyBinding>inflateInternal(inflater, R.layout.item_empty, null, false, component);
  }

  public static ItemEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view is the root of an item_empty layout.
    return (ItemEmptyBinding)bind(component, view, R.layout.item_empty);
  }
}
