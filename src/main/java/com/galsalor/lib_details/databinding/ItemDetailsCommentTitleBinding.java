/*
 * Typed base binding for item_details_comment_title that exposes one text view, tvName, as a final
 * field set by the protected constructor. The inflate overloads without a component use
 * DataBindingUtil's default and delegate to the deprecated ones, which pass this layout id to
 * inflateInternal. bind wraps a view that is already inflated.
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
 * Typed binding for layout item_details_comment_title; the view fields are final and set once by the constructor.
 */
public abstract class ItemDetailsCommentTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  /**
   * The subclass must pass the view it mapped for tv_name here.
   */
  protected ItemDetailsCommentTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemDetailsCommentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and attachToRoot false return a detached root for the caller to add.
    return ViewDataBinding.<ItemDetailsCommentTitleBinding>inflateInternal(inflater, R.layout.item_details_comment_title, null, false, bindingComponent);
  }

  @NonNull
  public static ItemDetailsCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a parent, layout parameters can come from it, and attachToRoot decides whether the root
    // is also added.
    return ViewDataBinding.<ItemDetailsCommentTitleBinding>inflateInternal(inflater, R.layout.item_details_comment_title, root, attachToRoot, bindingComponent);
  }

  public static ItemDetailsCommentTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsCommentTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_details_comment_title.
    return (ItemDetailsCommentTitleBinding)bind(bindingComponent, view, R.layout.item_details_comment_title);
  }
}
