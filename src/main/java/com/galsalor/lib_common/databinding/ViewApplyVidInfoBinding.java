/*
 * Declares the typed handle on view_apply_vid_info: a LinearLayout and a TextView held in public
 * final fields. The static factories inflate this layout or bind an existing tree through
 * ViewDataBinding, passing R.layout.view_apply_vid_info. The library's mapper builds the Impl, and
 * the overloads without a component pass DataBindingUtil.getDefaultComponent().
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
 * Typed binding for layout view_apply_vid_info: the sign-up button under a video.
 */
public abstract class ViewApplyVidInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout saveLl;

  @NonNull
  public final android.widget.TextView saveText;

  protected ViewApplyVidInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout saveLl,
      android.widget.TextView saveText) {
    // The base class learns the observable count first; the Impl gives 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.saveLl = saveLl;
    this.saveText = saveText;
  }

  @NonNull
  public static ViewApplyVidInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root; either way the binding comes
    // back.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewApplyVidInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id here, and in the two calls below, is what the mapper uses to choose
    // ViewApplyVidInfoBindingImpl.
    return ViewDataBinding.<ViewApplyVidInfoBinding>inflateInternal(inflater, R.layout.view_apply_vid_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewApplyVidInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewApplyVidInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewApplyVidInfoBinding>inflateInternal(inflater, R.layout.view_apply_vid_info, null, false, component);
  }

  public static ViewApplyVidInfoBinding bind(@NonNull View view) {
    // The view passed in must be the root of a view_apply_vid_info tree for the mapper to build
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewApplyVidInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewApplyVidInfoBinding)bind(component, view, R.layout.view_apply_vid_info);
  }
}
