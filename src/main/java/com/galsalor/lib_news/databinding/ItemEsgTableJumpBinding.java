/*
 * Gives typed access to the ImageView and TextView of the item_esg_table_jump layout, and provides
 * the static calls that create that access. The inflate overloads build a new view tree, while
 * bind wraps a tree that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the component-taking overloads, which call
 * ViewDataBinding's inflate or bind routine with R.layout.item_esg_table_jump. A subclass locates
 * both views and hands them to the constructor.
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
 * Typed binding for layout item_esg_table_jump; the view fields are final and set once by the constructor.
 */
public abstract class ItemEsgTableJumpBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivJump;

  @NonNull
  public final android.widget.TextView jumpNameText;

  /**
   * Both views arrive already located; the local field count goes to ViewDataBinding, which uses
   * it to size its table of watched observable fields.
   */
  protected ItemEsgTableJumpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivJump,
      android.widget.TextView jumpNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivJump = ivJump;
    this.jumpNameText = jumpNameText;
  }

  @NonNull
  public static ItemEsgTableJumpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEsgTableJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the root comes back detached, and LayoutInflater
    // does not turn its layout_ attributes into layout parameters.
    return ViewDataBinding.<ItemEsgTableJumpBinding>inflateInternal(inflater, R.layout.item_esg_table_jump, null, false, bindingComponent);
  }

  @NonNull
  public static ItemEsgTableJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEsgTableJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null parent lets the inflater build the root's layout parameters; attachToRoot decides
    // whether the root is also added to that parent.
    return ViewDataBinding.<ItemEsgTableJumpBinding>inflateInternal(inflater, R.layout.item_esg_table_jump, root, attachToRoot, bindingComponent);
  }

  public static ItemEsgTableJumpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEsgTableJumpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast expects the view to be the root of an item_esg_table_jump layout.
    return (ItemEsgTableJumpBinding)bind(bindingComponent, view, R.layout.item_esg_table_jump);
  }
}
