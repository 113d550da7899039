/*
 * Typed entry point for the layout_detail_header layout, holding five of its views as public final
 * fields. The inflate overloads end in inflateInternal with R.layout.layout_detail_header. The
 * bind overloads look up an existing binding for a view by that id and cast it. Calls that give no
 * binding component use DataBindingUtil's default component, and LayoutDetailHeaderBindingImpl
 * supplies the resolved views to the protected constructor.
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
 * Typed binding for layout layout_detail_header; the view fields are final and set once by the constructor.
 */
public abstract class LayoutDetailHeaderBinding extends ViewDataBinding {
  /**
   * Slot 4 (author_tag_ll) in the implementing class.
   */
  @NonNull
  public final android.widget.LinearLayout authorTagLl;

  /**
   * Slot 1 (head_image); tvReadName is slot 2 and tvAuthorIntroduction slot 3.
   */
  @NonNull
  public final android.widget.ImageView headImage;

  /**
   * Slot 5 (tv_author_follow), the highest slot in this layout.
   */
  @NonNull
  public final android.widget.TextView tvAuthorFollow;

  @NonNull
  public final android.widget.TextView tvAuthorIntroduction;

  @NonNull
  public final android.widget.TextView tvReadName;

  /**
   * Parameters follow field-name order, so the implementing class passes slots 4, 1, 5, 3, 2;
   * reordering here must be matched there.
   */
  protected LayoutDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout authorTagLl,
      android.widget.ImageView headImage,
      android.widget.TextView tvAuthorFollow,
      android.widget.TextView tvAuthorIntroduction,
      android.widget.TextView tvReadName) {
    // The local field count is forwarded unchanged; the implementing class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorTagLl = authorTagLl;
    this.headImage = headImage;
    this.tvAuthorFollow = tvAuthorFollow;
    this.tvAuthorIntroduction = tvAuthorIntroduction;
    this.tvReadName = tvReadName;
  }

  @NonNull
  public static LayoutDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent, attachToRoot false and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutDetailHeaderBinding>inflateInternal(inflater, R.layout.layout_detail_header, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets its layout params apply to the root; attachToRoot decides whether the
    // root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutDetailHeaderBinding>inflateInternal(inflater, R.layout.layout_detail_header, root, attachToRoot, bindingComponent);
  }

  public static LayoutDetailHeaderBinding bind(@NonNull View view) {
    // For a view already inflated from layout_detail_header; the lookup uses the default binding
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDetailHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the binding found for the view belongs to R.layout.layout_detail_header.
    return (LayoutDetailHeaderBinding)bind(bindingComponent, view, R.layout.layout_detail_header);
  }
}
