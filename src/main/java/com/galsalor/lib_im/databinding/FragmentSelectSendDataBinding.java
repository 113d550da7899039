/*
 * Abstract binding for fragment_select_send_data that exposes its RecyclerView and ViewPager, plus
 * static inflate and bind entry points. The overloads without a component fill in
 * DataBindingUtil's default component and call their deprecated twins, which pass
 * R.layout.fragment_select_send_data to ViewDataBinding. The protected constructor stores the
 * views a subclass hands it.
 */
package com.galsalor.lib_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_im.R;

/**
 * Binding for fragment_select_send_data.
 */
public abstract class FragmentSelectSendDataBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView userRoleRlv;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpList;

  /**
   * Views arrive in the order userRoleRlv, vpList, and a subclass must pass them in this order
   * whatever slots they occupy.
   */
  protected FragmentSelectSendDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView userRoleRlv,
      androidx.viewpager.widget.ViewPager vpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userRoleRlv = userRoleRlv;
    this.vpList = vpList;
  }

  @NonNull
  public static FragmentSelectSendDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectSendDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentSelectSendDataBinding>inflateInternal(inflater, R.layout.fragment_select_send_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectSendDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectSendDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentSelectSendDataBinding>inflateInternal(inflater, R.layout.fragment_select_send_data, null, false, component);
  }

  public static FragmentSelectSendDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectSendDataBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from fragment_select_send_data for the cast to hold.
    return (FragmentSelectSendDataBinding)bind(component, view, R.layout.fragment_select_send_data);
  }
}
