/*
 * Connects a VideoCoverView to the views in its layout and routes nine of those views' clicks to
 * the view's one handler, onUserClick. The constructor looks up every view by id and writes it
 * into the target's fields. For the nine clickable views it also keeps its own reference, so
 * unbind can take their listeners off later. unbind undoes everything: it clears the target's
 * fields and those listeners. It can run only once per binding.
 */
package com.netease.nim.yunduo.ui.livevideo.slide.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.netease.nim.yunduo.R;

/**
 * Binds VideoCoverView's views and clicks; every lookup is required.
 */
public class VideoCoverView_ViewBinding implements Unbinder {
  /**
   * The bound view. It is set to null in unbind, and that null is the mark that the bindings are
   * already cleared.
   */
  private VideoCoverView target;

  /**
   * These nine fields hold the views that got a click listener; the target's own fields are nulled
   * first in unbind, so these are what let it still reach the views and remove their listeners.
   */
  private View anchorAttentionImgViewRef;
  private View liveCartRlViewRef;
  private View layoutLivePusherInfoViewRef;
  private View liveCommentImgViewRef;
  private View liveCouponImgViewRef;
  private View liveGoodsImgViewRef;
  private View liveShareImgViewRef;
  private View liveGiftImgViewRef;
  private View btnLikeViewRef;

  @UiThread
  public VideoCoverView_ViewBinding(VideoCoverView target) {
    // VideoCoverView is itself a View, so it serves as both the object to fill and the root whose
    // hierarchy is searched for the ids.
    this(target, target);
  }

