/*
 * Gives typed, non-null access to seventeen views of item_newspaper: cover and corner-mark images,
 * price, menu and subscription containers, and text views for count, prices, labels, type,
 * periodical, read and subscription status. A concrete subclass fills the fields once through the
 * protected constructor. The static inflate overloads all reach inflateInternal with this layout
 * id. The bind overloads look a view up through the data-binding mapper. The overloads without a
 * component use DataBindingUtil's default one.
 */
package com.galsalor.lib_digital_newspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_digital_newspaper.R;

/**
 * Binding for item_newspaper.
 */
public abstract class ItemNewspaperBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAngleMark;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.LinearLayout llMemberPrice;

  @NonNull
  public final android.widget.LinearLayout llMenu;

  @NonNull
  public final android.widget.LinearLayout llOriginalPrice;

  @NonNull
  public final android.widget.RelativeLayout rlPrice;

  @NonNull
  public final android.widget.RelativeLayout rlSubscription;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvCurrentPrice;

  @NonNull
  public final android.widget.TextView tvLable;

  @NonNull
  public final android.widget.TextView tvLable1;

  @NonNull
  public final android.widget.TextView tvLable2;

  @NonNull
  public final android.widget.TextView tvNewspaperType;

  @NonNull
  public final android.widget.TextView tvOriginalPrice;

  @NonNull
  public final android.widget.TextView tvPeriodical;

  @NonNull
  public final android.widget.TextView tvRead;

  @NonNull
  public final android.widget.TextView tvSubscriptionStatus;

  /**
   * Parameters follow the field order one to one. _localFieldCount tells the base class how many
   * observables the subclass tracks.
   */
  protected ItemNewspaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAngleMark,
      android.widget.ImageView ivCover,
      android.widget.LinearLayout llMemberPrice,
      android.widget.LinearLayout llMenu,
      android.widget.LinearLayout llOriginalPrice,
      android.widget.RelativeLayout rlPrice,
      android.widget.RelativeLayout rlSubscription,
      android.widget.TextView tvCount,
      android.widget.TextView tvCurrentPrice,
      android.widget.TextView tvLable,
      android.widget.TextView tvLable1,
      android.widget.TextView tvLable2,
      android.widget.TextView tvNewspaperType,
      android.widget.TextView tvOriginalPrice,
      android.widget.TextView tvPeriodical,
      android.widget.TextView tvRead,
      android.widget.TextView tvSubscriptionStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAngleMark = ivAngleMark;
    this.ivCover = ivCover;
    this.llMemberPrice = llMemberPrice;
    this.llMenu = llMenu;
    this.llOriginalPrice = llOriginalPrice;
    this.rlPrice = rlPrice;
    this.rlSubscription = rlSubscription;
    this.tvCount = tvCount;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvLable = tvLable;
    this.tvLable1 = tvLable1;
    this.tvLable2 = tvLable2;
    this.tvNewspaperType = tvNewspaperType;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPeriodical = tvPeriodical;
    this.tvRead = tvRead;
    this.tvSubscriptionStatus = tvSubscriptionStatus;
  }

  @NonNull
  public static ItemNewspaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout params for the item's root view, which is how a RecyclerView row is inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewspaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object, so callers may pass null or any DataBindingComponent; it
    // is handed to inflateInternal unchanged.
    return ViewDataBinding.<ItemNewspaperBinding>inflateInternal(inflater, R.layout.item_newspaper, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewspaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the item's root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewspaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false make this the detached form of the four-argument
    // overload.
    return ViewDataBinding.<ItemNewspaperBinding>inflateInternal(inflater, R.layout.item_newspaper, null, false, component);
  }

  public static ItemNewspaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewspaperBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the tagged root of an item_newspaper layout, or the mapper throws. The cast
    // relies on the mapper returning this layout's subclass.
    return (ItemNewspaperBinding)bind(component, view, R.layout.item_newspaper);
  }
}
