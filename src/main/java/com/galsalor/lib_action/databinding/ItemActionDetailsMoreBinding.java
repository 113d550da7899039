/*
 * Gives typed access to the single text view of the item_action_details_more layout through static
 * factories. The factories either inflate the layout or bind a view that already exists. Each
 * overload without a component supplies DataBindingUtil's default one and forwards to a deprecated
 * overload. That overload passes the layout id to ViewDataBinding, which creates the concrete
 * binding.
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
 * Typed binding for layout item_action_details_more; the view fields are final and set once by the constructor.
 */
public abstract class ItemActionDetailsMoreBinding extends ViewDataBinding {
  /**
   * Final and non-null, set only by the constructor, so callers can hold it safely for the
   * binding's life.
   */
  @NonNull
  public final android.widget.TextView tvMore;

  /**
   * Protected, so instances come only from subclasses; the local field count is forwarded
   * unchanged.
   */
  protected ItemActionDetailsMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMore = tvMore;
  }

  /**
   * Inflates with no parent: the root is returned detached and its XML layout parameters are
   * ignored.
   */
  @NonNull
  public static ItemActionDetailsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionDetailsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemActionDetailsMoreBinding>inflateInternal(inflater, R.layout.item_action_details_more, null, false, bindingComponent);
  }

  /**
   * When attachToRoot is false, root still supplies layout parameters but the view is not added to
   * it.
   */
  @NonNull
  public static ItemActionDetailsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionDetailsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemActionDetailsMoreBinding>inflateInternal(inflater, R.layout.item_action_details_more, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an existing view using the default component.
   */
  public static ItemActionDetailsMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, so the view must have been inflated from
   * item_action_details_more.
   */
  @Deprecated
  public static ItemActionDetailsMoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemActionDetailsMoreBinding)bind(bindingComponent, view, R.layout.item_action_details_more);
  }
}
