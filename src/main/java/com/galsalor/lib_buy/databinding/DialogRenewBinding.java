/*
 * Abstract holder for the renewal dialog's confirm and content text views, with static factories
 * that inflate dialog_renew or bind a view already inflated from it. Each factory ends in the
 * framework's inflateInternal or bind with this layout's id. The overloads without a component use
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
 * Binding for dialog_renew.
 */
public abstract class DialogRenewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvContent;

  protected DialogRenewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvContent) {
    // The base class receives the root and the number of observed-field slots before the two views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRenewBinding>inflateInternal(inflater, R.layout.dialog_renew, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view.
    return ViewDataBinding.<DialogRenewBinding>inflateInternal(inflater, R.layout.dialog_renew, null, false, component);
  }

  public static DialogRenewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRenewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_renew; the mapper throws
    // IllegalArgumentException when the root tag names another layout and RuntimeException when
    // there is no tag.
    return (DialogRenewBinding)bind(component, view, R.layout.dialog_renew);
  }
}
