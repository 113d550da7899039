/*
 * Exposes the views of item_form_text_area as final fields that its concrete binding fills once: a
 * required mark, a field name, an EditText and a limit text. Nothing here links the EditText to
 * the limit text, so whoever holds the binding must update the counter. All inflate overloads end
 * in inflateInternal with R.layout.item_form_text_area, and bind reuses a view already inflated
 * from it.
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
 * Typed binding for layout item_form_text_area: a free-text field of the sign-up form with its remaining-length counter.
 */
public abstract class ItemFormTextAreaBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView fieldNameText;

  /**
   * The only editable view; the binding neither reads nor writes its text.
   */
  @NonNull
  public final android.widget.EditText formNameEdit;

  /**
   * Holds the counter text, which this binding never changes.
   */
  @NonNull
  public final android.widget.TextView maxText;

  @NonNull
  public final android.widget.TextView requiredText;

  /**
   * Takes the views already cast, in alphabetical field order.
   */
  protected ItemFormTextAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView fieldNameText,
      android.widget.EditText formNameEdit,
      android.widget.TextView maxText,
      android.widget.TextView requiredText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldNameText = fieldNameText;
    this.formNameEdit = formNameEdit;
    this.maxText = maxText;
    this.requiredText = requiredText;
  }

  @NonNull
  public static ItemFormTextAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormTextAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormTextAreaBinding>inflateInternal(inflater, R.layout.item_form_text_area, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormTextAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormTextAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFormTextAreaBinding>inflateInternal(inflater, R.layout.item_form_text_area, null, false, component);
  }

  public static ItemFormTextAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormTextAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view is the root of an item_form_text_area layout.
    return (ItemFormTextAreaBinding)bind(component, view, R.layout.item_form_text_area);
  }
}
