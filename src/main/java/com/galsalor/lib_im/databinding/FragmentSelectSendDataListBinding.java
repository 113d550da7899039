/*
 * Abstract binding for fragment_select_send_data_list that exposes a RecyclerView and a
 * SmartRefreshLayout, with static inflate and bind entry points. Overloads without a component
 * supply DataBindingUtil's default one to deprecated twins, which hand
 * R.layout.fragment_select_send_data_list to ViewDataBinding. The protected constructor keeps
 * whatever views a subclass passes.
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
 * Binding for fragment_select_send_data_list.
 */
public abstract class FragmentSelectSendDataListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView selectSendDataRlv;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlLayout;

  /**
   * Parameter order is selectSendDataRlv then srlLayout; the Impl passes bindings[2] then
   * bindings[1] to match it.
   */
  protected FragmentSelectSendDataListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView selectSendDataRlv,
      com.scwang.smartrefresh.layout.SmartRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectSendDataRlv = selectSendDataRlv;
    this.srlLayout = srlLayout;
  }

  @NonNull
  public static FragmentSelectSendDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that picks the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectSendDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the returned binding's root
    // is not added to it.
    return ViewDataBinding.<FragmentSelectSendDataListBinding>inflateInternal(inflater, R.layout.fragment_select_send_data_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectSendDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectSendDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached.
    return ViewDataBinding.<FragmentSelectSendDataListBinding>inflateInternal(inflater, R.layout.fragment_select_send_data_list, null, false, component);
  }

  public static FragmentSelectSendDataListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectSendDataListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from fragment_select_send_data_list.
    return (FragmentSelectSendDataListBinding)bind(component, view, R.layout.fragment_select_send_data_list);
  }
}
