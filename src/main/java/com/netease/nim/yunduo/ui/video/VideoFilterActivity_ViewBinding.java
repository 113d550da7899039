/*
 * Binds the activity's annotated view fields by resource ID and routes clicks on the select-tag
 * text and the back icon to VideoFilterActivity.onClick. unbind releases these bindings: it nulls
 * every bound field, detaches both click listeners and rejects a second call.
 */
package com.netease.nim.yunduo.ui.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoFilterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind. A null value marks the bindings as already released.
   */
  private VideoFilterActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the activity
   * fields are nulled.
   */
  private View tvVideoFilterSelectTagView;

  private View imgHeadLeftView;

  @UiThread
  public VideoFilterActivity_ViewBinding(VideoFilterActivity target) {
    // Uses the window's decor view as the root for every ID lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoFilterActivity_ViewBinding(final VideoFilterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from the layout or the view has another
    // type, so a layout change fails at bind time.
    target.motivationRecyclerview = Utils.findRequiredViewAsType(source, R.id.MotivationRecyclerview, "field 'motivationRecyclerview'", RecyclerView.class);
    target.srl_video_filter_list = Utils.findRequiredViewAsType(source, R.id.srl_video_filter_list, "field 'srl_video_filter_list'", SmartRefreshLayout.class);
    target.ll_video_filter_select_tag_container = Utils.findRequiredViewAsType(source, R.id.ll_video_filter_select_tag_container, "field 'll_video_filter_select_tag_container'", LinearLayout.class);
    // The fl_video_filter_container ID fills the cl_video_filter_container field as a
    // LinearLayout.
    target.cl_video_filter_container = Utils.findRequiredViewAsType(source, R.id.fl_video_filter_container, "field 'cl_video_filter_container'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_video_filter_select_tag, "field 'tv_video_filter_select_tag' and method 'onClick'");
    target.tv_video_filter_select_tag = Utils.castView(view, R.id.tv_video_filter_select_tag, "field 'tv_video_filter_select_tag'", TextView.class);
    tvVideoFilterSelectTagView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_head_left, "field 'img_head_left' and method 'onClick'");
    target.img_head_left = Utils.castView(view, R.id.img_head_left, "field 'img_head_left'", ImageView.class);
    imgHeadLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_head_center = Utils.findRequiredViewAsType(source, R.id.tv_head_center, "field 'tv_head_center'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFilterActivity target = this.target;
    // A second call throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.motivationRecyclerview = null;
    target.srl_video_filter_list = null;
    target.ll_video_filter_select_tag_container = null;
    target.cl_video_filter_container = null;
    target.tv_video_filter_select_tag = null;
    target.img_head_left = null;
    target.tv_head_center = null;

    tvVideoFilterSelectTagView.setOnClickListener(null);
    tvVideoFilterSelectTagView = null;
    imgHeadLeftView.setOnClickListener(null);
    imgHeadLeftView = null;
  }
}
