/*
 * Typed base for the item_topic_more binding; it exposes no view fields, only static factories.
 * The inflate overloads end in inflateInternal with R.layout.item_topic_more, using
 * DataBindingUtil.getDefaultComponent() when no component is given. bind sends an existing root
 * through the mapper, which throws unless its tag is "layout/item_topic_more_0".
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
 * Typed binding for layout item_topic_more; the view fields are final and set once by the constructor.
 */
public abstract class ItemTopicMoreBinding extends ViewDataBinding {
  /**
   * Takes only the component, root and local field count, since the layout has no views with ids
   * to hold.
   */
  protected ItemTopicMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTopicMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root is returned without a parent.
    return ViewDataBinding.<ItemTopicMoreBinding>inflateInternal(inflater, R.layout.item_topic_more, null, false, bindingComponent);
  }

  @NonNull
  public static ItemTopicMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTopicMoreBinding>inflateInternal(inflater, R.layout.item_topic_more, root, attachToRoot, bindingComponent);
  }

  public static ItemTopicMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicMoreBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Returns the ItemTopicMoreBindingImpl that DataBinderMapperImpl builds for this layout id.
    return (ItemTopicMoreBinding)bind(bindingComponent, view, R.layout.item_topic_more);
  }
}
