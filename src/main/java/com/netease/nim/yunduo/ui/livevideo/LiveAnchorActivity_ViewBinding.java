/*
 * Connects a LiveAnchorActivity to the views in its layout. The constructor looks up each view by
 * resource id, checks it against the field's declared type and stores it on the activity. For
 * twelve of the views it also attaches a debounced click listener that forwards to the activity's
 * onUserClick, and it keeps those views in its own fields. unbind reverses all of this once: it
 * nulls every view field on the activity, then detaches and drops every kept view, and a second
 * call throws IllegalStateException. A missing id or a wrong view type makes the constructor
 * throw, so the layout and the activity's fields must stay in step.
 */
package com.netease.nim.yunduo.ui.livevideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;
import com.tencent.liteav.audiosettingkit.AudioEffectPanel;
import com.tencent.liteav.demo.beauty.view.BeautyPanel;
import com.tencent.qcloud.xiaozhibo.common.widget.like.TCHeartLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

import master.flame.danmaku.ui.widget.DanmakuView;

public class LiveAnchorActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private LiveAnchorActivity target;

  /**
   * These fields hold the views that received a click listener in the constructor, so unbind can
   * remove those listeners; each one is null after unbind.
   */
  private View liveCancelImgClick;
  private View liveBeautyTextClick;
  private View liveTurnTextClick;
  private View liveProductTextClick;
  private View liveCouponTextClick;
  private View liveShareTextClick;
  private View liveSettingTextClick;
  private View tvMessageInputClick;
  private View liveLocationTextClick;
  private View startLiveTextClick;
  private View tvOverLiveClick;
  /**
   * This is the only clickable view with no matching field on the activity, so this reference is
   * the only handle on it.
   */
  private View liveConnectTextClick;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the
   * activity's whole view tree. The content view must already be set, or the required lookups
   * throw.
   */
  @UiThread
  public LiveAnchorActivity_ViewBinding(LiveAnchorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveAnchorActivity_ViewBinding(final LiveAnchorActivity target, View source) {
    this.target = target;

    // This variable is reused for each clickable view. The raw view is found first, cast
    // separately for the activity's field, then kept in a field here and given a listener.
    View view;
    // For views without a listener, a single call finds the view and casts it to the given class.
    target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.anchor_video_view, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
    target.videoLl0 = Utils.findRequiredViewAsType(source, R.id.video_ll0, "field 'videoLl0'", LinearLayout.class);
    target.videoLl1 = Utils.findRequiredViewAsType(source, R.id.video_ll1, "field 'videoLl1'", LinearLayout.class);
    target.videoLl2 = Utils.findRequiredViewAsType(source, R.id.video_ll2, "field 'videoLl2'", LinearLayout.class);
    target.videoLl3 = Utils.findRequiredViewAsType(source, R.id.video_ll3, "field 'videoLl3'", LinearLayout.class);
    target.videoPlayer1 = Utils.findRequiredViewAsType(source, R.id.video_player1, "field 'videoPlayer1'", TXCloudVideoView.class);
    target.videoPlayer2 = Utils.findRequiredViewAsType(source, R.id.video_player2, "field 'videoPlayer2'", TXCloudVideoView.class);
    target.videoPlayer3 = Utils.findRequiredViewAsType(source, R.id.video_player3, "field 'videoPlayer3'", TXCloudVideoView.class);
    target.mUserAvatarList = Utils.findRequiredViewAsType(source, R.id.anchor_rv_avatar, "field 'mUserAvatarList'", RecyclerView.class);
    // This lookup passes no class, so layoutLivePusherInfo is stored as a plain View with no type
    // check.
    target.layoutLivePusherInfo = Utils.findRequiredView(source, R.id.layout_live_pusher_info, "field 'layoutLivePusherInfo'");
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.anchor_iv_head_icon, "field 'mIvAvatar'", ImageView.class);
    target.mBroadcastTime = Utils.findRequiredViewAsType(source, R.id.anchor_tv_broadcasting_time, "field 'mBroadcastTime'", TextView.class);
    target.mRecordBall = Utils.findRequiredViewAsType(source, R.id.anchor_iv_record_ball, "field 'mRecordBall'", ImageView.class);
    target.mMemberCount = Utils.findRequiredViewAsType(source, R.id.anchor_tv_member_counts, "field 'mMemberCount'", TextView.class);
    target.anchorAttentionImg = Utils.findRequiredViewAsType(source, R.id.anchor_attention_img, "field 'anchorAttentionImg'", ImageView.class);
    // Every clickable view follows the same steps. castView checks the type for the field, and the
    // uncast view is saved for unbind. The debouncing listener then suppresses rapid repeat clicks
    // before it calls onUserClick.
    view = Utils.findRequiredView(source, R.id.live_cancel_img, "field 'liveCancelImg' and method 'onUserClick'");
    target.liveCancelImg = Utils.castView(view, R.id.live_cancel_img, "field 'liveCancelImg'", ImageView.class);
    liveCancelImgClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All twelve listeners call this one handler with the clicked view, so onUserClick must
        // tell them apart by the view it receives.
        target.onUserClick(clickedView);
      }
    });
    // The beauty control follows the same find, cast, keep and listen steps.
    view = Utils.findRequiredView(source, R.id.live_beauty_text, "field 'liveBeautyText' and method 'onUserClick'");
    target.liveBeautyText = Utils.castView(view, R.id.live_beauty_text, "field 'liveBeautyText'", TextView.class);
    liveBeautyTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onUserClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_turn_text, "field 'liveTurnText' and method 'onUserClick'");
    target.liveTurnText = Utils.castView(view, R.id.live_turn_text, "field 'liveTurnText'", TextView.class);
    liveTurnTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onUserClick(clickedView);
      }
    });
    // The product and coupon controls are bound the same way and send their clicks to the same
    // handler.
    view = Utils.findRequiredView(source, R.id.live_product_text, "field 'liveProductText' and method 'onUserClick'");
    target.liveProductText = Utils.castView(view, R.id.live_product_text, "field 'liveProductText'", TextView.class);
    liveProductTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onUserClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_coupon_text, "field 'liveCouponText' and method 'onUserClick'");
    target.liveCouponText = Utils.castView(view, R.id.live_coupon_text, "field 'liveCouponText'", TextView.class);
    liveCouponTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onUserClick(clickedView);
      }
    });
    // The share and setting controls repeat the same steps, each kept in its own field for unbind.
    view = Utils.findRequiredView(source, R.id.live_share_text, "field 'liveShareText' and method 'onUserClick'");
    target.liveShareText = Utils.castView(view, R.id.live_share_text, "field 'liveShareText'", TextView.class);
    liveShareTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onUserClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_setting_text, "field 'liveSettingText' and method 'onUserClick'");
    target.liveSettingText = Utils.castView(view, R.id.live_setting_text, "field 'liveSettingText'", TextView.class);
    liveSettingTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onUserClick(clickedView);
      }
    });
    // The panels and overlay views in this run get no listener, so they are only assigned and need
    // no extra field here.
    target.mPanelAudioControl = Utils.findRequiredViewAsType(source, R.id.anchor_audio_control, "field 'mPanelAudioControl'", AudioEffectPanel.class);
    target.mBeautyControl = Utils.findRequiredViewAsType(source, R.id.beauty_panel, "field 'mBeautyControl'", BeautyPanel.class);
    target.beautySeekbar = Utils.findRequiredViewAsType(source, R.id.beauty_seekbar, "field 'beautySeekbar'", SeekBar.class);
    target.layoutFaceBeauty = Utils.findRequiredViewAsType(source, R.id.layoutFaceBeauty, "field 'layoutFaceBeauty'", LinearLayout.class);
    target.mHeartLayout = Utils.findRequiredViewAsType(source, R.id.heart_layout, "field 'mHeartLayout'", TCHeartLayout.class);
    target.anchorDanmakuView = Utils.findRequiredViewAsType(source, R.id.anchor_danmaku_view, "field 'anchorDanmakuView'", DanmakuView.class);
    target.anchorRlControllLayer = Utils.findRequiredViewAsType(source, R.id.anchor_rl_controllLayer, "field 'anchorRlControllLayer'", RelativeLayout.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.rlMessageInput = Utils.findRequiredViewAsType(source, R.id.rl_message_input, "field 'rlMessageInput'", RelativeLayout.class);
    // The message input text is clickable, while its surrounding RelativeLayout just above is only
    // assigned.
    view = Utils.findRequiredView(source, R.id.tv_message_input, "field 'tvMessageInput' and method 'onUserClick'");
    target.tvMessageInput = Utils.castView(view, R.id.tv_message_input, "field 'tvMessageInput'", TextView.class);
    tvMessageInputClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onUserClick(clickedView);
      }
    });
    // The message list, head image and title are only assigned.
    target.mLvMessage = Utils.findRequiredViewAsType(source, R.id.im_msg_listview, "field 'mLvMessage'", ListView.class);
    target.liveHeadImg = Utils.findRequiredViewAsType(source, R.id.live_head_img, "field 'liveHeadImg'", ImageView.class);
    target.liveTitleText = Utils.findRequiredViewAsType(source, R.id.live_title_text, "field 'liveTitleText'", TextView.class);
    // The location and start texts repeat the clickable pattern.
    view = Utils.findRequiredView(source, R.id.live_location_text, "field 'liveLocationText' and method 'onUserClick'");
    target.liveLocationText = Utils.castView(view, R.id.live_location_text, "field 'liveLocationText'", TextView.class);
    liveLocationTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onUserClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_live_text, "field 'startLiveText' and method 'onUserClick'");
    target.startLiveText = Utils.castView(view, R.id.start_live_text, "field 'startLiveText'", TextView.class);
    startLiveTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onUserClick(clickedView);
      }
    });
    // The info container and room name text are only assigned.
    target.liveInfoLl = Utils.findRequiredViewAsType(source, R.id.live_info_ll, "field 'liveInfoLl'", LinearLayout.class);
    target.addRoomNameText = Utils.findRequiredViewAsType(source, R.id.add_room_name_text, "field 'addRoomNameText'", TextView.class);
    // tvOverLive is the last clickable view that also gets a field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_over_live, "field 'tvOverLive' and method 'onUserClick'");
    target.tvOverLive = Utils.castView(view, R.id.tv_over_live, "field 'tvOverLive'", TextView.class);
    tvOverLiveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onUserClick(clickedView);
      }
    });
    // Only the listener is wanted here: the view is never cast or assigned to the activity, and
    // its description names just the method.
    view = Utils.findRequiredView(source, R.id.live_connect_text, "method 'onUserClick'");
    liveConnectTextClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onUserClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and cleared before the views are released, so any later call
    // hits the null check and throws.
    LiveAnchorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer holds its views through these fields, and any activity
    // code that reads them afterwards gets null.
    target.mTXCloudVideoView = null;
    target.videoLl0 = null;
    target.videoLl1 = null;
    target.videoLl2 = null;
    target.videoLl3 = null;
    target.videoPlayer1 = null;
    target.videoPlayer2 = null;
    target.videoPlayer3 = null;
    target.mUserAvatarList = null;
    target.layoutLivePusherInfo = null;
    target.mIvAvatar = null;
    target.mBroadcastTime = null;
    target.mRecordBall = null;
    target.mMemberCount = null;
    target.anchorAttentionImg = null;
    target.liveCancelImg = null;
    target.liveBeautyText = null;
    target.liveTurnText = null;
    target.liveProductText = null;
    target.liveCouponText = null;
    target.liveShareText = null;
    target.liveSettingText = null;
    target.mPanelAudioControl = null;
    target.mBeautyControl = null;
    target.beautySeekbar = null;
    target.layoutFaceBeauty = null;
    target.mHeartLayout = null;
    target.anchorDanmakuView = null;
    target.anchorRlControllLayer = null;
    target.rlRoot = null;
    target.rlMessageInput = null;
    target.tvMessageInput = null;
    target.mLvMessage = null;
    target.liveHeadImg = null;
    target.liveTitleText = null;
    target.liveLocationText = null;
    target.startLiveText = null;
    target.liveInfoLl = null;
    target.addRoomNameText = null;
    target.tvOverLive = null;

    // Each listener is detached before its kept view is released. The anonymous listener holds a
    // reference to the activity, so leaving it set would keep the activity reachable from the
    // view.
    liveCancelImgClick.setOnClickListener(null);
    liveCancelImgClick = null;
    liveBeautyTextClick.setOnClickListener(null);
    liveBeautyTextClick = null;
    liveTurnTextClick.setOnClickListener(null);
    liveTurnTextClick = null;
    liveProductTextClick.setOnClickListener(null);
    liveProductTextClick = null;
    liveCouponTextClick.setOnClickListener(null);
    liveCouponTextClick = null;
    liveShareTextClick.setOnClickListener(null);
    liveShareTextClick = null;
    liveSettingTextClick.setOnClickListener(null);
    liveSettingTextClick = null;
    tvMessageInputClick.setOnClickListener(null);
    tvMessageInputClick = null;
    liveLocationTextClick.setOnClickListener(null);
    liveLocationTextClick = null;
    startLiveTextClick.setOnClickListener(null);
    startLiveTextClick = null;
    tvOverLiveClick.setOnClickListener(null);
    tvOverLiveClick = null;
    // liveConnectText has no field on the activity, so this is the only place its binding is
    // undone.
    liveConnectTextClick.setOnClickListener(null);
    liveConnectTextClick = null;
  }
}
