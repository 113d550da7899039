/*
 * Typed base binding for item_details_comment that exposes seven views of that layout, among them
 * a nested RecyclerView, as final fields set once. The inflate overloads that take no component
 * fetch DataBindingUtil's default and delegate to the deprecated ones. Those call inflateInternal
 * with this layout id. bind does the same for a view that is already inflated. Instances come from
 * a concrete subclass through the protected constructor.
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
 * Typed binding for layout item_details_comment; the view fields are final and set once by the constructor.
 */
public abstract class ItemDetailsCommentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivHeader;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCommentRefer;

  @NonNull
  public final android.widget.TextView tvComment;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvData;

  @NonNull
  public final android.widget.TextView tvLikeCount;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Parameters are in alphabetical name order: ivHeader, rvCommentRefer, tvComment, tvContent,
   * tvData, tvLikeCount, tvName. A subclass must pass its mapped views in exactly this order.
   */
  protected ItemDetailsCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivHeader,
      androidx.recyclerview.widget.RecyclerView rvCommentRefer,
      android.widget.TextView tvComment,
      android.widget.TextView tvContent,
      android.widget.TextView tvData,
      android.widget.TextView tvLikeCount,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.rvCommentRefer = rvCommentRefer;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvData = tvData;
    this.tvLikeCount = tvLikeCount;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemDetailsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent with attachToRoot false returns a detached root that the caller must add.
    return ViewDataBinding.<ItemDetailsCommentBinding>inflateInternal(inflater, R.layout.item_details_comment, null, false, bindingComponent);
  }

  @NonNull
  public static ItemDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a parent given, the parent can supply layout parameters, and attachToRoot decides
    // whether the root is also added to it.
    return ViewDataBinding.<ItemDetailsCommentBinding>inflateInternal(inflater, R.layout.item_details_comment, root, attachToRoot, bindingComponent);
  }

  public static ItemDetailsCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_details_comment.
    return (ItemDetailsCommentBinding)bind(bindingComponent, view, R.layout.item_details_comment);
  }
}
