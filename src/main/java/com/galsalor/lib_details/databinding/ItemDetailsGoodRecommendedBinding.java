/*
 * Exposes the picture view and seven text views of the item_details_good_recommended layout as
 * final fields, plus static factories that produce a filled-in binding. Every overload without a
 * component argument fetches DataBindingUtil's default component and forwards to the deprecated
 * overload of the same shape. As a result, all creation ends in ViewDataBinding.inflateInternal or
 * in ViewDataBinding's bind lookup, keyed by R.layout.item_details_good_recommended. The class is
 * abstract, so each object those calls return is a subclass instance whose constructor has already
 * located the views.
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
 * Typed binding for layout item_details_good_recommended; the view fields are final and set once by the constructor.
 */
public abstract class ItemDetailsGoodRecommendedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgvIlprtPicture;

  @NonNull
  public final android.widget.TextView tvIlprtText1;

  @NonNull
  public final android.widget.TextView tvIlprtText2;

  @NonNull
  public final android.widget.TextView tvIlprtText3;

  @NonNull
  public final android.widget.TextView tvIlprtText4;

  @NonNull
  public final android.widget.TextView tvIlprtText5;

  @NonNull
  public final android.widget.TextView tvIlprtText6;

  @NonNull
  public final android.widget.TextView tvIlprtText7;

  /**
   * The view arguments arrive already found and cast by the subclass, in field-name order;
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve.
   */
  protected ItemDetailsGoodRecommendedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgvIlprtPicture,
      android.widget.TextView tvIlprtText1,
      android.widget.TextView tvIlprtText2,
      android.widget.TextView tvIlprtText3,
      android.widget.TextView tvIlprtText4,
      android.widget.TextView tvIlprtText5,
      android.widget.TextView tvIlprtText6,
      android.widget.TextView tvIlprtText7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgvIlprtPicture = imgvIlprtPicture;
    this.tvIlprtText1 = tvIlprtText1;
    this.tvIlprtText2 = tvIlprtText2;
    this.tvIlprtText3 = tvIlprtText3;
    this.tvIlprtText4 = tvIlprtText4;
    this.tvIlprtText5 = tvIlprtText5;
    this.tvIlprtText6 = tvIlprtText6;
    this.tvIlprtText7 = tvIlprtText7;
  }

  @NonNull
  public static ItemDetailsGoodRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsGoodRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDetailsGoodRecommendedBinding>inflateInternal(inflater, R.layout.item_details_good_recommended, null, false, bindingComponent);
  }

  @NonNull
  public static ItemDetailsGoodRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lends its layout params to the inflated view; with attachToRoot false, the
    // view is still left unattached for the caller to add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsGoodRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDetailsGoodRecommendedBinding>inflateInternal(inflater, R.layout.item_details_good_recommended, root, attachToRoot, bindingComponent);
  }

  /**
   * For a view already inflated from this layout; the lookup is keyed by
   * item_details_good_recommended, so the view must be the root of that layout.
   */
  public static ItemDetailsGoodRecommendedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsGoodRecommendedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemDetailsGoodRecommendedBinding)bind(bindingComponent, view, R.layout.item_details_good_recommended);
  }
}
