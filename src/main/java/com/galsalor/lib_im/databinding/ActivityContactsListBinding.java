/*
 * Typed view binding for the activity_contacts_list layout, with direct fields for the included
 * base_title binding and the FrameLayout tempFra. Every inflate and bind overload ends in a
 * ViewDataBinding call with this layout's id. The overloads that take no component fill in
 * DataBindingUtil's default component, and ActivityContactsListBindingImpl supplies the concrete
 * behaviour.
 */
package com.galsalor.lib_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_common.databinding.BaseTitleBinding;
import com.galsalor.lib_im.R;

public abstract class ActivityContactsListBinding extends ViewDataBinding {
  @NonNull
  public final BaseTitleBinding include;

  @NonNull
  public final FrameLayout tempFra;

  protected ActivityContactsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseTitleBinding include, FrameLayout tempFra) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    // Registers the included title binding as a child, so that rebinding, the lifecycle owner and
    // pending-binding checks on this binding reach it too.
    setContainedBinding(this.include);
    this.tempFra = tempFra;
  }

  @NonNull
  public static ActivityContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactsListBinding>inflateInternal(inflater, R.layout.activity_contacts_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ActivityContactsListBinding>inflateInternal(inflater, R.layout.activity_contacts_list, null, false, component);
  }

  public static ActivityContactsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view really is the root of activity_contacts_list.
    return (ActivityContactsListBinding)bind(component, view, R.layout.activity_contacts_list);
  }
}
