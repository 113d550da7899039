/*
 * Gives typed access to the activity_build_ing layout, whose only exposed member is the binding of
 * its included title bar. Callers either inflate the layout through a static factory or attach to
 * a view already inflated from it through bind. Each inflate overload ends in inflateInternal with
 * R.layout.activity_build_ing, and the data binding library returns the concrete instance.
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
 * Typed binding for layout activity_build_ing: the title bar over an "under construction" notice.
 */
public abstract class ActivityBuildIngBinding extends ViewDataBinding {
  /**
   * Child binding for the included title bar, so its views are reached as include.tvTitle and the
   * like instead of by id lookup.
   */
  @NonNull
  public final com.galsalor.lib_common.databinding.BaseTitleBinding include;

  protected ActivityBuildIngBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.galsalor.lib_common.databinding.BaseTitleBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Marks the child as contained by this binding, so the child's rebind requests go through this
    // parent instead of being scheduled on their own.
    setContainedBinding(this.include);
  }

  @NonNull
  public static ActivityBuildIngBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuildIngBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuildIngBinding>inflateInternal(inflater, R.layout.activity_build_ing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuildIngBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the tree is inflated detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuildIngBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuildIngBinding>inflateInternal(inflater, R.layout.activity_build_ing, null, false, component);
  }

  public static ActivityBuildIngBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuildIngBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of an activity_build_ing layout.
    return (ActivityBuildIngBinding)bind(component, view, R.layout.activity_build_ing);
  }
}
