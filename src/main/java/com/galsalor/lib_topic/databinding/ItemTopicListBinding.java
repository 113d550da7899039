/*
 * Typed base for the item_topic_list binding, exposing its cover ImageView and title TextView,
 * plus static factories. The inflate overloads all reach inflateInternal with
 * R.layout.item_topic_list, and those without a component fill in
 * DataBindingUtil.getDefaultComponent(). bind runs an existing root through the mapper, so it only
 * succeeds on a root tagged "layout/item_topic_list_0".
 */
package com.galsalor.lib_topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_topic.R;

/**
 * Typed binding for layout item_topic_list; the view fields are final and set once by the constructor.
 */
public abstract class ItemTopicListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected ItemTopicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCover,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both view fields are final and assigned only here, from views the subclass picked out of its
    // bindings array.
    this.ivCover = ivCover;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTopicListBinding>inflateInternal(inflater, R.layout.item_topic_list, null, false, bindingComponent);
  }

  @NonNull
  public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given, attachToRoot decides whether the new root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTopicListBinding>inflateInternal(inflater, R.layout.item_topic_list, root, attachToRoot, bindingComponent);
  }

  public static ItemTopicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on DataBinderMapperImpl returning an ItemTopicListBindingImpl for this
    // layout id.
    return (ItemTopicListBinding)bind(bindingComponent, view, R.layout.item_topic_list);
  }
}
