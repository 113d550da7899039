/*
 * Connects VideoDetailActivity's layout to its fields and click handling, and undoes this in
 * unbind. Each view is looked up by id with Butter Knife's Utils; the lookup throws if the id is
 * missing or the view has the wrong class, and the quoted string only names the field in that
 * message. Nine clickable views all forward to the activity's single onClick. Three of them also
 * fill activity fields; the other six are kept only in this class, so unbind can detach their
 * listeners. unbind may run once, and a second call throws.
 */
package com.netease.nim.yunduo.ui.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;
import com.google.android.material.appbar.AppBarLayout;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private VideoDetailActivity target;

  /**
   * The nine View fields below each hold a view with a click listener, so unbind can remove the
   * listener even when the activity has no field for that view.
   */
  private View imgVideoDetailBackView;

  private View imgVideoDetailCollectionView;

  private View imgVideoDetailShareView;

  private View imgvVideoDetailPlayByTvView;

  private View imgvVideoDetailPlayByPhoneView;

  private View tvVideoDetailMoreChapterView;

  private View tvVideoDetailMoreInterestView;

  private View llVideoDetailBriefContainerView;

  private View dbtnVideoDetailRemoteControlView;

  @UiThread
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    // The window's decor view is the root, so ids are searched across the whole activity layout;
    // the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    this.target = target;

    // Reused for each view that gets a click listener.
    View view;
    // findRequiredViewAsType finds and casts in one step; a missing id or wrong class throws here
    // at bind time, not later when the field is used.
    target.imgv_video_detail_top_bg = Utils.findRequiredViewAsType(source, R.id.imgv_video_detail_top_bg, "field 'imgv_video_detail_top_bg'", ImageView.class);
    target.apl_video_detail_top_view = Utils.findRequiredViewAsType(source, R.id.apl_video_detail_top_view, "field 'apl_video_detail_top_view'", AppBarLayout.class);
    target.tb_video_detail_nav_bar = Utils.findRequiredViewAsType(source, R.id.tb_video_detail_nav_bar, "field 'tb_video_detail_nav_bar'", Toolbar.class);
    // Fetched as a plain View first because the same view both fills a field, through castView,
    // and is stored for its listener.
    view = Utils.findRequiredView(source, R.id.img_video_detail_back, "field 'img_video_detail_back' and method 'onClick'");
    target.img_video_detail_back = Utils.castView(view, R.id.img_video_detail_back, "field 'img_video_detail_back'", ImageView.class);
    imgVideoDetailBackView = view;
    // DebouncingOnClickListener ignores a click that comes before the main thread has re-enabled
    // clicks after the previous one, so a quick double tap gives one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, so the activity's onClick has to tell the nine sources apart,
        // for example by the view's id.
        target.onClick(p0);
      }
    });
    target.tv_video_detail_centre_title = Utils.findRequiredViewAsType(source, R.id.tv_video_detail_centre_title, "field 'tv_video_detail_centre_title'", TextView.class);
    target.imgv_video_detail_movie_pic = Utils.findRequiredViewAsType(source, R.id.imgv_video_detail_movie_pic, "field 'imgv_video_detail_movie_pic'", ImageView.class);
    // The chapter, recommendation and actor lists are bound only as RecyclerView fields; nothing
    // here sets their adapters or listeners.
    target.gv_video_detail_chapters = Utils.findRequiredViewAsType(source, R.id.gv_video_detail_chapters, "field 'gv_video_detail_chapters'", RecyclerView.class);
    target.imgv_video_detail_movie_title = Utils.findRequiredViewAsType(source, R.id.imgv_video_detail_movie_title, "field 'imgv_video_detail_movie_title'", TextView.class);
    target.tv_video_detail_movie_age = Utils.findRequiredViewAsType(source, R.id.tv_video_detail_movie_age, "field 'tv_video_detail_movie_age'", TextView.class);
    target.tv_video_detail_movie_director = Utils.findRequiredViewAsType(source, R.id.tv_video_detail_movie_director, "field 'tv_video_detail_movie_director'", TextView.class);
    target.tv_video_detail_score_comment = Utils.findRequiredViewAsType(source, R.id.tv_video_detail_score_comment, "field 'tv_video_detail_score_comment'", TextView.class);
    target.tv_video_detail_movie_type = Utils.findRequiredViewAsType(source, R.id.tv_video_detail_movie_type, "field 'tv_video_detail_movie_type'", TextView.class);
    target.tv_video_detail_main_actor = Utils.findRequiredViewAsType(source, R.id.tv_video_detail_main_actor, "field 'tv_video_detail_main_actor'", TextView.class);
    target.imgv_video_detail_movie_source_pic = Utils.findRequiredViewAsType(source, R.id.imgv_video_detail_movie_source_pic, "field 'imgv_video_detail_movie_source_pic'", ImageView.class);
    target.tv_video_detail_movie_source_name = Utils.findRequiredViewAsType(source, R.id.tv_video_detail_movie_source_name, "field 'tv_video_detail_movie_source_name'", TextView.class);
    // The "more chapter" and "more interest" text views are both fields and click sources, handled
    // like the back button.
    view = Utils.findRequiredView(source, R.id.tv_video_detail_more_chapter, "field 'tv_video_detail_more_chapter' and method 'onClick'");
    target.tv_video_detail_more_chapter = Utils.castView(view, R.id.tv_video_detail_more_chapter, "field 'tv_video_detail_more_chapter'", TextView.class);
    tvVideoDetailMoreChapterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_video_detail_movie_brief = Utils.findRequiredViewAsType(source, R.id.tv_video_detail_movie_brief, "field 'tv_video_detail_movie_brief'", TextView.class);
    target.imgv_video_detail_toggle_movie_brief = Utils.findRequiredViewAsType(source, R.id.imgv_video_detail_toggle_movie_brief, "field 'imgv_video_detail_toggle_movie_brief'", ImageView.class);
    target.tv_video_detail_toggle_movie_brief = Utils.findRequiredViewAsType(source, R.id.tv_video_detail_toggle_movie_brief, "field 'tv_video_detail_toggle_movie_brief'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_video_detail_more_interest, "field 'tv_video_detail_more_interest' and method 'onClick'");
    target.tv_video_detail_more_interest = Utils.castView(view, R.id.tv_video_detail_more_interest, "field 'tv_video_detail_more_interest'", TextView.class);
    tvVideoDetailMoreInterestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlv_video_detail_movie_recommend = Utils.findRequiredViewAsType(source, R.id.rlv_video_detail_movie_recommend, "field 'rlv_video_detail_movie_recommend'", RecyclerView.class);
    target.rlv_video_detail_actors = Utils.findRequiredViewAsType(source, R.id.rlv_video_detail_actors, "field 'rlv_video_detail_actors'", RecyclerView.class);
    target.tv_video_detail_selected_chapter = Utils.findRequiredViewAsType(source, R.id.tv_video_detail_selected_chapter, "field 'tv_video_detail_selected_chapter'", TextView.class);
    // Method binding only: the collection icon gets a listener and is kept here, but no activity
    // field receives it.
    view = Utils.findRequiredView(source, R.id.img_video_detail_collection, "method 'onClick'");
    imgVideoDetailCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_video_detail_share, "method 'onClick'");
    imgVideoDetailShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Play on TV and play on phone are separate views that reach the same onClick.
    view = Utils.findRequiredView(source, R.id.imgv_video_detail_play_by_tv, "method 'onClick'");
    imgvVideoDetailPlayByTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgv_video_detail_play_by_phone, "method 'onClick'");
    imgvVideoDetailPlayByPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The brief container is clickable as a whole, while the toggle icon and text bound above are
    // plain fields without listeners.
    view = Utils.findRequiredView(source, R.id.ll_video_detail_brief_container, "method 'onClick'");
    llVideoDetailBriefContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dbtn_video_detail_remote_control, "method 'onClick'");
    dbtnVideoDetailRemoteControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first, so this.target can be nulled before any field is
    // cleared; a repeated unbind then fails on the null check.
    VideoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any code in the activity that uses them
    // after unbind gets null.
    target.imgv_video_detail_top_bg = null;
    target.apl_video_detail_top_view = null;
    target.tb_video_detail_nav_bar = null;
    target.img_video_detail_back = null;
    target.tv_video_detail_centre_title = null;
    target.imgv_video_detail_movie_pic = null;
    target.gv_video_detail_chapters = null;
    target.imgv_video_detail_movie_title = null;
    target.tv_video_detail_movie_age = null;
    target.tv_video_detail_movie_director = null;
    target.tv_video_detail_score_comment = null;
    target.tv_video_detail_movie_type = null;
    target.tv_video_detail_main_actor = null;
    target.imgv_video_detail_movie_source_pic = null;
    target.tv_video_detail_movie_source_name = null;
    target.tv_video_detail_more_chapter = null;
    target.tv_video_detail_movie_brief = null;
    target.imgv_video_detail_toggle_movie_brief = null;
    target.tv_video_detail_toggle_movie_brief = null;
    target.tv_video_detail_more_interest = null;
    target.rlv_video_detail_movie_recommend = null;
    target.rlv_video_detail_actors = null;
    target.tv_video_detail_selected_chapter = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold
    // callbacks into the activity. All nine are non-null here because the constructor's required
    // lookups would have thrown otherwise.
    imgVideoDetailBackView.setOnClickListener(null);
    imgVideoDetailBackView = null;
    imgVideoDetailCollectionView.setOnClickListener(null);
    imgVideoDetailCollectionView = null;
    imgVideoDetailShareView.setOnClickListener(null);
    imgVideoDetailShareView = null;
    imgvVideoDetailPlayByTvView.setOnClickListener(null);
    imgvVideoDetailPlayByTvView = null;
    imgvVideoDetailPlayByPhoneView.setOnClickListener(null);
    imgvVideoDetailPlayByPhoneView = null;
    tvVideoDetailMoreChapterView.setOnClickListener(null);
    tvVideoDetailMoreChapterView = null;
    tvVideoDetailMoreInterestView.setOnClickListener(null);
    tvVideoDetailMoreInterestView = null;
    llVideoDetailBriefContainerView.setOnClickListener(null);
    llVideoDetailBriefContainerView = null;
    dbtnVideoDetailRemoteControlView.setOnClickListener(null);
    dbtnVideoDetailRemoteControlView = null;
  }
}
