/*
 * Declares the four text views of the history-order row and the static ways to get a binding for
 * it. Every inflate overload ends in inflateInternal with R.layout.item_history_order. The
 * overloads without a component pass DataBindingUtil's default one. bind wraps a view that has
 * already been inflated, and ItemHistoryOrderBindingImpl supplies the concrete views.
 */
package com.galsalor.lib_buy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_buy.R;

/**
 * Binding for item_history_order.
 */
public abstract class ItemHistoryOrderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancelOrder;

  @NonNull
  public final android.widget.TextView tvEffectiveTime;

  @NonNull
  public final android.widget.TextView tvOpenTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ItemHistoryOrderBindingImpl passes 0.
   */
  protected ItemHistoryOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCancelOrder,
      android.widget.TextView tvEffectiveTime,
      android.widget.TextView tvOpenTime,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancelOrder = tvCancelOrder;
    this.tvEffectiveTime = tvEffectiveTime;
    this.tvOpenTime = tvOpenTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends its layout params to the new row even when attachToRoot is false, so a row
    // inflated for a list keeps its XML width and height.
    return ViewDataBinding.<ItemHistoryOrderBinding>inflateInternal(inflater, R.layout.item_history_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row's root layout params are not resolved against any container.
    return ViewDataBinding.<ItemHistoryOrderBinding>inflateInternal(inflater, R.layout.item_history_order, null, false, component);
  }

  public static ItemHistoryOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is chosen by this layout id and not by the view, so the view must have been
    // inflated from item_history_order.
    return (ItemHistoryOrderBinding)bind(component, view, R.layout.item_history_order);
  }
}
