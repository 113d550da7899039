/*
 * Typed base binding for item_details_copyright that exposes one text view, tvCopyright, as a
 * final field set by the protected constructor. Each inflate overload ends in inflateInternal with
 * this layout id, and the short ones supply DataBindingUtil's default component. bind attaches a
 * binding to a view that is already inflated.
 */
package com.galsalor.lib_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_details.R;

/**
 * Typed binding for layout item_details_copyright; the view fields are final and set once by the constructor.
 */
public abstract class ItemDetailsCopyrightBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCopyright;

  /**
   * The subclass must pass the view it mapped for tv_copyright here.
   */
  protected ItemDetailsCopyrightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCopyright) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCopyright = tvCopyright;
  }

  @NonNull
  public static ItemDetailsCopyrightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsCopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and attachToRoot false leave the returned root detached, so the caller adds it.
    return ViewDataBinding.<ItemDetailsCopyrightBinding>inflateInternal(inflater, R.layout.item_details_copyright, null, false, bindingComponent);
  }

  @NonNull
  public static ItemDetailsCopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailsCopyrightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a parent, layout parameters can come from it, and attachToRoot decides whether the root
    // is also added.
    return ViewDataBinding.<ItemDetailsCopyrightBinding>inflateInternal(inflater, R.layout.item_details_copyright, root, attachToRoot, bindingComponent);
  }

  public static ItemDetailsCopyrightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsCopyrightBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only if the view was inflated from item_details_copyright.
    return (ItemDetailsCopyrightBinding)bind(bindingComponent, view, R.layout.item_details_copyright);
  }
}
