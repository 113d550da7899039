/*
 * Abstract binding for popup_select_send_data that exposes its formCloseImg ImageView, with static
 * inflate and bind entry points. Overloads without a component fill in DataBindingUtil's default
 * and defer to deprecated twins, which pass R.layout.popup_select_send_data to ViewDataBinding.
 * The subclass provides the view through the protected constructor.
 */
package com.galsalor.lib_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_im.R;

/**
 * Binding for popup_select_send_data.
 */
public abstract class PopupSelectSendDataBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView formCloseImg;

  protected PopupSelectSendDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView formCloseImg) {
    // Passes the local field count on to ViewDataBinding; the Impl uses 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.formCloseImg = formCloseImg;
  }

  @NonNull
  public static PopupSelectSendDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSelectSendDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root; only attachToRoot true adds the result to it.
    return ViewDataBinding.<PopupSelectSendDataBinding>inflateInternal(inflater, R.layout.popup_select_send_data, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSelectSendDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSelectSendDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with no parent layout parameters.
    return ViewDataBinding.<PopupSelectSendDataBinding>inflateInternal(inflater, R.layout.popup_select_send_data, null, false, component);
  }

  public static PopupSelectSendDataBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSelectSendDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to come from popup_select_send_data.
    return (PopupSelectSendDataBinding)bind(component, view, R.layout.popup_select_send_data);
  }
}
