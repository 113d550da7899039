/*
 * Typed view binding for the activity_history_data layout, exposing the included base_title
 * binding, a RecyclerView and a SmartRefreshLayout as fields. Every inflate and bind overload
 * leads to ViewDataBinding with this layout's id; the shorter overloads supply DataBindingUtil's
 * default component. ActivityHistoryDataBindingImpl provides the concrete class.
 */
package com.galsalor.lib_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.galsalor.lib_im.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityHistoryDataBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final RecyclerView messageChatRlv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected ActivityHistoryDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBinding include, RecyclerView messageChatRlv, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Makes the title binding a child of this one, so that invalidation, the lifecycle owner and
    // pending-binding checks pass through to it.
    setContainedBinding(this.include);
    this.messageChatRlv = messageChatRlv;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root, but the value returned is still this
    // binding, not the parent.
    return ViewDataBinding.<ActivityHistoryDataBinding>inflateInternal(inflater, R.layout.activity_history_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent; the caller must add the binding's root to a view tree
    // itself.
    return ViewDataBinding.<ActivityHistoryDataBinding>inflateInternal(inflater, R.layout.activity_history_data, null, false, component);
  }

  public static ActivityHistoryDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of activity_history_data.
    return (ActivityHistoryDataBinding)bind(component, view, R.layout.activity_history_data);
  }
}
