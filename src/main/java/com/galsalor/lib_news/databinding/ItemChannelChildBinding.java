/*
 * Exposes the channel button text view of item_channel_child as a typed field and provides static
 * factories. Overloads without a component supply DataBindingUtil's default and defer to the
 * overloads that accept one. Those inflate R.layout.item_channel_child through inflateInternal or,
 * for bind, wrap a view that already exists.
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
 * Typed binding for layout item_channel_child; the view fields are final and set once by the constructor.
 */
public abstract class ItemChannelChildBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnChannel;

  protected ItemChannelChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnChannel) {
    // The local field count is handed to ViewDataBinding, then the text view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChannel = btnChannel;
  }

  @NonNull
  public static ItemChannelChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChannelChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller decides where the root goes.
    return ViewDataBinding.<ItemChannelChildBinding>inflateInternal(inflater, R.layout.item_channel_child, null, false, bindingComponent);
  }

  @NonNull
  public static ItemChannelChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChannelChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The parent supplies layout parameters and receives the root only when attachToRoot is true.
    return ViewDataBinding.<ItemChannelChildBinding>inflateInternal(inflater, R.layout.item_channel_child, root, attachToRoot, bindingComponent);
  }

  public static ItemChannelChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelChildBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_channel_child; the layout id picks the
    // binding to build.
    return (ItemChannelChildBinding)bind(bindingComponent, view, R.layout.item_channel_child);
  }
}
