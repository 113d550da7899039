/*
 * Binds views from a holder's item layout to that holder's fields by resource id, and routes
 * clicks on ten of them to its onUserClick. The constructor does every lookup at once, and each
 * lookup is a required one. A missing id, or a view of the wrong class, therefore fails
 * construction instead of leaving a null field. The ten clicked views are also kept here, so that
 * unbind can detach their listeners and null every field it set. Unbind may run only once.
 */
package com.netease.nim.yunduo.ui.livevideo.adapter;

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
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

public class RecyclerItemNormalHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled in. Unbind sets it back to null, and that null is how a
   * second unbind is detected.
   */
  private RecyclerItemNormalHolder target;

  /**
   * This field and the nine like it below keep the raw clicked views. The holder's own fields may
   * be dropped, but unbind still needs these views to remove the listeners it attached.
   */
  private View liveBackClickView;

  private View anchorAttentionImgClickView;

  private View btnBackClickView;

  private View liveShareImgClickView;

  private View liveCartRlClickView;

  private View liveCouponImgClickView;

  private View btnLikeClickView;

  private View liveGiftImgClickView;

  private View liveCommentImgClickView;

  private View layoutLivePusherInfoClickView;

  /**
   * Must run on the main thread. The order of lookups does not matter, because each one reads only
   * from source and writes only one field.
   */
  @UiThread
  public RecyclerItemNormalHolder_ViewBinding(final RecyclerItemNormalHolder target,
      View source) {
    this.target = target;

    // Reused for every view that needs both a field and a click listener. It holds the uncast View
    // between the lookup and the listener setup.
    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not
    // of the given class. The quoted description only feeds that error message.
    target.mSuperPlayerView = Utils.findRequiredViewAsType(source, R.id.superVodPlayerView, "field 'mSuperPlayerView'", SuperPlayerView.class);
    target.anchorIvHeadIcon = Utils.findRequiredViewAsType(source, R.id.anchor_iv_head_icon, "field 'anchorIvHeadIcon'", ImageView.class);
    target.coverUrlImg = Utils.findRequiredViewAsType(source, R.id.cover_url_img, "field 'coverUrlImg'", ImageView.class);
    // Looked up in two steps rather than with findRequiredViewAsType. The raw View is kept for the
    // click listener, and castView then checks the ImageView type for the field.
    view = Utils.findRequiredView(source, R.id.live_back, "field 'liveBack' and method 'onUserClick'");
    target.liveBack = Utils.castView(view, R.id.live_back, "field 'liveBack'", ImageView.class);
    liveBackClickView = view;
    // DebouncingOnClickListener in Butter Knife shares one enabled flag across all its instances
    // and re-enables it on the next main-thread pass. A fast double tap, even on two different
    // buttons here, reaches the holder only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same onUserClick with the clicked view, so that method must
        // tell the sources apart, for example by the view's id.
        target.onUserClick(p0);
      }
    });
    // Display-only views like this one get a field but no listener. They are read or updated by
    // the holder itself.
    target.anchorIvHeadRl = Utils.findRequiredViewAsType(source, R.id.anchor_iv_head_rl, "field 'anchorIvHeadRl'", RelativeLayout.class);
    target.anchorTvBroadcastingTime = Utils.findRequiredViewAsType(source, R.id.anchor_tv_broadcasting_time, "field 'anchorTvBroadcastingTime'", TextView.class);
    target.anchorIvRecordBall = Utils.findRequiredViewAsType(source, R.id.anchor_iv_record_ball, "field 'anchorIvRecordBall'", ImageView.class);
    target.anchorTvMemberCounts = Utils.findRequiredViewAsType(source, R.id.anchor_tv_member_counts, "field 'anchorTvMemberCounts'", TextView.class);
    target.anchorMessageLl = Utils.findRequiredViewAsType(source, R.id.anchor_message_ll, "field 'anchorMessageLl'", LinearLayout.class);
    // Same find, cast, remember and listen sequence as for liveBack, here with an ImageView.
    view = Utils.findRequiredView(source, R.id.anchor_attention_img, "field 'anchorAttentionImg' and method 'onUserClick'");
    target.anchorAttentionImg = Utils.castView(view, R.id.anchor_attention_img, "field 'anchorAttentionImg'", ImageView.class);
    anchorAttentionImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick(p0);
      }
    });
    // Here the field type is Button, so castView fails if the layout declares another class for
    // this id.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onUserClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick(p0);
      }
    });
    target.livePusherInfoLl = Utils.findRequiredViewAsType(source, R.id.live_pusher_info_ll, "field 'livePusherInfoLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.live_share_img, "field 'liveShareImg' and method 'onUserClick'");
    target.liveShareImg = Utils.castView(view, R.id.live_share_img, "field 'liveShareImg'", ImageView.class);
    liveShareImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick(p0);
      }
    });
    target.liveCartImg = Utils.findRequiredViewAsType(source, R.id.live_cart_img, "field 'liveCartImg'", ImageView.class);
    target.liveCartNumText = Utils.findRequiredViewAsType(source, R.id.live_cart_num_text, "field 'liveCartNumText'", TextView.class);
    // The click is wired on the RelativeLayout container, not on liveCartImg or liveCartNumText
    // above. Taps on either child reach the holder only if the children do not consume the click
    // themselves.
    view = Utils.findRequiredView(source, R.id.live_cart_rl, "field 'liveCartRl' and method 'onUserClick'");
    target.liveCartRl = Utils.castView(view, R.id.live_cart_rl, "field 'liveCartRl'", RelativeLayout.class);
    liveCartRlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_coupon_img, "field 'liveCouponImg' and method 'onUserClick'");
    target.liveCouponImg = Utils.castView(view, R.id.live_coupon_img, "field 'liveCouponImg'", ImageView.class);
    liveCouponImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick(p0);
      }
    });
    // Clicks on btnLike also go through the shared debounce, so rapid repeated likes collapse to
    // one call until the flag is re-enabled.
    view = Utils.findRequiredView(source, R.id.btn_like, "field 'btnLike' and method 'onUserClick'");
    target.btnLike = Utils.castView(view, R.id.btn_like, "field 'btnLike'", ImageView.class);
    btnLikeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick(p0);
      }
    });
    target.liveLikeNumText = Utils.findRequiredViewAsType(source, R.id.live_like_num_text, "field 'liveLikeNumText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.live_gift_img, "field 'liveGiftImg' and method 'onUserClick'");
    target.liveGiftImg = Utils.castView(view, R.id.live_gift_img, "field 'liveGiftImg'", ImageView.class);
    liveGiftImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_comment_img, "field 'liveCommentImg' and method 'onUserClick'");
    target.liveCommentImg = Utils.castView(view, R.id.live_comment_img, "field 'liveCommentImg'", ImageView.class);
    liveCommentImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick(p0);
      }
    });
    target.liveCommentNumText = Utils.findRequiredViewAsType(source, R.id.live_comment_num_text, "field 'liveCommentNumText'", TextView.class);
    target.liveAnchorNameText = Utils.findRequiredViewAsType(source, R.id.live_anchor_name_text, "field 'liveAnchorNameText'", TextView.class);
    target.liveAnchorDesText = Utils.findRequiredViewAsType(source, R.id.live_anchor_des_text, "field 'liveAnchorDesText'", TextView.class);
    // The views from here through applySaveLl are plain required lookups with no listeners.
    target.rightFunctionLl = Utils.findRequiredViewAsType(source, R.id.right_function_ll, "field 'rightFunctionLl'", LinearLayout.class);
    target.layoutLiveGoods = Utils.findRequiredViewAsType(source, R.id.layout_live_goods, "field 'layoutLiveGoods'", LinearLayout.class);
    target.liveGoodsImg = Utils.findRequiredViewAsType(source, R.id.live_goods_img, "field 'liveGoodsImg'", ImageView.class);
    target.liveRankNumText = Utils.findRequiredViewAsType(source, R.id.live_rank_num_text, "field 'liveRankNumText'", TextView.class);
    target.partNameText = Utils.findRequiredViewAsType(source, R.id.part_name_text, "field 'partNameText'", TextView.class);
    target.liveGoodsNameText = Utils.findRequiredViewAsType(source, R.id.live_goods_name_text, "field 'liveGoodsNameText'", TextView.class);
    target.liveGoodsMoneyText = Utils.findRequiredViewAsType(source, R.id.live_goods_money_text, "field 'liveGoodsMoneyText'", TextView.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.liveAnchorDesLl = Utils.findRequiredViewAsType(source, R.id.live_anchor_des_ll, "field 'liveAnchorDesLl'", LinearLayout.class);
    target.applySaveLl = Utils.findRequiredViewAsType(source, R.id.apply_save_ll, "field 'applySaveLl'", LinearLayout.class);
    // The only clicked view stored without castView. Its field is a plain View, so any widget
    // class with this id is accepted.
    view = Utils.findRequiredView(source, R.id.layout_live_pusher_info, "field 'layoutLivePusherInfo' and method 'onUserClick'");
    target.layoutLivePusherInfo = view;
    layoutLivePusherInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before clearing, so the holder's fields can still be nulled after
    // this.target is reset.
    RecyclerItemNormalHolder target = this.target;
    // A second unbind, or an unbind after the target was cleared, fails loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder stop referencing the layout's views. Any holder code that
    // touches these fields afterwards gets a NullPointerException.
    target.mSuperPlayerView = null;
    target.anchorIvHeadIcon = null;
    target.coverUrlImg = null;
    target.liveBack = null;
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
    target.layoutLiveGoods = null;
    target.liveGoodsImg = null;
    target.liveRankNumText = null;
    target.partNameText = null;
    target.liveGoodsNameText = null;
    target.liveGoodsMoneyText = null;
    target.emptyLl = null;
    target.icon = null;
    target.tvTips = null;
    target.liveAnchorDesLl = null;
    target.applySaveLl = null;
    target.layoutLivePusherInfo = null;

    // The constructor set all ten click fields, so none is null on the first unbind. Removing the
    // listener drops each anonymous listener's reference back to the holder.
    liveBackClickView.setOnClickListener(null);
    liveBackClickView = null;
    anchorAttentionImgClickView.setOnClickListener(null);
    anchorAttentionImgClickView = null;
    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;
    liveShareImgClickView.setOnClickListener(null);
    liveShareImgClickView = null;
    liveCartRlClickView.setOnClickListener(null);
    liveCartRlClickView = null;
    liveCouponImgClickView.setOnClickListener(null);
    liveCouponImgClickView = null;
    btnLikeClickView.setOnClickListener(null);
    btnLikeClickView = null;
    liveGiftImgClickView.setOnClickListener(null);
    liveGiftImgClickView = null;
    liveCommentImgClickView.setOnClickListener(null);
    liveCommentImgClickView = null;
    layoutLivePusherInfoClickView.setOnClickListener(null);
    layoutLivePusherInfoClickView = null;
  }
}
