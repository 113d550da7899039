/*
 * Looks up the views of a WorkVideoPlayActivity's layout by id, stores them in the activity's
 * fields, and sends taps on the left header image and the right header text to the activity's
 * onViewClicked. The one-argument constructor searches the window's decor view, so the activity's
 * content view must already be set when it runs. unbind undoes this work: it clears the activity's
 * fields and removes the two click listeners, and it may be called only once per binding.
 */
package com.netease.nim.yunduo.ui.work_account;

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

public class WorkVideoPlayActivity_ViewBinding implements Unbinder {
  private WorkVideoPlayActivity target;

  /**
   * Holds the same view as target.imgHeadLeft, so unbind can still remove its click listener after
   * it has nulled the activity's field.
   */
  private View imgHeadLeftView;

  private View tvHeadRightView;

  @UiThread
  public WorkVideoPlayActivity_ViewBinding(WorkVideoPlayActivity target) {
    // The decor view is the window's root, so a search from it reaches every view in the content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkVideoPlayActivity_ViewBinding(final WorkVideoPlayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description is used in the error
    // message, which names both the field and the click method that depend on this view.
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'imgHeadLeft' and method 'onViewClicked'");
    target.imgHeadLeft = Utils.castView(view, R.id.img_head_left, "field 'imgHeadLeft'", ImageView.class);
    imgHeadLeftView = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, so a double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHeadCenter = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tvHeadCenter'", TextView.class);
    // findRequiredViewAsType both finds and casts the view, and it fails if the view with this id
    // is not a JCVideoPlayerStandard.
    target.mvideoPlayer = Utils.findRequiredViewAsType(source, R.id.mvideo_player, "field 'mvideoPlayer'", JCVideoPlayerStandard.class);
    view = Utils.findRequiredView(source, R.id.tv_head_right, "field 'tvHeadRight' and method 'onViewClicked'");
    target.tvHeadRight = Utils.castView(view, R.id.tv_head_right, "field 'tvHeadRight'", TextView.class);
    tvHeadRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_video_date, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_video_desc, "field 'tvDesc'", TextView.class);
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_video_introduce, "field 'tvIntroduce'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkVideoPlayActivity target = this.target;
    // A second call throws instead of doing nothing, because target has already been nulled by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeadLeft = null;
    target.tvHeadCenter = null;
    target.mvideoPlayer = null;
    target.tvHeadRight = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvIntroduce = null;

    // The listeners are removed through the kept views, because the activity's fields were cleared
    // above.
    imgHeadLeftView.setOnClickListener(null);
    imgHeadLeftView = null;
    tvHeadRightView.setOnClickListener(null);
    tvHeadRightView = null;
  }
}
