/*
 * Binds the live-banner holder's views to their fields by resource id, and clears them again. The
 * constructor looks up each view in the inflated item view and assigns it to the matching field of
 * the holder. unbind() nulls those fields and the stored target. It must be called at most once
 * per binding.
 */
package com.netease.nim.yunduo.ui.livevideo.video.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

/**
 * Holds the holder until unbind() is called; a null target marks the bindings as cleared.
 */
public class LiveBannerVideoAdapter$LiveHolder_ViewBinding implements Unbinder {
  private LiveBannerVideoAdapter.LiveHolder target;

  @UiThread
  public LiveBannerVideoAdapter$LiveHolder_ViewBinding(LiveBannerVideoAdapter.LiveHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another class fails here when the
    // holder is built, not later when a field is used.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.ivLiveing = Utils.findRequiredViewAsType(source, R.id.iv_liveing, "field 'ivLiveing'", ImageView.class);
    target.llLiveing = Utils.findRequiredViewAsType(source, R.id.ll_liveing, "field 'llLiveing'", LinearLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvWatchCount = Utils.findRequiredViewAsType(source, R.id.tv_watch_count, "field 'tvWatchCount'", TextView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'tvVideoTitle'", TextView.class);
    target.liveRecommendRl = Utils.findRequiredViewAsType(source, R.id.live_recommend_rl, "field 'liveRecommendRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveBannerVideoAdapter.LiveHolder target = this.target;
    // A second unbind() call finds target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so even if anything below failed, the binding would
    // still count as released.
    this.target = null;

    target.ivCover = null;
    target.ivLiveing = null;
    target.llLiveing = null;
    target.ivStatus = null;
    target.tvWatchCount = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvVideoTitle = null;
    target.liveRecommendRl = null;
  }
}
