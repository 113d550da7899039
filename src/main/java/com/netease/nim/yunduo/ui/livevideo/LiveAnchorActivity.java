/*
 * Runs the anchor side of a live broadcast screen. View callbacks such as setStartInfo,
 * setAnchorInfo and setLiveState take the presenter's results and decide between camera mode (push
 * type "0": preview, then publish after login) and the other mode (enter the room and play the
 * pull stream). Room listener callbacks feed chat, likes, danmaku, member counts and co-host
 * connections into the views. The fields pushIng, incomeLive and mPlaying are shared by the click
 * handlers, lifecycle methods and dialogs to decide what a tap or pause does. Ending a broadcast
 * goes through confirmation dialogs that call stopPublish and the presenter's end and statistics
 * requests.
 */
package com.netease.nim.yunduo.ui.livevideo;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ToastUtils;
import com.welvilio.sdk.agent.engine.external.BitmapFactoryInstrumentation;
import com.welvilio.sdk.agent.engine.external.JSONObjectInstrumentation;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.bean.live.ConnectAcceptBean;
import com.galsalor.lib_common.bean.live.ConnectUserBean;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.view.dialog.ConnectInvitePopupWindow;
import com.galsalor.lib_common.view.dialog.ConnectTypePopupWindow;
import com.galsalor.lib_common.view.dialog.LiveOverDialog;
import com.galsalor.lib_shared.api.ApiSharedServiceImpl;
import com.galsalor.lib_shared.dialog.SharedCommonActivity;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.constants.MessageEvent;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveAnchorBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartInfoBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartRoomBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LocationManageBean;
import com.netease.nim.yunduo.ui.livevideo.mvp.start_anchor.LiveStartContract;
import com.netease.nim.yunduo.ui.livevideo.mvp.start_anchor.LiveStartPresenter;
import com.netease.nim.yunduo.ui.livevideo.util.SoftKeyBroadManager;
import com.netease.nim.yunduo.ui.livevideo.util.TcLoginMgrUtil;
import com.netease.nim.yunduo.ui.livevideo.util.URLEncoded;
import com.netease.nim.yunduo.ui.livevideo.widget.dialog.GuestInfoDialog;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.utils.LocationManager;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;
import com.tencent.liteav.audiosettingkit.AudioEffectPanel;
import com.tencent.liteav.demo.beauty.BeautyParams;
import com.tencent.liteav.demo.beauty.model.BeautyInfo;
import com.tencent.liteav.demo.beauty.model.ItemInfo;
import com.tencent.liteav.demo.beauty.model.TabInfo;
import com.tencent.liteav.demo.beauty.view.BeautyPanel;
import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AudienceInfo;
import com.tencent.qcloud.xiaozhibo.anchor.FinishDetailDialogFragment;
import com.tencent.qcloud.xiaozhibo.common.msg.TCChatEntity;
import com.tencent.qcloud.xiaozhibo.common.msg.TCChatMsgListAdapter;
import com.tencent.qcloud.xiaozhibo.common.msg.TCSimpleUserInfo;
import com.tencent.qcloud.xiaozhibo.common.report.TCELKReportMgr;
import com.tencent.qcloud.xiaozhibo.common.ui.ErrorDialogFragment;
import com.tencent.qcloud.xiaozhibo.common.utils.TCUtils;
import com.tencent.qcloud.xiaozhibo.common.widget.TCInputTextMsgDialog;
import com.tencent.qcloud.xiaozhibo.common.widget.TCSwipeAnimationController;
import com.tencent.qcloud.xiaozhibo.common.widget.TCUserAvatarListAdapter;
import com.tencent.qcloud.xiaozhibo.common.widget.danmaku.TCDanmuMgr;
import com.tencent.qcloud.xiaozhibo.common.widget.like.TCHeartLayout;
import com.tencent.qcloud.xiaozhibo.login.TCUserMgr;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.dalrevex.im.utils.Logs;
import com.netease.nim.yunduo.constants.CommonEvent;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.ui.widget.DanmakuView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the presenter's view, as the live room's listener and as the send target of the chat
 * input dialog, so most methods here are entered from outside callbacks, not from this class.
 */
public class LiveAnchorActivity extends BaseActivity implements LiveStartContract.view, IMLVBLiveRoomListener, TCInputTextMsgDialog.OnTextSendListener {
    private static final String TAG = "ftx";
    /**
     * Request code for the coarse-location permission asked in checkLocation;
     * onRequestPermissionsResult matches it to restart the location lookup.
     */
    private static final int REQUEST_CODE = 101;

    @BindView(R.id.anchor_iv_head_icon)
    ImageView mIvAvatar;                                /** 头像 */

    @BindView(R.id.anchor_tv_member_counts)
    TextView mMemberCount;

    @BindView(R.id.anchor_tv_broadcasting_time)
    TextView mBroadcastTime;                        /** 在线时间 */

    @BindView(R.id.anchor_rl_controllLayer)
    RelativeLayout anchorRlControllLayer;           /** 控制层 */

    @BindView(R.id.anchor_attention_img)
    ImageView anchorAttentionImg;          /** 特别关注 */

    @BindView(R.id.anchor_rv_avatar)
    RecyclerView mUserAvatarList;

    @BindView(R.id.rl_message_input)
    RelativeLayout rlMessageInput;                    /**输入框块*/

    @BindView(R.id.live_head_img)
    ImageView liveHeadImg;
    @BindView(R.id.live_title_text)
    TextView liveTitleText;
    @BindView(R.id.layout_live_pusher_info)
    View layoutLivePusherInfo;
    @BindView(R.id.video_ll0)
    LinearLayout videoLl0;
    @BindView(R.id.video_ll1)
    LinearLayout videoLl1;
    @BindView(R.id.video_ll2)
    LinearLayout videoLl2;
    @BindView(R.id.video_ll3)
    LinearLayout videoLl3;
    @BindView(R.id.video_player1)
    TXCloudVideoView videoPlayer1;
    @BindView(R.id.video_player2)
    TXCloudVideoView videoPlayer2;
    @BindView(R.id.video_player3)
    TXCloudVideoView videoPlayer3;
    @BindView(R.id.start_live_text)
    TextView startLiveText;
    @BindView(R.id.live_cancel_img)
    ImageView liveCancelImg;
    @BindView(R.id.live_location_text)
    TextView liveLocationText;
    @BindView(R.id.live_info_ll)
    LinearLayout liveInfoLl;
    @BindView(R.id.live_beauty_text)
    TextView liveBeautyText;
    @BindView(R.id.live_turn_text)
    TextView liveTurnText;
    @BindView(R.id.live_share_text)
    TextView liveShareText;
    @BindView(R.id.live_product_text)
    TextView liveProductText;
    @BindView(R.id.live_coupon_text)
    TextView liveCouponText;
    @BindView(R.id.live_setting_text)
    TextView liveSettingText;
    @BindView(R.id.tv_over_live)
    TextView tvOverLive;

    @BindView(R.id.anchor_iv_record_ball)
    ImageView mRecordBall;

    @BindView(R.id.anchor_danmaku_view)
    DanmakuView anchorDanmakuView;             /** 聊天弹幕层 */

    @BindView(R.id.heart_layout)
    TCHeartLayout mHeartLayout;

    @BindView(R.id.anchor_video_view)
    TXCloudVideoView mTXCloudVideoView;         /** 视频窗口 */

    @BindView(R.id.im_msg_listview)
    ListView mLvMessage;                        /** 聊天信息 */

    @BindView(R.id.anchor_audio_control)
    AudioEffectPanel mPanelAudioControl;            /**声音控制块*/

    @BindView(R.id.beauty_panel)
    BeautyPanel mBeautyControl;                     /**美颜控制块*/

    @BindView(R.id.tv_message_input)
    TextView tvMessageInput;                          /**聊天输入框*/

    @BindView(R.id.beauty_seekbar)
    SeekBar beautySeekbar;

    @BindView(R.id.add_room_name_text)
    TextView addRoomNameText;                            /**进入直播间*/
    @BindView(R.id.layoutFaceBeauty)
    LinearLayout layoutFaceBeauty;                       /**特效块*/
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;


    private SharedCommonActivity dialog;


    private KProgressHUD kProgressHUD;


    /**
     * Wall-clock milliseconds taken when publishing starts, set in startPublish and again on the
     * start tap if the room is already playing.
     */
    private long mStartPushPts;
//region   变量


    private TCInputTextMsgDialog mInputTextMsgDialog;    /** 键盘输入框 */
    private TCDanmuMgr mDanmuMgr;                          /** 弹幕 */
    private ErrorDialogFragment mErrDlgFragment;         /** 错误弹窗 */

    private ObjectAnimator mObjAnim;

    protected MLVBLiveRoom mLiveRoom;

    /**
     * Tracks which camera is active; flipped on each switch tap and passed to startLocalPreview,
     * so a preview restarted from onResume keeps the chosen camera.
     */
    private boolean frontCamera = true;

    private Timer mBroadcastTimer;

    /** 播主心跳 */
    private BroadcastTimerTask mBroadcastTimerTask;
    /**
     * Main-looper handler whose queued callbacks are all removed in onDestroyView.
     */
    protected Handler mMainHandler = new Handler(Looper.getMainLooper());


    /**
     * Elapsed broadcast seconds; incremented on the timer thread and read on the UI thread through
     * runOnUiThread.
     */
    protected long mSecond = 0;                          /** 时间 */
    private String mLocation = "";


    protected long mTotalMemberCount = 0;                /** 总用户 */
    protected long mCurrentMemberCount = 0;              /** 当前用户 */
    protected long mHeartCount = 0;                      /** 飞赞次数 */

