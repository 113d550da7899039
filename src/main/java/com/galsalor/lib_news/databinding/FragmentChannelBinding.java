/*
 * Exposes the list and refresh views of fragment_channel as typed fields and offers static ways to
 * obtain an instance. Each overload without a component argument looks up DataBindingUtil's
 * default component and forwards to the matching overload that takes one. That overload inflates
 * R.layout.fragment_channel through inflateInternal. bind follows the same route for a view that
 * already exists.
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
 * Typed binding for layout fragment_channel; the view fields are final and set once by the constructor.
 */
public abstract class FragmentChannelBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView homeList;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  protected FragmentChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView homeList,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
    // The local field count goes on to ViewDataBinding, which uses it as the number of observable
    // fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.homeList = homeList;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent and attachToRoot false mean the returned binding's root is not added to any
    // view group.
    return ViewDataBinding.<FragmentChannelBinding>inflateInternal(inflater, R.layout.fragment_channel, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is given but attachToRoot is false, root only supplies layout parameters and the
    // new view stays unattached.
    return ViewDataBinding.<FragmentChannelBinding>inflateInternal(inflater, R.layout.fragment_channel, root, attachToRoot, bindingComponent);
  }

  public static FragmentChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChannelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which layout to bind; the cast assumes the view was
    // inflated from fragment_channel.
    return (FragmentChannelBinding)bind(bindingComponent, view, R.layout.fragment_channel);
  }
}
