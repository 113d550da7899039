/*
 * Declares the head image, name and position text views of item_action_deatils_guest as final
 * fields, and provides static inflate and bind factories. Overloads without a component supply
 * DataBindingUtil's default and call the deprecated versions. Those give this layout's resource id
 * to the library, which returns the concrete binding.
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
 * Typed binding for layout item_action_deatils_guest; the view fields are final and set once by the constructor.
 */
public abstract class ItemActionDeatilsGuestBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivHead;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvPosition;

  protected ItemActionDeatilsGuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivHead,
      android.widget.TextView tvName,
      android.widget.TextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    // The views are stored as passed. The implementation class casts them from fixed array slots 1
    // to 3.
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
  }

  @NonNull
  public static ItemActionDeatilsGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionDeatilsGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the row is returned detached and gets no layout params from a container.
    return ViewDataBinding.<ItemActionDeatilsGuestBinding>inflateInternal(inflater, R.layout.item_action_deatils_guest, null, false, bindingComponent);
  }

  @NonNull
  public static ItemActionDeatilsGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionDeatilsGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated row is added to root straight away. When it is
    // false, root only supplies layout params.
    return ViewDataBinding.<ItemActionDeatilsGuestBinding>inflateInternal(inflater, R.layout.item_action_deatils_guest, root, attachToRoot, bindingComponent);
  }

  public static ItemActionDeatilsGuestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActionDeatilsGuestBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from item_action_deatils_guest. The cast relies on the library building
    // this binding type for that layout id.
    return (ItemActionDeatilsGuestBinding)bind(bindingComponent, view, R.layout.item_action_deatils_guest);
  }
}
