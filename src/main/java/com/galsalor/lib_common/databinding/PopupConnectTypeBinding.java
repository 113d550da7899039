/*
 * Declares the typed handle on popup_connect_type: two public view fields, set once by the
 * constructor, plus static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Each bind overload ends in the library's
 * bind, whose mapper builds the matching Impl. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Typed binding for layout popup_connect_type: the choice of how to co-host.
 */
public abstract class PopupConnectTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView connectPlatformTv;

  @NonNull
  public final android.widget.ImageView formCloseImg;

  protected PopupConnectTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView connectPlatformTv,
      android.widget.ImageView formCloseImg) {
    // _localFieldCount tells the base class how many observable fields to track; the Impl passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.connectPlatformTv = connectPlatformTv;
    this.formCloseImg = formCloseImg;
  }

  @NonNull
  public static PopupConnectTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupConnectTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupConnectTypeBinding>inflateInternal(inflater, R.layout.popup_connect_type, root, attachToRoot, component);
  }

  @NonNull
  public static PopupConnectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupConnectTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the new tree belongs to no view group, so the
    // caller must add the returned root itself.
    return ViewDataBinding.<PopupConnectTypeBinding>inflateInternal(inflater, R.layout.popup_connect_type, null, false, component);
  }

  public static PopupConnectTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupConnectTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's generic result. The view has to be the root of a
    // popup_connect_type tree for the mapper to build this type.
    return (PopupConnectTypeBinding)bind(component, view, R.layout.popup_connect_type);
  }
}
