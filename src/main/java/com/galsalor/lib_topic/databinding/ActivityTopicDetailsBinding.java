/*
 * Abstract data-binding class for the activity_topic_details layout. It exposes six views: the
 * included title binding, two LinearLayouts and two RecyclerViews for classes and topics, and a
 * SmartRefreshLayout. The inflate and bind overloads all funnel into ViewDataBinding with
 * R.layout.activity_topic_details. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.galsalor.lib_topic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.galsalor.lib_topic.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityTopicDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout applySaveLl;

  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  /**
   * The parameters follow alphabetical field order, not view position; the subclass maps each one
   * from its own slot.
   */
  protected ActivityTopicDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout applySaveLl, BaseTitleBinding include, LinearLayout llTitle,
      RecyclerView rvClass, RecyclerView rvTopic, SmartRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applySaveLl = applySaveLl;
    this.include = include;
    // The included title binding is registered as contained in this one, so its rebind requests go
    // through this binding.
    setContainedBinding(this.include);
    this.llTitle = llTitle;
    this.rvClass = rvClass;
    this.rvTopic = rvTopic;
    this.srlLayout = srlLayout;
  }

  @NonNull
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The activity_topic_details layout id decides which XML is inflated.
    return ViewDataBinding.<ActivityTopicDetailsBinding>inflateInternal(inflater, R.layout.activity_topic_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a view that has no parent.
    return ViewDataBinding.<ActivityTopicDetailsBinding>inflateInternal(inflater, R.layout.activity_topic_details, null, false, component);
  }

  public static ActivityTopicDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_topic_details layout.
    return (ActivityTopicDetailsBinding)bind(component, view, R.layout.activity_topic_details);
  }
}
