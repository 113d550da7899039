/*
 * Keeps typed references to the two TextViews of the child meeting item layout and offers the
 * static calls that produce its binding. Inflate overloads end in ViewDataBinding.inflateInternal
 * and bind overloads in ViewDataBinding.bind, both keyed by
 * R.layout.item_action_details_child_meeting. The variants without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
 * Typed binding for layout item_action_details_child_meeting; the view fields are final and set once by the constructor.
 */
public abstract class ItemActionDetailsChildMeetingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * tvTime comes first and tvTitle second, matching slots 1 and 2 of the subclass's array.
   */
  protected ItemActionDetailsChildMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTime,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemActionDetailsChildMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionDetailsChildMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attaching, the view is returned detached, without LayoutParams built
    // from its layout_* attributes.
    return ViewDataBinding.<ItemActionDetailsChildMeetingBinding>inflateInternal(inflater, R.layout.item_action_details_child_meeting, null, false, bindingComponent);
  }

  @NonNull
  public static ItemActionDetailsChildMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionDetailsChildMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The parent, when given, supplies LayoutParams; with attachToRoot true the view is also added
    // to it.
    return ViewDataBinding.<ItemActionDetailsChildMeetingBinding>inflateInternal(inflater, R.layout.item_action_details_child_meeting, root, attachToRoot, bindingComponent);
  }

  public static ItemActionDetailsChildMeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionDetailsChildMeetingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Finds or creates the binding for a view inflated from this layout; the cast assumes the
    // layout id maps to this type.
    return (ItemActionDetailsChildMeetingBinding)bind(bindingComponent, view, R.layout.item_action_details_child_meeting);
  }
}