    private String mUserId;                      /** userId*/
    private String mAvatarPicUrl;                       /** 头像 */
    private String mCoverPicUrl;                        /** 封面 */
    private String mNickName;                         /** 昵称 */
    private String mTitle;                              /** 标题 */
    private boolean isMirror = false;                   /** 视频镜像 */

    private ArrayList<TCChatEntity> mArrayListChatEntity;
    private TCChatMsgListAdapter mChatMsgListAdapter;
    private TCUserAvatarListAdapter mAvatarListAdapter;

    /**
     * Beyond the listed values, 2 means paused by onPause or onStop and resumed by onResume, 6 and
     * 7 are set while the share poster or share board is open; onResume turns any value above 2
     * back into 1 without calling resumePush.
     */
    private int pushIng = 0;          //0  未开始  1  开始 3 商品 4 优惠券 5 设置
    /**
     * Last status code passed to setLiveState; -1 until the first status arrives.
     */
    private int state = -1;

    private LiveStartPresenter mPresenter;
    protected TCSwipeAnimationController mTCSwipeAnimationController;

    /**
     * 输入面板监听
     */
    SoftKeyBroadManager.SoftKeyboardStateListener softKeyboardStateListener = new SoftKeyBroadManager.SoftKeyboardStateListener() {
        // Hides the bottom input bar while the keyboard is up and stores the keyboard height as
        // top padding, so the bar is laid out below the keyboard area when it reappears.
        @Override
        public void onSoftKeyboardOpened(int keyboardHeightInPx) {
            rlMessageInput.setVisibility(View.INVISIBLE);
            rlMessageInput.setPadding(0, keyboardHeightInPx, 0, 0);

        }

        @Override
        public void onSoftKeyboardClosed() {
            // Restores 18dp padding on all sides and closes the input dialog, so closing the
            // keyboard also ends text entry.
            int padding = SystemUtil.dp2px(mContext, 18);
            rlMessageInput.setPadding(padding, padding, padding, padding);
            rlMessageInput.setVisibility(View.VISIBLE);
            mInputTextMsgDialog.dismiss();
        }
    };

    //endregion


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window flags and the no-title request are applied before super.onCreate because
        // requestWindowFeature must run before the content view is set.
        com.welvilio.sdk.agent.engine.external.ActivityInfo.startTraceActivity(getClass().getName());
        setTheme(R.style.BeautyTheme);

