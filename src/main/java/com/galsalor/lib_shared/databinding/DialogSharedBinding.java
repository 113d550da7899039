/*
 * Typed binding for the dialog_shared layout, exposing the poster image, the four share rows that
 * SharedActivity wires to WeChat, WeChat moments, Weibo and the poster flow, and the cancel text
 * as final fields. Every static inflate and bind factory ends in inflateInternal or the base bind
 * with R.layout.dialog_shared, and the overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.galsalor.lib_shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_shared.R;

public abstract class DialogSharedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final LinearLayout llPoster;

  @NonNull
  public final LinearLayout llWb;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final LinearLayout llWxCircle;

  @NonNull
  public final TextView tvCancel;

  /**
   * Fields are assigned once from views that the subclass has already located; _localFieldCount is
   * the number of observed fields, which DialogSharedBindingImpl passes as 0.
   */
  protected DialogSharedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPoster, LinearLayout llPoster, LinearLayout llWb, LinearLayout llWx,
      LinearLayout llWxCircle, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPoster = ivPoster;
    this.llPoster = llPoster;
    this.llWb = llWb;
    this.llWx = llWx;
    this.llWxCircle = llWxCircle;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSharedBinding>inflateInternal(inflater, R.layout.dialog_shared, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view to a hierarchy itself.
   */
  @NonNull
  public static DialogSharedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSharedBinding>inflateInternal(inflater, R.layout.dialog_shared, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated; the cast in the two-argument form relies on that
   * view having come from dialog_shared.
   */
  public static DialogSharedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSharedBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSharedBinding)bind(component, view, R.layout.dialog_shared);
  }
}
