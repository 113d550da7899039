/*
 * Exposes the item_character_header layout's back button and header image as typed fields, and
 * gives static ways to get them. The inflate overloads build a new view tree from that layout,
 * with or without a parent, while bind wraps a tree that already exists. Each short overload
 * forwards to its deprecated twin with the data binding default component, and only those twins
 * pass the layout id to the library.
 */
package com.galsalor.lib_character.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_character.R;

public abstract class ItemCharacterHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivHeader;

  /**
   * Both views arrive already looked up, so the fields can stay final and are set only here.
   */
  protected ItemCharacterHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView ivHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivHeader = ivHeader;
  }

  @NonNull
  public static ItemCharacterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemCharacterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the new root is not
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_character_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCharacterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemCharacterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_character_header, null, false, component);
  }

  public static ItemCharacterHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemCharacterHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_character_header, since the library chooses
    // the binding class by that layout id.
    return (ItemCharacterHeaderBinding)bind(component, view, R.layout.item_character_header);
  }
}
