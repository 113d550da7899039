/*
 * Typed base for the item_topic_classes binding that exposes its RecyclerView and offers static
 * ways to get one. Every inflate overload ends in inflateInternal with
 * R.layout.item_topic_classes, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). bind wraps an existing view through the mapper path,
 * which for this module means DataBinderMapperImpl checking the root tag.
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
 * Typed binding for layout item_topic_classes; the view fields are final and set once by the constructor.
 */
public abstract class ItemTopicClassesBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvClass;

  protected ItemTopicClassesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvClass = rvClass;
  }

  @NonNull
  public static ItemTopicClassesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so a parent's layout parameters are not
    // applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTopicClassesBinding>inflateInternal(inflater, R.layout.item_topic_classes, null, false, bindingComponent);
  }

  @NonNull
  public static ItemTopicClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTopicClassesBinding>inflateInternal(inflater, R.layout.item_topic_classes, root, attachToRoot, bindingComponent);
  }

  public static ItemTopicClassesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicClassesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds because R.layout.item_topic_classes maps to ItemTopicClassesBindingImpl in
    // DataBinderMapperImpl; a root without the matching tag makes that mapper throw instead.
    return (ItemTopicClassesBinding)bind(bindingComponent, view, R.layout.item_topic_classes);
  }
}
