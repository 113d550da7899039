/*
 * Holds typed references to the two ImageViews and the TextView of the article item layout, and
 * exposes the static ways to obtain such a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, both with
 * R.layout.item_action_details_article. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and the view references come from the subclass through
 * the protected constructor.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;

/**
 * Typed binding for layout item_action_details_article; the view fields are final and set once by the constructor.
 */
public abstract class ItemActionDetailsArticleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iconVideoStatus;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Arguments come in field order; the subclass picks them from its slot array, where the order
   * differs.
   */
  protected ItemActionDetailsArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iconVideoStatus,
      android.widget.ImageView ivCover,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconVideoStatus = iconVideoStatus;
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemActionDetailsArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionDetailsArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the view unattached, and the layout's root
    // layout_* attributes are not turned into LayoutParams.
    return ViewDataBinding.<ItemActionDetailsArticleBinding>inflateInternal(inflater, R.layout.item_action_details_article, null, false, bindingComponent);
  }

  @NonNull
  public static ItemActionDetailsArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets its LayoutParams apply; attachToRoot true also adds the view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionDetailsArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemActionDetailsArticleBinding>inflateInternal(inflater, R.layout.item_action_details_article, root, attachToRoot, bindingComponent);
  }

  public static ItemActionDetailsArticleBinding bind(@NonNull View view) {
    // Returns the binding already tied to this root view, or creates one if the view was inflated
    // from this layout without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionDetailsArticleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemActionDetailsArticleBinding)bind(bindingComponent, view, R.layout.item_action_details_article);
  }
}
