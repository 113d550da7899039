/*
 * Typed view binding for the activity_main_im layout, exposing two TextViews, sendAText and
 * sendBText, and the FrameLayout tempFra. There is no included layout, so unlike the other
 * activity bindings no child binding is registered. Each inflate and bind overload resolves to
 * ViewDataBinding with this layout's id, and the shorter overloads use DataBindingUtil's default
 * component.
 */
package com.galsalor.lib_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_im.R;

public abstract class ActivityMainImBinding extends ViewDataBinding {
  @NonNull
  public final TextView sendAText;

  @NonNull
  public final TextView sendBText;

  @NonNull
  public final FrameLayout tempFra;

  protected ActivityMainImBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sendAText, TextView sendBText, FrameLayout tempFra) {
    // The views arrive already located by the concrete subclass; this class only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.sendAText = sendAText;
    this.sendBText = sendBText;
    this.tempFra = tempFra;
  }

  @NonNull
  public static ActivityMainImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityMainImBinding>inflateInternal(inflater, R.layout.activity_main_im, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root view.
    return ViewDataBinding.<ActivityMainImBinding>inflateInternal(inflater, R.layout.activity_main_im, null, false, component);
  }

  public static ActivityMainImBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainImBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_main_im.
    return (ActivityMainImBinding)bind(component, view, R.layout.activity_main_im);
  }
}
