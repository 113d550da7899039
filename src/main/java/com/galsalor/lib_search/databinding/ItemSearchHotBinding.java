/*
 * Gives typed access to the two TextViews of layout item_search_hot. The binding is made by
 * inflating that layout or by binding a view already inflated from it. Overloads without a
 * component argument add DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * twins. The twins call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_search_hot. A subclass passes both looked-up views to the protected constructor.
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
 * Typed binding for layout item_search_hot; the view fields are final and set once by the constructor.
 */
public abstract class ItemSearchHotBinding extends ViewDataBinding {
  /**
   * Final, non-null TextView with id tv_number.
   */
  @NonNull
  public final android.widget.TextView tvNumber;

  /**
   * Final, non-null TextView with id tv_title.
   */
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Subclasses pass tvNumber before tvTitle. Swapping them would compile, since both are
   * TextViews, but would wire each field to the wrong view.
   */
  protected ItemSearchHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvNumber,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The root comes back detached, because the parent is null and attach is false.
    return ViewDataBinding.<ItemSearchHotBinding>inflateInternal(inflater, R.layout.item_search_hot, null, false, bindingComponent);
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root receives the view only if attachToRoot is true; otherwise it just supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSearchHotBinding>inflateInternal(inflater, R.layout.item_search_hot, root, attachToRoot, bindingComponent);
  }

  public static ItemSearchHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHotBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Expects a view inflated from item_search_hot and casts the result to this type.
    return (ItemSearchHotBinding)bind(bindingComponent, view, R.layout.item_search_hot);
  }
}
