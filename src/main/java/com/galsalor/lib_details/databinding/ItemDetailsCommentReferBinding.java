/*
 * Typed base binding for item_details_comment_refer that exposes four text views as final fields,
 * set once by the protected constructor. The inflate overloads that take no component use
 * DataBindingUtil's default and delegate to the deprecated ones. Those call inflateInternal with
 * this layout id. bind casts the binding made for an already inflated view.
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
 * Typed binding for layout item_details_comment_refer; the view fields are final and set once by the constructor.
 */
public abstract class ItemDetailsCommentReferBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvComment;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvData;

  @NonNull
  public final android.widget.TextView tvLikeCount;

  /**
   * Views arrive in alphabetical order (tvComment, tvContent, tvData, tvLikeCount), which differs
   * from the layout's slot order, so subclasses must match them by position here.
   */
  protected ItemDetailsCommentReferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvComment,
      android.widget.TextView tvContent,
      android.widget.TextView tvData,
      android.widget.TextView tvLikeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvData = tvData;
    this.tvLikeCount = tvLikeCount;
  }

  @NonNull
  public static ItemDetailsCommentReferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsCommentReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and attachToRoot false give a detached root that the caller must add.
    return ViewDataBinding.<ItemDetailsCommentReferBinding>inflateInternal(inflater, R.layout.item_details_comment_refer, null, false, bindingComponent);
  }

  @NonNull
  public static ItemDetailsCommentReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsCommentReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDetailsCommentReferBinding>inflateInternal(inflater, R.layout.item_details_comment_refer, root, attachToRoot, bindingComponent);
  }

  public static ItemDetailsCommentReferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsCommentReferBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only if the view was inflated from item_details_comment_refer.
    return (ItemDetailsCommentReferBinding)bind(bindingComponent, view, R.layout.item_details_comment_refer);
  }
}
