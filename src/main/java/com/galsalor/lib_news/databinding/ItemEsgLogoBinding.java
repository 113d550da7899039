/*
 * Gives typed access to the image view ivLogo of layout item_esg_logo and offers the ways to get a
 * binding for it. The overloads without a component argument pass the library's default component
 * to the deprecated ones. Those call inflateInternal with the item_esg_logo layout id, and the
 * bind pair does the same for a view that already exists. A subclass supplies the image view
 * through the protected constructor.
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
 * Typed binding for layout item_esg_logo; the view fields are final and set once by the constructor.
 */
public abstract class ItemEsgLogoBinding extends ViewDataBinding {
  /**
   * Image view of the layout; it is final and set once by the constructor.
   */
  @NonNull
  public final android.widget.ImageView ivLogo;

  /**
   * Forwards the component, root view and observed-field count to the library base before storing
   * the view.
   */
  protected ItemEsgLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
  }

  @NonNull
  public static ItemEsgLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEsgLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemEsgLogoBinding>inflateInternal(inflater, R.layout.item_esg_logo, null, false, bindingComponent);
  }

  @NonNull
  public static ItemEsgLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params; with true the root view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEsgLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemEsgLogoBinding>inflateInternal(inflater, R.layout.item_esg_logo, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds to a view that already exists, using the default component.
   */
  public static ItemEsgLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEsgLogoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Resolves the binding for item_esg_logo through the base class and casts it to this type.
    return (ItemEsgLogoBinding)bind(bindingComponent, view, R.layout.item_esg_logo);
  }
}
