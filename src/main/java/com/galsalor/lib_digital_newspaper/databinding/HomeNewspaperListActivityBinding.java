/*
 * Abstract binding for home_newspaper_list_activity, holding the included title bar as its own
 * BaseTitleBinding and the newspaper RecyclerView. The inflate and bind overloads pass this layout
 * id to ViewDataBinding, which builds the concrete subclass; overloads without a component use
 * DataBindingUtil's default component.
 */
package com.galsalor.lib_digital_newspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.galsalor.lib_digital_newspaper.R;

public abstract class HomeNewspaperListActivityBinding extends ViewDataBinding {
  /**
   * Binding of the included title layout, so its views are reached through include rather than
   * directly on this class.
   */
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final RecyclerView rvNewspaperList;

  protected HomeNewspaperListActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseTitleBinding include, RecyclerView rvNewspaperList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers include as a child of this binding, so its rebind requests and pending bindings
    // are run through this parent.
    setContainedBinding(this.include);
    this.rvNewspaperList = rvNewspaperList;
  }

  @NonNull
  public static HomeNewspaperListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeNewspaperListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeNewspaperListActivityBinding>inflateInternal(inflater, R.layout.home_newspaper_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HomeNewspaperListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, keeping a single path to
    // inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeNewspaperListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeNewspaperListActivityBinding>inflateInternal(inflater, R.layout.home_newspaper_list_activity, null, false, component);
  }

  public static HomeNewspaperListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeNewspaperListActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an existing view rather than inflating one; the layout id picks the binding class
    // that wraps it.
    return (HomeNewspaperListActivityBinding)bind(component, view, R.layout.home_newspaper_list_activity);
  }
}
