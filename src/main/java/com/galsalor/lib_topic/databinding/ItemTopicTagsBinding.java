/*
 * Gives typed access to the two views of layout item_topic_tags and the entry points that produce
 * a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_topic_tags, and every bind overload ends in ViewDataBinding.bind. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). A concrete subclass
 * locates the views in the inflated tree and hands them to the protected constructor.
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
 * Typed binding for layout item_topic_tags; the view fields are final and set once by the constructor.
 */
public abstract class ItemTopicTagsBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View indicator;

  @NonNull
  public final android.widget.TextView tvTab;

  /**
   * Receives views the subclass has already found; _localFieldCount goes unchanged to
   * ViewDataBinding and sets how many observed fields it tracks.
   */
  protected ItemTopicTagsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View indicator,
      android.widget.TextView tvTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.tvTab = tvTab;
  }

  @NonNull
  public static ItemTopicTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached, and the
    // caller adds it.
    return ViewDataBinding.<ItemTopicTagsBinding>inflateInternal(inflater, R.layout.item_topic_tags, null, false, bindingComponent);
  }

  @NonNull
  public static ItemTopicTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root's layout attributes resolve against it even when attachToRoot
    // is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTopicTagsBinding>inflateInternal(inflater, R.layout.item_topic_tags, root, attachToRoot, bindingComponent);
  }

  public static ItemTopicTagsBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicTagsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemTopicTagsBinding)bind(bindingComponent, view, R.layout.item_topic_tags);
  }
}
