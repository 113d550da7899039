package com.galsalor.lib_buy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_buy.R;

/**
 * Abstract binding for R.layout.item_subscription. The seven view fields are final and set once in
 * the constructor, so they keep pointing at the same views for the binding's lifetime.
 */
public abstract class ItemSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemRl;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPeriodicals;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecommended;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes 0 for _localFieldCount because this layout observes no fields. The view
   * arguments must arrive in exactly this order, since they are assigned by position.
   */
  protected ItemSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemRl, LinearLayout llPrice, TextView tvOriginalPrice,
      TextView tvPeriodicals, TextView tvPrice, TextView tvRecommended, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRl = itemRl;
    this.llPrice = llPrice;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPeriodicals = tvPeriodicals;
    this.tvPrice = tvPrice;
    this.tvRecommended = tvRecommended;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the app-wide default component; the four-argument overload does the actual inflation.
   */
  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing build errors if current layout configuration
   * (eg - layout-sw600dp) doesn't include Data Binding as a feature even though one of the other
   * configurations does. If you are using this method in your code, it is highly recommended to
   * cast the value of bindingComponent to DataBindingComponent at runtime.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_subscription, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates a fresh view tree from item_subscription and returns its binding; root is used only
    // for layout params unless attachToRoot is true.
    return ViewDataBinding.<ItemSubscriptionBinding>inflateInternal(inflater, R.layout.item_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing build errors if current layout configuration
   * (eg - layout-sw600dp) doesn't include Data Binding as a feature even though one of the other
   * configurations does. If you are using this method in your code, it is highly recommended to
   * cast the value of bindingComponent to DataBindingComponent at runtime.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_subscription, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSubscriptionBinding>inflateInternal(inflater, R.layout.item_subscription, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating a new one. The view must come from
   * item_subscription, or the cast below fails.
   */
  public static ItemSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing build errors if current layout configuration
   * (eg - layout-sw600dp) doesn't include Data Binding as a feature even though one of the other
   * configurations does. If you are using this method in your code, it is highly recommended to
   * cast the value of bindingComponent to DataBindingComponent at runtime.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.item_subscription, so the returned binding is of this type
    // and the cast holds.
    return (ItemSubscriptionBinding)bind(component, view, R.layout.item_subscription);
  }
}
