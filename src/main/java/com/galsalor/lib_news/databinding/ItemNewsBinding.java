/*
 * Exposes the ImageView and ViewFlipper of the item_news layout as typed fields, with static entry
 * points that create them. The inflate overloads inflate R.layout.item_news, while bind wraps an
 * existing root. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the component-taking ones, which call
 * ViewDataBinding's internal inflate or bind. A subclass locates both views and supplies them to
 * the constructor, which stores them in the final fields.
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
 * Typed binding for layout item_news; the view fields are final and set once by the constructor.
 */
public abstract class ItemNewsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivNews;

  @NonNull
  public final android.widget.ViewFlipper viewFlipper;

  /**
   * Receives both views already located; the local field count sizes ViewDataBinding's
   * watched-field table.
   */
  protected ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivNews,
      android.widget.ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNews = ivNews;
    this.viewFlipper = viewFlipper;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent the root stays detached, and its layout_ attributes do not become layout
    // parameters.
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, null, false, bindingComponent);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null parent provides the root's layout parameters; attachToRoot controls whether the
    // root is added to it.
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, root, attachToRoot, bindingComponent);
  }

  public static ItemNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast expects the view to be an item_news root.
    return (ItemNewsBinding)bind(bindingComponent, view, R.layout.item_news);
  }
}
