/*
 * Gives typed access to the three views of the item_role_title layout that carry ids: a plain View
 * named line, a BadgeView and a TextView. Every static inflate and bind method hands off to
 * ViewDataBinding with R.layout.item_role_title, which yields ItemRoleTitleBindingImpl. This
 * abstract class only keeps the views passed to its constructor.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

public abstract class ItemRoleTitleBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.view.View line;

  @NonNull
  public final com.netease.nim.yunduo.widget.BadgeView redFlag;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters arrive in the order line, redFlag, tvTitle, and the Impl must cast its slots in
   * that same order.
   */
  protected ItemRoleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View line, com.netease.nim.yunduo.widget.BadgeView redFlag,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.redFlag = redFlag;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
   * params for the inflated row.
   */
  @NonNull
  public static ItemRoleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoleTitleBinding>inflateInternal(inflater, R.layout.item_role_title, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row stays detached until it is added somewhere.
   */
  @NonNull
  public static ItemRoleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRoleTitleBinding>inflateInternal(inflater, R.layout.item_role_title, null, false, component);
  }

  /**
   * Expects the root view of an item_role_title inflation, such as an existing row view.
   */
  public static ItemRoleTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoleTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding type that ViewDataBinding.bind returns.
    return (ItemRoleTitleBinding)bind(component, view, R.layout.item_role_title);
  }
}
