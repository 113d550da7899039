/*
 * Holds the tick icon and name text of the item_select layout and offers static factories that
 * inflate that layout or bind an existing view of it. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and call the deprecated forms. Those forms pass
 * R.layout.item_select to inflateInternal or to the base bind.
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
 * Typed binding for layout item_select: one choice of a choice list with its tick.
 */
public abstract class ItemSelectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView selectIcon;

  @NonNull
  public final android.widget.TextView selectName;

  /**
   * Stores the two views found in the inflated tree. The parameters follow field order, so the
   * subclass passes slot 2 before slot 1.
   */
  protected ItemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView selectIcon,
      android.widget.TextView selectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectIcon = selectIcon;
    this.selectName = selectName;
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectBinding>inflateInternal(inflater, R.layout.item_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false. The returned root is not
    // added to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectBinding>inflateInternal(inflater, R.layout.item_select, null, false, component);
  }

  public static ItemSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectBinding)bind(component, view, R.layout.item_select);
  }
}
