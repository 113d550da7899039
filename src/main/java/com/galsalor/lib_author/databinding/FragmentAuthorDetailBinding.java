/*
 * Holds references to the RecyclerView and SmartRefreshLayout of the fragment_author_detail
 * layout, with static inflate and bind factories that route to ViewDataBinding using
 * R.layout.fragment_author_detail. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and call the deprecated overload that takes one.
 */
package com.galsalor.lib_author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_author.R;

/**
 * Typed binding for layout fragment_author_detail; the view fields are final and set once by the constructor.
 */
public abstract class FragmentAuthorDetailBinding extends ViewDataBinding {
  /**
   * rv and srlLayout are plain view references; this binding sets no adapter, layout manager or
   * refresh listener, so a caller must set them before the list shows or refreshes.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlLayout;

  /**
   * rv comes first here though it sits in slot 2 and srlLayout in slot 1 of
   * FragmentAuthorDetailBindingImpl's map.
   */
  protected FragmentAuthorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rv,
      com.scwang.smartrefresh.layout.SmartRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.srlLayout = srlLayout;
  }

  @NonNull
  public static FragmentAuthorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentAuthorDetailBinding>inflateInternal(inflater, R.layout.fragment_author_detail, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentAuthorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentAuthorDetailBinding>inflateInternal(inflater, R.layout.fragment_author_detail, root, attachToRoot, bindingComponent);
  }

  public static FragmentAuthorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthorDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_author_detail inflation, since the layout id picks
    // the binding class; the result is cast to this type.
    return (FragmentAuthorDetailBinding)bind(bindingComponent, view, R.layout.fragment_author_detail);
  }
}
