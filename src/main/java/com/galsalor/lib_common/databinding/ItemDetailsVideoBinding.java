/*
 * Exposes the views of item_details_video as final fields filled once by the concrete binding: a
 * start-time row with its text, cover and start images, a LiveView, a FrameLayout area and a
 * replay text. The types are fixed here, so the layout must use those classes at the matching ids
 * or the casts in the concrete binding fail. All inflate overloads end in inflateInternal with
 * R.layout.item_details_video, and bind reuses a view already inflated from it.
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
 * Typed binding for layout item_details_video: a video or live card: cover, play button, replay notice, start time and the live view over the player area.
 */
public abstract class ItemDetailsVideoBinding extends ViewDataBinding {
  /**
   * A LinearLayout found by id begin_time_ll in slot 5; its text view beginTimeShowText sits in
   * slot 6.
   */
  @NonNull
  public final android.widget.LinearLayout beginTimeLl;

  @NonNull
  public final android.widget.TextView beginTimeShowText;

  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.ImageView ivStart;

  /**
   * Typed as the project's LiveView, so the view at live_view, slot 7, must be that class.
   */
  @NonNull
  public final com.galsalor.lib_common.view.live.LiveView liveView;

  /**
   * Declared as FrameLayout and cast to it from slot 1, so the view at ll_video must be a
   * FrameLayout.
   */
  @NonNull
  public final android.widget.FrameLayout llVideo;

  @NonNull
  public final android.widget.TextView replayText;

  /**
   * Views arrive cast by the concrete binding, in field order rather than slot order.
   */
  protected ItemDetailsVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout beginTimeLl,
      android.widget.TextView beginTimeShowText,
      android.widget.ImageView ivCover,
      android.widget.ImageView ivStart,
      com.galsalor.lib_common.view.live.LiveView liveView,
      android.widget.FrameLayout llVideo,
      android.widget.TextView replayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beginTimeLl = beginTimeLl;
    this.beginTimeShowText = beginTimeShowText;
    this.ivCover = ivCover;
    this.ivStart = ivStart;
    this.liveView = liveView;
    this.llVideo = llVideo;
    this.replayText = replayText;
  }

  @NonNull
  public static ItemDetailsVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsVideoBinding>inflateInternal(inflater, R.layout.item_details_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailsVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailsVideoBinding>inflateInternal(inflater, R.layout.item_details_video, null, false, component);
  }

  public static ItemDetailsVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailsVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view is the root of an item_details_video layout.
    return (ItemDetailsVideoBinding)bind(component, view, R.layout.item_details_video);
  }
}
