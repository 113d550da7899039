/*
 * Exposes the refresh layout and list of fragment_esg as typed fields and provides static
 * factories. The overloads without a component fill in DataBindingUtil's default component and
 * call the overloads that take one explicitly. Those overloads inflate R.layout.fragment_esg via
 * inflateInternal or, for bind, attach to a view that already exists.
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
 * Typed binding for layout fragment_esg; the view fields are final and set once by the constructor.
 */
public abstract class FragmentEsgBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvEsg;

  protected FragmentEsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvEsg) {
    // The field count is handed to ViewDataBinding, which tracks that many observable fields; the
    // views are stored after this call.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvEsg = rvEsg;
  }

  @NonNull
  public static FragmentEsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // There is no parent and attachToRoot is false, so the inflated root belongs to no view group
    // until the caller adds it.
    return ViewDataBinding.<FragmentEsgBinding>inflateInternal(inflater, R.layout.fragment_esg, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentEsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the root is added to the given parent. Otherwise the parent only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentEsgBinding>inflateInternal(inflater, R.layout.fragment_esg, root, attachToRoot, bindingComponent);
  }

  public static FragmentEsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEsgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having come from fragment_esg; the layout id selects which
    // binding is built.
    return (FragmentEsgBinding)bind(bindingComponent, view, R.layout.fragment_esg);
  }
}
