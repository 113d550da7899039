/*
 * Binding type for the fragment_author_list_jmg layout, exposing a RecyclerView and the
 * SmartRefreshLayout as final fields. FragmentAuthorListJmgBindingImpl supplies both views through
 * the protected constructor. The inflate overloads reach ViewDataBinding.inflateInternal with
 * R.layout.fragment_author_list_jmg, either under a parent or with none. The bind overloads wrap
 * an existing root view. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentAuthorListJmgBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAuthorList;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  /**
   * Views are passed by position, with the RecyclerView before the refresh layout, so this order
   * must match the subclass's arguments.
   */
  protected FragmentAuthorListJmgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAuthorList, SmartRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAuthorList = rvAuthorList;
    this.srlLayout = srlLayout;
  }

  @NonNull
  public static FragmentAuthorListJmgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorListJmgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthorListJmgBinding>inflateInternal(inflater, R.layout.fragment_author_list_jmg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthorListJmgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthorListJmgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must place the returned root itself.
    return ViewDataBinding.<FragmentAuthorListJmgBinding>inflateInternal(inflater, R.layout.fragment_author_list_jmg, null, false, component);
  }

  public static FragmentAuthorListJmgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthorListJmgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_author_list_jmg layout.
    return (FragmentAuthorListJmgBinding)bind(component, view, R.layout.fragment_author_list_jmg);
  }
}
