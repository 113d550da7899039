/*
 * Declares the typed view handles for activity_action_list and the static factories that inflate
 * or bind that layout. Every inflate and bind overload without a component argument supplies
 * DataBindingUtil's default component and calls the deprecated overload. That overload hands this
 * layout's resource id to the library, which returns the matching implementation subclass.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;

/**
 * Typed binding for layout activity_action_list; the view fields are final and set once by the constructor.
 */
public abstract class ActivityActionListBinding extends ViewDataBinding {
  @NonNull
  public final com.galsalor.lib_common.databinding.BaseTitleBinding include;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvActionList;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlLayout;

  protected ActivityActionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.galsalor.lib_common.databinding.BaseTitleBinding include,
      androidx.recyclerview.widget.RecyclerView rvActionList,
      com.scwang.smartrefresh.layout.SmartRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registering the title binding as contained links it to this binding, so its rebind requests
    // are routed through this one.
    setContainedBinding(this.include);
    this.rvActionList = rvActionList;
    this.srlLayout = srlLayout;
  }

  @NonNull
  public static ActivityActionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the returned view tree is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ActivityActionListBinding>inflateInternal(inflater, R.layout.activity_action_list, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityActionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is given and attachToRoot is false, the root supplies layout params only. When
    // attachToRoot is true, the inflated tree is added to root immediately.
    return ViewDataBinding.<ActivityActionListBinding>inflateInternal(inflater, R.layout.activity_action_list, root, attachToRoot, bindingComponent);
  }

  public static ActivityActionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActionListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from activity_action_list. The cast assumes the library built a binding
    // of this type for that layout id.
    return (ActivityActionListBinding)bind(bindingComponent, view, R.layout.activity_action_list);
  }
}
