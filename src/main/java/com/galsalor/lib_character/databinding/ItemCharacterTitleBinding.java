/*
 * Exposes the single TextView of the item_character_title layout as a typed field, with static
 * ways to obtain it. The inflate overloads create a fresh view tree from that layout, optionally
 * under a parent, and bind wraps a tree inflated elsewhere. The plain overloads supply the data
 * binding default component and delegate to the deprecated versions, which alone pass the layout
 * id on to the library.
 */
package com.galsalor.lib_character.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_character.R;

public abstract class ItemCharacterTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * The title view is looked up before this runs, which is why the field can be final.
   */
  protected ItemCharacterTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCharacterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemCharacterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree whose layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_character_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCharacterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemCharacterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_character_title, null, false, component);
  }

  public static ItemCharacterTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemCharacterTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_character_title for this cast to succeed, because
    // the library picks the binding type by that id.
    return (ItemCharacterTitleBinding)bind(component, view, R.layout.item_character_title);
  }
}
