/*
 * Abstract binding for activity_role_tab that exposes an included title binding from lib_common, a
 * RecyclerView and a ViewPager. The constructor registers the include as a contained binding. All
 * the static inflate and bind overloads resolve through R.layout.activity_role_tab, adding
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.galsalor.lib_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_im.R;

/**
 * Binding for activity_role_tab.
 */
public abstract class ActivityRoleTabBinding extends ViewDataBinding {
  @NonNull
  public final com.galsalor.lib_common.databinding.BaseTitleBinding include;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView userRoleRlv;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpList;

  protected ActivityRoleTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.galsalor.lib_common.databinding.BaseTitleBinding include,
      androidx.recyclerview.widget.RecyclerView userRoleRlv,
      androidx.viewpager.widget.ViewPager vpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Must run after the field is set; it makes this binding the include's container, so the
    // include's rebind requests go through this binding.
    setContainedBinding(this.include);
    this.userRoleRlv = userRoleRlv;
    this.vpList = vpList;
  }

  @NonNull
  public static ActivityRoleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns whatever binding is created for activity_role_tab, cast to this type.
    return ViewDataBinding.<ActivityRoleTabBinding>inflateInternal(inflater, R.layout.activity_role_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRoleTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRoleTabBinding>inflateInternal(inflater, R.layout.activity_role_tab, null, false, component);
  }

  public static ActivityRoleTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoleTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRoleTabBinding)bind(component, view, R.layout.activity_role_tab);
  }
}
