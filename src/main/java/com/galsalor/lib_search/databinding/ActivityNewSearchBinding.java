/*
 * Gives typed access to the six id'd views of activity_new_search, either by inflating the layout
 * or by wrapping a view that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_new_search. bind resolves through the
 * data binding mapper, whose check requires the root tag "layout/activity_new_search_0".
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
 * Typed binding for layout activity_new_search; the view fields are final and set once by the constructor.
 */
public abstract class ActivityNewSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnBack;

  @NonNull
  public final android.widget.TextView btnSearch;

  @NonNull
  public final android.widget.EditText etInput;

  @NonNull
  public final android.widget.FrameLayout flContent;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final android.widget.LinearLayout llSearch;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the
   * implementation passes 0.
   */
  protected ActivityNewSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnBack,
      android.widget.TextView btnSearch,
      android.widget.EditText etInput,
      android.widget.FrameLayout flContent,
      android.widget.ImageView ivClose,
      android.widget.LinearLayout llSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSearch = btnSearch;
    this.etInput = etInput;
    this.flContent = flContent;
    this.ivClose = ivClose;
    this.llSearch = llSearch;
  }

  @NonNull
  public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the process-wide default DataBindingComponent at call time, which is null unless one
    // was set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the root detached and without parent layout
    // params, so the caller must attach it.
    return ViewDataBinding.<ActivityNewSearchBinding>inflateInternal(inflater, R.layout.activity_new_search, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the root is added to root at once. When it is false, root still
    // supplies the layout params.
    return ViewDataBinding.<ActivityNewSearchBinding>inflateInternal(inflater, R.layout.activity_new_search, root, attachToRoot, bindingComponent);
  }

  public static ActivityNewSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // A view whose tag names another layout is rejected by the mapper with
    // IllegalArgumentException before this cast runs.
    return (ActivityNewSearchBinding)bind(bindingComponent, view, R.layout.activity_new_search);
  }
}
