/*
 * Binds the views of a live-video list item's layout to fields of RecyclerItemNormaMvlHolder and
 * routes their clicks to that holder. The constructor looks up each view by resource id in the
 * given root, casts it to the field's declared type, and stores it on the holder. For clickable
 * views it also attaches a debounced listener that forwards to the holder's onViewClicked, and
 * keeps the raw view in a private field. unbind reverses both steps and works only once: it clears
 * the holder's fields, detaches every listener, and drops the stored views.
 */
package com.netease.nim.yunduo.ui.livevideo.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;
import com.tencent.qcloud.xiaozhibo.common.widget.like.TCHeartLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Implements ButterKnife's Unbinder, so the creator can keep this object as an Unbinder and call
 * unbind() when the item's views are no longer needed.
 */
public class RecyclerItemNormaMvlHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in; it stays non-null from construction until unbind(), and its
   * null value is what marks the bindings as already cleared.
   */
  private RecyclerItemNormaMvlHolder target;

  /**
   * Each ...ViewRef field holds a clicked view only so unbind() can detach its listener later; two
   * of them (close image, pusher info layout) have no matching holder field at all.
   */
  private View attentionImgViewRef;

  private View btnBackViewRef;

  private View btnMessageInputViewRef;

  private View liveGoodsCartImgViewRef;

  private View layoutLiveGoodsViewRef;

  private View liveShareImgViewRef;

  private View liveCartRlViewRef;

  private View liveCouponImgViewRef;

  private View btnLikeViewRef;

  private View beginTimeTextViewRef;

  private View liveCloseImgViewRef;

  private View layoutLivePusherInfoViewRef;

  /**
   * Precondition: source must contain every id used below. A missing view or one of the wrong
   * class makes the lookup throw, using the quoted description to name the field or method that
   * needed it, and binding stops at that point.
   */
  @UiThread
  public RecyclerItemNormaMvlHolder_ViewBinding(final RecyclerItemNormaMvlHolder target,
      View source) {
    this.target = target;

    // Reused for each clickable view, which must be fetched uncast first so it can also get a
    // listener and be saved for unbind().
    View view;
    // findRequiredViewAsType does lookup and cast in one call, so views with no click handler need
    // no temporary.
    target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.anchor_video_view, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
    target.mBgImageView = Utils.findRequiredViewAsType(source, R.id.audience_background, "field 'mBgImageView'", ImageView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.anchor_iv_head_icon, "field 'mIvAvatar'", ImageView.class);
    target.anchorIvHeadRl = Utils.findRequiredViewAsType(source, R.id.anchor_iv_head_rl, "field 'anchorIvHeadRl'", RelativeLayout.class);
    target.mTvPusherName = Utils.findRequiredViewAsType(source, R.id.anchor_tv_broadcasting_time, "field 'mTvPusherName'", TextView.class);
    target.anchorIvRecordBall = Utils.findRequiredViewAsType(source, R.id.anchor_iv_record_ball, "field 'anchorIvRecordBall'", ImageView.class);
    target.mMemberCount = Utils.findRequiredViewAsType(source, R.id.anchor_tv_member_counts, "field 'mMemberCount'", TextView.class);
    target.anchorMessageLl = Utils.findRequiredViewAsType(source, R.id.anchor_message_ll, "field 'anchorMessageLl'", LinearLayout.class);
    // The description names both the field and the method because this one view serves both, so a
    // failed lookup reports both uses.
    view = Utils.findRequiredView(source, R.id.anchor_attention_img, "field 'anchorAttentionImg' and method 'onViewClicked'");
    target.anchorAttentionImg = Utils.castView(view, R.id.anchor_attention_img, "field 'anchorAttentionImg'", ImageView.class);
    attentionImgViewRef = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still pending in the same frame, so double taps do not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view in this binding forwards to the same onViewClicked, so the holder
        // must tell the source apart by the passed view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.livePusherInfoLl = Utils.findRequiredViewAsType(source, R.id.live_pusher_info_ll, "field 'livePusherInfoLl'", LinearLayout.class);
    // Same three steps as above: find uncast, cast into the field, then save and wire the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_message_input, "field 'btnMessageInput' and method 'onViewClicked'");
    target.btnMessageInput = Utils.castView(view, R.id.btn_message_input, "field 'btnMessageInput'", ImageView.class);
    btnMessageInputViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.liveGoodsImg = Utils.findRequiredViewAsType(source, R.id.live_goods_img, "field 'liveGoodsImg'", ImageView.class);
    target.liveRankNumText = Utils.findRequiredViewAsType(source, R.id.live_rank_num_text, "field 'liveRankNumText'", TextView.class);
    target.liveGoodsRl = Utils.findRequiredViewAsType(source, R.id.live_goods_rl, "field 'liveGoodsRl'", RelativeLayout.class);
    target.mUserAvatarList = Utils.findRequiredViewAsType(source, R.id.anchor_rv_avatar, "field 'mUserAvatarList'", RecyclerView.class);
    target.liveGoodsNameText = Utils.findRequiredViewAsType(source, R.id.live_goods_name_text, "field 'liveGoodsNameText'", TextView.class);
    target.liveGoodsMoneyText = Utils.findRequiredViewAsType(source, R.id.live_goods_money_text, "field 'liveGoodsMoneyText'", TextView.class);
    // Both the cart icon and its surrounding goods layout (next) get listeners, so the holder
    // receives a different view depending on which one the tap lands on.
    view = Utils.findRequiredView(source, R.id.live_goods_cart_img, "field 'liveGoodsCartImg' and method 'onViewClicked'");
    target.liveGoodsCartImg = Utils.castView(view, R.id.live_goods_cart_img, "field 'liveGoodsCartImg'", ImageView.class);
    liveGoodsCartImgViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_live_goods, "field 'layoutLiveGoods' and method 'onViewClicked'");
    target.layoutLiveGoods = Utils.castView(view, R.id.layout_live_goods, "field 'layoutLiveGoods'", LinearLayout.class);
    layoutLiveGoodsViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The following views are display-only and get no listener, so unbind() needs no stored
    // reference for them.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", RelativeLayout.class);
    target.mListViewMsg = Utils.findRequiredViewAsType(source, R.id.im_msg_listview, "field 'mListViewMsg'", ListView.class);
    target.mHeartLayout = Utils.findRequiredViewAsType(source, R.id.heart_layout, "field 'mHeartLayout'", TCHeartLayout.class);
    target.heartRl = Utils.findRequiredViewAsType(source, R.id.heart_rl, "field 'heartRl'", RelativeLayout.class);
    target.mDanmuView = Utils.findRequiredViewAsType(source, R.id.anchor_danmaku_view, "field 'mDanmuView'", DanmakuView.class);
    target.mControlLayer = Utils.findRequiredViewAsType(source, R.id.anchor_rl_controllLayer, "field 'mControlLayer'", RelativeLayout.class);
    // Share image is clickable; its raw view is kept for unbind() like the others.
    view = Utils.findRequiredView(source, R.id.live_share_img, "field 'liveShareImg' and method 'onViewClicked'");
    target.liveShareImg = Utils.castView(view, R.id.live_share_img, "field 'liveShareImg'", ImageView.class);
    liveShareImgViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.liveCartImg = Utils.findRequiredViewAsType(source, R.id.live_cart_img, "field 'liveCartImg'", ImageView.class);
    target.liveCartNumText = Utils.findRequiredViewAsType(source, R.id.live_cart_num_text, "field 'liveCartNumText'", TextView.class);
    // The cart container is the clickable view here; the cart image and count text bound just
    // above it have no listener of their own.
    view = Utils.findRequiredView(source, R.id.live_cart_rl, "field 'liveCartRl' and method 'onViewClicked'");
    target.liveCartRl = Utils.castView(view, R.id.live_cart_rl, "field 'liveCartRl'", RelativeLayout.class);
    liveCartRlViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_coupon_img, "field 'liveCouponImg' and method 'onViewClicked'");
    target.liveCouponImg = Utils.castView(view, R.id.live_coupon_img, "field 'liveCouponImg'", ImageView.class);
    liveCouponImgViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The like button is clickable, while the like-count text bound next to it is display-only.
    view = Utils.findRequiredView(source, R.id.btn_like, "field 'btnLike' and method 'onViewClicked'");
    target.btnLike = Utils.castView(view, R.id.btn_like, "field 'btnLike'", ImageView.class);
    btnLikeViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.liveLikeNumText = Utils.findRequiredViewAsType(source, R.id.live_like_num_text, "field 'liveLikeNumText'", TextView.class);
    target.liveGiftImg = Utils.findRequiredViewAsType(source, R.id.live_gift_img, "field 'liveGiftImg'", ImageView.class);
    target.liveCommentImg = Utils.findRequiredViewAsType(source, R.id.live_comment_img, "field 'liveCommentImg'", ImageView.class);
    target.liveCommentNumText = Utils.findRequiredViewAsType(source, R.id.live_comment_num_text, "field 'liveCommentNumText'", TextView.class);
    // This is a TextView, not an image, yet it is wired to onViewClicked like the buttons.
    view = Utils.findRequiredView(source, R.id.begin_time_text, "field 'beginTimeText' and method 'onViewClicked'");
    target.beginTimeText = Utils.castView(view, R.id.begin_time_text, "field 'beginTimeText'", TextView.class);
    beginTimeTextViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A final run of display-only views; their ids must still be present, or the constructor
    // throws before the last two listeners are attached.
    target.audiencePlayRoot = Utils.findRequiredViewAsType(source, R.id.audience_play_root, "field 'audiencePlayRoot'", RelativeLayout.class);
    target.rlMessageInput = Utils.findRequiredViewAsType(source, R.id.rl_message_input, "field 'rlMessageInput'", RelativeLayout.class);
    target.tvMessageInput = Utils.findRequiredViewAsType(source, R.id.tv_message_input, "field 'tvMessageInput'", TextView.class);
    target.addRoomNameText = Utils.findRequiredViewAsType(source, R.id.add_room_name_text, "field 'addRoomNameText'", TextView.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.layoutLiveRightFunction = Utils.findRequiredViewAsType(source, R.id.layout_live_right_function, "field 'layoutLiveRightFunction'", LinearLayout.class);
    target.liveBgImage = Utils.findRequiredViewAsType(source, R.id.live_bg_image, "field 'liveBgImage'", ImageView.class);
    target.applySaveLl = Utils.findRequiredViewAsType(source, R.id.apply_save_ll, "field 'applySaveLl'", LinearLayout.class);
    // Bound for its click only: nothing is stored on the holder, so the saved view reference is
    // the only handle unbind() has on it.
    view = Utils.findRequiredView(source, R.id.live_close_img, "method 'onViewClicked'");
    liveCloseImgViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same click-only binding for the pusher info layout; here too the saved reference is the only
    // thing that lets unbind() remove its listener.
    view = Utils.findRequiredView(source, R.id.layout_live_pusher_info, "method 'onViewClicked'");
    layoutLivePusherInfoViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the holder into a local and clears the field first, so any later call sees null and
    // fails fast, even though the rest of this method still needs the holder.
    RecyclerItemNormaMvlHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound holder field is null, so the holder must not touch these views
    // after unbind() or it will hit a NullPointerException.
    target.mTXCloudVideoView = null;
    target.mBgImageView = null;
    target.mIvAvatar = null;
    target.anchorIvHeadRl = null;
    target.mTvPusherName = null;
    target.anchorIvRecordBall = null;
    target.mMemberCount = null;
    target.anchorMessageLl = null;
    target.anchorAttentionImg = null;
    target.btnBack = null;
    target.livePusherInfoLl = null;
    target.btnMessageInput = null;
    target.liveGoodsImg = null;
    target.liveRankNumText = null;
    target.liveGoodsRl = null;
    target.mUserAvatarList = null;
    target.liveGoodsNameText = null;
    target.liveGoodsMoneyText = null;
    target.liveGoodsCartImg = null;
    target.layoutLiveGoods = null;
    target.toolBar = null;
    target.mListViewMsg = null;
    target.mHeartLayout = null;
    target.heartRl = null;
    target.mDanmuView = null;
    target.mControlLayer = null;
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
    target.beginTimeText = null;
    target.audiencePlayRoot = null;
    target.rlMessageInput = null;
    target.tvMessageInput = null;
    target.addRoomNameText = null;
    target.emptyLl = null;
    target.icon = null;
    target.tvTips = null;
    target.layoutLiveRightFunction = null;
    target.liveBgImage = null;
    target.applySaveLl = null;

    // Each listener is an anonymous class holding the final target, so leaving it on the view
    // would keep the holder reachable through the view tree; removing it before dropping the
    // reference prevents that.
    attentionImgViewRef.setOnClickListener(null);
    attentionImgViewRef = null;
    btnBackViewRef.setOnClickListener(null);
    btnBackViewRef = null;
    btnMessageInputViewRef.setOnClickListener(null);
    btnMessageInputViewRef = null;
    liveGoodsCartImgViewRef.setOnClickListener(null);
    liveGoodsCartImgViewRef = null;
    layoutLiveGoodsViewRef.setOnClickListener(null);
    layoutLiveGoodsViewRef = null;
    liveShareImgViewRef.setOnClickListener(null);
    liveShareImgViewRef = null;
    liveCartRlViewRef.setOnClickListener(null);
    liveCartRlViewRef = null;
    liveCouponImgViewRef.setOnClickListener(null);
    liveCouponImgViewRef = null;
    btnLikeViewRef.setOnClickListener(null);
    btnLikeViewRef = null;
    beginTimeTextViewRef.setOnClickListener(null);
    beginTimeTextViewRef = null;
    // The two click-only views are cleared the same way; because they have no holder field,
    // skipping these lines would leave their listeners attached.
    liveCloseImgViewRef.setOnClickListener(null);
    liveCloseImgViewRef = null;
    layoutLivePusherInfoViewRef.setOnClickListener(null);
    layoutLivePusherInfoViewRef = null;
  }
}
