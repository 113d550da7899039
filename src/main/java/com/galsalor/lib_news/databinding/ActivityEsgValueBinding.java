/*
 * Gives typed access to the views of activity_esg_value: an included title bar binding, a list and
 * a pull-to-refresh wrapper. Instances come either from an inflate overload or from bind on an
 * existing view. Each path ends in the data binding library, which creates the concrete subclass
 * and hands the located views to the protected constructor, where they are stored once.
 */
package com.galsalor.lib_news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_news.R;

/**
 * Typed binding for layout activity_esg_value; the view fields are final and set once by the constructor.
 */
public abstract class ActivityEsgValueBinding extends ViewDataBinding {
  @NonNull
  public final com.galsalor.lib_common.databinding.BaseTitleBinding include;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvEsgList;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlLayout;

  protected ActivityEsgValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.galsalor.lib_common.databinding.BaseTitleBinding include,
      androidx.recyclerview.widget.RecyclerView rvEsgList,
      com.scwang.smartrefresh.layout.SmartRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Links the title bar binding as a contained child, so its pending rebinds are run through
    // this parent binding.
    setContainedBinding(this.include);
    this.rvEsgList = rvEsgList;
    this.srlLayout = srlLayout;
  }

  @NonNull
  public static ActivityEsgValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false for attaching, so the root view is left unattached and has no
    // container layout params until the caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEsgValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityEsgValueBinding>inflateInternal(inflater, R.layout.activity_esg_value, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityEsgValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root during inflation. With false, root is only used
    // to build layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEsgValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityEsgValueBinding>inflateInternal(inflater, R.layout.activity_esg_value, root, attachToRoot, bindingComponent);
  }

  public static ActivityEsgValueBinding bind(@NonNull View view) {
    // Only works on a view inflated from activity_esg_value, because the overload below casts the
    // result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEsgValueBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityEsgValueBinding)bind(bindingComponent, view, R.layout.activity_esg_value);
  }
}
