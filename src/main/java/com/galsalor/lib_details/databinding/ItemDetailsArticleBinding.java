/*
 * Gives typed access to llLayout, the one container of item_details_article, with static helpers
 * that inflate the layout or wrap an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one, and those hand this layout id
 * to ViewDataBinding.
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
 * Typed binding for layout item_details_article; the view fields are final and set once by the constructor.
 */
public abstract class ItemDetailsArticleBinding extends ViewDataBinding {
  /**
   * A LinearLayout, so children added to it by code are stacked along its orientation.
   */
  @NonNull
  public final android.widget.LinearLayout llLayout;

  /**
   * Stores the container only after super has taken the root and the local field count.
   */
  protected ItemDetailsArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayout = llLayout;
  }

  @NonNull
  public static ItemDetailsArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // root is null and attachToRoot is false, so the item comes back detached and without layout
    // params from a parent.
    return ViewDataBinding.<ItemDetailsArticleBinding>inflateInternal(inflater, R.layout.item_details_article, null, false, bindingComponent);
  }

  @NonNull
  public static ItemDetailsArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDetailsArticleBinding>inflateInternal(inflater, R.layout.item_details_article, root, attachToRoot, bindingComponent);
  }

  public static ItemDetailsArticleBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsArticleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view came from item_details_article, the layout id passed here.
    return (ItemDetailsArticleBinding)bind(bindingComponent, view, R.layout.item_details_article);
  }
}
