/*
 * Typed entry point for the item_recommend layout, holding twelve of its views as public final
 * fields. Four inflate overloads end in inflateInternal with R.layout.item_recommend, and two bind
 * overloads cast the binding found for an existing view. Calls that give no binding component use
 * DataBindingUtil's default component. ItemRecommendBindingImpl resolves the views into array
 * slots and passes them, cast, into the protected constructor.
 */
package com.galsalor.lib_author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_author.R;

/**
 * Typed binding for layout item_recommend; the view fields are final and set once by the constructor.
 */
public abstract class ItemRecommendBinding extends ViewDataBinding {
  /**
   * Slot 1 (iv_cover) in the implementing class.
   */
  @NonNull
  public final android.widget.ImageView ivCover;

  /**
   * Slot 4 (ll_type); tvLable, tvPriceType and tvVouchers take the next three slots, 5 to 7.
   */
  @NonNull
  public final android.widget.LinearLayout llType;

  /**
   * Slot 8 (retail_price_ll), immediately followed by tvRetailPrice at slot 9.
   */
  @NonNull
  public final android.widget.LinearLayout retailPriceLl;

  @NonNull
  public final android.widget.TextView tvLable;

  /**
   * Slot 3 (tv_narrate), between tvTitle at 2 and llType at 4.
   */
  @NonNull
  public final android.widget.TextView tvNarrate;

  @NonNull
  public final android.widget.TextView tvPriceType;

  @NonNull
  public final android.widget.TextView tvRetailPrice;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvVipPrice;

  @NonNull
  public final android.widget.TextView tvVouchers;

  /**
   * Slot 10 (vip_price_ll); vipPriceText is slot 11 and tvVipPrice slot 12, the last three slots
   * of the array.
   */
  @NonNull
  public final android.widget.LinearLayout vipPriceLl;

  @NonNull
  public final android.widget.TextView vipPriceText;

  /**
   * Parameters follow field-name order, so the implementing class passes slots 1, 4, 8, 5, 3, 6,
   * 9, 2, 12, 7, 10, 11; adding a view means changing both this list and that call.
   */
  protected ItemRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCover,
      android.widget.LinearLayout llType,
      android.widget.LinearLayout retailPriceLl,
      android.widget.TextView tvLable,
      android.widget.TextView tvNarrate,
      android.widget.TextView tvPriceType,
      android.widget.TextView tvRetailPrice,
      android.widget.TextView tvTitle,
      android.widget.TextView tvVipPrice,
      android.widget.TextView tvVouchers,
      android.widget.LinearLayout vipPriceLl,
      android.widget.TextView vipPriceText) {
    // The local field count is forwarded unchanged; the implementing class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.llType = llType;
    this.retailPriceLl = retailPriceLl;
    this.tvLable = tvLable;
    this.tvNarrate = tvNarrate;
    this.tvPriceType = tvPriceType;
    this.tvRetailPrice = tvRetailPrice;
    this.tvTitle = tvTitle;
    this.tvVipPrice = tvVipPrice;
    this.tvVouchers = tvVouchers;
    this.vipPriceLl = vipPriceLl;
    this.vipPriceText = vipPriceText;
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent, attachToRoot false and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemRecommendBinding>inflateInternal(inflater, R.layout.item_recommend, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the parent and attach flag are added; the default component is supplied for the
    // deprecated variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemRecommendBinding>inflateInternal(inflater, R.layout.item_recommend, root, attachToRoot, bindingComponent);
  }

  public static ItemRecommendBinding bind(@NonNull View view) {
    // For a view already inflated from item_recommend; the lookup uses the default binding
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the binding found for the view belongs to R.layout.item_recommend.
    return (ItemRecommendBinding)bind(bindingComponent, view, R.layout.item_recommend);
  }
}
