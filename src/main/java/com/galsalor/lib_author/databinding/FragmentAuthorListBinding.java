/*
 * Holds references to the LinearLayout emptyLl, the RecyclerView and the SmartRefreshLayout of
 * fragment_author_list, with static factories that inflate that layout or wrap an existing view
 * through ViewDataBinding and R.layout.fragment_author_list. Factories without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overload that takes one.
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
 * Typed binding for layout fragment_author_list; the view fields are final and set once by the constructor.
 */
public abstract class FragmentAuthorListBinding extends ViewDataBinding {
  /**
   * emptyLl, rvAuthorList and srlLayout are independent; the binding changes no visibility, so a
   * caller switching between the list and emptyLl must set both.
   */
  @NonNull
  public final android.widget.LinearLayout emptyLl;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAuthorList;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlLayout;

  /**
   * The three views are stored in parameter order, so a subclass must cast each from the slot that
   * its map assigns to that id.
   */
  protected FragmentAuthorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout emptyLl,
      androidx.recyclerview.widget.RecyclerView rvAuthorList,
      com.scwang.smartrefresh.layout.SmartRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLl = emptyLl;
    this.rvAuthorList = rvAuthorList;
    this.srlLayout = srlLayout;
  }

  @NonNull
  public static FragmentAuthorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentAuthorListBinding>inflateInternal(inflater, R.layout.fragment_author_list, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentAuthorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuthorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentAuthorListBinding>inflateInternal(inflater, R.layout.fragment_author_list, root, attachToRoot, bindingComponent);
  }

  public static FragmentAuthorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthorListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects the binding class, so view must be the root of a fragment_author_list
    // inflation; the result is cast to this type.
    return (FragmentAuthorListBinding)bind(bindingComponent, view, R.layout.fragment_author_list);
  }
}
