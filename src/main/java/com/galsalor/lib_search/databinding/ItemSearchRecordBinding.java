/*
 * Gives typed access to the layout item_search_record through two public view fields, ivDelete and
 * the tag container tagView, next to the root. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. The short forms take their component from
 * DataBindingUtil.getDefaultComponent. ItemSearchRecordBindingImpl finds the two views and hands
 * them to the protected constructor.
 */
package com.galsalor.lib_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_search.R;

/**
 * Typed binding for layout item_search_record; the view fields are final and set once by the constructor.
 */
public abstract class ItemSearchRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivDelete;

  @NonNull
  public final co.lujun.androidtagview.TagContainerLayout tagView;

  /**
   * The views arrive already found and cast by the subclass, in the order ivDelete then tagView.
   * They are stored once here and never reassigned.
   */
  protected ItemSearchRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivDelete,
      co.lujun.androidtagview.TagContainerLayout tagView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tagView = tagView;
  }

  @NonNull
  public static ItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the view detached; the caller adds getRoot()
    // to its container.
    return ViewDataBinding.<ItemSearchRecordBinding>inflateInternal(inflater, R.layout.item_search_record, null, false, bindingComponent);
  }

  @NonNull
  public static ItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root, if given, supplies the layout params, and with attachToRoot true the view is also
    // added to it.
    return ViewDataBinding.<ItemSearchRecordBinding>inflateInternal(inflater, R.layout.item_search_record, root, attachToRoot, bindingComponent);
  }

  public static ItemSearchRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The lookup goes by this layout id, so view must be a root inflated from item_search_record.
    return (ItemSearchRecordBinding)bind(bindingComponent, view, R.layout.item_search_record);
  }
}
