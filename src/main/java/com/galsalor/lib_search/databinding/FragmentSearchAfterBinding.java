/*
 * Gives typed access to the result list and the pager of fragment_search_after, either by
 * inflating the layout or by wrapping an inflated view. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_search_after. bind resolves through the
 * data binding mapper, which requires the root tag "layout/fragment_search_after_0".
 */
package com.galsalor.lib_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_search.R;

/**
 * Typed binding for layout fragment_search_after; the view fields are final and set once by the constructor.
 */
public abstract class FragmentSearchAfterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSearchResult;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpList;

  protected FragmentSearchAfterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvSearchResult,
      androidx.viewpager.widget.ViewPager vpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSearchResult = rvSearchResult;
    this.vpList = vpList;
  }

  @NonNull
  public static FragmentSearchAfterBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves the default component at call time, so a component set later through
    // DataBindingUtil applies to later inflations.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the returned root is detached and lacks parent layout params.
    return ViewDataBinding.<FragmentSearchAfterBinding>inflateInternal(inflater, R.layout.fragment_search_after, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentSearchAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Whether the root is attached to root follows attachToRoot, and root also supplies layout
    // params when it is given.
    return ViewDataBinding.<FragmentSearchAfterBinding>inflateInternal(inflater, R.layout.fragment_search_after, root, attachToRoot, bindingComponent);
  }

  public static FragmentSearchAfterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchAfterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // A view tagged for another layout makes the mapper throw IllegalArgumentException before this
    // cast is reached.
    return (FragmentSearchAfterBinding)bind(bindingComponent, view, R.layout.fragment_search_after);
  }
}
