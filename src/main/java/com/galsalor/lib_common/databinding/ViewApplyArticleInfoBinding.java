/*
 * Declares the typed handle on view_apply_article_info: a LinearLayout and a TextView exposed as
 * public final fields, set once in the constructor. Four inflate overloads and two bind overloads
 * create or attach an instance. Each passes this class's layout id to ViewDataBinding, and those
 * without a component use DataBindingUtil.getDefaultComponent().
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
 * Typed binding for layout view_apply_article_info: the sign-up button under an article.
 */
public abstract class ViewApplyArticleInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout saveLl;

  @NonNull
  public final android.widget.TextView saveText;

  protected ViewApplyArticleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout saveLl,
      android.widget.TextView saveText) {
    // The base class receives the observed-field count first; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.saveLl = saveLl;
    this.saveText = saveText;
  }

  @NonNull
  public static ViewApplyArticleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewApplyArticleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or at the overload below with R.layout.view_apply_article_info.
    // The library's mapper uses that id to pick ViewApplyArticleInfoBindingImpl.
    return ViewDataBinding.<ViewApplyArticleInfoBinding>inflateInternal(inflater, R.layout.view_apply_article_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewApplyArticleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewApplyArticleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root in its own hierarchy.
    return ViewDataBinding.<ViewApplyArticleInfoBinding>inflateInternal(inflater, R.layout.view_apply_article_info, null, false, component);
  }

  public static ViewApplyArticleInfoBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of this layout for the mapper to build
    // the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewApplyArticleInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewApplyArticleInfoBinding)bind(component, view, R.layout.view_apply_article_info);
  }
}
