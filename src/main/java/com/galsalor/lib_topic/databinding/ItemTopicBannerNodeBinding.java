/*
 * Abstract data-binding class for the item_topic_banner_node layout. It exposes two cover images,
 * a start image and a theme text view. All inflate and bind overloads resolve to ViewDataBinding
 * with R.layout.item_topic_banner_node. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.galsalor.lib_topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_topic.R;

public abstract class ItemTopicBannerNodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivCoverPlay;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView tvTheme;

  protected ItemTopicBannerNodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, ImageView ivCoverPlay, ImageView ivStart, TextView tvTheme) {
    // This layout has no included binding, so no contained binding is registered and the four
    // views are stored as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivCoverPlay = ivCoverPlay;
    this.ivStart = ivStart;
    this.tvTheme = tvTheme;
  }

  @NonNull
  public static ItemTopicBannerNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicBannerNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The item_topic_banner_node layout id selects which XML is inflated and which binding
    // subclass is built.
    return ViewDataBinding.<ItemTopicBannerNodeBinding>inflateInternal(inflater, R.layout.item_topic_banner_node, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicBannerNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicBannerNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back detached and ready to be added
    // to a parent.
    return ViewDataBinding.<ItemTopicBannerNodeBinding>inflateInternal(inflater, R.layout.item_topic_banner_node, null, false, component);
  }

  public static ItemTopicBannerNodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicBannerNodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_topic_banner_node layout.
    return (ItemTopicBannerNodeBinding)bind(component, view, R.layout.item_topic_banner_node);
  }
}
