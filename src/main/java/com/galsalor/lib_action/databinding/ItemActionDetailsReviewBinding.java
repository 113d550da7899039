/*
 * Gives callers typed access to the cover image and title of the item_action_details_review
 * layout, either by inflating it from a LayoutInflater or by binding a view already inflated.
 * Every overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_action_details_review. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent(), and the concrete subclass fills the two fields through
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
 * Typed binding for layout item_action_details_review; the view fields are final and set once by the constructor.
 */
public abstract class ItemActionDetailsReviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * _localFieldCount is how many observable fields the parent tracks; the subclass passes 0.
   */
  protected ItemActionDetailsReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCover,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemActionDetailsReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionDetailsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the row comes back detached, and the layout_
    // attributes on its root are not applied because there is no parent to build layout params
    // from.
    return ViewDataBinding.<ItemActionDetailsReviewBinding>inflateInternal(inflater, R.layout.item_action_details_review, null, false, bindingComponent);
  }

  @NonNull
  public static ItemActionDetailsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionDetailsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a parent and attachToRoot false, the root keeps its layout_ attributes but is not
    // added; with true, it is added to root before the binding returns.
    return ViewDataBinding.<ItemActionDetailsReviewBinding>inflateInternal(inflater, R.layout.item_action_details_review, root, attachToRoot, bindingComponent);
  }

  public static ItemActionDetailsReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionDetailsReviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the binding already stored on the view, or builds one from it; the view should be
    // the root of this layout.
    return (ItemActionDetailsReviewBinding)bind(bindingComponent, view, R.layout.item_action_details_review);
  }
}
