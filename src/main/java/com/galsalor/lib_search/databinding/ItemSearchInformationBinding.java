/*
 * Gives typed access to the four views of layout item_search_information: two TextViews and two
 * ImageViews. The binding is made by inflating that layout or by binding a view already inflated
 * from it. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated twins. Those twins call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.item_search_information. A subclass passes all four looked-up views to the
 * protected constructor.
 */
package com.galsalor.lib_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_search.R;

/**
 * Typed binding for layout item_search_information; the view fields are final and set once by the constructor.
 */
public abstract class ItemSearchInformationBinding extends ViewDataBinding {
  /**
   * Final, non-null TextView with id author_and_time.
   */
  @NonNull
  public final android.widget.TextView authorAndTime;

  /**
   * Final, non-null ImageView with id iv_cover.
   */
  @NonNull
  public final android.widget.ImageView ivCover;

  /**
   * Final, non-null ImageView with id iv_cover_play, separate from ivCover.
   */
  @NonNull
  public final android.widget.ImageView ivCoverPlay;

  @NonNull
  public final android.widget.TextView tvArticleTitle;

  /**
   * Parameters run authorAndTime, ivCover, ivCoverPlay, tvArticleTitle. Two arguments share each
   * type, so swapping a pair would still compile but would wire the fields to the wrong views.
   */
  protected ItemSearchInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView authorAndTime,
      android.widget.ImageView ivCover,
      android.widget.ImageView ivCoverPlay,
      android.widget.TextView tvArticleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorAndTime = authorAndTime;
    this.ivCover = ivCover;
    this.ivCoverPlay = ivCoverPlay;
    this.tvArticleTitle = tvArticleTitle;
  }

  @NonNull
  public static ItemSearchInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns a detached root; the caller adds getRoot() to a container.
    return ViewDataBinding.<ItemSearchInformationBinding>inflateInternal(inflater, R.layout.item_search_information, null, false, bindingComponent);
  }

  @NonNull
  public static ItemSearchInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true; otherwise root gives layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSearchInformationBinding>inflateInternal(inflater, R.layout.item_search_information, root, attachToRoot, bindingComponent);
  }

  public static ItemSearchInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchInformationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Assumes the view came from item_search_information and casts the result to this type.
    return (ItemSearchInformationBinding)bind(bindingComponent, view, R.layout.item_search_information);
  }
}
