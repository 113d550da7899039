/*
 * Exposes the base_title views as final fields that the concrete binding fills once, in
 * alphabetical field order, after matching each view by id. The inflate overloads differ only in
 * their parent and attach arguments, and all end in inflateInternal with R.layout.base_title. bind
 * instead attaches to a view already inflated from that layout. No field is observed, so the views
 * stay as the layout and callers set them.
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
 * Typed binding for layout base_title: the title bar: back button, title, right-hand text and menu icons, bottom line.
 */
public abstract class BaseTitleBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the mapped views, matched by id btn_back.
   */
  @NonNull
  public final android.widget.ImageView btnBack;

  /**
   * ivMenu comes from slot 8 and ivMenu2 from slot 7, so their slot order is the reverse of their
   * field order.
   */
  @NonNull
  public final android.widget.ImageView ivMenu;

  @NonNull
  public final android.widget.ImageView ivMenu2;

  @NonNull
  public final android.view.View line;

  /**
   * A LinearLayout matched by id ll_layout in slot 1, distinct from the root LinearLayout held
   * privately by the concrete binding.
   */
  @NonNull
  public final android.widget.LinearLayout llLayout;

  @NonNull
  public final androidx.cardview.widget.CardView tittleCv;

  @NonNull
  public final android.widget.ImageView tittleImg;

  @NonNull
  public final android.widget.TextView tvHeadRight;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * BaseTitleBindingImpl passes 0 for _localFieldCount, since nothing in this layout is observed.
   */
  protected BaseTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnBack,
      android.widget.ImageView ivMenu,
      android.widget.ImageView ivMenu2,
      android.view.View line,
      android.widget.LinearLayout llLayout,
      androidx.cardview.widget.CardView tittleCv,
      android.widget.ImageView tittleImg,
      android.widget.TextView tvHeadRight,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivMenu = ivMenu;
    this.ivMenu2 = ivMenu2;
    this.line = line;
    this.llLayout = llLayout;
    this.tittleCv = tittleCv;
    this.tittleImg = tittleImg;
    this.tvHeadRight = tvHeadRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BaseTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for its layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Uses the component given by the caller in place of the default one.
    return ViewDataBinding.<BaseTitleBinding>inflateInternal(inflater, R.layout.base_title, root, attachToRoot, component);
  }

  @NonNull
  public static BaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the title bar is inflated detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BaseTitleBinding>inflateInternal(inflater, R.layout.base_title, null, false, component);
  }

  public static BaseTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the library finds or builds for the view; the cast holds when the view
    // is the root of a base_title layout.
    return (BaseTitleBinding)bind(component, view, R.layout.base_title);
  }
}
