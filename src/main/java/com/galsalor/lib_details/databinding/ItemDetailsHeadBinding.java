/*
 * Gives typed access to eight views of the item_details_head layout: two containers (a
 * LinearLayout and a RelativeLayout), two image views and four text views. Construction goes
 * through the static inflate and bind methods. Each overload without a component argument fills in
 * DataBindingUtil's default component and defers to a deprecated overload that passes
 * R.layout.item_details_head to ViewDataBinding. The abstract class relies on a subclass to find
 * the views and pass them up in constructor order.
 */
package com.galsalor.lib_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_details.R;

/**
 * Typed binding for layout item_details_head; the view fields are final and set once by the constructor.
 */
public abstract class ItemDetailsHeadBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivRead;

  @NonNull
  public final android.widget.ImageView ivVip;

  @NonNull
  public final android.widget.RelativeLayout rlAbstract;

  @NonNull
  public final android.widget.LinearLayout titleDetailLl;

  @NonNull
  public final android.widget.TextView tvAbstract;

  @NonNull
  public final android.widget.TextView tvAuthorAddDate;

  @NonNull
  public final android.widget.TextView tvAuthorOther;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters are in field-name order, ivRead through tvTitle, not layout order, so a subclass
   * must take each from the slot that holds that id.
   */
  protected ItemDetailsHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivRead,
      android.widget.ImageView ivVip,
      android.widget.RelativeLayout rlAbstract,
      android.widget.LinearLayout titleDetailLl,
      android.widget.TextView tvAbstract,
      android.widget.TextView tvAuthorAddDate,
      android.widget.TextView tvAuthorOther,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRead = ivRead;
    this.ivVip = ivVip;
    this.rlAbstract = rlAbstract;
    this.titleDetailLl = titleDetailLl;
    this.tvAbstract = tvAbstract;
    this.tvAuthorAddDate = tvAuthorAddDate;
    this.tvAuthorOther = tvAuthorOther;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDetailsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, LayoutInflater creates no layout params from the root's layout_ attributes;
    // the view gets the container's defaults once added.
    return ViewDataBinding.<ItemDetailsHeadBinding>inflateInternal(inflater, R.layout.item_details_head, null, false, bindingComponent);
  }

  @NonNull
  public static ItemDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDetailsHeadBinding>inflateInternal(inflater, R.layout.item_details_head, root, attachToRoot, bindingComponent);
  }

  public static ItemDetailsHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsHeadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Keyed by R.layout.item_details_head, so the view must be the root of that layout for the
    // lookup to yield this type.
    return (ItemDetailsHeadBinding)bind(bindingComponent, view, R.layout.item_details_head);
  }
}
