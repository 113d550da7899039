/*
 * Abstract binding for the home_item_newspaper_list layout, exposing its cover image, two divider
 * views, title container and three text views as final fields. Every inflate and bind overload
 * ends in ViewDataBinding with this layout id, which builds the concrete subclass and supplies the
 * views; overloads without a component argument use DataBindingUtil's default.
 */
package com.galsalor.lib_digital_newspaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_digital_newspaper.R;

public abstract class HomeItemNewspaperListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvListTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The seven views arrive already located by the subclass; they are assigned once here and cannot
   * be replaced later.
   */
  protected HomeItemNewspaperListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, View line, View line1, LinearLayout llTitle, TextView tvAuthor,
      TextView tvListTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.line = line;
    this.line1 = line1;
    this.llTitle = llTitle;
    this.tvAuthor = tvAuthor;
    this.tvListTitle = tvListTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeItemNewspaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true with a non-null root adds the inflated view to root immediately; false
    // leaves it detached but sized with root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeItemNewspaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemNewspaperListBinding>inflateInternal(inflater, R.layout.home_item_newspaper_list, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemNewspaperListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeItemNewspaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view has no parent layout parameters until something adds
    // it.
    return ViewDataBinding.<HomeItemNewspaperListBinding>inflateInternal(inflater, R.layout.home_item_newspaper_list, null, false, component);
  }

  public static HomeItemNewspaperListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemNewspaperListBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view that already has this layout's structure; the layout id selects which
    // binding class wraps it.
    return (HomeItemNewspaperListBinding)bind(component, view, R.layout.home_item_newspaper_list);
  }
}
