/*
 * Gives typed access to the single image view of layout item_esg_cover and offers the ways to get
 * a binding for it. The overloads without a component argument pass the library's default
 * component to the deprecated overloads. Those overloads call inflateInternal with the
 * item_esg_cover layout id. The bind pair does the same for a view that already exists, and a
 * subclass supplies the image view through the protected constructor.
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
 * Typed binding for layout item_esg_cover; the view fields are final and set once by the constructor.
 */
public abstract class ItemEsgCoverBinding extends ViewDataBinding {
  /**
   * Image view of the layout; it is set once in the constructor and never reassigned.
   */
  @NonNull
  public final android.widget.ImageView ivCover;

  /**
   * Hands the component, root view and count of observed fields to the library base first, and
   * only then stores the view.
   */
  protected ItemEsgCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
  }

  @NonNull
  public static ItemEsgCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEsgCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemEsgCoverBinding>inflateInternal(inflater, R.layout.item_esg_cover, null, false, bindingComponent);
  }

  @NonNull
  public static ItemEsgCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params for the root; with true the
    // root view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEsgCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemEsgCoverBinding>inflateInternal(inflater, R.layout.item_esg_cover, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated, using the default component, instead of inflating a new
   * tree.
   */
  public static ItemEsgCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEsgCoverBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Resolves the binding for item_esg_cover through the base class and casts it to this type.
    return (ItemEsgCoverBinding)bind(bindingComponent, view, R.layout.item_esg_cover);
  }
}
