/*
 * Abstract data-binding type for the view_nft_base_info layout. Its inflate and bind factories
 * pass that layout id to ViewDataBinding, which builds the concrete binding. The shorter overloads
 * fall back to DataBindingUtil's default component.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * Binding for R.layout.view_nft_base_info, which binds no views by id.
 */
public abstract class ViewNftBaseInfoBinding extends androidx.databinding.ViewDataBinding {

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   * ViewNftBaseInfoBindingImpl passes 0.
   */
  protected ViewNftBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewNftBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component parameter is marked @Nullable, so a null default component is passed through
    // as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNftBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewNftBaseInfoBinding>inflateInternal(inflater, R.layout.view_nft_base_info, root, attachToRoot, component);
  }

  public static ViewNftBaseInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNftBaseInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, and the cast matches only when view is the root of a
    // view_nft_base_info layout.
    return (ViewNftBaseInfoBinding)bind(component, view, R.layout.view_nft_base_info);
  }
}
