/*
 * Gives typed access to the RecyclerView of the item_action_details_organize layout. Static
 * factories inflate the layout or bind a view that already exists. Overloads without a component
 * use DataBindingUtil's default and delegate to the deprecated overloads. Those overloads pass the
 * layout id to ViewDataBinding, which creates the concrete binding.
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
 * Typed binding for layout item_action_details_organize; the view fields are final and set once by the constructor.
 */
public abstract class ItemActionDetailsOrganizeBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never replaced, so adapters attached to it stay with this
   * binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOrganize;

  /**
   * Only subclasses create instances; the local field count goes straight to ViewDataBinding.
   */
  protected ItemActionDetailsOrganizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvOrganize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrganize = rvOrganize;
  }

  /**
   * With no parent, the inflated root is detached and its XML layout parameters are ignored.
   */
  @NonNull
  public static ItemActionDetailsOrganizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionDetailsOrganizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemActionDetailsOrganizeBinding>inflateInternal(inflater, R.layout.item_action_details_organize, null, false, bindingComponent);
  }

  /**
   * attachToRoot true adds the view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ItemActionDetailsOrganizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionDetailsOrganizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemActionDetailsOrganizeBinding>inflateInternal(inflater, R.layout.item_action_details_organize, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static ItemActionDetailsOrganizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the returned ViewDataBinding, so the view must come from item_action_details_organize.
   */
  @Deprecated
  public static ItemActionDetailsOrganizeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemActionDetailsOrganizeBinding)bind(bindingComponent, view, R.layout.item_action_details_organize);
  }
}
