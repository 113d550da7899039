/*
 * Abstract binding for item_depth_report_content, exposing the header ImageView and the author,
 * abstract and title TextViews that the adapter's content holder fills. The static inflate and
 * bind factories route to ViewDataBinding with this layout id, using the default component when
 * none is given and a null parent in the parentless inflate overloads.
 */
package com.galsalor.lib_depth_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_depth_report.R;

public abstract class ItemDepthReportContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  protected ItemDepthReportContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHeader, TextView tvAuthor, TextView tvInfo,
      TextView tvTitle) {
    // Views are stored as passed; the implementation decides which slot supplies each field.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.tvAuthor = tvAuthor;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDepthReportContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDepthReportContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemDepthReportContentBinding>inflateInternal(inflater, R.layout.item_depth_report_content, parent, attachToParent, component);
  }

  @NonNull
  public static ItemDepthReportContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDepthReportContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.<ItemDepthReportContentBinding>inflateInternal(inflater, R.layout.item_depth_report_content, null, false, component);
  }

  public static ItemDepthReportContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDepthReportContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_depth_report_content.
    return (ItemDepthReportContentBinding)bind(component, view, R.layout.item_depth_report_content);
  }
}
