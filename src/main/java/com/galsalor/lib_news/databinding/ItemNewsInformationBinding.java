/*
 * Gives typed access to the nine views of the item_news_information layout, so callers read fields
 * instead of looking views up by id. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout's id. Overloads that take no component argument fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds each view in the inflated
 * tree and hands it to the protected constructor, which is the only place the fields are set.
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
 * Typed binding for layout item_news_information; the view fields are final and set once by the constructor.
 */
public abstract class ItemNewsInformationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView authorAndTime;

  @NonNull
  public final androidx.cardview.widget.CardView cardCover;

  @NonNull
  public final android.widget.ImageView iconVideoStatus;

  @NonNull
  public final android.widget.ImageView iconVip;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.TextView readText;

  @NonNull
  public final android.widget.TextView tvArticleTitle;

  @NonNull
  public final android.widget.TextView tvCharge;

  @NonNull
  public final android.widget.TextView tvChargeTittle;

  /**
   * _localFieldCount tells the base class how many observable fields to watch, and the subclass
   * passes 0. The views must arrive in this parameter order. The subclass does not take them in
   * slot order: authorAndTime comes from slot 5 and cardCover from slot 7.
   */
  protected ItemNewsInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView authorAndTime,
      androidx.cardview.widget.CardView cardCover,
      android.widget.ImageView iconVideoStatus,
      android.widget.ImageView iconVip,
      android.widget.ImageView ivCover,
      android.widget.TextView readText,
      android.widget.TextView tvArticleTitle,
      android.widget.TextView tvCharge,
      android.widget.TextView tvChargeTittle) {
    // The base class must be set up before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorAndTime = authorAndTime;
    this.cardCover = cardCover;
    this.iconVideoStatus = iconVideoStatus;
    this.iconVip = iconVip;
    this.ivCover = ivCover;
    this.readText = readText;
    this.tvArticleTitle = tvArticleTitle;
    this.tvCharge = tvCharge;
    this.tvChargeTittle = tvChargeTittle;
  }

  @NonNull
  public static ItemNewsInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component stays null unless DataBindingUtil.setDefaultComponent was called
    // earlier.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false mean the root comes back detached, without layout params from any
    // parent.
    return ViewDataBinding.<ItemNewsInformationBinding>inflateInternal(inflater, R.layout.item_news_information, null, false, bindingComponent);
  }

  @NonNull
  public static ItemNewsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given, its layout params apply to the root, and attachToRoot true also adds
    // the root to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id fixes which layout is inflated, so the cast result always matches this type.
    return ViewDataBinding.<ItemNewsInformationBinding>inflateInternal(inflater, R.layout.item_news_information, root, attachToRoot, bindingComponent);
  }

  /**
   * Use this for a view already inflated from item_news_information. The view must be that
   * layout's root.
   */
  public static ItemNewsInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsInformationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The result is cast to this type, so a view from another layout does not yield this binding.
    return (ItemNewsInformationBinding)bind(bindingComponent, view, R.layout.item_news_information);
  }
}
