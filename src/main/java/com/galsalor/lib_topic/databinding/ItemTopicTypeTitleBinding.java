/*
 * Exposes two views of layout item_topic_type_title, a LinearLayout and a TextView, plus the
 * static factories that create a binding for the layout. Inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.item_topic_type_title, and bind overloads call
 * ViewDataBinding.bind. When no component is given, DataBindingUtil.getDefaultComponent() is used.
 * The generated subclass locates both views and supplies them to the protected constructor.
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
 * Typed binding for layout item_topic_type_title; the view fields are final and set once by the constructor.
 */
public abstract class ItemTopicTypeTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llLayout;

  @NonNull
  public final android.widget.TextView tvLable;

  /**
   * llLayout and tvLable arrive already cast by the subclass; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ItemTopicTypeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llLayout,
      android.widget.TextView tvLable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayout = llLayout;
    this.tvLable = tvLable;
  }

  @NonNull
  public static ItemTopicTypeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicTypeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the root's layout attributes are not resolved against any
    // container.
    return ViewDataBinding.<ItemTopicTypeTitleBinding>inflateInternal(inflater, R.layout.item_topic_type_title, null, false, bindingComponent);
  }

  @NonNull
  public static ItemTopicTypeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicTypeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTopicTypeTitleBinding>inflateInternal(inflater, R.layout.item_topic_type_title, root, attachToRoot, bindingComponent);
  }

  public static ItemTopicTypeTitleBinding bind(@NonNull View view) {
    // Works on an existing view tree of this layout and creates no views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicTypeTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemTopicTypeTitleBinding)bind(bindingComponent, view, R.layout.item_topic_type_title);
  }
}
