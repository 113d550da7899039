/*
 * Gives typed access to the layout item_search_result_type through two public text views,
 * tvKeyword and tvTypeName, beside the root. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, each with this
 * layout id. The forms without a component use DataBindingUtil.getDefaultComponent.
 * ItemSearchResultTypeBindingImpl finds the two views and passes them to the protected
 * constructor.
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
 * Typed binding for layout item_search_result_type; the view fields are final and set once by the constructor.
 */
public abstract class ItemSearchResultTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvKeyword;

  @NonNull
  public final android.widget.TextView tvTypeName;

  /**
   * tvKeyword is the first view argument and tvTypeName the second; both are kept as final fields.
   */
  protected ItemSearchResultTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvKeyword,
      android.widget.TextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKeyword = tvKeyword;
    this.tvTypeName = tvTypeName;
  }

  @NonNull
  public static ItemSearchResultTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attaching, the returned root is detached and its XML layout params are
    // not applied until it is added somewhere.
    return ViewDataBinding.<ItemSearchResultTypeBinding>inflateInternal(inflater, R.layout.item_search_result_type, null, false, bindingComponent);
  }

  @NonNull
  public static ItemSearchResultTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchResultTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root gives the inflated view matching layout params, and attachToRoot true also
    // adds it as a child.
    return ViewDataBinding.<ItemSearchResultTypeBinding>inflateInternal(inflater, R.layout.item_search_result_type, root, attachToRoot, bindingComponent);
  }

  public static ItemSearchResultTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The lookup goes by this layout id, so view must be the root of an inflated
    // item_search_result_type.
    return (ItemSearchResultTypeBinding)bind(bindingComponent, view, R.layout.item_search_result_type);
  }
}
