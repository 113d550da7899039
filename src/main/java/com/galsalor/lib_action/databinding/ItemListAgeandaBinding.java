/*
 * Offers typed handles to the eight views of the item_list_ageanda row: one card, one linear
 * group, three images and three text views. The constructor stores them in the order it receives
 * them. The inflate and bind overloads all resolve to R.layout.item_list_ageanda, and the short
 * ones supply DataBindingUtil.getDefaultComponent().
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
 * Typed binding for layout item_list_ageanda; the view fields are final and set once by the constructor.
 */
public abstract class ItemListAgeandaBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView authorAndTime;

  @NonNull
  public final androidx.cardview.widget.CardView cardCover;

  @NonNull
  public final android.widget.ImageView iconVideoStatus;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.ImageView ivLiveing;

  @NonNull
  public final android.widget.LinearLayout llLiveing;

  @NonNull
  public final android.widget.TextView tvArticleTitle;

  @NonNull
  public final android.widget.TextView tvStatus;

  /**
   * Parameters follow field-name order, not layout order. The subclass fills each from the
   * matching index, for example authorAndTime from index 8 and cardCover from index 1, so the
   * argument order here must stay in step with it.
   */
  protected ItemListAgeandaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView authorAndTime,
      androidx.cardview.widget.CardView cardCover,
      android.widget.ImageView iconVideoStatus,
      android.widget.ImageView ivCover,
      android.widget.ImageView ivLiveing,
      android.widget.LinearLayout llLiveing,
      android.widget.TextView tvArticleTitle,
      android.widget.TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorAndTime = authorAndTime;
    this.cardCover = cardCover;
    this.iconVideoStatus = iconVideoStatus;
    this.ivCover = ivCover;
    this.ivLiveing = ivLiveing;
    this.llLiveing = llLiveing;
    this.tvArticleTitle = tvArticleTitle;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemListAgeandaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListAgeandaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The row returned has no parent; the caller adds it.
    return ViewDataBinding.<ItemListAgeandaBinding>inflateInternal(inflater, R.layout.item_list_ageanda, null, false, bindingComponent);
  }

  @NonNull
  public static ItemListAgeandaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListAgeandaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Uses the same layout id as every other overload here; only the parent handling and the
    // component differ.
    return ViewDataBinding.<ItemListAgeandaBinding>inflateInternal(inflater, R.layout.item_list_ageanda, root, attachToRoot, bindingComponent);
  }

  public static ItemListAgeandaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListAgeandaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up an existing binding on the view first, building one only if none is stored.
    return (ItemListAgeandaBinding)bind(bindingComponent, view, R.layout.item_list_ageanda);
  }
}
