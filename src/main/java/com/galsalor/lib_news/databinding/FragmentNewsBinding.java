/*
 * Exposes the menu icon, menu list and pager of fragment_news as typed fields and provides static
 * factories. Overloads without a component use DataBindingUtil's default one and forward to the
 * overloads that take a component. Those overloads inflate R.layout.fragment_news through
 * inflateInternal. bind instead wraps a view that already exists.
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
 * Typed binding for layout fragment_news; the view fields are final and set once by the constructor.
 */
public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivMenu;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMenu;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivMenu,
      androidx.recyclerview.widget.RecyclerView rvMenu,
      androidx.viewpager.widget.ViewPager viewPager) {
    // The local field count is passed to ViewDataBinding for its observable-field tracking; the
    // three views are assigned afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenu = ivMenu;
    this.rvMenu = rvMenu;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // There is no parent and the view is not attached, so the caller must place the returned root
    // in a hierarchy.
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the root to the given parent. With false, the parent only shapes the
    // layout parameters.
    return ViewDataBinding.<FragmentNewsBinding>inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, bindingComponent);
  }

  public static FragmentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from fragment_news, whose layout id drives which
    // binding is created.
    return (FragmentNewsBinding)bind(bindingComponent, view, R.layout.fragment_news);
  }
}
