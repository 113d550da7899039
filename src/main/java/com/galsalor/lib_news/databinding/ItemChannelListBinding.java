/*
 * Exposes the tab label and nested list of item_channel_list as typed fields and provides static
 * factories. Overloads without a component fetch DataBindingUtil's default and call the overloads
 * that take one. Those inflate R.layout.item_channel_list through inflateInternal, or for bind,
 * wrap a view that already exists.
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
 * Typed binding for layout item_channel_list; the view fields are final and set once by the constructor.
 */
public abstract class ItemChannelListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvTab;

  protected ItemChannelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvTab) {
    // The local field count goes to ViewDataBinding first; the list and label are stored after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTab = tvTab;
  }

  @NonNull
  public static ItemChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The null parent and false attach flag leave the root detached, for the caller to place.
    return ViewDataBinding.<ItemChannelListBinding>inflateInternal(inflater, R.layout.item_channel_list, null, false, bindingComponent);
  }

  @NonNull
  public static ItemChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The given parent provides layout parameters and becomes the root's parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemChannelListBinding>inflateInternal(inflater, R.layout.item_channel_list, root, attachToRoot, bindingComponent);
  }

  public static ItemChannelListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view coming from item_channel_list, whose layout id chooses the
    // binding.
    return (ItemChannelListBinding)bind(bindingComponent, view, R.layout.item_channel_list);
  }
}
