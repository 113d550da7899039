/*
 * Binds VideoPlayerActivity's views by id and routes nine clickable views to its single
 * onUserClick handler, using ButterKnife's Unbinder contract. The constructor looks up each
 * required view under a root view and assigns it to the activity's field. For each clickable view
 * it also installs a debouncing listener and keeps the view in a field of this binding. unbind
 * reverses this: it nulls the activity's fields, then detaches and drops each kept view's
 * listener. A binding can be unbound only once; a second call throws.
 */
package com.netease.nim.yunduo.ui.livevideo;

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

public class VideoPlayerActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and that null is also how a
   * repeated unbind is detected.
   */
  private VideoPlayerActivity target;

  /**
   * Each View field of this kind holds a clickable view only so unbind can later remove its
   * listener. The activity keeps its own typed reference where it declares one.
   */
  private View anchorAttentionView;

  private View btnBackView;

  private View liveShareView;

  private View liveCartView;

  private View liveCouponView;

  private View btnLikeView;

  private View liveGiftView;

  private View liveCommentView;

  /**
   * Has no matching activity field, so this binding is the only holder of the pusher info view.
   */
  private View layoutLivePusherInfoView;

  /**
   * Uses the window's decor view as the lookup root, so every id bound below must exist somewhere
   * in the activity's window.
   */
  @UiThread
  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayerActivity_ViewBinding(VideoPlayerActivity target, View source) {
    this.target = target;

    // Scratch variable that holds each clickable view from lookup through cast, the saved
    // reference and listener setup.
    View view;
    target.anchorIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.anchor_iv_head_icon, "field 'anchorIvHeadIcon'", ImageView.class);
    target.anchorIvHeadRl = Utils.findRequiredViewAsType(source, R.id.anchor_iv_head_rl, "field 'anchorIvHeadRl'", RelativeLayout.class);
    target.anchorTvBroadcastingTime = Utils.findRequiredViewAsType(source, R.id.anchor_tv_broadcasting_time, "field 'anchorTvBroadcastingTime'", TextView.class);
    target.anchorIvRecordBall = Utils.findRequiredViewAsType(source, R.id.anchor_iv_record_ball, "field 'anchorIvRecordBall'", ImageView.class);
    target.anchorTvMemberCounts = Utils.findRequiredViewAsType(source, R.id.anchor_tv_member_counts, "field 'anchorTvMemberCounts'", TextView.class);
    target.anchorMessageLl = Utils.findRequiredViewAsType(source, R.id.anchor_message_ll, "field 'anchorMessageLl'", LinearLayout.class);
    // For clickable views, lookup and cast are split so the same raw view can be cast into the
    // field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.anchor_attention_img, "field 'anchorAttentionImg' and method 'onUserClick'");
    target.anchorAttentionImg = Utils.castView(view, R.id.anchor_attention_img, "field 'anchorAttentionImg'", ImageView.class);
    anchorAttentionView = view;
    // The debouncing listener drops a click that arrives while an earlier click from any such
    // listener is still pending, so a quick double tap reaches onUserClick once. The clicked view
    // is passed through so the one handler can tell the sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onUserClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick(p0);
      }
    });
    target.livePusherInfoLl = Utils.findRequiredViewAsType(source, R.id.live_pusher_info_ll, "field 'livePusherInfoLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.live_share_img, "field 'liveShareImg' and method 'onUserClick'");
    target.liveShareImg = Utils.castView(view, R.id.live_share_img, "field 'liveShareImg'", ImageView.class);
    liveShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick(p0);
      }
    });
    target.liveCartImg = Utils.findRequiredViewAsType(source, R.id.live_cart_img, "field 'liveCartImg'", ImageView.class);
    target.liveCartNumText = Utils.findRequiredViewAsType(source, R.id.live_cart_num_text, "field 'liveCartNumText'", TextView.class);
    // The click is bound to the cart container, not to the cart image or the count text inside it,
    // which are bound without listeners.
    view = Utils.findRequiredView(source, R.id.live_cart_rl, "field 'liveCartRl' and method 'onUserClick'");
    target.liveCartRl = Utils.castView(view, R.id.live_cart_rl, "field 'liveCartRl'", RelativeLayout.class);
    liveCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_coupon_img, "field 'liveCouponImg' and method 'onUserClick'");
    target.liveCouponImg = Utils.castView(view, R.id.live_coupon_img, "field 'liveCouponImg'", ImageView.class);
    liveCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_like, "field 'btnLike' and method 'onUserClick'");
    target.btnLike = Utils.castView(view, R.id.btn_like, "field 'btnLike'", ImageView.class);
    btnLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick(p0);
      }
    });
    target.liveLikeNumText = Utils.findRequiredViewAsType(source, R.id.live_like_num_text, "field 'liveLikeNumText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.live_gift_img, "field 'liveGiftImg' and method 'onUserClick'");
    target.liveGiftImg = Utils.castView(view, R.id.live_gift_img, "field 'liveGiftImg'", ImageView.class);
    liveGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_comment_img, "field 'liveCommentImg' and method 'onUserClick'");
    target.liveCommentImg = Utils.castView(view, R.id.live_comment_img, "field 'liveCommentImg'", ImageView.class);
    liveCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick(p0);
      }
    });
    target.liveCommentNumText = Utils.findRequiredViewAsType(source, R.id.live_comment_num_text, "field 'liveCommentNumText'", TextView.class);
    target.liveAnchorNameText = Utils.findRequiredViewAsType(source, R.id.live_anchor_name_text, "field 'liveAnchorNameText'", TextView.class);
    target.liveAnchorDesText = Utils.findRequiredViewAsType(source, R.id.live_anchor_des_text, "field 'liveAnchorDesText'", TextView.class);
    target.rightFunctionLl = Utils.findRequiredViewAsType(source, R.id.right_function_ll, "field 'rightFunctionLl'", LinearLayout.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.layoutLiveGoods = Utils.findRequiredViewAsType(source, R.id.layout_live_goods, "field 'layoutLiveGoods'", LinearLayout.class);
    target.liveGoodsImg = Utils.findRequiredViewAsType(source, R.id.live_goods_img, "field 'liveGoodsImg'", ImageView.class);
    target.liveRankNumText = Utils.findRequiredViewAsType(source, R.id.live_rank_num_text, "field 'liveRankNumText'", TextView.class);
    target.liveGoodsNameText = Utils.findRequiredViewAsType(source, R.id.live_goods_name_text, "field 'liveGoodsNameText'", TextView.class);
    target.liveGoodsMoneyText = Utils.findRequiredViewAsType(source, R.id.live_goods_money_text, "field 'liveGoodsMoneyText'", TextView.class);
    // Only a click handler is requested for this id, so there is no cast and no activity field to
    // assign.
    view = Utils.findRequiredView(source, R.id.layout_live_pusher_info, "method 'onUserClick'");
    layoutLivePusherInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick(p0);
      }
    });
  }

  /**
   * Throws on a second call because the first call nulled target. Clearing this.target before
   * anything else means the binding counts as cleared even if a later step fails.
   */
  @Override
  @CallSuper
  public void unbind() {
    VideoPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor set, so the activity no longer refers to these views
    // after unbinding.
    target.anchorIvHeadIcon = null;
    target.anchorIvHeadRl = null;
    target.anchorTvBroadcastingTime = null;
    target.anchorIvRecordBall = null;
    target.anchorTvMemberCounts = null;
    target.anchorMessageLl = null;
    target.anchorAttentionImg = null;
    target.btnBack = null;
    target.livePusherInfoLl = null;
    target.liveShareImg = null;
    target.liveCartImg = null;
    target.liveCartNumText = null;
    target.liveCartRl = null;
    target.liveCouponImg = null;
    target.btnLike = null;
    target.liveLikeNumText = null;
    target.liveGiftImg = null;
    target.liveCommentImg = null;
    target.liveCommentNumText = null;
    target.liveAnchorNameText = null;
    target.liveAnchorDesText = null;
    target.rightFunctionLl = null;
    target.rlLayout = null;
    target.layoutLiveGoods = null;
    target.liveGoodsImg = null;
    target.liveRankNumText = null;
    target.liveGoodsNameText = null;
    target.liveGoodsMoneyText = null;

    // Removing each listener drops the anonymous listener, which refers to the activity, from its
    // view, and then the field is nulled. The constructor either sets all of these fields or
    // throws, so none is null here.
    anchorAttentionView.setOnClickListener(null);
    anchorAttentionView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    liveShareView.setOnClickListener(null);
    liveShareView = null;
    liveCartView.setOnClickListener(null);
    liveCartView = null;
    liveCouponView.setOnClickListener(null);
    liveCouponView = null;
    btnLikeView.setOnClickListener(null);
    btnLikeView = null;
    liveGiftView.setOnClickListener(null);
    liveGiftView = null;
    liveCommentView.setOnClickListener(null);
    liveCommentView = null;
    layoutLivePusherInfoView.setOnClickListener(null);
    layoutLivePusherInfoView = null;
  }
}
