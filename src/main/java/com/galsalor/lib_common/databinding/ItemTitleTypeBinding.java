/*
 * Exposes the underline view and title text of the item_title_type layout as final fields, with
 * static factories that inflate that layout or bind a view already inflated from it. The short
 * overloads pass DataBindingUtil.getDefaultComponent() to the deprecated forms that take a
 * component. Each of those hands R.layout.item_title_type to inflateInternal or to the base bind.
 */
package com.galsalor.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.R;

/**
 * Typed binding for layout item_title_type: one tab title with its underline.
 */
public abstract class ItemTitleTypeBinding extends ViewDataBinding {
  /**
   * Typed as a plain View rather than a widget subclass, so only View methods apply to it without
   * a cast.
   */
  @NonNull
  public final android.view.View line;

  @NonNull
  public final android.widget.TextView tvWorksTitle;

  /**
   * line and tvWorksTitle come from the inflated tree. The concrete subclass passes slot 2 for
   * line and slot 1 for the title.
   */
  protected ItemTitleTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View line,
      android.widget.TextView tvWorksTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvWorksTitle = tvWorksTitle;
  }

  @NonNull
  public static ItemTitleTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTitleTypeBinding>inflateInternal(inflater, R.layout.item_title_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTitleTypeBinding>inflateInternal(inflater, R.layout.item_title_type, null, false, component);
  }

  /**
   * Uses the default component and expects view to be the root of an item_title_type tree.
   */
  public static ItemTitleTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTitleTypeBinding)bind(component, view, R.layout.item_title_type);
  }
}