  @UiThread
  public VideoCoverView_ViewBinding(final VideoCoverView target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws IllegalStateException if the id is missing from
    // the source hierarchy or the view has another type. The quoted description string is used
    // only in that exception's message.
    target.anchorIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.anchor_iv_head_icon, "field 'anchorIvHeadIcon'", ImageView.class);
    target.partNameText = Utils.findRequiredViewAsType(source, R.id.part_name_text, "field 'partNameText'", TextView.class);
    // Clickable views are found once as plain Views so the same instance can be cast into the
    // field, kept in a ViewRef field and given a listener. The description names both the field
    // and the method because a missing view would break both.
    view = Utils.findRequiredView(source, R.id.anchor_attention_img, "field 'anchorAttentionImg' and method 'onUserClick'");
    target.anchorAttentionImg = Utils.castView(view, R.id.anchor_attention_img, "field 'anchorAttentionImg'", ImageView.class);
    anchorAttentionImgViewRef = view;
    // DebouncingOnClickListener, per Butter Knife, shares one enabled flag among all its instances
    // and turns it back on with a post to the main thread. A second tap on any bound view before
    // that post runs is therefore dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine click listeners pass the clicked view to the same onUserClick method.
        target.onUserClick(p0);
      }
    });
    target.liveCartNumText = Utils.findRequiredViewAsType(source, R.id.live_cart_num_text, "field 'liveCartNumText'", TextView.class);
    target.liveCartImg = Utils.findRequiredViewAsType(source, R.id.live_cart_img, "field 'liveCartImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.live_cart_rl, "field 'liveCartRl' and method 'onUserClick'");
    target.liveCartRl = Utils.castView(view, R.id.live_cart_rl, "field 'liveCartRl'", RelativeLayout.class);
    liveCartRlViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick(p0);
      }
    });
    target.rightFunctionLl = Utils.findRequiredViewAsType(source, R.id.right_function_ll, "field 'rightFunctionLl'", LinearLayout.class);
    target.liveLikeNumText = Utils.findRequiredViewAsType(source, R.id.live_like_num_text, "field 'liveLikeNumText'", TextView.class);
    target.layoutLiveGoods = Utils.findRequiredViewAsType(source, R.id.layout_live_goods, "field 'layoutLiveGoods'", LinearLayout.class);
    target.liveAnchorNameText = Utils.findRequiredViewAsType(source, R.id.live_anchor_name_text, "field 'liveAnchorNameText'", TextView.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.videoScreen = Utils.findRequiredViewAsType(source, R.id.video_screen, "field 'videoScreen'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_live_pusher_info, "field 'layoutLivePusherInfo' and method 'onUserClick'");
    // Cast to plain View, so any view type with this id is accepted here.
    target.layoutLivePusherInfo = Utils.castView(view, R.id.layout_live_pusher_info, "field 'layoutLivePusherInfo'", View.class);
    layoutLivePusherInfoViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick(p0);
      }
    });
    target.applySaveLl = Utils.findRequiredViewAsType(source, R.id.apply_save_ll, "field 'applySaveLl'", LinearLayout.class);
    target.livePusherInfoLl = Utils.findRequiredViewAsType(source, R.id.live_pusher_info_ll, "field 'livePusherInfoLl'", LinearLayout.class);
    target.liveAnchorDesLl = Utils.findRequiredViewAsType(source, R.id.live_anchor_des_ll, "field 'liveAnchorDesLl'", LinearLayout.class);
    target.liveAnchorDesText = Utils.findRequiredViewAsType(source, R.id.live_anchor_des_text, "field 'liveAnchorDesText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.live_comment_img, "field 'liveCommentImg' and method 'onUserClick'");
    target.liveCommentImg = Utils.castView(view, R.id.live_comment_img, "field 'liveCommentImg'", ImageView.class);
    liveCommentImgViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_coupon_img, "field 'liveCouponImg' and method 'onUserClick'");
    target.liveCouponImg = Utils.castView(view, R.id.live_coupon_img, "field 'liveCouponImg'", ImageView.class);
    liveCouponImgViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick(p0);
      }
    });
    target.anchorIvHeadRl = Utils.findRequiredViewAsType(source, R.id.anchor_iv_head_rl, "field 'anchorIvHeadRl'", RelativeLayout.class);
    target.liveGoodsMoneyText = Utils.findRequiredViewAsType(source, R.id.live_goods_money_text, "field 'liveGoodsMoneyText'", TextView.class);
    target.liveGoodsNameText = Utils.findRequiredViewAsType(source, R.id.live_goods_name_text, "field 'liveGoodsNameText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.live_goods_img, "field 'liveGoodsImg' and method 'onUserClick'");
    target.liveGoodsImg = Utils.castView(view, R.id.live_goods_img, "field 'liveGoodsImg'", ImageView.class);
    liveGoodsImgViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick(p0);
      }
    });
    target.liveRankNumText = Utils.findRequiredViewAsType(source, R.id.live_rank_num_text, "field 'liveRankNumText'", TextView.class);
    target.liveCommentNumText = Utils.findRequiredViewAsType(source, R.id.live_comment_num_text, "field 'liveCommentNumText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.live_share_img, "field 'liveShareImg' and method 'onUserClick'");
    target.liveShareImg = Utils.castView(view, R.id.live_share_img, "field 'liveShareImg'", ImageView.class);
    liveShareImgViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_gift_img, "field 'liveGiftImg' and method 'onUserClick'");
    target.liveGiftImg = Utils.castView(view, R.id.live_gift_img, "field 'liveGiftImg'", ImageView.class);
    liveGiftImgViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick(p0);
      }
    });
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_like, "field 'btnLike' and method 'onUserClick'");
    target.btnLike = Utils.castView(view, R.id.btn_like, "field 'btnLike'", ImageView.class);
    btnLikeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick(p0);
      }
    });
    target.anchorIvRecordBall = Utils.findRequiredViewAsType(source, R.id.anchor_iv_record_ball, "field 'anchorIvRecordBall'", ImageView.class);
    target.anchorTvBroadcastingTime = Utils.findRequiredViewAsType(source, R.id.anchor_tv_broadcasting_time, "field 'anchorTvBroadcastingTime'", TextView.class);
    target.anchorTvMemberCounts = Utils.findRequiredViewAsType(source, R.id.anchor_tv_member_counts, "field 'anchorTvMemberCounts'", TextView.class);
    target.anchorMessageLl = Utils.findRequiredViewAsType(source, R.id.anchor_message_ll, "field 'anchorMessageLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoCoverView target = this.target;
    // A second unbind, or one after the fields were already cleared, throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled through the local copy, so the binding stops
    // pointing at the view even while the rest of the method runs.
    this.target = null;

    target.anchorIvHeadIcon = null;
    target.partNameText = null;
    target.anchorAttentionImg = null;
    target.liveCartNumText = null;
    target.liveCartImg = null;
    target.liveCartRl = null;
    target.rightFunctionLl = null;
    target.liveLikeNumText = null;
    target.layoutLiveGoods = null;
    target.liveAnchorNameText = null;
    target.emptyLl = null;
    target.tvTips = null;
    target.icon = null;
    target.videoScreen = null;
    target.layoutLivePusherInfo = null;
    target.applySaveLl = null;
    target.livePusherInfoLl = null;
    target.liveAnchorDesLl = null;
    target.liveAnchorDesText = null;
    target.liveCommentImg = null;
    target.liveCouponImg = null;
    target.anchorIvHeadRl = null;
    target.liveGoodsMoneyText = null;
    target.liveGoodsNameText = null;
    target.liveGoodsImg = null;
    target.liveRankNumText = null;
    target.liveCommentNumText = null;
    target.liveShareImg = null;
    target.liveGiftImg = null;
    target.btnBack = null;
    target.btnLike = null;
    target.anchorIvRecordBall = null;
    target.anchorTvBroadcastingTime = null;
    target.anchorTvMemberCounts = null;
    target.anchorMessageLl = null;

    // Removing each listener drops the anonymous DebouncingOnClickListener, which holds the final
    // target. The view then no longer keeps a path back to the old VideoCoverView through this
    // binding.
    anchorAttentionImgViewRef.setOnClickListener(null);
    anchorAttentionImgViewRef = null;
    liveCartRlViewRef.setOnClickListener(null);
    liveCartRlViewRef = null;
    layoutLivePusherInfoViewRef.setOnClickListener(null);
    layoutLivePusherInfoViewRef = null;
    liveCommentImgViewRef.setOnClickListener(null);
    liveCommentImgViewRef = null;
    liveCouponImgViewRef.setOnClickListener(null);
    liveCouponImgViewRef = null;
    liveGoodsImgViewRef.setOnClickListener(null);
    liveGoodsImgViewRef = null;
    liveShareImgViewRef.setOnClickListener(null);
    liveShareImgViewRef = null;
    liveGiftImgViewRef.setOnClickListener(null);
    liveGiftImgViewRef = null;
    btnLikeViewRef.setOnClickListener(null);
    btnLikeViewRef = null;
  }
}
