/*
 * Typed access to the single text view of layout_bubble, plus the factory methods that produce it.
 * Each inflate and bind overload ends in ViewDataBinding with R.layout.layout_bubble, and the
 * variants without a bindingComponent use DataBindingUtil.getDefaultComponent().
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;

/**
 * Typed binding for layout layout_bubble; the view fields are final and set once by the constructor.
 */
public abstract class LayoutBubbleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvBubble;

  /**
   * Sets tvBubble once; the concrete subclass passes it from index 1 of the mapped views.
   */
  protected LayoutBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvBubble) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBubble = tvBubble;
  }

  @NonNull
  public static LayoutBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false gives back a detached bubble view.
    return ViewDataBinding.<LayoutBubbleBinding>inflateInternal(inflater, R.layout.layout_bubble, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the bubble is added to root at once; with false, root only supplies
    // layout params.
    return ViewDataBinding.<LayoutBubbleBinding>inflateInternal(inflater, R.layout.layout_bubble, root, attachToRoot, bindingComponent);
  }

  public static LayoutBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBubbleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The returned binding is the one stored on the view if there is one; otherwise one is built
    // for it.
    return (LayoutBubbleBinding)bind(bindingComponent, view, R.layout.layout_bubble);
  }
}
