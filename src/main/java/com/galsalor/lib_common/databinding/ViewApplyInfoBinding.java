/*
 * Declares the typed handle on view_apply_info: a LinearLayout and a TextView as public final
 * fields that the constructor fills once. The static inflate and bind overloads all resolve
 * through ViewDataBinding with R.layout.view_apply_info. The library then creates the matching
 * Impl, and the overloads that take no component supply DataBindingUtil.getDefaultComponent().
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Typed binding for layout view_apply_info: the sign-up button of an activity.
 */
public abstract class ViewApplyInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout saveLl;

  @NonNull
  public final android.widget.TextView saveText;

  protected ViewApplyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout saveLl,
      android.widget.TextView saveText) {
    // Hands the observable count to the base class before storing the views; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.saveLl = saveLl;
    this.saveText = saveText;
  }

  @NonNull
  public static ViewApplyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root still lends its layout parameters but the tree is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewApplyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewApplyInfoBinding>inflateInternal(inflater, R.layout.view_apply_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewApplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewApplyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the inflated root has no container; the caller must add it.
    return ViewDataBinding.<ViewApplyInfoBinding>inflateInternal(inflater, R.layout.view_apply_info, null, false, component);
  }

  public static ViewApplyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewApplyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind returns the base ViewDataBinding type.
    return (ViewApplyInfoBinding)bind(component, view, R.layout.view_apply_info);
  }
}
