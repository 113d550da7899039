/*
 * Gives typed access to four views of layout item_topic_type_header: a cover ImageView inside a
 * RelativeLayout and two TextViews. The static factories cover both inflating the layout and
 * binding an existing view. Inflate overloads go to ViewDataBinding.inflateInternal with
 * R.layout.item_topic_type_header, and bind overloads go to ViewDataBinding.bind. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). The generated
 * subclass supplies the found views through the protected constructor.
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
 * Typed binding for layout item_topic_type_header; the view fields are final and set once by the constructor.
 */
public abstract class ItemTopicTypeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.RelativeLayout rlCover;

  @NonNull
  public final android.widget.TextView tvTheme;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters come in alphabetical order of field name, not in layout order, so the subclass must
   * cast each slot to the matching parameter.
   */
  protected ItemTopicTypeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCover,
      android.widget.RelativeLayout rlCover,
      android.widget.TextView tvTheme,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.rlCover = rlCover;
    this.tvTheme = tvTheme;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemTopicTypeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicTypeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and does not attach, so the caller places the root.
    return ViewDataBinding.<ItemTopicTypeHeaderBinding>inflateInternal(inflater, R.layout.item_topic_type_header, null, false, bindingComponent);
  }

  @NonNull
  public static ItemTopicTypeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which is null unless one
    // has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicTypeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemTopicTypeHeaderBinding>inflateInternal(inflater, R.layout.item_topic_type_header, root, attachToRoot, bindingComponent);
  }

  public static ItemTopicTypeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicTypeHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The returned binding's fields point into the given view tree, not into a new one.
    return (ItemTopicTypeHeaderBinding)bind(bindingComponent, view, R.layout.item_topic_type_header);
  }
}
