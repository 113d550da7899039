/*
 * Binds the audience live-room activity's view fields to views in its layout and sends clicks on
 * eleven of those views to the activity's single onViewClicked handler. The constructor runs every
 * lookup in one pass against one root view. A missing id or a view of the wrong class stops
 * binding, and the error text names the field or method involved. Ten of the clickable views are
 * also stored in activity fields. All eleven are kept in private fields here so that unbind can
 * detach their listeners. unbind clears the activity's fields first, then the listeners, and it
 * may run only once per binding.
 */
package com.netease.nim.yunduo.ui.livevideo;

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

public class LiveAudienceActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets this to null, and that null is how a second unbind call
   * is detected.
   */
  private LiveAudienceActivity target;

  /**
   * Each private View field holds a clickable view apart from the activity's own field. unbind
   * nulls the activity fields before detaching listeners, so it needs these references to reach
   * the views again.
   */
  private View anchorAttentionImgView;

  private View btnBackView;

  private View btnMessageInputView;

  private View liveGoodsCartImgView;

  private View layoutLiveGoodsView;

  private View liveShareImgView;

  private View liveCartRlView;

  private View liveCouponImgView;

  private View btnLikeView;

  private View beginTimeTextView;

  /**
   * Unlike the other ten clickable views, this one has no matching activity field, so this is the
   * only reference to it.
   */
  private View layoutLivePusherInfoView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window content. The content must already be set, or the required lookups fail.
   */
  @UiThread
  public LiveAudienceActivity_ViewBinding(LiveAudienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveAudienceActivity_ViewBinding(final LiveAudienceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the id under source and casts it to the given class. The quoted
    // text describes the field, so the error message says which one could not be bound.
    target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.anchor_video_view, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
    target.mBgImageView = Utils.findRequiredViewAsType(source, R.id.audience_background, "field 'mBgImageView'", ImageView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.anchor_iv_head_icon, "field 'mIvAvatar'", ImageView.class);
    target.anchorIvHeadRl = Utils.findRequiredViewAsType(source, R.id.anchor_iv_head_rl, "field 'anchorIvHeadRl'", RelativeLayout.class);
    target.mTvPusherName = Utils.findRequiredViewAsType(source, R.id.anchor_tv_broadcasting_time, "field 'mTvPusherName'", TextView.class);
    target.anchorIvRecordBall = Utils.findRequiredViewAsType(source, R.id.anchor_iv_record_ball, "field 'anchorIvRecordBall'", ImageView.class);
    target.mMemberCount = Utils.findRequiredViewAsType(source, R.id.anchor_tv_member_counts, "field 'mMemberCount'", TextView.class);
    target.anchorMessageLl = Utils.findRequiredViewAsType(source, R.id.anchor_message_ll, "field 'anchorMessageLl'", LinearLayout.class);
    // For views that also take clicks, lookup and cast are separate calls, so the same View object
    // can be stored, cast into the field and given a listener. The description names both the
    // field and the method, so a failure points to both.
    View view = Utils.findRequiredView(source, R.id.anchor_attention_img, "field 'anchorAttentionImg' and method 'onViewClicked'");
    target.anchorAttentionImg = Utils.castView(view, R.id.anchor_attention_img, "field 'anchorAttentionImg'", ImageView.class);
    anchorAttentionImgView = view;
    // The debouncing listener ignores further clicks until the one in progress has been handled
    // and clicks are re-enabled. The clicked view p0 is passed on, so onViewClicked has to tell
    // the eleven sources apart from that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local variable view is reused for each clickable view. The copy in the private field is
    // what outlives this constructor.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups like this one only set a field and attach no listener.
    target.livePusherInfoLl = Utils.findRequiredViewAsType(source, R.id.live_pusher_info_ll, "field 'livePusherInfoLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_message_input, "field 'btnMessageInput' and method 'onViewClicked'");
    target.btnMessageInput = Utils.castView(view, R.id.btn_message_input, "field 'btnMessageInput'", ImageView.class);
    btnMessageInputView = view;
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
    view = Utils.findRequiredView(source, R.id.live_goods_cart_img, "field 'liveGoodsCartImg' and method 'onViewClicked'");
    target.liveGoodsCartImg = Utils.castView(view, R.id.live_goods_cart_img, "field 'liveGoodsCartImg'", ImageView.class);
    liveGoodsCartImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_live_goods, "field 'layoutLiveGoods' and method 'onViewClicked'");
    target.layoutLiveGoods = Utils.castView(view, R.id.layout_live_goods, "field 'layoutLiveGoods'", LinearLayout.class);
    layoutLiveGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", RelativeLayout.class);
    target.mListViewMsg = Utils.findRequiredViewAsType(source, R.id.im_msg_listview, "field 'mListViewMsg'", ListView.class);
    target.mHeartLayout = Utils.findRequiredViewAsType(source, R.id.heart_layout, "field 'mHeartLayout'", TCHeartLayout.class);
    target.heartRl = Utils.findRequiredViewAsType(source, R.id.heart_rl, "field 'heartRl'", RelativeLayout.class);
    target.mDanmuView = Utils.findRequiredViewAsType(source, R.id.anchor_danmaku_view, "field 'mDanmuView'", DanmakuView.class);
    target.mControlLayer = Utils.findRequiredViewAsType(source, R.id.anchor_rl_controllLayer, "field 'mControlLayer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.live_share_img, "field 'liveShareImg' and method 'onViewClicked'");
    target.liveShareImg = Utils.castView(view, R.id.live_share_img, "field 'liveShareImg'", ImageView.class);
    liveShareImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.liveCartImg = Utils.findRequiredViewAsType(source, R.id.live_cart_img, "field 'liveCartImg'", ImageView.class);
    target.liveCartNumText = Utils.findRequiredViewAsType(source, R.id.live_cart_num_text, "field 'liveCartNumText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.live_cart_rl, "field 'liveCartRl' and method 'onViewClicked'");
    target.liveCartRl = Utils.castView(view, R.id.live_cart_rl, "field 'liveCartRl'", RelativeLayout.class);
    liveCartRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_coupon_img, "field 'liveCouponImg' and method 'onViewClicked'");
    target.liveCouponImg = Utils.castView(view, R.id.live_coupon_img, "field 'liveCouponImg'", ImageView.class);
    liveCouponImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_like, "field 'btnLike' and method 'onViewClicked'");
    target.btnLike = Utils.castView(view, R.id.btn_like, "field 'btnLike'", ImageView.class);
    btnLikeView = view;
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
    view = Utils.findRequiredView(source, R.id.begin_time_text, "field 'beginTimeText' and method 'onViewClicked'");
    target.beginTimeText = Utils.castView(view, R.id.begin_time_text, "field 'beginTimeText'", TextView.class);
    beginTimeTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.audiencePlayRoot = Utils.findRequiredViewAsType(source, R.id.audience_play_root, "field 'audiencePlayRoot'", RelativeLayout.class);
    target.rlMessageInput = Utils.findRequiredViewAsType(source, R.id.rl_message_input, "field 'rlMessageInput'", RelativeLayout.class);
    target.addRoomNameText = Utils.findRequiredViewAsType(source, R.id.add_room_name_text, "field 'addRoomNameText'", TextView.class);
    // Only a click handler is bound here, so the description names just the method and no activity
    // field is set.
    view = Utils.findRequiredView(source, R.id.layout_live_pusher_info, "method 'onViewClicked'");
    layoutLivePusherInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version, or the fields and listeners below stay
   * attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    LiveAudienceActivity target = this.target;
    // A second call finds target already null and throws, because this binding has been spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so that any later call fails the check above.
    this.target = null;

    // Nulling the activity's view fields drops its references to the layout's views. The order
    // among these assignments does not matter.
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
    target.addRoomNameText = null;

    // Listeners are detached through the private references, since the activity fields are already
    // null. Each listener's inner class holds target, so removing it cuts the link from view to
    // activity.
    anchorAttentionImgView.setOnClickListener(null);
    anchorAttentionImgView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnMessageInputView.setOnClickListener(null);
    btnMessageInputView = null;
    liveGoodsCartImgView.setOnClickListener(null);
    liveGoodsCartImgView = null;
    layoutLiveGoodsView.setOnClickListener(null);
    layoutLiveGoodsView = null;
    liveShareImgView.setOnClickListener(null);
    liveShareImgView = null;
    liveCartRlView.setOnClickListener(null);
    liveCartRlView = null;
    liveCouponImgView.setOnClickListener(null);
    liveCouponImgView = null;
    btnLikeView.setOnClickListener(null);
    btnLikeView = null;
    beginTimeTextView.setOnClickListener(null);
    beginTimeTextView = null;
    // This view has no activity field, so this private reference is the only way to detach its
    // listener.
    layoutLivePusherInfoView.setOnClickListener(null);
    layoutLivePusherInfoView = null;
  }
}
