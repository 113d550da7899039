/*
 * Exposes the FrameLayout of the item_esg_web layout as a typed field and offers static ways to
 * obtain it. The inflate overloads create a new view tree, while bind wraps one that already
 * exists. Variants without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the component-taking variants, which call into ViewDataBinding with
 * R.layout.item_esg_web. A subclass finds the FrameLayout and passes it to the constructor.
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
 * Typed binding for layout item_esg_web; the view fields are final and set once by the constructor.
 */
public abstract class ItemEsgWebBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout llLayout;

  /**
   * The FrameLayout arrives already located; the super call sets up only the shared
   * ViewDataBinding state.
   */
  protected ItemEsgWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout llLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLayout = llLayout;
  }

  @NonNull
  public static ItemEsgWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEsgWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the returned root is detached and its layout_ attributes are not
    // turned into layout parameters.
    return ViewDataBinding.<ItemEsgWebBinding>inflateInternal(inflater, R.layout.item_esg_web, null, false, bindingComponent);
  }

  @NonNull
  public static ItemEsgWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEsgWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null parent supplies layout parameters for the root; attachToRoot decides whether the
    // root is also added to it.
    return ViewDataBinding.<ItemEsgWebBinding>inflateInternal(inflater, R.layout.item_esg_web, root, attachToRoot, bindingComponent);
  }

  public static ItemEsgWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEsgWebBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast expects the view to be the root of an item_esg_web layout.
    return (ItemEsgWebBinding)bind(bindingComponent, view, R.layout.item_esg_web);
  }
}
