/*
 * Abstract binding for newspaper_fragment that holds its RecyclerView and SmartRefreshLayout as
 * final fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.newspaper_fragment. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass that comes back is chosen by the
 * data-binding mapper, not here.
 */
package com.galsalor.lib_digital_newspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_digital_newspaper.R;

/**
 * Binding for newspaper_fragment.
 */
public abstract class NewspaperFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNewspaper;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlLayout;

  protected NewspaperFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvNewspaper,
      com.scwang.smartrefresh.layout.SmartRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNewspaper = rvNewspaper;
    this.srlLayout = srlLayout;
  }

  @NonNull
  public static NewspaperFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewspaperFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<NewspaperFragmentBinding>inflateInternal(inflater, R.layout.newspaper_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewspaperFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewspaperFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view with no layout parameters taken from a
    // parent.
    return ViewDataBinding.<NewspaperFragmentBinding>inflateInternal(inflater, R.layout.newspaper_fragment, null, false, component);
  }

  public static NewspaperFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewspaperFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view under R.layout.newspaper_fragment and casts it to this
    // type.
    return (NewspaperFragmentBinding)bind(component, view, R.layout.newspaper_fragment);
  }
}
