/*
 * Gives typed access to the single content container of activity_news, a FrameLayout held in
 * flContent. Callers obtain an instance through an inflate overload or through bind on an existing
 * view. Both routes go through the data binding library, which builds the concrete subclass.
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
 * Typed binding for layout activity_news; the view fields are final and set once by the constructor.
 */
public abstract class ActivityNewsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContent;

  protected ActivityNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent. The root has no container layout params until the
    // caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the result is added to root. With false, root only shapes the layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, root, attachToRoot, bindingComponent);
  }

  public static ActivityNewsBinding bind(@NonNull View view) {
    // The view passed in must come from activity_news, since the overload below casts to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityNewsBinding)bind(bindingComponent, view, R.layout.activity_news);
  }
}
