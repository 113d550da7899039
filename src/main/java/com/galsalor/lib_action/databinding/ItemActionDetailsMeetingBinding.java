/*
 * Holds typed references to two RecyclerViews, a TextView and a WrapHeightViewPager from the
 * meeting item layout, and exposes the static calls that produce the binding. Inflate overloads
 * end in ViewDataBinding.inflateInternal and bind overloads in ViewDataBinding.bind, both with
 * R.layout.item_action_details_meeting. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent(). Nothing here sets adapters or pages on these views.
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
 * Typed binding for layout item_action_details_meeting; the view fields are final and set once by the constructor.
 */
public abstract class ItemActionDetailsMeetingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGrede1;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGrede2;

  @NonNull
  public final android.widget.TextView tvTips;

  @NonNull
  public final com.galsalor.lib_common.view.viewpage.WrapHeightViewPager vpMeetingList;

  /**
   * Arguments arrive in field order (rvGrede1, rvGrede2, tvTips, vpMeetingList), unlike the
   * subclass's slot order, where tv_tips comes first.
   */
  protected ItemActionDetailsMeetingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvGrede1,
      androidx.recyclerview.widget.RecyclerView rvGrede2,
      android.widget.TextView tvTips,
      com.galsalor.lib_common.view.viewpage.WrapHeightViewPager vpMeetingList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGrede1 = rvGrede1;
    this.rvGrede2 = rvGrede2;
    this.tvTips = tvTips;
    this.vpMeetingList = vpMeetingList;
  }

  @NonNull
  public static ItemActionDetailsMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionDetailsMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached view whose root layout_* attributes
    // are not applied.
    return ViewDataBinding.<ItemActionDetailsMeetingBinding>inflateInternal(inflater, R.layout.item_action_details_meeting, null, false, bindingComponent);
  }

  @NonNull
  public static ItemActionDetailsMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionDetailsMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A given parent supplies LayoutParams; attachToRoot true also adds the view to root.
    return ViewDataBinding.<ItemActionDetailsMeetingBinding>inflateInternal(inflater, R.layout.item_action_details_meeting, root, attachToRoot, bindingComponent);
  }

  public static ItemActionDetailsMeetingBinding bind(@NonNull View view) {
    // Reuses an existing binding on the root, or creates one for a view inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionDetailsMeetingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the layout id selecting this class's subclass.
    return (ItemActionDetailsMeetingBinding)bind(bindingComponent, view, R.layout.item_action_details_meeting);
  }
}
