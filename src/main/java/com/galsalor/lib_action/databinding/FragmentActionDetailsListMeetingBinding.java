/*
 * Gives typed access to the single RecyclerView of fragment_action_details_list_meeting, along
 * with static inflate and bind factories for it. The overloads without a component use
 * DataBindingUtil's default one. They then call the deprecated versions, which hand the layout's
 * resource id to the library to build the concrete binding.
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
 * Typed binding for layout fragment_action_details_list_meeting; the view fields are final and set once by the constructor.
 */
public abstract class FragmentActionDetailsListMeetingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMeeting;

  protected FragmentActionDetailsListMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvMeeting) {
    super(_bindingComponent, _root, _localFieldCount);
    // rvMeeting is the only view this class exposes; the root is reached through getRoot().
    this.rvMeeting = rvMeeting;
  }

  @NonNull
  public static FragmentActionDetailsListMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActionDetailsListMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the root's own layout params are resolved without a container, and the
    // tree is returned detached.
    return ViewDataBinding.<FragmentActionDetailsListMeetingBinding>inflateInternal(inflater, R.layout.fragment_action_details_list_meeting, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentActionDetailsListMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActionDetailsListMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a container and attachToRoot false, the view takes the container's layout params but is
    // not added to it.
    return ViewDataBinding.<FragmentActionDetailsListMeetingBinding>inflateInternal(inflater, R.layout.fragment_action_details_list_meeting, root, attachToRoot, bindingComponent);
  }

  public static FragmentActionDetailsListMeetingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActionDetailsListMeetingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must have been inflated from this layout. The cast assumes the library returned
    // this binding type for that layout id.
    return (FragmentActionDetailsListMeetingBinding)bind(bindingComponent, view, R.layout.fragment_action_details_list_meeting);
  }
}
