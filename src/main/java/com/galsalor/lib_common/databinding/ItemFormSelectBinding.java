/*
 * Exposes the views of item_form_select as final fields filled once by the concrete binding: a
 * required mark, a field name, a row with the chosen text and a RecyclerView for the choices. The
 * binding holds no choice state and shows nothing by itself, so the selected value lives with the
 * caller. All inflate overloads end in inflateInternal with R.layout.item_form_select.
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
 * Typed binding for layout item_form_select: a single-choice field of the sign-up form with its fold-out choice list.
 */
public abstract class ItemFormSelectBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 by id field_name_text; requiredText comes from slot 1.
   */
  @NonNull
  public final android.widget.TextView fieldNameText;

  /**
   * LinearLayout from slot 3 that wraps selectText.
   */
  @NonNull
  public final android.widget.LinearLayout llSelect;

  @NonNull
  public final android.widget.TextView requiredText;

  /**
   * Cast from slot 5; this binding sets neither its adapter nor its layout manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView selectList;

  @NonNull
  public final android.widget.TextView selectText;

  /**
   * Parameters come in field order, which is not slot order, so requiredText arrives third
   * although it is slot 1.
   */
  protected ItemFormSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView fieldNameText,
      android.widget.LinearLayout llSelect,
      android.widget.TextView requiredText,
      androidx.recyclerview.widget.RecyclerView selectList,
      android.widget.TextView selectText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fieldNameText = fieldNameText;
    this.llSelect = llSelect;
    this.requiredText = requiredText;
    this.selectList = selectList;
    this.selectText = selectText;
  }

  @NonNull
  public static ItemFormSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFormSelectBinding>inflateInternal(inflater, R.layout.item_form_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFormSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFormSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFormSelectBinding>inflateInternal(inflater, R.layout.item_form_select, null, false, component);
  }

  public static ItemFormSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view is the root of an item_form_select layout.
    return (ItemFormSelectBinding)bind(component, view, R.layout.item_form_select);
  }
}
