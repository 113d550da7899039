/*
 * Gives typed access to nine views of news_item_advertisement_image: a CardView, three ImageViews,
 * a LinearLayout and four TextViews. Inflate and bind overloads all end in ViewDataBinding's
 * inflateInternal or bind with this layout's id. Any overload without a component passes
 * DataBindingUtil.getDefaultComponent(). The concrete subclass resolves the views from its mapped
 * array and passes them to the protected constructor, where each final field is set once.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_news.R;

/**
 * Typed binding for layout news_item_advertisement_image; the view fields are final and set once by the constructor.
 */
public abstract class NewsItemAdvertisementImageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final android.widget.ImageView ivAdvertisementPlayer;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.ImageView ivLiveing;

  @NonNull
  public final android.widget.LinearLayout llLiveing;

  @NonNull
  public final android.widget.TextView tvAdType;

  @NonNull
  public final android.widget.TextView tvAdvertisementNarration;

  @NonNull
  public final android.widget.TextView tvAdvertisementTag;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The order here differs from slot order. cardView comes from slot 1, ivAdvertisementPlayer from
   * 3, ivCover from 2 and ivLiveing from 5. After them come llLiveing from 4, tvAdType from 8,
   * tvAdvertisementNarration from 9, tvAdvertisementTag from 6 and tvTitle from 7.
   */
  protected NewsItemAdvertisementImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cardView,
      android.widget.ImageView ivAdvertisementPlayer,
      android.widget.ImageView ivCover,
      android.widget.ImageView ivLiveing,
      android.widget.LinearLayout llLiveing,
      android.widget.TextView tvAdType,
      android.widget.TextView tvAdvertisementNarration,
      android.widget.TextView tvAdvertisementTag,
      android.widget.TextView tvTitle) {
    // The base class is set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivAdvertisementPlayer = ivAdvertisementPlayer;
    this.ivCover = ivCover;
    this.ivLiveing = ivLiveing;
    this.llLiveing = llLiveing;
    this.tvAdType = tvAdType;
    this.tvAdvertisementNarration = tvAdvertisementNarration;
    this.tvAdvertisementTag = tvAdvertisementTag;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static NewsItemAdvertisementImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, null unless set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsItemAdvertisementImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach: the caller gets a detached root.
    return ViewDataBinding.<NewsItemAdvertisementImageBinding>inflateInternal(inflater, R.layout.news_item_advertisement_image, null, false, bindingComponent);
  }

  @NonNull
  public static NewsItemAdvertisementImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given, its layout params apply to the root, which is attached only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsItemAdvertisementImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates by this layout's id, so the result is always this binding type.
    return ViewDataBinding.<NewsItemAdvertisementImageBinding>inflateInternal(inflater, R.layout.news_item_advertisement_image, root, attachToRoot, bindingComponent);
  }

  public static NewsItemAdvertisementImageBinding bind(@NonNull View view) {
    // The view passed must be the root of a news_item_advertisement_image layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsItemAdvertisementImageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the layout id matching; a view from another layout does not yield this
    // type.
    return (NewsItemAdvertisementImageBinding)bind(bindingComponent, view, R.layout.news_item_advertisement_image);
  }
}
