/*
 * Typed entry point for the fragment_child_works_list layout, exposing its RecyclerView as
 * rvWorksList. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_child_works_list, and every bind overload ends in ViewDataBinding.bind with
 * that same layout id. Where the caller gives no binding component, DataBindingUtil's default
 * component is supplied. The concrete subclass does the view lookup and fills the field through
 * the protected constructor.
 */
package com.galsalor.lib_author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_author.R;

/**
 * Typed binding for layout fragment_child_works_list; the view fields are final and set once by the constructor.
 */
public abstract class FragmentChildWorksListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvWorksList;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the implementing class passes 0 because
   * this layout observes no fields.
   */
  protected FragmentChildWorksListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvWorksList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWorksList = rvWorksList;
  }

  @NonNull
  public static FragmentChildWorksListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false, using the default binding
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChildWorksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached to any
    // container.
    return ViewDataBinding.<FragmentChildWorksListBinding>inflateInternal(inflater, R.layout.fragment_child_works_list, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentChildWorksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChildWorksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentChildWorksListBinding>inflateInternal(inflater, R.layout.fragment_child_works_list, root, attachToRoot, bindingComponent);
  }

  /**
   * Used for a view already inflated from this layout; the overload below looks the binding up by
   * R.layout.fragment_child_works_list and casts the result.
   */
  public static FragmentChildWorksListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChildWorksListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentChildWorksListBinding)bind(bindingComponent, view, R.layout.fragment_child_works_list);
  }
}
