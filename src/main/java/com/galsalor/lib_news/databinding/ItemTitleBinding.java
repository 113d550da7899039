/*
 * Gives typed access to the two views of the item_title layout: a View named line and the TextView
 * tvTitle. Each inflate and bind overload funnels into ViewDataBinding's inflateInternal or bind
 * with this layout's id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass resolves both views and passes them
 * to the protected constructor.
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
 * Typed binding for layout item_title; the view fields are final and set once by the constructor.
 */
public abstract class ItemTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameter order matters. The subclass passes line from slot 2 first and tvTitle from slot 1
   * second, so swapping the parameters would fail the casts.
   */
  protected ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View line,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without an explicit component, the default from DataBindingUtil is used, which is null
    // unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and false, the root is returned unattached.
    return ViewDataBinding.<ItemTitleBinding>inflateInternal(inflater, R.layout.item_title, null, false, bindingComponent);
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass false when a container attaches the returned root later. Passing true adds it to root
    // right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTitleBinding>inflateInternal(inflater, R.layout.item_title, root, attachToRoot, bindingComponent);
  }

  public static ItemTitleBinding bind(@NonNull View view) {
    // The view must be the root of an item_title layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Base bind looks up the binding for this layout id; the cast fails for any other layout.
    return (ItemTitleBinding)bind(bindingComponent, view, R.layout.item_title);
  }
}
