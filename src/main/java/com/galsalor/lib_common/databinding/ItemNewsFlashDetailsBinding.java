/*
 * Exposes the views of the item_news_flash_details layout as final fields and offers static
 * factories that either inflate the layout or attach to a view already inflated from it. Every
 * inflate overload ends in inflateInternal with R.layout.item_news_flash_details, and every bind
 * overload ends in the base bind with the same id, so the layout id decides which concrete binding
 * fills these fields. The one- and three-argument forms pass DataBindingUtil.getDefaultComponent()
 * to the deprecated forms that take a component.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Typed binding for layout item_news_flash_details: one news flash: its date card, time, title and text.
 */
public abstract class ItemNewsFlashDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout cardDate;

  @NonNull
  public final android.widget.TextView tvDay;

  @NonNull
  public final android.widget.TextView tvNarration;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvYearAndMonth;

  @NonNull
  public final android.widget.LinearLayout view;

  /**
   * Takes the views already found in the inflated tree, in field order. _localFieldCount is the
   * number of observed fields the subclass tracks.
   */
  protected ItemNewsFlashDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout cardDate,
      android.widget.TextView tvDay,
      android.widget.TextView tvNarration,
      android.widget.TextView tvTime,
      android.widget.TextView tvTitle,
      android.widget.TextView tvYearAndMonth,
      android.widget.LinearLayout view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDate = cardDate;
    this.tvDay = tvDay;
    this.tvNarration = tvNarration;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvYearAndMonth = tvYearAndMonth;
    this.view = view;
  }

  @NonNull
  public static ItemNewsFlashDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsFlashDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsFlashDetailsBinding>inflateInternal(inflater, R.layout.item_news_flash_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsFlashDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsFlashDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root gets no layout parameters from a container at inflation time and is
    // not added anywhere.
    return ViewDataBinding.<ItemNewsFlashDetailsBinding>inflateInternal(inflater, R.layout.item_news_flash_details, null, false, component);
  }

  public static ItemNewsFlashDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsFlashDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a tree inflated from item_news_flash_details.
    return (ItemNewsFlashDetailsBinding)bind(component, view, R.layout.item_news_flash_details);
  }
}
