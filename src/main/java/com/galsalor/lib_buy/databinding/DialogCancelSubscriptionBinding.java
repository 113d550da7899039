/*
 * Abstract holder for the cancel-subscription dialog's two text views, tvCancel and tvConfirm,
 * plus static factories that inflate the layout or bind an existing view. Each factory ends in the
 * framework's inflateInternal or bind with this layout's id, and these pick the concrete subclass
 * through the mappers. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for dialog_cancel_subscription.
 */
public abstract class DialogCancelSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * _localFieldCount goes to the base class for observed-field slots;
   * DialogCancelSubscriptionBindingImpl passes 0.
   */
  protected DialogCancelSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCancel,
      android.widget.TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCancelSubscriptionBinding>inflateInternal(inflater, R.layout.dialog_cancel_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCancelSubscriptionBinding>inflateInternal(inflater, R.layout.dialog_cancel_subscription, null, false, component);
  }

  public static DialogCancelSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from dialog_cancel_subscription; the lib_buy mapper throws
    // IllegalArgumentException when the root tag names another layout.
    return (DialogCancelSubscriptionBinding)bind(component, view, R.layout.dialog_cancel_subscription);
  }
}
