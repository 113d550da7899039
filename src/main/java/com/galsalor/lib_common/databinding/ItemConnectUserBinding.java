/*
 * Exposes the views of item_connect_user, an image and four texts, as final fields that the
 * concrete binding fills once. The fields are passed in alphabetical order, which differs from the
 * order of their slots in the mapped view tree. All inflate overloads end in inflateInternal with
 * R.layout.item_connect_user; bind reuses a view already inflated from it. The binding sets no
 * text or image itself.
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
 * Typed binding for layout item_connect_user: one live room that can be invited to co-host.
 */
public abstract class ItemConnectUserBinding extends ViewDataBinding {
  /**
   * Filled from slot 1, matched by id header_iv.
   */
  @NonNull
  public final android.widget.ImageView headerIv;

  /**
   * stateTv comes from id state_tv in slot 4, and tvStatus from tv_status in slot 5; the two are
   * separate views.
   */
  @NonNull
  public final android.widget.TextView stateTv;

  @NonNull
  public final android.widget.TextView tvDes;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvStatus;

  /**
   * Called by the concrete binding with the views already cast, in field order rather than slot
   * order.
   */
  protected ItemConnectUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView headerIv,
      android.widget.TextView stateTv,
      android.widget.TextView tvDes,
      android.widget.TextView tvName,
      android.widget.TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerIv = headerIv;
    this.stateTv = stateTv;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemConnectUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the row is added to root or
    // only sized by it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConnectUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConnectUserBinding>inflateInternal(inflater, R.layout.item_connect_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConnectUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConnectUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemConnectUserBinding>inflateInternal(inflater, R.layout.item_connect_user, null, false, component);
  }

  public static ItemConnectUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConnectUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view is the root of an item_connect_user layout.
    return (ItemConnectUserBinding)bind(component, view, R.layout.item_connect_user);
  }
}
