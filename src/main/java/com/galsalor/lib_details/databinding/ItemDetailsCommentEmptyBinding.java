/*
 * Typed base binding for item_details_comment_empty, a layout that exposes no views besides the
 * root. The four inflate overloads end in inflateInternal with this layout id, and the short ones
 * supply DataBindingUtil's default component. The two bind overloads attach a binding to an
 * already inflated view in the same way.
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
 * Typed binding for layout item_details_comment_empty; the view fields are final and set once by the constructor.
 */
public abstract class ItemDetailsCommentEmptyBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, so the subclass passes only the component, root and field count.
   */
  protected ItemDetailsCommentEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDetailsCommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached: no parent and attachToRoot false.
    return ViewDataBinding.<ItemDetailsCommentEmptyBinding>inflateInternal(inflater, R.layout.item_details_comment_empty, null, false, bindingComponent);
  }

  @NonNull
  public static ItemDetailsCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemDetailsCommentEmptyBinding>inflateInternal(inflater, R.layout.item_details_comment_empty, root, attachToRoot, bindingComponent);
  }

  public static ItemDetailsCommentEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsCommentEmptyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view's layout is item_details_comment_empty.
    return (ItemDetailsCommentEmptyBinding)bind(bindingComponent, view, R.layout.item_details_comment_empty);
  }
}
