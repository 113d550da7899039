/*
 * Provides inflate and bind factories for item_new_comment_title but declares no view fields, so a
 * caller reaches the layout only through getRoot(). Each overload either supplies
 * DataBindingUtil's default component or uses the one given, then passes the layout id to
 * ViewDataBinding.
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
 * Typed binding for layout item_new_comment_title; the view fields are final and set once by the constructor.
 */
public abstract class ItemNewCommentTitleBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; there are no views to store.
   */
  protected ItemNewCommentTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemNewCommentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The result still carries the inflated root view even though no child views are exposed.
    return ViewDataBinding.<ItemNewCommentTitleBinding>inflateInternal(inflater, R.layout.item_new_comment_title, null, false, bindingComponent);
  }

  @NonNull
  public static ItemNewCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemNewCommentTitleBinding>inflateInternal(inflater, R.layout.item_new_comment_title, root, attachToRoot, bindingComponent);
  }

  public static ItemNewCommentTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewCommentTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of item_new_comment_title, the only layout id this lookup uses.
    return (ItemNewCommentTitleBinding)bind(bindingComponent, view, R.layout.item_new_comment_title);
  }
}
