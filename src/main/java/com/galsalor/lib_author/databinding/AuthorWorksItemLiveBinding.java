/*
 * Gives typed references to the views of the author_works_item_live layout, plus static factories
 * that either inflate the layout or wrap a view already inflated from it. Each factory without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * twin, which calls ViewDataBinding's inflateInternal or bind with
 * R.layout.author_works_item_live. The protected constructor only stores views a subclass has
 * already found.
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
 * Typed binding for layout author_works_item_live; the view fields are final and set once by the constructor.
 */
public abstract class AuthorWorksItemLiveBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.ImageView ivLiveing;

  @NonNull
  public final android.widget.LinearLayout llLiveing;

  @NonNull
  public final android.widget.TextView partNameText;

  @NonNull
  public final android.widget.RelativeLayout rlRoot;

  @NonNull
  public final android.widget.TextView tvStatus;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvWatchCount;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and
   * AuthorWorksItemLiveBindingImpl passes 0; each view argument is stored unchecked, so the
   * subclass must pass the view from the matching index.
   */
  protected AuthorWorksItemLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCover,
      android.widget.ImageView ivLiveing,
      android.widget.LinearLayout llLiveing,
      android.widget.TextView partNameText,
      android.widget.RelativeLayout rlRoot,
      android.widget.TextView tvStatus,
      android.widget.TextView tvTitle,
      android.widget.TextView tvWatchCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivLiveing = ivLiveing;
    this.llLiveing = llLiveing;
    this.partNameText = partNameText;
    this.rlRoot = rlRoot;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvWatchCount = tvWatchCount;
  }

  @NonNull
  public static AuthorWorksItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthorWorksItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the view comes back detached and LayoutInflater
    // builds no LayoutParams from the layout root's width and height.
    return ViewDataBinding.<AuthorWorksItemLiveBinding>inflateInternal(inflater, R.layout.author_works_item_live, null, false, bindingComponent);
  }

  @NonNull
  public static AuthorWorksItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AuthorWorksItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is the RecyclerView and attachToRoot is false, the item gets LayoutParams from its
    // root attributes but is left for the RecyclerView to add.
    return ViewDataBinding.<AuthorWorksItemLiveBinding>inflateInternal(inflater, R.layout.author_works_item_live, root, attachToRoot, bindingComponent);
  }

  public static AuthorWorksItemLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AuthorWorksItemLiveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the mapper which binding class to build, so the view must be the root of
    // this layout.
    return (AuthorWorksItemLiveBinding)bind(bindingComponent, view, R.layout.author_works_item_live);
  }
}
