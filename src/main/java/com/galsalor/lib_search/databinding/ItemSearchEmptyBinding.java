/*
 * Gives typed access to the TextView of layout item_search_empty. The binding is made by inflating
 * that layout or by binding a view already inflated from it. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated twins.
 * Those twins call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_search_empty. Subclasses provide the looked-up view through the protected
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
 * Typed binding for layout item_search_empty; the view fields are final and set once by the constructor.
 */
public abstract class ItemSearchEmptyBinding extends ViewDataBinding {
  /**
   * Final and non-null, so it always names the same TextView.
   */
  @NonNull
  public final android.widget.TextView tvSearchProdNodataHint;

  /**
   * Only subclasses call this, passing a view they already found. _localFieldCount counts their
   * observed fields.
   */
  protected ItemSearchEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvSearchProdNodataHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSearchProdNodataHint = tvSearchProdNodataHint;
  }

  @NonNull
  public static ItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the returned root is detached until the caller adds getRoot()
    // somewhere.
    return ViewDataBinding.<ItemSearchEmptyBinding>inflateInternal(inflater, R.layout.item_search_empty, null, false, bindingComponent);
  }

  @NonNull
  public static ItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout params and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSearchEmptyBinding>inflateInternal(inflater, R.layout.item_search_empty, root, attachToRoot, bindingComponent);
  }

  public static ItemSearchEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchEmptyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Assumes the view came from item_search_empty and casts the result to this type.
    return (ItemSearchEmptyBinding)bind(bindingComponent, view, R.layout.item_search_empty);
  }
}
