/*
 * Gives typed access to four views of layout_float_audio: a close icon, a status icon, a cover
 * image and the root LinearLayout that contains them. Each inflate overload ends in
 * inflateInternal with this layout id. Each bind overload ends in the library's bind lookup, so
 * both paths return the concrete subclass that the module's mapper picks. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.galsalor.lib_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsalor.lib_details.R;

/**
 * Typed binding for layout layout_float_audio; the view fields are final and set once by the constructor.
 */
public abstract class LayoutFloatAudioBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAudioClose;

  @NonNull
  public final android.widget.ImageView ivAudioStatus;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.LinearLayout layoutAudio;

  /**
   * A subclass passes the views in exactly this parameter order; each is stored once and never
   * reassigned.
   */
  protected LayoutFloatAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAudioClose,
      android.widget.ImageView ivAudioStatus,
      android.widget.ImageView ivCover,
      android.widget.LinearLayout layoutAudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAudioClose = ivAudioClose;
    this.ivAudioStatus = ivAudioStatus;
    this.ivCover = ivCover;
    this.layoutAudio = layoutAudio;
  }

  @NonNull
  public static LayoutFloatAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFloatAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root view is inflated without layout params taken from a container.
    return ViewDataBinding.<LayoutFloatAudioBinding>inflateInternal(inflater, R.layout.layout_float_audio, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutFloatAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; when false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFloatAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutFloatAudioBinding>inflateInternal(inflater, R.layout.layout_float_audio, root, attachToRoot, bindingComponent);
  }

  public static LayoutFloatAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFloatAudioBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the tagged root of a layout_float_audio layout, or the mapper rejects it.
    // The cast relies on the mapper returning this layout's subclass.
    return (LayoutFloatAudioBinding)bind(bindingComponent, view, R.layout.layout_float_audio);
  }
}
