/*
 * Gives typed access to the introduction text view of the item_action_details_org layout. Its
 * static factories either inflate that layout or bind an existing view. Overloads without a
 * component argument fill in DataBindingUtil's default and call the deprecated overloads. Those
 * overloads pass the layout id to ViewDataBinding, which returns the matching binding.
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
 * Typed binding for layout item_action_details_org; the view fields are final and set once by the constructor.
 */
public abstract class ItemActionDetailsOrgBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and never changed, so it always refers to the same view.
   */
  @NonNull
  public final android.widget.TextView tvIntroduction;

  /**
   * Reachable only from subclasses; forwards the local field count to ViewDataBinding.
   */
  protected ItemActionDetailsOrgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvIntroduction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIntroduction = tvIntroduction;
  }

  /**
   * No parent is given, so the returned root is detached and lacks its XML layout parameters.
   */
  @NonNull
  public static ItemActionDetailsOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionDetailsOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemActionDetailsOrgBinding>inflateInternal(inflater, R.layout.item_action_details_org, null, false, bindingComponent);
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the view stays unattached.
   */
  @NonNull
  public static ItemActionDetailsOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActionDetailsOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemActionDetailsOrgBinding>inflateInternal(inflater, R.layout.item_action_details_org, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an already inflated view, using the default component.
   */
  public static ItemActionDetailsOrgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast on the returned ViewDataBinding requires a view inflated from
   * item_action_details_org.
   */
  @Deprecated
  public static ItemActionDetailsOrgBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemActionDetailsOrgBinding)bind(bindingComponent, view, R.layout.item_action_details_org);
  }
}
