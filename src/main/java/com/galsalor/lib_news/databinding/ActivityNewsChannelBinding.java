/*
 * Gives typed access to the views of activity_news_channel: an included title bar binding and one
 * list. Callers get an instance from an inflate overload or from bind on an existing view. The
 * data binding library creates the concrete subclass and passes the located views to the protected
 * constructor, which stores them once.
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
 * Typed binding for layout activity_news_channel; the view fields are final and set once by the constructor.
 */
public abstract class ActivityNewsChannelBinding extends ViewDataBinding {
  @NonNull
  public final com.galsalor.lib_common.databinding.BaseTitleBinding include;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvChannelList;

  protected ActivityNewsChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.galsalor.lib_common.databinding.BaseTitleBinding include,
      androidx.recyclerview.widget.RecyclerView rvChannelList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the title bar binding as a contained child, so its rebind requests go through this
    // binding.
    setContainedBinding(this.include);
    this.rvChannelList = rvChannelList;
  }

  @NonNull
  public static ActivityNewsChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the caller must place the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityNewsChannelBinding>inflateInternal(inflater, R.layout.activity_news_channel, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityNewsChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. With false, root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityNewsChannelBinding>inflateInternal(inflater, R.layout.activity_news_channel, root, attachToRoot, bindingComponent);
  }

  public static ActivityNewsChannelBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_news_channel, since the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsChannelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityNewsChannelBinding)bind(bindingComponent, view, R.layout.activity_news_channel);
  }
}
