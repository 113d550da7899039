/*
 * Exposes two ImageViews and two TextViews of item_details_recommended and the factory methods
 * that return a populated binding. Overloads without a component pass DataBindingUtil's default
 * component on to their deprecated counterparts. Those give R.layout.item_details_recommended to
 * ViewDataBinding, either to inflate it or to bind an existing view.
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
 * Typed binding for layout item_details_recommended; the view fields are final and set once by the constructor.
 */
public abstract class ItemDetailsRecommendedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iconVip;

  @NonNull
  public final android.widget.ImageView ivHeader;

  @NonNull
  public final android.widget.TextView tvCharge;

  @NonNull
  public final android.widget.TextView tvRecommendedTitle;

  /**
   * Arguments are in field-name order (iconVip, ivHeader, tvCharge, tvRecommendedTitle); the
   * subclass supplies them already cast.
   */
  protected ItemDetailsRecommendedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iconVip,
      android.widget.ImageView ivHeader,
      android.widget.TextView tvCharge,
      android.widget.TextView tvRecommendedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconVip = iconVip;
    this.ivHeader = ivHeader;
    this.tvCharge = tvCharge;
    this.tvRecommendedTitle = tvRecommendedTitle;
  }

  @NonNull
  public static ItemDetailsRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), since both reach inflateInternal with a null
    // parent, no attach and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDetailsRecommendedBinding>inflateInternal(inflater, R.layout.item_details_recommended, null, false, bindingComponent);
  }

  @NonNull
  public static ItemDetailsRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot only has effect with a non-null root; LayoutInflater ignores it when root is
    // null.
    return ViewDataBinding.<ItemDetailsRecommendedBinding>inflateInternal(inflater, R.layout.item_details_recommended, root, attachToRoot, bindingComponent);
  }

  public static ItemDetailsRecommendedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsRecommendedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Unlike inflate, no new views are created; the given view tree is mapped as it stands.
    return (ItemDetailsRecommendedBinding)bind(bindingComponent, view, R.layout.item_details_recommended);
  }
}
