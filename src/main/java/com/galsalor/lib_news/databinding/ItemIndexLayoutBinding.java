/*
 * Exposes the RecyclerView of the item_index_layout layout as a typed field and gives static
 * routes to it. The inflate overloads build a new tree from R.layout.item_index_layout, while bind
 * wraps an existing root. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking overloads, which call
 * ViewDataBinding's internal routines. The RecyclerView itself is found by a subclass and passed
 * into the constructor.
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
 * Typed binding for layout item_index_layout; the view fields are final and set once by the constructor.
 */
public abstract class ItemIndexLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  /**
   * The RecyclerView arrives already located; the local field count goes to ViewDataBinding, which
   * sizes its watched-field table from it.
   */
  protected ItemIndexLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static ItemIndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false yields a detached root whose layout_ attributes are
    // not turned into layout parameters.
    return ViewDataBinding.<ItemIndexLayoutBinding>inflateInternal(inflater, R.layout.item_index_layout, null, false, bindingComponent);
  }

  @NonNull
  public static ItemIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemIndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a parent, the root gets layout parameters built from its layout_ attributes;
    // attachToRoot decides whether it is also added.
    return ViewDataBinding.<ItemIndexLayoutBinding>inflateInternal(inflater, R.layout.item_index_layout, root, attachToRoot, bindingComponent);
  }

  public static ItemIndexLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast expects the view to be an item_index_layout root.
    return (ItemIndexLayoutBinding)bind(bindingComponent, view, R.layout.item_index_layout);
  }
}
