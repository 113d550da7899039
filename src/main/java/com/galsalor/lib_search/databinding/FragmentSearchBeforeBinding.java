/*
 * Gives typed access to the RecyclerView of layout fragment_search_before. The binding is made
 * either by inflating that layout or by wrapping a view that already holds it. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * twin. That twin calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_search_before. A subclass supplies the looked-up view through the protected
 * constructor.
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
 * Typed binding for layout fragment_search_before; the view fields are final and set once by the constructor.
 */
public abstract class FragmentSearchBeforeBinding extends ViewDataBinding {
  /**
   * Final, so it stays the same RecyclerView for the whole life of the binding.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSearchList;

  /**
   * Only subclasses call this, after they have looked up the view. _localFieldCount is how many
   * observable fields the subclass tracks.
   */
  protected FragmentSearchBeforeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvSearchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSearchList = rvSearchList;
  }

  @NonNull
  public static FragmentSearchBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach set to false leaves the returned root detached. The caller must
    // add getRoot() to a view hierarchy.
    return ViewDataBinding.<FragmentSearchBeforeBinding>inflateInternal(inflater, R.layout.fragment_search_before, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentSearchBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated view is added to root. If it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentSearchBeforeBinding>inflateInternal(inflater, R.layout.fragment_search_before, root, attachToRoot, bindingComponent);
  }

  public static FragmentSearchBeforeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBeforeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Relies on the view having been inflated from fragment_search_before. The result is cast to
    // this type.
    return (FragmentSearchBeforeBinding)bind(bindingComponent, view, R.layout.fragment_search_before);
  }
}
