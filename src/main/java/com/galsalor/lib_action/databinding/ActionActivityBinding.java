/*
 * Abstract view binding for the action_activity layout that exposes its banner list, the included
 * title bar and an info text view as final fields. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.action_activity, and those calls produce
 * the concrete ActionActivityBindingImpl that fills these fields. The two-argument overloads use
 * DataBindingUtil's default component.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;
import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.galsalor.lib_common.view.banner.BannerRecyclerView;

public abstract class ActionActivityBinding extends ViewDataBinding {
  @NonNull
  public final BannerRecyclerView bannerAction;

  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final TextView tvInfo;

  /**
   * The subclass passes views that have already been looked up; the count tells the base class how
   * many observed fields it tracks.
   */
  protected ActionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerRecyclerView bannerAction, BaseTitleBinding include, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAction = bannerAction;
    this.include = include;
    // Must follow the assignment above because it reads this.include; it registers the title
    // binding as a child, so the child's rebinds go through this binding.
    setContainedBinding(this.include);
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static ActionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and attachToRoot false give a view with no parent, so the caller must add it to
    // a hierarchy itself.
    return ViewDataBinding.<ActionActivityBinding>inflateInternal(inflater, R.layout.action_activity, null, false, bindingComponent);
  }

  @NonNull
  public static ActionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a root and attachToRoot true, the inflated view is added to that root at once.
    return ViewDataBinding.<ActionActivityBinding>inflateInternal(inflater, R.layout.action_activity, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view that is already inflated rather than creating a new one; the view must come from
   * action_activity.
   */
  public static ActionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The base bind result is cast, so a view from another layout yields an unusable binding or a
    // failure.
    return (ActionActivityBinding)bind(bindingComponent, view, R.layout.action_activity);
  }
}
