/*
 * Exposes acceptTv, formCloseImg, headerIv, nameTv and refuseTv from the popup_connect_invite
 * layout as final fields. It also provides static factories that inflate the layout or bind to a
 * view already inflated from it. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that take one. Every
 * path passes R.layout.popup_connect_invite, so that layout id decides which concrete binding is
 * built.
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
 * Typed binding for layout popup_connect_invite: the co-host invitation: who invites, refuse and accept.
 */
public abstract class PopupConnectInviteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView acceptTv;

  @NonNull
  public final android.widget.ImageView formCloseImg;

  @NonNull
  public final android.widget.ImageView headerIv;

  @NonNull
  public final android.widget.TextView nameTv;

  @NonNull
  public final android.widget.TextView refuseTv;

  /**
   * The views arrive already found in the inflated tree, in field order. They stay fixed for the
   * binding's life because the fields are final.
   */
  protected PopupConnectInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView acceptTv,
      android.widget.ImageView formCloseImg,
      android.widget.ImageView headerIv,
      android.widget.TextView nameTv,
      android.widget.TextView refuseTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptTv = acceptTv;
    this.formCloseImg = formCloseImg;
    this.headerIv = headerIv;
    this.nameTv = nameTv;
    this.refuseTv = refuseTv;
  }

  @NonNull
  public static PopupConnectInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupConnectInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False uses root only for layout parameters, and a
    // null root gives none.
    return ViewDataBinding.<PopupConnectInviteBinding>inflateInternal(inflater, R.layout.popup_connect_invite, root, attachToRoot, component);
  }

  @NonNull
  public static PopupConnectInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupConnectInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root
    // itself.
    return ViewDataBinding.<PopupConnectInviteBinding>inflateInternal(inflater, R.layout.popup_connect_invite, null, false, component);
  }

  public static PopupConnectInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupConnectInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to be the root of a popup_connect_invite tree.
    return (PopupConnectInviteBinding)bind(component, view, R.layout.popup_connect_invite);
  }
}
