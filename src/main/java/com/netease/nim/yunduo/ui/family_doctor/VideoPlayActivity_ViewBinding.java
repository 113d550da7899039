/*
 * Binds the five views of VideoPlayActivity by id and sends clicks on the header's left image and
 * right text to onViewClicked through DebouncingOnClickListener. Those two clickable views are
 * also kept in view7f0904ba and view7f090d86, so that unbind can remove their listeners after
 * nulling the activity's fields.
 */
package com.netease.nim.yunduo.ui.family_doctor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  /**
   * Holds the left header image so unbind can detach its click listener.
   */
  private View view7f0904ba;

  private View view7f090d86;

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    this.target = target;

    View view;
    // The lookup and the cast are split here so the same view can both fill the field and receive
    // the click listener.
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'imgHeadLeft' and method 'onViewClicked'");
    target.imgHeadLeft = Utils.castView(view, R.id.img_head_left, "field 'imgHeadLeft'", ImageView.class);
    view7f0904ba = view;
    // Butter Knife's debouncing listener drops repeat clicks that arrive before it re-enables
    // itself, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeadCenter = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvHeadCenter'", TextView.class);
    target.mvideoPlayer = Utils.findRequiredViewAsType(source, R.id.mvideo_player, "field 'mvideoPlayer'", JCVideoPlayerStandard.class);
    view = Utils.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight' and method 'onViewClicked'");
    target.tvHeadRight = Utils.castView(view, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    view7f090d86 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_video_date, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeadLeft = null;
    target.tvHeadCenter = null;
    target.mvideoPlayer = null;
    target.tvHeadRight = null;
    target.tvTime = null;

    // The anonymous listeners capture the final target, so without removing them the views would
    // keep the activity reachable.
    view7f0904ba.setOnClickListener(null);
    view7f0904ba = null;
    view7f090d86.setOnClickListener(null);
    view7f090d86 = null;
  }
}
