/*
 * Declares the typed handle on popup_connect_user: a close image, a RecyclerView and a
 * SmartRefreshLayout, each a public final field set once by the protected constructor. Callers get
 * an instance only through the static inflate and bind factories. These reach the Impl class
 * through the library's mapper, and the overloads without a component fall back to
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
 * Typed binding for layout popup_connect_user: the refreshable list of rooms that can be invited.
 */
public abstract class PopupConnectUserBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView formCloseImg;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvConnect;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlLayout;

  protected PopupConnectUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView formCloseImg,
      androidx.recyclerview.widget.RecyclerView rvConnect,
      com.scwang.smartrefresh.layout.SmartRefreshLayout srlLayout) {
    // Passes the observed-field count to the base class before the view fields are stored; the
    // Impl gives 0 because this layout watches no observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.formCloseImg = formCloseImg;
    this.rvConnect = rvConnect;
    this.srlLayout = srlLayout;
  }

  @NonNull
  public static PopupConnectUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component. When attachToRoot is true,
    // the new tree is added to root and the binding is still returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupConnectUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupConnectUserBinding>inflateInternal(inflater, R.layout.popup_connect_user, root, attachToRoot, component);
  }

  @NonNull
  public static PopupConnectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupConnectUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same path as the overload above but with no parent, so the returned root is not attached
    // anywhere.
    return ViewDataBinding.<PopupConnectUserBinding>inflateInternal(inflater, R.layout.popup_connect_user, null, false, component);
  }

  public static PopupConnectUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupConnectUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the base ViewDataBinding type.
    return (PopupConnectUserBinding)bind(component, view, R.layout.popup_connect_user);
  }
}
