/*
 * Abstract view holder for the works section layout: it exposes the RecyclerView and
 * WrapHeightViewPager found in that layout, and static factories that either inflate the layout or
 * attach to a view already inflated from it. Every factory ends in the framework's inflateInternal
 * or bind with this layout's id, and these pick the concrete subclass through the registered
 * data-binder mappers. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.galsalor.lib_author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_author.R;

/**
 * Typed binding for layout layout_detail_works; the view fields are final and set once by the constructor.
 */
public abstract class LayoutDetailWorksBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvWorksTypeList;

  @NonNull
  public final com.galsalor.lib_common.view.viewpage.WrapHeightViewPager vpList;

  protected LayoutDetailWorksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvWorksTypeList,
      com.galsalor.lib_common.view.viewpage.WrapHeightViewPager vpList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWorksTypeList = rvWorksTypeList;
    this.vpList = vpList;
  }

  @NonNull
  public static LayoutDetailWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the returned root view is detached and gets
    // no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDetailWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutDetailWorksBinding>inflateInternal(inflater, R.layout.layout_detail_works, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutDetailWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDetailWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutDetailWorksBinding>inflateInternal(inflater, R.layout.layout_detail_works, root, attachToRoot, bindingComponent);
  }

  public static LayoutDetailWorksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDetailWorksBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from layout_detail_works; the mapper rejects a root
    // whose tag names another layout.
    return (LayoutDetailWorksBinding)bind(bindingComponent, view, R.layout.layout_detail_works);
  }
}
