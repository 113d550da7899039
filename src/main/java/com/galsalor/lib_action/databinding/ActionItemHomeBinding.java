/*
 * Abstract view binding for the action_item_home layout that exposes its cover, status, applied
 * and live images, the live row container, and the status and title texts as final fields. The
 * static inflate and bind methods all resolve through R.layout.action_item_home, so the result is
 * the concrete ActionItemHomeBindingImpl, which supplies the views. The layout has no included
 * bindings, so the constructor only assigns fields.
 */
package com.galsalor.lib_action.databinding;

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

import com.galsalor.lib_action.R;

public abstract class ActionItemHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alreadyApplyImg;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivLiveing;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llLiveing;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters arrive in alphabetical order of field name, not in the order the views appear in
   * the layout; the subclass handles that mapping.
   */
  protected ActionItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView alreadyApplyImg, ImageView ivCover, ImageView ivLiveing, ImageView ivStatus,
      LinearLayout llLiveing, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyApplyImg = alreadyApplyImg;
    this.ivCover = ivCover;
    this.ivLiveing = ivLiveing;
    this.ivStatus = ivStatus;
    this.llLiveing = llLiveing;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActionItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, then calls the deprecated overload that does the
    // inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The inflated view has no parent because root is null, so it is suited to an adapter that
    // attaches the view later.
    return ViewDataBinding.<ActionItemHomeBinding>inflateInternal(inflater, R.layout.action_item_home, null, false, bindingComponent);
  }

  @NonNull
  public static ActionItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passing a parent root lets the inflater apply that parent's layout parameters; when
    // attachToRoot is false the view is still left detached.
    return ViewDataBinding.<ActionItemHomeBinding>inflateInternal(inflater, R.layout.action_item_home, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view already inflated from action_item_home, for example a recycled item view.
   */
  public static ActionItemHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionItemHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view came from this layout.
    return (ActionItemHomeBinding)bind(bindingComponent, view, R.layout.action_item_home);
  }
}