        //添加FLAG参数来保持屏幕不会被系统休眠或变灰，或变暗
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        // Keeps the screen on for the whole broadcast so the device does not sleep while
        // streaming.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        com.welvilio.sdk.agent.engine.external.ActivityInfo.endTraceActivity(getClass().getName());
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_live_anchor;
    }

    @Override
    public void doBusiness(Context context) {
        // The order matters: mLiveRoom must exist before the beauty panel gets its beauty manager
        // and before initView binds the audio effect manager, and the EventBus registration here
        // is undone in onDestroyView.
        kProgressHUD = KProgressHUD.create(mContext);
        EventBus.getDefault().register(this);
        mPresenter = new LiveStartPresenter(this);
        mArrayListChatEntity = new ArrayList<>();
        mErrDlgFragment = new ErrorDialogFragment();
        // Shared room instance; every push, play, IM and connection call in this class goes
        // through it.
        mLiveRoom = MLVBLiveRoom.sharedInstance(this);
        mPresenter = new LiveStartPresenter(this);
        // Hands the launching intent to the presenter, which loads the start configuration that
        // later arrives in setStartInfo.
        mPresenter.initInfo(getIntent());
        mBeautyControl.setBeautyManager(mLiveRoom.getBeautyManager());
        BeautyInfo beautyInfo = mBeautyControl.getDefaultBeautyInfo();
        beautyInfo.setBeautyBg("#CC000000");
        mBeautyControl.setBeautyInfo(beautyInfo);
        // Keeps the chat list invisible until the start tap calls setStartIm(true).
        setStartIm(false);
        initView();
        //监听软键盘
        SoftKeyBroadManager softKeyBroadManager = new SoftKeyBroadManager(rlRoot);
        // The keyboard manager watches rlRoot for layout changes and reports open and close events
        // to the listener defined above.
        softKeyBroadManager.addSoftKeyboardStateListener(softKeyboardStateListener);
    }



    private void initView() {


        // Every touch on the root is forwarded to the swipe controller, which moves the control
        // layer; the returned value decides whether the root consumes the event.
        rlRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return mTCSwipeAnimationController.processEvent(motionEvent);
            }
        });

        // 设置 【特别关注】
        anchorAttentionImg.setVisibility(View.GONE);
        // The pusher info bar stays hidden until setAnchorInfo or onCreateRoomSuccess makes it
        // visible.
        layoutLivePusherInfo.setVisibility(View.GONE);
        // 设置 【时间】
        mBroadcastTime.setText(String.format(Locale.US, "%s", "00:00:00"));

        // 设置动画控制器
        mTCSwipeAnimationController = new TCSwipeAnimationController(this);
        // The swipe controller animates only the control layer, so sliding it away leaves the
        // video view in place.
        mTCSwipeAnimationController.setAnimationView(anchorRlControllLayer);

        // 初始化资源
        mInputTextMsgDialog = new TCInputTextMsgDialog(this, R.style.InputDialog);

        // Set 输入框
        mInputTextMsgDialog.setmOnTextSendListener(this);
        // Whenever the input dialog closes, however it closes, the bottom input bar is shown
        // again.
        mInputTextMsgDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                rlMessageInput.setVisibility(View.VISIBLE);
            }
        });

        // Set 消息列表
        mChatMsgListAdapter = new TCChatMsgListAdapter(this, mLvMessage, mArrayListChatEntity);
        // The adapter is built on mArrayListChatEntity, so notifyMsg edits that list and then
        // calls notifyDataSetChanged.
        mLvMessage.setAdapter(mChatMsgListAdapter);

        // Set 弹幕
        IDanmakuView danmakuView = findViewById(R.id.anchor_danmaku_view);
        // mDanmuMgr draws incoming and sent danmaku messages on the overlay view.
        mDanmuMgr = new TCDanmuMgr(this);
        mDanmuMgr.setDanmakuView(danmakuView);

        // Set Video
        mTXCloudVideoView = findViewById(R.id.anchor_video_view);
        // The video view is looked up again here, replacing the bound reference with the same
        // view.
        mTXCloudVideoView.setLogMargin(10, 10, 45, 55);

        // Set视频头像列表
        mAvatarListAdapter = new TCUserAvatarListAdapter(this, TCUserMgr.getInstance().getUserId());
        // The avatar strip is built with the current user id and set to horizontal scrolling but
        // kept hidden.
        mUserAvatarList.setAdapter(mAvatarListAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mUserAvatarList.setLayoutManager(layoutManager);
        mUserAvatarList.setVisibility(View.GONE);

        // Set语音配置
        mPanelAudioControl.setAudioEffectManager(mLiveRoom.getAudioEffectManager());

        // Closing the audio panel from its own hide callback also brings back the input bar, which
        // the panel covers.
        mPanelAudioControl.setBackgroundColor(getResources().getColor(R.color.audio_gray_color));
        mPanelAudioControl.setOnAudioEffectPanelHideListener(new AudioEffectPanel.OnAudioEffectPanelHideListener() {
            @Override
            public void onClosePanel() {
                mPanelAudioControl.setVisibility(View.GONE);
                rlMessageInput.setVisibility(View.VISIBLE);

            }
        });

        // Set Beauty
        mBeautyControl = findViewById(R.id.beauty_panel);
        // Closing the beauty panel restores the layout by pushIng: before the broadcast starts (0)
        // the start button and info block return and the input bar stays invisible; while live the
        // input bar returns and the others stay hidden.
        mBeautyControl.setOnBeautyListener(new BeautyPanel.OnBeautyListener() {

            @Override
            public boolean onClose() {
                mBeautyControl.setVisibility(View.GONE);
                // Same pushIng rule as the beauty toggle in onUserClick, so both ways of closing
                // the panel leave the same layout.
                rlMessageInput.setVisibility(pushIng == 0 ? View.INVISIBLE : View.VISIBLE);
                startLiveText.setVisibility(pushIng == 0 ? View.VISIBLE : View.INVISIBLE);
                liveInfoLl.setVisibility(pushIng == 0 ? View.VISIBLE : View.INVISIBLE);
                return true;
            }

            @Override
            public boolean onClick(TabInfo tabInfo, int i, ItemInfo itemInfo, int i1) {
                return false;
            }

            @Override
            public boolean onLevelChanged(TabInfo tabInfo, int i, ItemInfo itemInfo, int i1, int i2) {
                return false;
            }

            @Override
            public void onTabChange(TabInfo tabInfo, int i) {

            }
        });

        // Actions picked in the guest info dialog become room custom messages keyed by the guest
        // id: type 1 (block) sends cmd 12, type 2 (mute) sends cmd 10; other types do nothing.
        guestInfoDialog.setViewOnChangeListener(new GuestInfoDialog.OnViewChangeListener() {
            @Override
            public void OnClick(String id, String name, int type) {
                switch (type) {
                    case 1:
                        ToastUtil.showToast(String.format("%s被主播拉黑", name));
                        sendCustomMessage(id, 12);
                        break;
                    case 2:
                        ToastUtil.showToast(String.format("%s被主播禁言", name));
                        sendCustomMessage(id, 10);
                        break;
                }

            }
        });

        guestInfoDialog.setShowBottom(true);
        // Tapping a chat row opens the guest dialog for that sender, fed with the group id and the
        // anchor's user id.
        mLvMessage.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                com.welvilio.sdk.agent.engine.external.MethodInfo.onItemClickEnter(parent, position, LiveAnchorActivity.class);
                Log.e(TAG, "当前点击----------" + position);
                Log.e(TAG, "当前点击----------" + position);
                TCChatEntity itemInfo = (TCChatEntity) parent.getAdapter().getItem(position);
                Log.e(TAG, "itemInfo----------" + itemInfo.toString());
                // Rows this device adds for its own messages carry the group sender name "我" (see
                // onTextSend), so the anchor cannot open the guest dialog on their own lines.
                if (!"我".equalsIgnoreCase(itemInfo.getGrpSendName())) {
                    guestInfoDialog.updateData(itemInfo, mGroupId, mUserId);
                    guestInfoDialog.show(getSupportFragmentManager());
                }
                com.welvilio.sdk.agent.engine.external.MethodInfo.onItemClickEnd();
            }
        });

        // locationManageBean holds the three guest video players and their containers; setConnect
        // and stopConnect use it to hand out and release a view for each connected guest.
        locationManageBean = new LocationManageBean(videoPlayer1, videoPlayer2, videoPlayer3
                , videoLl1, videoLl2, videoLl3);
    }

    /**
     * 各种点击监听
     *
     * @param view 视图
     */
    @OnClick({R.id.tv_over_live,
            R.id.live_beauty_text,
            R.id.live_cancel_img,
            R.id.start_live_text,
            R.id.live_share_text,
            R.id.live_location_text,
            R.id.live_product_text,
            R.id.live_coupon_text,
            R.id.live_setting_text,
            R.id.live_connect_text,
            R.id.live_turn_text,
            R.id.tv_message_input})
    public void onUserClick(View view) {

        // Tap handler for the control buttons. Several cases also write pushIng before leaving for
        // another page, so onResume can tell a page return from a real pause.
        switch (view.getId()) {
            case R.id.start_live_text:
                Log.w(TAG, "start_live_text");
                // incomeLive moves 0 to 2 and anything else to 3. Only the step from 0 (the
                // non-camera mode set in setStartInfo) starts the timer and red-dot animation
                // here; in camera mode (1) they start later in onCreateRoomSuccess.
                incomeLive = incomeLive == 0 ? 2 : 3;
                if (incomeLive == 2) {
                    pushIng = 1;
                    startTimer();
                    startRecordAnimation();
                }

                // If the room is already playing, only the start time is recorded; otherwise the
                // status request leads to setLiveState, which enters the room or starts
                // publishing.
                if (mPlaying) {
                    mStartPushPts = System.currentTimeMillis();
                } else {
                    mPresenter.requestLiveStatus();
                }

                // The chat group is joined on every start tap; joinIm's success callback shows the
                // input bar and hides the info block.
                mPresenter.startMCUMixTranscode();
                tvOverLive.setVisibility(View.VISIBLE);
                startIm();
                setStartIm(true);

                break;
            case R.id.tv_over_live:
                Log.w(TAG, "tv_over_live");
                // With no guest connected, the tap offers to end the broadcast; with guests
                // connected it opens the disconnect dialog, which can also end it.
                if (anchorInfoList.size() == 0) {
                    //结束直播
                    showOverInfoDialog("直播正在进行中，是否结束直播？", false);
                } else {
                    showDisConnectDialog("您现在正在连麦，是否断开连麦？", false);
                }
                break;
            case R.id.live_cancel_img:
                Log.w(TAG, "live_cancel_img");
                Log.e("LiNing", "当前直播状态----------" + pushIng);
                showExitInfoDialog("当前正在直播，是否离开直播间返回上一页？", false);
                break;
            case R.id.live_location_text:
                // While a lookup is running the label reads "定位中...", so a repeat tap is ignored
                // until the location listener replaces that text.
                if (liveLocationText.getText().toString().equals("定位中...")) {
                    return;
                }
                checkLocation();
                break;
            case R.id.live_turn_text:
                if (mLiveRoom != null) {
                    mLiveRoom.switchCamera();
                    frontCamera = !frontCamera;
                    Log.w(TAG, " frontCamera = " + frontCamera);
                }
                break;
            case R.id.live_connect_text:
                Logs.w("live_connect_text");
                // Connecting to guests needs incomeLive 2 or 3 (a start tap has happened) and a
                // visible input bar, which joinIm shows once the group is joined.
                if (incomeLive == 0 || incomeLive == 1) {
                    ToastUtil.showToast("需要进入直播间后进行操作！");
                    return;
                }
                if (rlMessageInput.getVisibility() != View.VISIBLE) {
                    ToastUtil.showToast("直播开启中");
                    return;
                }
                connectTypePopupWindow.showAtLocationBottom(view);

                //直播连麦
                break;
            case R.id.live_beauty_text:
                if (mBeautyControl.isShown()) {
                    mBeautyControl.setVisibility(View.GONE);
                    rlMessageInput.setVisibility(pushIng == 0 ? View.INVISIBLE : View.VISIBLE);
                } else {
                    mBeautyControl.setVisibility(View.VISIBLE);
                    rlMessageInput.setVisibility(View.INVISIBLE);
                    startLiveText.setVisibility(View.INVISIBLE);
                    liveInfoLl.setVisibility(View.INVISIBLE);
                }

                break;
            case R.id.live_share_text:
                // If the broadcast is live, pushIng is set to 7 so that returning from the share
                // page restores state 1 in onResume without resuming the push.
                mPresenter.setState(0);
                if (pushIng != 0) {
                    pushIng = 7;
                }
                ApiSharedServiceImpl.getInstance().setmOnViewChangeListener(new ApiSharedServiceImpl.OnViewChangeListener() {
                    @Override
                    public void OnClick(String id, String name) {
                        mPresenter.requestSharePoster(id, name);
                    }

                    @Override
                    public void OnClick(int type) {
                        Log.w(TAG, "type = " + type);
                        switch (type) {
                            case 0:
                                if (pushIng != 0) {
                                    pushIng = 1;
                                }
                                break;
                            case 1:
                            case 2:
                                AlertViewUtils.loadingShow(kProgressHUD, "加载中...");
                                break;
                        }
                    }
                });
                // Opens the share board for the current live id.
                ApiSharedServiceImpl.getInstance().showSharedBoard(mContext, mPresenter.getLiveId(),
                        "https://live.example/api/CTerminalStudio/v1/toLiveShare/app", "Live");
                //直播分享
                break;
            case R.id.live_product_text:
                Log.w(TAG, "live_product_text");
                if (pushIng != 0) {
                    pushIng = 3;
                }
                // Tells the product page whether a push address is known: "1" once pushUrl is set,
                // else "0".
                mPresenter.showProduct(TextUtils.isEmpty(pushUrl) ? "0" : "1");
                break;
            case R.id.live_coupon_text:
                Log.w(TAG, "live_coupon_text");
                if (pushIng != 0) {
                    pushIng = 4;
                }
                mPresenter.showCoupon();
                break;
            case R.id.live_setting_text:
                if (pushIng != 0) {
                    pushIng = 5;
                }
                // pushIng is set to 5 before these checks, so a rejected tap still leaves the
                // session in a page-return state until the next onResume.
                if (incomeLive == 0 || incomeLive == 1) {
                    ToastUtil.showToast("需要进入直播间后进行操作！");
                    return;
                }

                if (rlMessageInput.getVisibility() != View.VISIBLE) {
                    ToastUtil.showToast("直播开启中");
                    return;
                }

                mPresenter.showSet(isMirror);
                break;
            case R.id.tv_message_input:

                // closeChat "1" blocks typing; the value comes from the group attributes read in
                // setMemberCount or from the close-chat event.
                if (closeChat.equals("1")) {
                    ToastUtil.showToast("聊天室暂未开放");
                    return;
                }

                showInputMsgDialog();

                break;

        }
    }

    /**
     * 退出
     */
    @Override
    public void onBackPressed() {
        Log.w(TAG, "onBackPressed");
        // Before the broadcast starts, back stops the camera preview and detaches the listener so
        // no room callbacks reach a closing activity; once live it asks for confirmation instead.
        if (pushIng == 0) {
            mLiveRoom.stopLocalPreview();
            mLiveRoom.setListener(null);
            super.onBackPressed();
        } else {
            showExitInfoDialog("当前正在直播，是否离开直播间返回上一页？", false);
        }

    }

    @Override
    public void setStartInfo(LiveStartInfoBean info) {
        //开播配置

        if (info.getHaveProduct() == 0) {
            // Product and coupon buttons appear only when the start info reports products
            // (getHaveProduct not 0).
            liveProductText.setVisibility(View.GONE);
            liveCouponText.setVisibility(View.GONE);
        } else {
            liveProductText.setVisibility(View.VISIBLE);
            liveCouponText.setVisibility(View.VISIBLE);
        }
        // Both connection popups are built for this live id, so the connect button and the
        // invite/accept message handlers only work after this method has run.
        connectTypePopupWindow = new ConnectTypePopupWindow(mContext, info.getLiveId());
        connectInvitePopupWindow = new ConnectInvitePopupWindow(mContext, info.getLiveId());

        // The group id serves as the IM group (mGroupId) and as the room id passed to createRoom.
        mGroupId = info.getGroupId();
        pullUrl = info.getRtmppullUrl();
        Log.w(TAG, "info.getPushUrl() = " + info.getPushUrl());
        // The push address arrives URL-encoded and is decoded before it is stored and used by
        // createRoom.
        pushUrl =  URLEncoded.toURLDecoded(info.getPushUrl());

        Log.w(TAG, "ipushUrl = " + pushUrl);
        roomId = info.getGroupId();

        Log.e("LiNing", "当前值判断----" + info.getPushType());
        // Push type "0" is camera mode: beauty and camera-switch buttons shown, local preview
        // started, incomeLive 1. Any other value hides those buttons, asks for the live status
        // right away and sets incomeLive 0.
        if (info.getPushType().equals("0")) {
            liveBeautyText.setVisibility(View.VISIBLE);
            liveTurnText.setVisibility(View.VISIBLE);

            //启动相机
            startLiveText.setText("开始视频直播");
            incomeLive = 1;


            startPreview();

        } else {
            liveBeautyText.setVisibility(View.GONE);
            liveTurnText.setVisibility(View.GONE);
            //音频

            startLiveText.setText("进入直播间");
            mPresenter.requestLiveStatus();

            incomeLive = 0;
        }
    }

    @Override
    public void setAnchorInfo(LiveAnchorBean bean, LiveStartInfoBean info) {
        // Title and cover are set before the null check, so they show even when no anchor profile
        // arrives; the member count shown here is mCurrentMemberCount, which is still 0 at that
        // point.
        layoutLivePusherInfo.setVisibility(View.VISIBLE);
        mTitle = info.getTitle();
        mCoverPicUrl = info.getThumbnailUrl();
        ImageUtils.setRoundCorner8Image(mContext, TextUtils.isEmpty(mCoverPicUrl) ? "" : mCoverPicUrl, liveHeadImg);
        liveTitleText.setText(TextUtils.isEmpty(mTitle) ? "" : mTitle);
        TCELKReportMgr.getInstance().reportELK("camera_push", TCUserMgr.getInstance().getUserId(), 0, "摄像头推流", null);

        mMemberCount.setText(String.format(Locale.CHINA, "%s观看", StringUtil.stringToW("" + mCurrentMemberCount)));

        // Without an anchor profile, mUserId, nickname and avatar stay unset and the room's self
        // profile is not updated.
        if (bean == null) {
            return;
        }
        mUserId = bean.getAuthorId();
        mAvatarPicUrl = bean.getImageUrl();
        mNickName = bean.getNickName();
        // An empty nickname falls back to the profile name; the chosen pair becomes the room self
        // profile seen by viewers.
        if (TextUtils.isEmpty(mNickName)) {
            mNickName = bean.getName();
        }
        mLiveRoom.setSelfProfile(mNickName, mAvatarPicUrl);
        ImageUtils.setHeadImage(mContext, bean.getImageUrl(), mIvAvatar);
    }

    @Override
    public void setLiveState(int liveState, LiveStartInfoBean startInfo) {
        // Maps the live status code: 5 plays for non-camera rooms, 7 publishes in camera mode or
        // plays otherwise, 6 and 8 close the screen, -1 only shows a waiting toast, and any other
        // code reports that start time has not come.
        state = liveState;
        switch (liveState) {
            case -1:
                Log.w(TAG, "状态请求中....");
                ToastUtil.showToast("状态请求中....");
                break;
            case 5:
                Log.w(TAG, "计划中");
                // In the planned state only non-camera rooms enter and play; camera rooms wait for
                // state 7.
                if (!startInfo.getPushType().equals("0")) {
                    startPlay();
                }
                break;
            case 6:
                Log.w(TAG, "已下线");
                ToastUtil.showToast("直播已被下线");
                finish();
                break;
            case 7:
                Log.w(TAG, "直播中");
                if (startInfo.getPushType().equals("0")) {
                    // In camera mode publishing is requested only if recording permission is
                    // already held; requestStartLive leads to startPush.
                    if (TCUtils.checkRecordPermission(LiveAnchorActivity.this)) {
                        mPresenter.requestStartLive();
                    }
                } else {
                    startPlay();
                }
                //开始播放
                break;
            case 8:
                Log.w(TAG, "已完成");
                ToastUtil.showToast("直播已结束");
                finish();
                break;
            default:
                Log.w(TAG, "未开始");
                ToastUtil.showToast("未到直播开始时间，请稍后尝试");
                break;
        }
    }

    @Override
    public void goToRoom(LiveStartRoomBean roomBean, LiveStartInfoBean infoBean, LiveAnchorBean anchorBean) {

    }

    @Override
    public void endLive() {
    }

    @Override
    public void showProduct(String url) {
        GoToH5PageUtils.startBrowser(mContext, url);
    }

    @Override
    public void showCoupon(String url) {
        GoToH5PageUtils.startBrowser(mContext, url);
    }

    @Override
    public void setShowShare(SharedInfo info) {
        if (info == null) {
            ToastUtils.showShort("网络连接失败");
        }
    }

    @Override
    public void setShowSharePoster(SharedInfo info) {
        if (pushIng != 0) {
            pushIng = 6;
        }
        if (dialog != null) {
            dialog.showPoster(info);
        }
    }

    @Override
    public void showSet(String url) {
        GoToH5PageUtils.startBrowser(mContext, url);
    }

    /**
     * 登录后开始推流
     */
    @Override
    public void startPush(String pushUrl, String roomId, String extra) {
        // The info block is hidden during login and shown again if login fails, so the anchor can
        // retry.
        liveInfoLl.setVisibility(View.GONE);
        layoutLivePusherInfo.setVisibility(View.GONE);
        // The pushUrl and roomId from the start request replace the values stored in setStartInfo
        // before publishing uses them.
        this.pushUrl = pushUrl;
        this.roomId = roomId;
        TcLoginMgrUtil.TcLogin(new TcLoginMgrUtil.Callback() {
            @Override
            public void onSuccess() {
                startPublish();
            }

            @Override
            public void onFailure(int errCode, String errMsg) {
                // Login errors -10 and -1 show the returned message; every other code shows a
                // generic network message.
                if (errCode == -10 || errCode == -1) {
                    ToastUtil.showToast(errMsg + "，稍后尝试....");
                } else {
                    ToastUtil.showToast("网络链接异常，请稍后尝试....");
                }
                liveInfoLl.setVisibility(View.VISIBLE);
            }
        });
    }

    /**********************          各种变量         ********************/

    private LocationManageBean locationManageBean;

    /**
     * True once enterRoom or createRoom has succeeded; decides between stopPlay and a direct
     * exitRoom in stopPublish and guards startPlay against entering twice.
     */
    private boolean mPlaying = false;
    private String roomId;                                 // 房间号
    /**
     * "0" means chat is open and "1" closed; kept in step with the group attribute of the same
     * name.
     */
    private String closeChat = "0";                        //是否关闭聊天
    private String mGroupId = "";
    /**
     * Extra count read from the group attribute "increment"; added to onlineNum for the viewer
     * figure.
     */
    private long addNumber = 0;                             //模拟数字
    private long onlineNum = 0;                             //模拟数字
    private String pushUrl;                                 //推流地址
    private String pullUrl = "";                            //播放地址
    /**
     * When onResume finds -1 it resets this to 1 and restarts preview and publishing.
     */
    private int playFlag = 1;

    /**
     * Start phase: 0 non-camera mode before start, 1 camera mode before start, 2 after the first
     * start tap from 0, 3 after any other start tap.
     */
    private int incomeLive = 0;


    private ConnectTypePopupWindow connectTypePopupWindow;          //选择
    private ConnectInvitePopupWindow connectInvitePopupWindow;      //主播邀请

    GuestInfoDialog guestInfoDialog = new GuestInfoDialog();        //个人信息

    /**
     * Guests currently connected, keyed by pull URL through accelerateURL and userID; its size
     * decides whether the end button offers disconnect.
     */
    List<AnchorInfo> anchorInfoList = new ArrayList<>();            //连麦列表


    /**
     * 接收设置更改
     *
     * @param entity 设置更改
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity entity) {
        Log.w(TAG, "MessageEventEntity = " + GsonUtil.createGsonString(entity));
        Log.w(TAG, "userEventBus");
        // Settings changed on other pages arrive here and are forwarded to viewers as room custom
        // messages, with the event payload text as message: cancel product as 8, forbidden words
        // 11, explain product 6, coupon 7.
        switch (entity.getType()) {
            case CommonEvent.LIVE_CANCEL_PRODUCT:
                sendCustomMessage(entity.getObject().toString(), 8);
                break;
            case CommonEvent.LIVE_SEND_MIRROR:       //镜像
                // Boolean.valueOf yields true only for the text "true", ignoring case; anything
                // else turns mirroring off.
                isMirror = Boolean.valueOf(entity.getObject().toString());
                if (mLiveRoom != null) {
                    mLiveRoom.switchMirror(isMirror);
                }
                break;
            case CommonEvent.LIVE_CLOSE_CHAT:   //禁用聊天
                // A close-chat change updates the presenter and then the group attribute;
                // setGroupAttributes then broadcasts cmd 14, whose handler re-reads the attributes
                // on receiving clients.
                closeChat = entity.getObject().toString();
                mPresenter.setCloseChat(closeChat);   //刷新数据
                Log.w(TAG, "data = " + closeChat);
                setGroupAttributes();
                break;
            case CommonEvent.LIVE_FORBIDDEN_WORDS:
                sendCustomMessage(entity.getObject().toString(), 11);
                break;
            case CommonEvent.LIVE_EXPLAIN_PRODUCT:
                sendCustomMessage(entity.getObject().toString(), 6);
                break;
            case CommonEvent.LIVE_SEND_COUPON:
                sendCustomMessage(entity.getObject().toString(), 7);
                break;
        }



    }

    /**
     * 接收停止直播
     *
     * @param messageEvent 载体
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEvent messageEvent) {
        // Only events flagged for the main thread are handled; a logout success stops publishing.
        if (!messageEvent.isMainThred()) {
            return;
        }
        switch (messageEvent.getType()) {
            case CommonEvent.EVENT_OUTACCOUNT_SUCCESS:
                stopPublish();
                break;
        }
    }


    /**
     * 更改群属性
     */
    private void setGroupAttributes() {
        // After the group attribute is stored, the input hint is updated and cmd 14 carries the
        // new closeChat value to the room; on failure nothing changes on screen.
        mLiveRoom.setGroupAttributes(mGroupId, closeChat, new IMLVBLiveRoomListener.GetGroupInfoCallback() {
            @Override
            public void onSuccess(String ret) {
                if (closeChat.equals("0")) {
                    tvMessageInput.setText("跟主播聊点什么？");
                } else {
                    tvMessageInput.setText("聊天室暂未开放");
                }
                sendCustomMessage(closeChat, 14);
            }

            @Override
            public void onError(int errCode, String errInfo) {
            }
        });
    }

    /**
     * 查询属性和群成员数量
     */
    private void setMemberCount() {

        // The display is refreshed twice: at once with the stored counts (the call at the end) and
        // again when the attribute request returns, whether it succeeds or fails.
        mLiveRoom.getGroupAttributes(mGroupId, new IMLVBLiveRoomListener.GetGroupInfoCallback() {
            @Override
            public void onSuccess(String ret) {
                Log.w(TAG, "json = " + ret);
                try {
                    JSONObject jsonObject = new JSONObject(ret);
                    if (jsonObject.has("closeChat")) {
                        closeChat = jsonObject.getString("closeChat");
                        if (!TextUtils.isEmpty(closeChat)) {
                            mPresenter.setCloseChat(closeChat);
                            if (closeChat.equals("0")) {
                                tvMessageInput.setText("跟主播聊点什么？");
                            } else {
                                tvMessageInput.setText("聊天室暂未开放");
                            }
                        }
                    }
                    // Missing or empty "increment" and "onlineNum" values count as 0; for example
                    // onlineNum "120" and increment "30" make getGroupInfo show 150.
                    if (jsonObject.has("increment")) {
                        String increment = jsonObject.getString("increment");
                        increment = TextUtils.isEmpty(increment) ? "0" : increment;
                        addNumber = Integer.parseInt(increment);
                    }

                    if (jsonObject.has("onlineNum")) {
                        String onlineNums = jsonObject.getString("onlineNum");
                        onlineNums = TextUtils.isEmpty(onlineNums) ? "0" : onlineNums;
                        onlineNum = Integer.parseInt(onlineNums);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                getGroupInfo();

            }

            @Override
            public void onError(int errCode, String errInfo) {
                getGroupInfo();
            }
        });

        // Refreshes right away with the stored counts, before the asynchronous request above
        // returns.
        getGroupInfo();
    }

    /**
     * 显示观看人数
     */
    private void getGroupInfo() {
        // Viewer figure is the server online count plus the increment, both taken from group
        // attributes; the join and quit counters are not used here.
        long memberCount = onlineNum + addNumber;
        mMemberCount.setText(String.format(Locale.CHINA, "%s观看", StringUtil.stringToW("" + memberCount)));
    }

    /**
     * 直播结束统计
     *
     * @param data 统计数据
     */
    @Override
    public void setLiveLike(String data) {
        Log.w(TAG, "setLiveLike  data = " + data);
        String liveTime = "";
        String likeCount = "";
        String onlineCount = "";
        try {
            // Each missing key leaves its value as an empty string, and malformed JSON leaves all
            // three empty, yet the summary dialog is always shown.
            JSONObject jsonObject = new JSONObject(data);
            liveTime = jsonObject.has("liveTime") ? jsonObject.getString("liveTime") : "";
            likeCount = jsonObject.has("likeCount") ? jsonObject.getString("likeCount") : "";
            if (jsonObject.has("onlineNum")) {
                onlineCount = jsonObject.getString("onlineNum");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showPublishFinishDetailsDialog(liveTime, likeCount, onlineCount);
    }

    /**
     * 播放
     */
    private void startPlay() {
        // Entering twice is blocked by mPlaying; an empty pullUrl closes the screen instead of
        // entering.
        if (mPlaying) {
            return;
        }
        mLiveRoom.setSelfProfile(mNickName, mAvatarPicUrl);
        mLiveRoom.setListener(this);

        if (TextUtils.isEmpty(pullUrl)) {
            ToastUtil.showToast("pullUrl is error");
            finish();
        } else {


            // The main video view is given to enterRoom, so the pull stream plays in the
            // full-screen view.
            mLiveRoom.enterRoom(mGroupId, pullUrl, mTXCloudVideoView, new IMLVBLiveRoomListener.EnterRoomCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    LogUtil.d("加入房间失败，Error:" + errCode);
                    TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), -10001, "进入LiveRoom失败", null);
                }

                @Override
                public void onSuccess() {
                    mTXCloudVideoView.setVisibility(View.VISIBLE);
                    Log.w(TAG, "mLiveRoom.isPlaying() = " + mLiveRoom.isPlaying());
                    // Entering the room counts as the live state only after a start tap from
                    // non-camera mode (incomeLive 2).
                    mPlaying = true;
                    if (incomeLive == 2) {
                        pushIng = 1;
                    }
                    TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), 10000, "进入LiveRoom成功", null);
                }
            });
        }
    }

    /**
     * 连麦播放
     *
     * @param info 信息
     */
    private void startPlay(AnchorInfo info, TXCloudVideoView txCloudVideoView) {

        // Without a free view for the guest nothing is played, and the guest stays in
        // anchorInfoList from setConnect.
        if(txCloudVideoView == null){
            return;
        }
        if (TextUtils.isEmpty(pullUrl)) {
            ToastUtil.showToast("pullUrl is error");
            finish();
        } else {
            mLiveRoom.startConnectView(info, txCloudVideoView, new IMLVBLiveRoomListener.PlayCallback() {
                @Override
                public void onError(int errorCode, String errorInfo) {
                }

                @Override
                public void onEvent(int EvtID, Bundle param) {

                }

                @Override
                public void onBegin() {

                }

            });
        }
    }

    /**
     * 连接IM
     */
    private void startIm() {
        joinIm();
    }


    /**
     * 加群
     */
    private void joinIm() {
        // Joining the chat group is what turns the bottom input bar on; a failed join only logs,
        // leaving the bar in its previous state.
        mLiveRoom.joinIMGroup(mGroupId, new IMLVBLiveRoomListener.EnterRoomCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                LogUtil.d("加入房间失败，Error:" + errCode);
            }

            @Override
            public void onSuccess() {

                setMemberCount();

                Log.w(TAG, String.format("创建直播群%s成功", roomId));

                // cmd 2 is the join notice that receivers handle as "进入直播间"; it is sent only while
                // the bar is still hidden, so a later join after the bar is visible does not
                // announce again.
                if (rlMessageInput.getVisibility() != View.VISIBLE) {
                    mLiveRoom.sendRoomCustomMsg(String.valueOf(2), "", null);
                }

                rlMessageInput.setVisibility(View.VISIBLE);
                liveInfoLl.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 停止播放
     */
    private void stopPlay() {
        // Sends cmd 3 (handled as leaving the room) before exiting, then clears mPlaying and the
        // listener without waiting for the exit result.
        if (mPlaying) {
            if (mLiveRoom != null) {
                mLiveRoom.sendRoomCustomMsg(String.valueOf(3), "", null);
                mLiveRoom.exitRoom(new IMLVBLiveRoomListener.ExitRoomCallback() {
                    @Override
                    public void onError(int errCode, String errInfo) {
                        LogUtil.d("exit room error : " + errInfo);
                    }

                    @Override
                    public void onSuccess() {
                        LogUtil.d("exit room success ");
                    }
                });
                mPlaying = false;
                mLiveRoom.setListener(null);
            }
        }
    }

    private void startPreview() {
        // Everything here needs recording permission; without it the preview does not start and
        // the listener is not registered.
        if (TCUtils.checkRecordPermission(this)) {
            mTXCloudVideoView.setVisibility(View.VISIBLE);
            mLiveRoom.startLocalPreview(frontCamera,mTXCloudVideoView);
            BeautyParams params = new BeautyParams();
            mLiveRoom.getBeautyManager().setBeautyStyle(params.mBeautyStyle);
            mLiveRoom.getBeautyManager().setBeautyLevel(params.mBeautyLevel);
            mLiveRoom.getBeautyManager().setWhitenessLevel(params.mWhiteLevel);
            mLiveRoom.getBeautyManager().setRuddyLevel(params.mRuddyLevel);
            mLiveRoom.getBeautyManager().setFaceSlimLevel(params.mFaceSlimLevel);
            mLiveRoom.getBeautyManager().setEyeScaleLevel(params.mBigEyeLevel);
            mLiveRoom.setListener(this);
            // Supplies the image sent while the camera is muted.
            mLiveRoom.setCameraMuteImage(BitmapFactoryInstrumentation.decodeResource(getResources(), R.drawable.pause_publish));
        }
    }

    /**
     * 直播开始
     */
    protected void startPublish() {
         // The start time is recorded even if permission is missing and nothing is published.
         mStartPushPts = System.currentTimeMillis();
        if (TCUtils.checkRecordPermission(this)) {
            String title = mTitle;
            try {
                // The room title sent to createRoom is a JSON text holding title, cover and
                // location; if building it fails, the plain title is used.
                JSONObject jsonObject = new JSONObject().put("title", mTitle).put("frontcover", mCoverPicUrl).put("location", mLocation);
                if (jsonObject instanceof JSONObject){
                    title = JSONObjectInstrumentation.toString(jsonObject);
                } else {
                    title = jsonObject.toString();
                }
            } catch (JSONException e) {
                title = mTitle;
            }
            // With no push address no room is created, so onCreateRoomSuccess never runs and the
            // timer is not started.
            if (!TextUtils.isEmpty(pushUrl)) {
                mLiveRoom.createRoom(roomId, title, pushUrl, new IMLVBLiveRoomListener.CreateRoomCallback() {
                    @Override
                    public void onSuccess(String roomID) {
                        onCreateRoomSuccess();
                        Log.w(TAG, String.format("创建直播间%s成功", roomID));
                    }

                    @Override
                    public void onError(int errCode, String errInfo) {
                        Log.w(TAG, String.format("直播间错误, code=%s,error=%s",errCode,errInfo));
                        Log.w(TAG,"playFlag1 = " + playFlag);

                        Log.w(TAG,"playFlag2 = " + playFlag);
                        // A failed room creation stops the timer and publishing and shows a
                        // blocking error dialog.
                        showErrorAndQuit(errCode, "由于网络断开推流失败，请点击确定退出在重新进入连接");
                    }
                });

            }
        }
    }

    @Override
    protected void onResume() {
        com.welvilio.sdk.agent.engine.external.ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();

        // State 2 means onPause or onStop paused the push, so it is resumed; states above 2 mean
        // the anchor only opened another page, so the live state is restored without resumePush.
        if (pushIng == 2) {
            pushIng = 1;
            mLiveRoom.resumePush();
            liveInfoLl.setVisibility(View.GONE);
            rlMessageInput.setVisibility(View.VISIBLE);
        } else if (pushIng > 2) {
            pushIng = 1;
            liveInfoLl.setVisibility(View.GONE);
            rlMessageInput.setVisibility(View.VISIBLE);
        }
        // -1 triggers a full restart: the listener is re-registered before preview and publishing
        // begin again.
        if (playFlag == -1) {
            playFlag = 1;
            mLiveRoom.setListener(this);
            startPreview();
            startPublish();
        }
        com.welvilio.sdk.agent.engine.external.ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    public void onPause() {
        com.welvilio.sdk.agent.engine.external.ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        // Only a live push (state 1) is paused; page states 3 to 7 are left alone so onResume can
        // tell them apart from a real pause.
        if (pushIng == 1) {
            pushIng = 2;
            mLiveRoom.pausePush();
        }

        // Dismisses the loading overlay shown by share board types 1 and 2.
        AlertViewUtils.loadingDismiss(kProgressHUD);

        com.welvilio.sdk.agent.engine.external.ActivityInfo.endPauseActivity(getClass().getName());
    }

    @Override
    protected void onStop() {
        com.welvilio.sdk.agent.engine.external.ActivityInfo.stopActivity();

        super.onStop();
        // After onPause has run, pushIng is already 2, so this does not pause twice.
        if (pushIng == 1) {
            pushIng = 2;
            mLiveRoom.pausePush();
        }

    }

    /**
     * 创建房间成功
     */
    protected void onCreateRoomSuccess() {
        // Marks the room as playing, so stopPublish goes through stopPlay, and then asks the
        // presenter to initialise the live session before the timer starts.
        mPlaying = true;
        layoutLivePusherInfo.setVisibility(View.VISIBLE);

        // 开始红点动画
        startRecordAnimation();

        mPresenter.requestInitLive();

        // 开启计时器
        pushIng = 1;
        startTimer();

    }

    /**
     * 直播连麦停止
     */
    private void stopConnect(int remainPlayerCounts, AnchorInfo info) {

        // Removes the guest whose userID matches; the caller's remainPlayerCounts is not used.
        for (int i = 0; i < anchorInfoList.size(); i++) {
            if (anchorInfoList.get(i).userID.equals(info.userID)) {
                anchorInfoList.remove(i);
            }
        }

        // With no guests left, the main video returns to the root at index 0 so it is drawn behind
        // every overlay, undoing the move into videoLl0 done by setConnect.
        if (anchorInfoList.size() == 0) {
            mLiveRoom.setRatioRenderMode(mContext);
            ((ViewGroup) mTXCloudVideoView.getParent()).removeView(mTXCloudVideoView);
            rlRoot.addView(mTXCloudVideoView, 0);
        }

        // The guest's playback is stopped and their view released through its pull URL, then the
        // connection list popup is refreshed.
        mLiveRoom.stopConnectView(info);

        locationManageBean.removeView(info.accelerateURL);
        connectTypePopupWindow.updateList();
    }

    /**
     * 连麦播放
     */
    private void setConnect(int remainPlayerCounts, AnchorInfo info) {


        // A guest already in the list (same pull URL) is ignored, so a repeated accept message
        // does not play the same stream twice.
        for (AnchorInfo ainfo : anchorInfoList) {
            if (ainfo.accelerateURL.equals(info.accelerateURL)) {
                return;
            }
        }
        anchorInfoList.add(info);
        // On the first guest, the main video is moved from the root into videoLl0 and the room
        // switches render mode, so the anchor shares the screen with guest views.
        if (videoLl0.getChildCount() == 0) {
            Log.w(TAG, "setRenderMode");
            mLiveRoom.setRenderMode(0);
            videoLl0.removeAllViews();
            ((ViewGroup) mTXCloudVideoView.getParent()).removeView(mTXCloudVideoView);
            videoLl0.addView(mTXCloudVideoView);
        }


        // The view handed out for this pull URL plays the guest through startConnectView; addView
        // is called afterwards.
        startPlay(info, locationManageBean.getFreeView(info.accelerateURL).getTxCloudVideoView());
        locationManageBean.addView();
    }


    /**
     * 停止推流
     */
    protected void stopPublish() {

        // If no room was entered or created, exitRoom is still called; in both branches the
        // listener is cleared, so no room callbacks arrive after this point.
        if (mPlaying) {
            stopPlay();
        } else {
            mLiveRoom.exitRoom(new IMLVBLiveRoomListener.ExitRoomCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    Log.e(TAG, "exitRoom failed, errorCode = " + errCode + " errMessage = " + errInfo);
                }

                @Override
                public void onSuccess() {
                    Log.i(TAG, "exitRoom Success");
                }
            });
        }
        mLiveRoom.setListener(null);

        // The audio panel is released and nulled here, which is why dispatchTouchEvent checks it
        // for null.
        if (mPanelAudioControl != null) {
            mPanelAudioControl.unInit();
            mPanelAudioControl = null;
        }
    }

    @Override
    public void onDestroyView() {
        // Counterpart of doBusiness and onCreateRoomSuccess: stops the red dot, the timer, pending
        // handler work and the EventBus subscription.
        stopRecordAnimation();
        stopTimer();
        if (mMainHandler != null) {
            mMainHandler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);


    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the audio panel is showing, a touch above its top edge closes it and restores the
        // input bar; the touch is still dispatched normally.
        if (mPanelAudioControl != null && mPanelAudioControl.getVisibility() != View.GONE) {
            if (ev.getRawY() < mPanelAudioControl.getTop()) {
                mPanelAudioControl.setVisibility(View.GONE);
                mPanelAudioControl.hideAudioPanel();
                rlMessageInput.setVisibility(View.VISIBLE);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onAudienceEnter(AudienceInfo userInfo) {

    }

    @Override
    public void onAudienceExit(AudienceInfo userInfo) {

    }

    @Override
    public void onAnchorEnter(AnchorInfo pusherInfo) {

    }

    @Override
    public void onAnchorExit(AnchorInfo pusherInfo) {

    }

    @Override
    public void onRequestRoomPK(AnchorInfo user) {

    }

    @Override
    public void onQuitRoomPK(AnchorInfo user) {

    }

    @Override
    public void onRequestJoinAnchor(AnchorInfo user, String reason) {

    }

    @Override
    public void onKickoutJoinAnchor() {

    }


    @Override
    public void onError(String errorMsg) {

    }

    /**
     * 文本消息
     *
     * @param roomId     房间号
     * @param userId     用户号
     * @param userName   用户
     * @param userAvatar 头像
     * @param message    内容
     */
    @Override
    public void onRecvRoomTextMsg(String roomId, String userId, String userName, String userAvatar, String message) {
        handleTextMsg(new TCSimpleUserInfo(userId, userName, userAvatar), message);
    }

    /**
     * 自定义消息
     *
     * @param roomId
     * @param userId
     * @param userName
     * @param userAvatar
     * @param cmd
     * @param message
     */
    @Override
    public void onRecvRoomCustomMsg(String roomId, String userId, String userName, String userAvatar, String cmd, String message) {
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userId, userName, userAvatar);

        // cmd values from the room: 1 text, 2 join, 3 leave, 4 like, 5 danmaku and 9 purchase go
        // to the handlers below; 13, 14 and 15 re-read the group attributes; 16 to 19 drive guest
        // connections.
        switch (Integer.valueOf(cmd)) {
            case 1:     // 文本消息
                handleTextMsg(userInfo, message);
                break;
            case 4:     // 点赞
                handlePraiseMsg(userInfo);
                break;
            case 5:     // 弹幕
                handleDanmuMsg(userInfo, message);
                break;
            case 2:     // 进入直播间
                handleMemberJoinMsg(userInfo);
                // The join banner shows only after this device has joined the chat group, and
                // fades its alpha from 1 to 0 over 1500 ms.
                if (rlMessageInput.getVisibility() == View.VISIBLE) {
                    addRoomNameText.setText(String.format("%s 进入直播间", userName));
                    addRoomNameText.setVisibility(View.VISIBLE);
                    addRoomNameText.setAlpha(1.0f);
                    addRoomNameText.setAnimation(AnimationUtils.makeInAnimation(mContext, true));
                    ObjectAnimator.ofFloat(addRoomNameText, "alpha", new float[]{1f, 0}).setDuration(1500).start();
                }
                break;
            case 3:     // 退出直播间
                handleMemberQuitMsg(userInfo);
                break;
            case 13:
                Log.w(TAG, "add number message = " + message);
                setMemberCount();
                break;
            case 14:
                Log.w(TAG, "close chat message = " + message);
                setMemberCount();
                break;


            case 9:     // 购买
                handleBuyMsg(userInfo, message);
                break;

            case 15:
                Log.w(TAG, "IMCMD_ONLINE_NUM = " + message);
                setMemberCount();
                break;
            case 16:
                Log.w(TAG, "IMCMD_INVITE = " + message);
                // An invite closes the connection list and shows the invite popup with the parsed
                // user.
                connectTypePopupWindow.dismissView();
                ConnectUserBean connectUserBean = GsonUtil.changeGsonToBean(message, ConnectUserBean.class);
                connectInvitePopupWindow.showBottom(liveInfoLl, connectUserBean);
                break;
            case 17:
                Log.w(TAG, "IMCMD_ACCEPT = " + message);
                connectTypePopupWindow.updateList();
                // An accept message is a JSON list; an empty or unparsable list changes nothing
                // beyond the list refresh above.
                List<ConnectAcceptBean> connectAcceptBeans = GsonUtil.changeGsonToList(message, ConnectAcceptBean.class);
                if (connectAcceptBeans == null || connectAcceptBeans.size() == 0) {
                    return;
                } else if (connectAcceptBeans.size() == 1) {
                    ConnectAcceptBean connectAcceptBean = connectAcceptBeans.get(0);
                    if (connectAcceptBean == null || TextUtils.isEmpty(connectAcceptBean.getAccept())) {
                        return;
                    }

                    // With one entry, accept "0" reports a refusal and any other non-empty value
                    // connects that guest; with several entries every entry is connected without
                    // checking its accept value.
                    if (connectAcceptBean.getAccept().equals("0")) {
                        ToastUtil.showToast(connectAcceptBean.getToLiveRoomName() + "拒绝了您的邀请!");
                    } else {
                        AnchorInfo info = new AnchorInfo();
                        info.userID = connectAcceptBean.getToLiveAccpullUrl();
                        info.accelerateURL = connectAcceptBean.getToLiveAccpullUrl();
                        setConnect(anchorInfoList.size(), info);
                    }
                } else {
                    for (ConnectAcceptBean connectAcceptBean : connectAcceptBeans) {
                        AnchorInfo info = new AnchorInfo();
                        info.userID = connectAcceptBean.getToLiveAccpullUrl();
                        info.accelerateURL = connectAcceptBean.getToLiveAccpullUrl();
                        setConnect(anchorInfoList.size(), info);
                    }
                }


                break;
            case 18:    // 断开连麦
                connectTypePopupWindow.updateList();
                if (connectInvitePopupWindow != null && connectInvitePopupWindow.isShowing()) {
                    connectInvitePopupWindow.dismiss();
                }
                break;
            case 19:    // 连麦停止
                // The stop message gives the guest's pull URL, used as both userID and
                // accelerateURL so stopConnect can match the entry setConnect stored.
                ConnectAcceptBean connectAcceptBean = GsonUtil.changeGsonToBean(message, ConnectAcceptBean.class);
                AnchorInfo anchorInfo = new AnchorInfo();
                anchorInfo.userID = connectAcceptBean.getToLiveAccpullUrl();
                anchorInfo.accelerateURL = connectAcceptBean.getToLiveAccpullUrl();
                stopConnect(mLiveRoom.getConnectNum(), anchorInfo);
                break;
        }
    }


    /**
     * 房间解散
     *
     * @param roomID 房间号
     */
    @Override
    public void onRoomDestroy(String roomID) {
        ToastUtil.showToast("房间已解散,请重新发起群聊");
        liveInfoLl.setVisibility(View.VISIBLE);

    }

    /**
     * 错误
     *
     * @param errCode 错误号
     * @param errInfo 错误信息
     * @param extraInfo 错误体
     */
    @Override
    public void onError(int errCode, String errInfo, Bundle extraInfo) {
        // -7 means the account signed in elsewhere: publishing stops and the screen closes. -2301
        // means the pull stream failed: playback stops and the screen closes. 2103 and 2004 are
        // only logged.
        if (errCode == -7) {
            ToastUtil.showToast("您的账号在异地登录，请及时查看");
            stopPublish();
            finish();
        } else if (errCode == -2301) {
            Log.w(TAG, "拉流失败.....");
            ToastUtil.showToast("直播视频获取失败，请稍后再来");
            stopPlay();
            finish();
        } else if (errCode == 2103) {
            Log.w(TAG, "重连尝试.....");
        } else if (errCode == 2004) {
            Log.w(TAG, "视频播放开始.....");
        }

    }

    /**
     * 监控
     *
     * @param errMsg 错误信息
     */
    @Override
    public void onDebugLog(String errMsg) {
        Log.d(TAG, errMsg);
    }


    // ********************************************** 和消息相关的通用函数**********************************************

    /**
     * 文本消息
     *
     * @param userInfo 用户信息
     * @param msg      当前消息
     */
    protected void handleTextMsg(TCSimpleUserInfo userInfo, String msg) {


        // Incoming text becomes a chat row whose group sender name is the nickname, which the row
        // click handler compares with "我".
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(userInfo.nickname);
        entity.setContent(msg);
        entity.setType(0);
        entity.setUserId(userInfo.userid);
        entity.setGrpSendName(userInfo.nickname);
        notifyMsg(entity);
        Log.w(TAG, "entity = " + entity.toString());
    }

    /**
     * 用户进入
     *
     * @param userInfo 用户
     */
    protected void handleMemberJoinMsg(TCSimpleUserInfo userInfo) {

        // Both counters grow on each join; only the current count goes down on a leave.
        mTotalMemberCount++;
        mCurrentMemberCount++;
    }

    /**
     * 用户退出
     *
     * @param userInfo 用户
     */
    protected void handleMemberQuitMsg(TCSimpleUserInfo userInfo) {

        // The current count is never taken below 0; extra leave messages are only logged.
        if (mCurrentMemberCount > 0) {
            mCurrentMemberCount--;
        } else {
            Log.d(TAG, "接受多次退出请求，目前人数为负数");
        }
    }

    /**
     * 数量点赞
     *
     * @param userInfo 用户
     */
    protected void handlePraiseMsg(TCSimpleUserInfo userInfo) {
        // UI 爱心
        mHeartLayout.addFavor();
        // 当前赞数
        mHeartCount++;
    }

    /**
     * 商品购买
     *
     * @param userInfo 用户
     * @param msg      信息
     */
    public void handleBuyMsg(TCSimpleUserInfo userInfo, String msg) {
        // Purchase rows set only a sender name and the content "购买了 " followed by the message,
        // with no user id.
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(userInfo.nickname);
        entity.setContent("购买了 " + msg);
        entity.setType(0);
        notifyMsg(entity);

    }

    /**
     * 弹幕
     *
     * @param userInfo 用户
     * @param msg      信息
     */
    protected void handleDanmuMsg(TCSimpleUserInfo userInfo, String msg) {
        // A danmaku appears both as a chat row and as a floating message when the danmaku manager
        // exists.
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(userInfo.nickname);
        entity.setContent(msg);
        entity.setType(0);
        entity.setUserId(userInfo.userid);
        entity.setGrpSendName(userInfo.nickname);
        notifyMsg(entity);
        if (mDanmuMgr != null) {
            mDanmuMgr.addDanmu(userInfo.avatar, userInfo.nickname, msg);
        }
    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
    }

    private class BroadcastTimerTask extends TimerTask {

        public void run() {
            // Runs on the timer thread, so only the counter changes here and the label update is
            // posted to the UI thread.
            mSecond++;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onBroadcasterTimeUpdate(mSecond);
                }
            });
        }
    }

    // =============浮层回调===============

    /**
     * 显示输入框
     */
    private void showInputMsgDialog() {
        // Stretches the input dialog to the display width and asks for the keyboard to open with
        // it.
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = mInputTextMsgDialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        mInputTextMsgDialog.getWindow().setAttributes(lp);
        mInputTextMsgDialog.setCancelable(true);
        mInputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mInputTextMsgDialog.show();
    }

    /**
     * Liveactivity需要接受的消息
     */
    @Override
    public void onTextSend(String msg, boolean isDanmuMsg) {
        // Empty input is dropped; input over 160 UTF-8 bytes is refused. For example 53 Chinese
        // characters at 3 bytes each are 159 bytes and pass, while 54 are 162 bytes and are
        // refused.
        if (msg.length() == 0) {
            return;
        }
        try {
            int length = msg.getBytes("utf8").length;
            if (length > 160) {
                Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }

        // 发送输入的消息
        TCChatEntity entity = new TCChatEntity();
        // Own messages are added at once with the name "我" and an empty user id, before the room
        // confirms the send.
        entity.setSenderName("我");
        entity.setContent(msg);
        entity.setType(0);
        entity.setUserId("");
        entity.setGrpSendName("我");
        notifyMsg(entity);

        // 发送弹幕消息
        if (isDanmuMsg) {
            if (mDanmuMgr != null) {
                mDanmuMgr.addDanmu(TCUserMgr.getInstance().getAvatar(), TCUserMgr.getInstance().getNickname(), msg);
            }
            // Danmaku goes out as cmd 5, which receivers route to handleDanmuMsg; plain text uses
            // the room text channel instead.
            mLiveRoom.sendRoomCustomMsg(String.valueOf(5), msg, new IMLVBLiveRoomListener.SendRoomCustomMsgCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    Log.w(TAG, "sendRoomDanmuMsg error: " + errInfo);
                }

                @Override
                public void onSuccess() {
                    Log.d(TAG, "sendRoomDanmuMsg success");
                }
            });
        } else {
            mLiveRoom.sendRoomTextMsg(msg, new IMLVBLiveRoomListener.SendRoomTextMsgCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    Log.d(TAG, "sendRoomTextMsg error:");
                }

                @Override
                public void onSuccess() {
                    Log.d(TAG, "sendRoomTextMsg success:");
                }
            });
        }
    }


    public void sendCustomMessage(String message, int type) {
        // The type number is sent as the command text and message as the payload; results are only
        // printed.
        mLiveRoom.sendRoomCustomMsg(type + "", message, new IMLVBLiveRoomListener.SendRoomCustomMsgCallback() {
            @Override
            public void onError(int errCode, String errMsg) {
                System.out.println("----------------------onError--------------");

            }

            @Override
            public void onSuccess() {
                System.out.println("----------------------onSuccess--------------");
            }
        });
    }


    /**
     * 消息打印
     *
     * @param entity
     */
    private void notifyMsg(final TCChatEntity entity) {

        LiveAnchorActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Once the list holds more than 1000 rows, the oldest are dropped until 900
                // remain; for example 1001 rows lose 101, and the new row makes 901.
                if (mArrayListChatEntity.size() > 1000) {
                    while (mArrayListChatEntity.size() > 900) {
                        mArrayListChatEntity.remove(0);
                    }
                }
                Log.e("LiNing", "当前状态---" + entity.getType());
                // Type 2 rows go in one position before the newest row instead of at the end.
                if (entity.getType() == 2) {
                    mArrayListChatEntity.add(mArrayListChatEntity.size() - 1, entity);
                } else {
                    mArrayListChatEntity.add(entity);
                }
                mChatMsgListAdapter.notifyDataSetChanged();
            }
        });
    }




    // =================  发布结束弹框 ===================

    protected void showPublishFinishDetailsDialog(String time, String heartCount, String totalMemberCount) {
        // The fragment is new on every call, so isAdded is false and the summary with time, like
        // count and viewer count is always shown; it cannot be cancelled.
        FinishDetailDialogFragment fragment = new FinishDetailDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("time", time);
        bundle.putString("heartCount", heartCount);
        bundle.putString("totalMemberCount", totalMemberCount);
        fragment.setArguments(bundle);
        fragment.setCancelable(false);
        if (fragment.isAdded()) {
            fragment.dismiss();
        } else {
            fragment.show(getFragmentManager(), "");
        }
    }

    public void showExitInfoDialog(String title, Boolean isDismiss) {
        // Every caller here passes isDismiss false, which asks first and, on confirm, pauses a
        // live push, stops publishing and closes the screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.ConfirmDialogStyle);
        builder.setCancelable(true);
        builder.setTitle(title);

        if (!isDismiss) {
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // pushIng becomes 2 before stopPublish, matching the paused state used by the
                    // lifecycle methods.
                    if (pushIng == 1) {
                        pushIng = 2;
                        mLiveRoom.pausePush();
                    }
                    stopPublish();
                    finish();
                }
            });

            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

        } else {
            // With isDismiss true, publishing stops at once, before the dialog appears, and the
            // only button just closes the screen.
            stopPublish();
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            });
        }

        AlertDialog dialog = builder.create();
        dialog.show();
        // Outside taps do not dismiss the dialog, while the back key still can because of
        // setCancelable(true).
        dialog.setCanceledOnTouchOutside(false);
    }

    public void showOverInfoDialog(String title, Boolean isDismiss) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.ConfirmDialogStyle);
        builder.setCancelable(true);
        builder.setTitle(title);

        if (!isDismiss) {
            // Ending asks the server to end the live, stops publishing, then requests statistics
            // that come back through setLiveLike as the summary dialog.
            builder.setPositiveButton("结束直播", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    //结束直播
                    mPresenter.requestEndLive();
                    stopPublish();
                    mPresenter.requestLiveStatistics();
                }
            });

            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

        }

        AlertDialog dialog = builder.create();
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
    }

    public void showDisConnectDialog(String title, Boolean isDismiss) {
        final LiveOverDialog.Builder builder = new LiveOverDialog.Builder(mContext);
        // Guests are stopped from the end of the list backwards because stopConnect removes
        // entries, which would shift any index not yet visited.
        builder.setPositiveButton("断开连麦", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                mPresenter.getQuitLink();
                for (int i = anchorInfoList.size() - 1; i >= 0; i--) {
                    stopConnect(0, anchorInfoList.get(i));
                }
            }
        });
        // The middle button ends the whole broadcast in the same order as showOverInfoDialog.
        builder.setMiddleButton("结束直播", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                //结束直播
                mPresenter.requestEndLive();
                stopPublish();
                mPresenter.requestLiveStatistics();
            }
        });


        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // The dialog cannot be cancelled from outside, so one of its three buttons must be chosen.
        builder.setCancelable(false).show();
    }


    protected void showErrorAndQuit(int errorCode, String errorMsg) {
        // The timer and publishing stop before the dialog, so nothing keeps streaming behind it.
        stopTimer();
        stopPublish();
        // The shared fragment is added only once and not while finishing.
        if (!mErrDlgFragment.isAdded() && !isFinishing()) {
            Bundle args = new Bundle();
            args.putInt("errorCode", errorCode);
            args.putString("errorMsg", errorMsg);
            mErrDlgFragment.setArguments(args);
            mErrDlgFragment.setCancelable(false);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.add(mErrDlgFragment, "loading");
            // Allows the commit after state has been saved, as when a room error arrives while the
            // activity is in the background.
            ft.commitAllowingStateLoss();
        }
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Code 100 is handled as the recording permission result: all granted starts the
            // preview, any refusal shows an error and quits.
            case 100:
                boolean granted = true;
                for (int ret : grantResults) {
                    if (ret != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                    }
                }
                if (granted) {
                    startPreview();
                } else {
                    showErrorAndQuit(-1314, "获取权限失败");
                }
                break;
            // The location permission result restarts the lookup through the shared location
            // listener.
            case REQUEST_CODE:
                LocationManager.getInstance().startLocation(aMapLocationListener);
                break;
        }
    }


    private void startRecordAnimation() {
        mRecordBall.setVisibility(View.VISIBLE);
        // The red dot fades out and back in once a second.
        mObjAnim = ObjectAnimator.ofFloat(mRecordBall, "alpha", 1f, 0f, 1f);
        mObjAnim.setDuration(1000);
        // -1 repeats the animation until stopRecordAnimation cancels it.
        mObjAnim.setRepeatCount(-1);
        mObjAnim.start();
    }

    private void stopRecordAnimation() {
        // Safe before any start, since the animator only exists after startRecordAnimation.
        if (mObjAnim != null) {
            mObjAnim.cancel();
        }
    }

    /**
     * 刷新直播时长，滑动中不刷新
     *
     * @param second 秒数
     */
    private void onBroadcasterTimeUpdate(long second) {
        // Label updates are skipped while the control layer is being swiped; mSecond keeps
        // counting, so the next tick shows the full elapsed time.
        if (mTCSwipeAnimationController.isMoving()) {
            return;
        }
        mBroadcastTime.setText(TCUtils.formattedTime(second));
    }

    private void startTimer() {
        if (mBroadcastTimer == null) {
            // A daemon timer, so it does not keep the process alive; it ticks first after 1 s and
            // then every 1 s, and the null check keeps repeated start taps from scheduling a
            // second task.
            mBroadcastTimer = new Timer(true);
            mBroadcastTimerTask = new BroadcastTimerTask();
            mBroadcastTimer.schedule(mBroadcastTimerTask, 1000, 1000);
        }
    }

    private void stopTimer() {
        if (mBroadcastTimer != null) {
            // Cancels only the task; the timer object stays assigned.
            mBroadcastTimerTask.cancel();
        }
    }



    //======================定位服务
    private AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Error code 0 means success: longitude and latitude go to the presenter and are
            // uploaded, and the address replaces the label.
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    //可在其中解析amapLocation获取相应内容。
                    mPresenter.setLocation(String.valueOf(aMapLocation.getLongitude()), String.valueOf(aMapLocation.getLatitude()));
                    mPresenter.requestUploadLocation();
                    liveLocationText.setText(aMapLocation.getAddress());
                    liveLocationText.setTextColor(getResources().getColor(R.color.white));
                }
            }

            // Any failure replaces the "定位中..." label, which lets the location button be tapped
            // again.
            if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
                if (aMapLocation == null) {
                    Log.w(TAG, "aMapLocation==null");
                } else {
                    Log.w(TAG, "aMapLocation.getErrorCode()== " + aMapLocation.getErrorCode());
                }
                liveLocationText.setText("定位失败，重新定位");

            }


        }
    };


    private void checkLocation() {


        // From API 23 location needs a runtime grant; without it a permission request is made and
        // the lookup waits for onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= 23) {
            int permissonCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
            // 0 is PackageManager.PERMISSION_GRANTED, so any other result is a denial.
            if (permissonCheck != 0) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_CODE);
            } else {
                liveLocationText.setText("定位中...");
                liveLocationText.setTextColor(getResources().getColor(R.color.white));
                LocationManager.getInstance().startLocation(aMapLocationListener);
            }
        } else {
            liveLocationText.setText("定位中...");
            liveLocationText.setTextColor(getResources().getColor(R.color.white));
            LocationManager.getInstance().startLocation(aMapLocationListener);
        }
    }


    private void setStartIm(boolean isIm) {

        // INVISIBLE rather than GONE keeps the chat list's space in the layout while it is hidden
        // before the start tap.
        mLvMessage.setVisibility(isIm ? View.VISIBLE : View.INVISIBLE);
    }

}
