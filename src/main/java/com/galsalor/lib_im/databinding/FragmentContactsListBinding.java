/*
 * Abstract binding for fragment_contacts_list that exposes its one RecyclerView and the static
 * ways to get an instance. Each inflate or bind overload without a component passes
 * DataBindingUtil's default component to its deprecated twin, which hands the layout id to
 * ViewDataBinding. A subclass supplies the view through the protected constructor.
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
 * Binding for fragment_contacts_list.
 */
public abstract class FragmentContactsListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView tempChartListRlv;

  protected FragmentContactsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView tempChartListRlv) {
    // _localFieldCount is how many observable fields the subclass tracks; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tempChartListRlv = tempChartListRlv;
  }

  @NonNull
  public static FragmentContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_contacts_list under root; with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentContactsListBinding>inflateInternal(inflater, R.layout.fragment_contacts_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root gets no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<FragmentContactsListBinding>inflateInternal(inflater, R.layout.fragment_contacts_list, null, false, component);
  }

  public static FragmentContactsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_contacts_list.
    return (FragmentContactsListBinding)bind(component, view, R.layout.fragment_contacts_list);
  }
}
