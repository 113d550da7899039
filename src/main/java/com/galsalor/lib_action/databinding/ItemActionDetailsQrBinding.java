/*
 * Gives typed access to the image view of the item_action_details_qr layout. Static factories
 * either inflate that layout or bind an existing view. Overloads without a component supply
 * DataBindingUtil's default and call the deprecated overloads. Those overloads give the layout id
 * to ViewDataBinding, which returns the concrete binding.
 */
package com.galsalor.lib_action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_action.R;

/**
 * Typed binding for layout item_action_details_qr; the view fields are final and set once by the constructor.
 */
public abstract class ItemActionDetailsQrBinding extends ViewDataBinding {
  /**
   * Final and non-null, assigned once in the constructor, so callers can keep the reference and
   * set its image directly.
   */
  @NonNull
  public final android.widget.ImageView imageActionQr;

  /**
   * Subclasses supply the image view; the local field count is forwarded unchanged.
   */
  protected ItemActionDetailsQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageActionQr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageActionQr = imageActionQr;
  }

  /**
   * No parent is passed, so the root comes back detached and its XML layout parameters are
   * ignored.
   */
  @NonNull
  public static ItemActionDetailsQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionDetailsQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemActionDetailsQrBinding>inflateInternal(inflater, R.layout.item_action_details_qr, null, false, bindingComponent);
  }

  /**
   * With attachToRoot true the view joins root; with false root only provides layout parameters.
   */
  @NonNull
  public static ItemActionDetailsQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionDetailsQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemActionDetailsQrBinding>inflateInternal(inflater, R.layout.item_action_details_qr, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ItemActionDetailsQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the returned ViewDataBinding, so the view must have been inflated from
   * item_action_details_qr.
   */
  @Deprecated
  public static ItemActionDetailsQrBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemActionDetailsQrBinding)bind(bindingComponent, view, R.layout.item_action_details_qr);
  }
}
