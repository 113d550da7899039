/*
 * Gives typed access to the ten text views of layout item_esg_data and offers the ways to get a
 * binding for it. The overloads without a component argument pass the library's default component
 * to the deprecated ones. Those call inflateInternal with the item_esg_data layout id, and the
 * bind pair does the same for a view that already exists. A subclass supplies all ten views
 * through the protected constructor.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_news.R;

/**
 * Typed binding for layout item_esg_data; the view fields are final and set once by the constructor.
 */
public abstract class ItemEsgDataBinding extends ViewDataBinding {
  /**
   * All ten text view fields are public and final, and each is set exactly once, in the
   * constructor.
   */
  @NonNull
  public final android.widget.TextView tvBusiness;

  @NonNull
  public final android.widget.TextView tvCode;

  @NonNull
  public final android.widget.TextView tvEnergy;

  /**
   * The field names follow the view ids of the layout, for example tvEnterpriseName for
   * tv_enterprise_name.
   */
  @NonNull
  public final android.widget.TextView tvEnterpriseName;

  @NonNull
  public final android.widget.TextView tvEnvironment;

  @NonNull
  public final android.widget.TextView tvLabor;

  @NonNull
  public final android.widget.TextView tvLevel;

  @NonNull
  public final android.widget.TextView tvProduct;

  @NonNull
  public final android.widget.TextView tvRisk;

  @NonNull
  public final android.widget.TextView tvScore;

  /**
   * The parameters come in alphabetical order of field name, not in layout order. A subclass must
   * therefore pass its views in this exact order, or two views of the same type would be swapped
   * without any error.
   */
  protected ItemEsgDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvBusiness,
      android.widget.TextView tvCode,
      android.widget.TextView tvEnergy,
      android.widget.TextView tvEnterpriseName,
      android.widget.TextView tvEnvironment,
      android.widget.TextView tvLabor,
      android.widget.TextView tvLevel,
      android.widget.TextView tvProduct,
      android.widget.TextView tvRisk,
      android.widget.TextView tvScore) {
    // Initializes the library base with the component, root view and observed-field count before
    // any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBusiness = tvBusiness;
    this.tvCode = tvCode;
    this.tvEnergy = tvEnergy;
    this.tvEnterpriseName = tvEnterpriseName;
    this.tvEnvironment = tvEnvironment;
    this.tvLabor = tvLabor;
    this.tvLevel = tvLevel;
    this.tvProduct = tvProduct;
    this.tvRisk = tvRisk;
    this.tvScore = tvScore;
  }

  @NonNull
  public static ItemEsgDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEsgDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return ViewDataBinding.<ItemEsgDataBinding>inflateInternal(inflater, R.layout.item_esg_data, null, false, bindingComponent);
  }

  @NonNull
  public static ItemEsgDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params; with true the new root view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEsgDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemEsgDataBinding>inflateInternal(inflater, R.layout.item_esg_data, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated, using the default component, instead of inflating a new
   * one.
   */
  public static ItemEsgDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEsgDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Resolves the binding for item_esg_data through the base class and casts it to this type.
    return (ItemEsgDataBinding)bind(bindingComponent, view, R.layout.item_esg_data);
  }
}
