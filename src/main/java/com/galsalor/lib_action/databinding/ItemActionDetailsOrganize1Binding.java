/*
 * Gives typed access to the title text view and the list of the item_action_details_organize1
 * layout. Static factories inflate the layout or bind an existing view. Overloads without a
 * component fall back to DataBindingUtil's default and call the deprecated overloads. Those
 * overloads give the layout id to ViewDataBinding to obtain the binding. The two view fields are
 * passed to the constructor in a fixed order that subclasses must follow.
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
 * Typed binding for layout item_action_details_organize1; the view fields are final and set once by the constructor.
 */
public abstract class ItemActionDetailsOrganize1Binding extends ViewDataBinding {
  /**
   * RecyclerView of the layout; final and non-null, assigned only in the constructor.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOrganize;

  /**
   * Title text view, also fixed for the binding's lifetime.
   */
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameter order is rvOrganize then tvTitle; a subclass passing them swapped would fail its
   * casts or mix up the fields.
   */
  protected ItemActionDetailsOrganize1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvOrganize,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrganize = rvOrganize;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates without a parent, so the root is detached and its XML layout parameters are not
   * applied.
   */
  @NonNull
  public static ItemActionDetailsOrganize1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionDetailsOrganize1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemActionDetailsOrganize1Binding>inflateInternal(inflater, R.layout.item_action_details_organize1, null, false, bindingComponent);
  }

  /**
   * If attachToRoot is false the view is not added, but root still decides its layout parameters.
   */
  @NonNull
  public static ItemActionDetailsOrganize1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionDetailsOrganize1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemActionDetailsOrganize1Binding>inflateInternal(inflater, R.layout.item_action_details_organize1, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds an existing view using the default component.
   */
  public static ItemActionDetailsOrganize1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast means the view must have been inflated from item_action_details_organize1.
   */
  @Deprecated
  public static ItemActionDetailsOrganize1Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemActionDetailsOrganize1Binding)bind(bindingComponent, view, R.layout.item_action_details_organize1);
  }
}
