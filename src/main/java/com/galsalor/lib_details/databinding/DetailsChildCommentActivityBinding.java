/*
 * Gives typed access to the four views of layout details_child_comment_activity: an input field,
 * the included title binding, a list and a SmartRefreshLayout container. It builds that binding by
 * inflating the layout or by wrapping an existing view. Calls without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the overload that takes one.
 */
package com.galsalor.lib_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_details.R;

/**
 * Typed binding for layout details_child_comment_activity; the view fields are final and set once by the constructor.
 */
public abstract class DetailsChildCommentActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etInput;

  @NonNull
  public final com.galsalor.lib_common.databinding.BaseTitleBinding include;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  /**
   * This is a SmartRefreshLayout, while srlLayout in ActivityDetailsMainBinding is a
   * SwipeRefreshLayout. Code shared between the two screens must use each type's own API.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlLayout;

  protected DetailsChildCommentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etInput,
      com.galsalor.lib_common.databinding.BaseTitleBinding include,
      androidx.recyclerview.widget.RecyclerView rvList,
      com.scwang.smartrefresh.layout.SmartRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.include = include;
    // Makes this binding the include's container, so a rebind that the include requests is passed
    // up here.
    setContainedBinding(this.include);
    this.rvList = rvList;
    this.srlLayout = srlLayout;
  }

  @NonNull
  public static DetailsChildCommentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsChildCommentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // root is null and attachToRoot is false, so the hierarchy comes back detached and without
    // layout params from a parent.
    return ViewDataBinding.<DetailsChildCommentActivityBinding>inflateInternal(inflater, R.layout.details_child_comment_activity, null, false, bindingComponent);
  }

  @NonNull
  public static DetailsChildCommentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root (if given) only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailsChildCommentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DetailsChildCommentActivityBinding>inflateInternal(inflater, R.layout.details_child_comment_activity, root, attachToRoot, bindingComponent);
  }

  public static DetailsChildCommentActivityBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsChildCommentActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view came from details_child_comment_activity.
    return (DetailsChildCommentActivityBinding)bind(bindingComponent, view, R.layout.details_child_comment_activity);
  }
}
