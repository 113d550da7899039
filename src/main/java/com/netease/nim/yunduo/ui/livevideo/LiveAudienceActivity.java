/*
 * Runs the viewer side of a live room. The room, stream address and audience count come from the
 * launching intent, or from values staged by a vertical swipe. A presenter supplies anchor, like,
 * product and coupon data, while the MLVB live room singleton plays the stream and joins the
 * room's IM group. SDK callbacks, IM custom messages and presenter view calls all change the same
 * fields: mPlaying and pullFail control starting, stopping and reporting, and a main-thread
 * handler replays failed steps after HEART_TIME. Playback starts only after the TcLoginMgrUtil
 * login succeeds, and a swipe tears the room down with closeAllInfo before doBusiness runs again
 * on the neighbouring list entry.
 */
package com.netease.nim.yunduo.ui.livevideo;

import android.animation.ObjectAnimator;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.utils.SystemCheckUtils;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.utils.view_model_utils.ViewModelBus;
import com.galsalor.lib_shared.api.ApiSharedServiceImpl;
import com.galsalor.lib_shared.dialog.SharedCommonActivity;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveAnchorBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LivePopupBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartAudienceBean;
import com.netease.nim.yunduo.ui.livevideo.bean.VideoInfoBean;
import com.netease.nim.yunduo.ui.livevideo.bean.VideoLiveInfoBean;
import com.netease.nim.yunduo.ui.livevideo.mvp.audience.LiveAudienceContract;
import com.netease.nim.yunduo.ui.livevideo.mvp.audience.LiveAudiencePresenter;
import com.netease.nim.yunduo.ui.livevideo.util.SoftKeyBroadManager;
import com.netease.nim.yunduo.ui.livevideo.util.TcLoginMgrUtil;
import com.netease.nim.yunduo.ui.livevideo.video.fragment.VideoLiveListViewModel;
import com.netease.nim.yunduo.ui.livevideo.widget.MyProgressDialog;
import com.netease.nim.yunduo.ui.livevideo.widget.dialog.AnchorInfoDialog;
import com.netease.nim.yunduo.ui.livevideo.widget.dialog.CouponDialog;
import com.netease.nim.yunduo.ui.livevideo.widget.dialog.MyslefInfoDialog;
import com.netease.nim.yunduo.ui.mine.order.module.ProductInfo;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.utils.LogUtil;
import com.tencent.liteav.demo.lvb.liveroom.IMLVBLiveRoomListener;
import com.tencent.liteav.demo.lvb.liveroom.MLVBLiveRoom;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AnchorInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.AudienceInfo;
import com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef.MLVBCommonDef;
import com.tencent.qcloud.xiaozhibo.audience.TCFrequeControl;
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

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import master.flame.danmaku.ui.widget.DanmakuView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the MLVB room listener for SDK events and IM messages, as the send target of the text
 * input dialog, and as the MVP view that LiveAudiencePresenter updates; most presenter-facing
 * methods only change visibility or text.
 */
public class LiveAudienceActivity extends BaseActivity implements IMLVBLiveRoomListener, TCInputTextMsgDialog.OnTextSendListener, LiveAudienceContract.view {

    /**
     * Delay in milliseconds for every retry posted on handler: a playback restart (what=0), a
     * live-status query (what=1) and an IM group rejoin (what=2) each wait 2000 ms.
     */
    public static final long HEART_TIME = 2000;
    // 观众在线人数
    private long mCurrentAudienceCount;
    // 左滑右滑要切换界面的控制器
    private TCSwipeAnimationController mTCSwipeAnimationController;
    /**
     * Built only by initGestureDetector; its fling handler moves to the previous or next room in
     * the shared live list.
     */
    public GestureDetector mGestureDetector;//手势
    // 显示addRoomNameText的提示
    @BindView(R.id.add_room_name_text)
    TextView addRoomNameText;
    // 播放Loading
    private KProgressHUD kProgressHUD;
    /**
     * Repeating timer that re-shows mNoticeToast every three seconds; showNoticeToast creates it
     * lazily and hideNoticeToast cancels it and sets it to null.
     */
    private Timer mNoticeTimer;
    /**
     * One toast reused for every notice, so repeated notices replace its text instead of stacking
     * new toasts.
     */
    private Toast mNoticeToast;
    /**
     * Single error dialog instance; showErrorAndQuit checks isAdded before adding it, so a second
     * error does not add it twice.
     */
    private ErrorDialogFragment mErrDlgFragment = new ErrorDialogFragment();

    /**
     * Root of the play screen; initView sends its touch events to the swipe controller.
     */
    @BindView(R.id.audience_play_root)
    RelativeLayout audiencePlayRoot;
    @BindView(R.id.anchor_iv_head_rl)
    RelativeLayout anchorIvHeadRl;
    // 主播头像的图标
    @BindView(R.id.anchor_iv_head_icon)
    ImageView mIvAvatar;// 主播头像的图标
    // 观众加入主播数值文字
    @BindView(R.id.anchor_tv_member_counts)
    TextView mMemberCount;// 观众加入主播数值文字
    // 主播的昵称
    @BindView(R.id.anchor_tv_broadcasting_time)
    TextView mTvPusherName;
    // 背景（没有播放的时候显示）
    @BindView(R.id.audience_background)
    ImageView mBgImageView;
    // 主要包含各种子功能页面承载的容器（电商、签名、点赞、弹框。。。。）
    @BindView(R.id.anchor_rl_controllLayer)
    RelativeLayout mControlLayer;

    // 点赞心心控件
    @BindView(R.id.heart_layout)
    TCHeartLayout mHeartLayout;// 点赞心心控件
    // 弹幕控件
    @BindView(R.id.anchor_danmaku_view)
    DanmakuView mDanmuView;// 弹幕控件
    // 出现加入房间list的动画图标
    @BindView(R.id.anchor_rv_avatar)
    RecyclerView mUserAvatarList;// 出现加入房间list的动画图标
    // 聊天内容展示区域（list）
    @BindView(R.id.im_msg_listview)
    ListView mListViewMsg;// 聊天内容展示区域（list）
    // 视频流播放的控件
    @BindView(R.id.anchor_video_view)
    TXCloudVideoView mTXCloudVideoView;//视频流播放的控件
    /**
     * Hidden in initView, so viewers never see this indicator.
     */
    @BindView(R.id.anchor_iv_record_ball)
    ImageView anchorIvRecordBall;

    // 工具栏
    @BindView(R.id.tool_bar)
    RelativeLayout toolBar;
    // 返回键
    @BindView(R.id.btn_back)
    Button btnBack;// 返回键
    // 上方点赞按钮
    @BindView(R.id.btn_like)
    ImageView btnLike;// 上方点赞按钮
    // 开始直播停留时间
    @BindView(R.id.begin_time_text)
    TextView beginTimeText;
    //主播信息
    @BindView(R.id.anchor_message_ll)
    LinearLayout anchorMessageLl;
    /**
     * Shows the follow state and doubles as the anchor view passed to the coupon and product
     * popups; tapping it asks the presenter for a follow request.
     */
    @BindView(R.id.anchor_attention_img)
    ImageView anchorAttentionImg;

    @BindView(R.id.heart_rl)
    RelativeLayout heartRl;
    /**
     * Pinned product card. showPopupView fills and shows it and hides it with GONE on a null
     * model; dismissPopupView hides it with INVISIBLE, so its space stays reserved.
     */
    @BindView(R.id.layout_live_goods)
    LinearLayout layoutLiveGoods;
    @BindView(R.id.live_cart_img)
    ImageView liveCartImg;
    @BindView(R.id.live_cart_num_text)
    TextView liveCartNumText;
    /**
     * Cart entry, shown or hidden together with the coupon icon by setInitView according to the
     * haveProduct flag.
     */
    @BindView(R.id.live_cart_rl)
    RelativeLayout liveCartRl;
    @BindView(R.id.live_comment_img)
    ImageView liveCommentImg;
    @BindView(R.id.live_comment_num_text)
    TextView liveCommentNumText;
    @BindView(R.id.live_coupon_img)
    ImageView liveCouponImg;
    @BindView(R.id.live_gift_img)
    ImageView liveGiftImg;
    @BindView(R.id.live_goods_cart_img)
    ImageView liveGoodsCartImg;
    @BindView(R.id.live_goods_img)
    ImageView liveGoodsImg;
    @BindView(R.id.live_goods_money_text)
    TextView liveGoodsMoneyText;
    @BindView(R.id.live_goods_name_text)
    TextView liveGoodsNameText;
    @BindView(R.id.live_goods_rl)
    RelativeLayout liveGoodsRl;
    /**
     * Like total; it becomes visible only once setLiveLike receives a non-empty value.
     */
    @BindView(R.id.live_like_num_text)
    TextView liveLikeNumText;
    @BindView(R.id.live_pusher_info_ll)
    LinearLayout livePusherInfoLl;
    @BindView(R.id.live_rank_num_text)
    TextView liveRankNumText;
    @BindView(R.id.live_share_img)
    ImageView liveShareImg;

    // 底部栏控件
    // 下方存放评论的布局
    @BindView(R.id.rl_message_input)
    RelativeLayout rlMessageInput;// 下方存放评论的布局
    // 评论输入框
    @BindView(R.id.btn_message_input)
    ImageView btnMessageInput;// 评论输入框


    /**
     * Set to true only when enterRoom succeeds, and cleared by stopPlay, a what=0 restart and
     * onRoomDestroy; startPlay returns at once while it is set.
     */
    private boolean mPlaying = false;//是否已经在播放
    /**
     * Starts true and becomes true again on every enter error and every -2301 pull failure, so it
     * is true whenever no picture has arrived since the last failure.
     */
    private boolean pullFail = true;
    /**
     * Last like total parsed by setLiveLike; the back button returns it to the caller as
     * heart_count.
     */
    private long mHeartCount = 0;
    /**
     * IM group id used by enterRoom, joinIMGroup and getGroupInfo; copied from the intent or from
     * mGroupId_new, depending on move_db.
     */
    private String mGroupId = "";
    /**
     * Filled from TCUserMgr in doBusiness; it also becomes the display nickname when TCUserMgr has
     * no nickname.
     */
    private String mUserId = "";
    private String mNickname = "";
    /**
     * Anchor id, passed to the avatar adapter and the start bean, and returned as pusher_id when
     * the back button closes the screen.
     */
    private String mPusherId;
    /**
     * Stream address; when it is empty, startPlay shows a pull-failure toast and does not enter
     * the room.
     */
    private String pullUrl = "";
    private String mAvatar = "";
    private String now_index_db = "0";
    /**
     * Source switch for doBusiness: "0" (case-insensitive) reads the room from the intent, and any
     * other value takes the *_new fields. The swipe handlers set it to "1" before calling
     * doBusiness again.
     */
    private String move_db = "0";
    /**
     * Live room id handed to the presenter through LiveStartAudienceBean.
     */
    private String roomId = "";
    /**
     * Recreated on every doBusiness run; closeAllInfo and onDestroyView call onDestroy on the old
     * one.
     */
    private LiveAudiencePresenter presenter;
    /**
     * MLVB singleton fetched in doBusiness; every method that uses it expects doBusiness to have
     * run first.
     */
    private MLVBLiveRoom mLiveRoom;
    /**
     * Reset on each doBusiness run, so the watch time reported in onDestroyView counts from the
     * most recently entered room.
     */
    private long mStartPlayPts;//点击进入直播间的时间戳
    /**
     * Created in initView; its dismiss listener brings back the bottom input bar that
     * showInputMsgDialog hides.
     */
    private TCInputTextMsgDialog mInputTextMsgDialog;// 输入消息弹窗
    /**
     * Created on the first like tap with init(2, 1) and kept for the life of the screen; its
     * canTrigger result decides which taps reach the backend.
     */
    private TCFrequeControl mLikeFrequeControl;
    /**
     * Backing list of the chat adapter; only the main-looper runnable in notifyMsg adds to it and
     * trims it.
     */
    private ArrayList<TCChatEntity> mArrayListChatEntity = new ArrayList<>();
    private TCChatMsgListAdapter mChatMsgListAdapter;
    /**
     * Holds the avatars of viewers who joined; the result of its addItem decides whether a join
     * raises mCurrentAudienceCount.
     */
    private TCUserAvatarListAdapter mAvatarListAdapter;
    /**
     * Null between closeAllInfo or onDestroyView and the next initView, which is why every use
     * checks it for null.
     */
    private TCDanmuMgr mDanmuMgr;
    /**
     * Bound to the main looper, so notifyMsg changes the list and adapter on the UI thread,
     * whatever thread delivers the message.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Progress dialog shown during the three-second delay of a swipe; each swipe replaces it.
     */
    private MyProgressDialog dialog_new;
    /**
     * Becomes 1 once showDialog has shown a coupon dialog and stays 1; dismissDialog only acts
     * when it is 1.
     */
    private int pupFlag = 0;
    /**
     * Values staged by a swipe for the next doBusiness run, which reads them only when move_db is
     * not "0".
     */
    long mCurrentAudienceCount_new;
    String mGroupId_new, roomId_new;
    String pullUrl_new;
    String mPusherId_new;
    /**
     * Position of the current room in the shared live list, kept as a decimal string; the swipe
     * handlers compare it, parse it, move it by one and write it back.
     */
    private String now_index;
    /**
     * Share sheet used only by setShowSharePoster, which skips the poster while this is null.
     */
    private SharedCommonActivity dialog;

    @Override
    public int bindLayout() {
        return R.layout.activity_live_audience;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //点亮屏幕
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        super.onCreate(savedInstanceState);
        // The index arrives as a string extra; the swipe handlers compare it with "0" and with the
        // last position, and parse it as a decimal integer.
        now_index = getIntent().getStringExtra("NOW_INDEX");
        now_index_db = now_index;
        //注册EventBus
        EventBus.getDefault().register(this);
        Log.e("LiNing", "------回调数据---" + now_index_db + now_index + mUserId);
    }

    // 用于接受点击商品进入页面提示信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity pMessageEvent) {
        if (pMessageEvent.getType() == CommonEvent.LIVE_BUY_PRODUCT) {
            List<ProductInfo> mList = (List<ProductInfo>) pMessageEvent.getObject();
            if (mList.size() > 0) {
                for (ProductInfo mProductInfo : mList) {
                    if (presenter.checkProduct(mProductInfo)) {
                        mLiveRoom.sendRoomCustomMsg(String.valueOf(9), mProductInfo.getProductName(), null);
                    }
                }
            }
        }
    }

    //数据请求或逻辑操作
    @Override
    public void doBusiness(Context context) {
        // Sets up one room. It creates a fresh HUD and presenter, resets the watch-time start,
        // fills the start bean, requests anchor and product data, picks the render mode and
        // rebuilds the views. It then either shows the scheduled-start screen or joins IM and,
        // after login, starts playback.
        kProgressHUD = KProgressHUD.create(mContext);
        presenter = new LiveAudiencePresenter(this, this);
        mStartPlayPts = System.currentTimeMillis();

        Intent intent = getIntent();
        String user_login = getIntent().getStringExtra("user_id");
        // Only the first run reads the intent; after a swipe, move_db is "1" and the staged values
        // are used instead.
        if (move_db.equalsIgnoreCase("0")) {
            mPusherId = intent.getStringExtra("pusher_id");
            mGroupId = intent.getStringExtra("group_id");
            roomId = intent.getStringExtra("room_id");
            String mMemberCountStr = intent.getStringExtra("member_count");
            // The count may carry a decimal part: "12.0" is cut at the dot to "12" and decoded as
            // 12. An empty or missing extra gives 0; text that is not a number makes Long.decode
            // throw NumberFormatException.
            if (!TextUtils.isEmpty(mMemberCountStr)) {
                if (mMemberCountStr.contains("."))
                    mMemberCountStr = mMemberCountStr.substring(0, mMemberCountStr.indexOf("."));
                mCurrentAudienceCount = Long.decode(mMemberCountStr);
            } else {
                mCurrentAudienceCount = 0;
            }
            pullUrl = getIntent().getStringExtra("pull_url");
        } else {
            mPusherId = mPusherId_new;
            mGroupId = mGroupId_new;
            roomId = roomId_new;
            mCurrentAudienceCount = mCurrentAudienceCount_new;
            pullUrl = pullUrl_new;
        }
        // The viewer's own id, nickname and avatar come from TCUserMgr, not from the intent;
        // onTextSend uses the nickname and avatar for local danmaku.
        mUserId = TCUserMgr.getInstance().getUserId();
        mNickname = TCUserMgr.getInstance().getNickname();
        mAvatar = TCUserMgr.getInstance().getAvatar();
        Log.e("LiNing", "------回调数据-地址--" + pullUrl + mUserId + user_login);
        //赋值
        LiveStartAudienceBean audienceBean = new LiveStartAudienceBean();
        audienceBean.setAuthorId(mPusherId);
        audienceBean.setmGroupId(mGroupId);
        audienceBean.setLiveRoomId(roomId);
        // The bean starts as live with products on (haveProduct 1), so setInitView shows the cart
        // and coupon icons when it receives this value.
        audienceBean.setIsLive(1);
        audienceBean.setHaveProduct(1);//集中拿列表---1，显示/-0，隐藏
        Log.e("LiNing", "------回调用户数据-id--" + user_login + "///" + mUserId + "////");
        //初始化数据
        presenter.initInfo(audienceBean);
        //主播信息
        presenter.requestAnchorInfo();
        presenter.getCashProduct("");

        // An empty nickname falls back to the user id, so the local danmaku label is not blank
        // while the id is set.
        if (TextUtils.isEmpty(mNickname))
            mNickname = mUserId;

        // MLVB: 获取单例
        mLiveRoom = MLVBLiveRoom.sharedInstance(this);

        //渲染模式
        String mode = LocalCacheUtils.getSwitchModel("play_mode");
        // Render mode comes from the cached play_mode switch: a missing or empty value, or "1",
        // gives mode 1; any other stored value gives mode 0.
        if (mode == null || mode.isEmpty()) {
            mLiveRoom.setRenderMode(1);
        } else {
            if (mode.equals("1")) {
                mLiveRoom.setRenderMode(1);
            } else {
                mLiveRoom.setRenderMode(0);
            }
        }
        //初始化view
        initView();
        //获取开播时间
        if (intent.hasExtra("Begin_time")) {
            // A Begin_time extra marks a room that has not started. The time is shown with a
            // waiting notice, the input bar, like button and viewer count are hidden, presenter
            // state becomes 1, and neither IM nor playback is started.
            String time = intent.getStringExtra("Begin_time");
            beginTimeText.setText(time + "开播\n\n敬请期待…");
            beginTimeText.setVisibility(View.VISIBLE);

            rlMessageInput.setVisibility(View.INVISIBLE);
            btnLike.setVisibility(View.INVISIBLE);
            mMemberCount.setVisibility(View.INVISIBLE);

            presenter.setState(1);
        } else {
            //进入过群组直播
            startIm();
            // Without Begin_time the room is treated as live: IM is joined first, a dark
            // background covers the player until SDK event 2004 hides it, and presenter state
            // becomes 0.
            mBgImageView.setImageResource(R.color.black_2D);
            mBgImageView.setVisibility(View.VISIBLE);

            beginTimeText.setVisibility(View.GONE);

            presenter.setState(0);

            mMemberCount.setVisibility(View.VISIBLE);
            // Fetches the current like total; it is fetched again each time a type 4 praise
            // message arrives.
            presenter.likeLikeGet();
            // Playback waits for the TcLoginMgrUtil login; only its success path calls startPlay,
            // so a failed login leaves the dark background and no stream.
            TcLoginMgrUtil.TcLogin_ln(new TcLoginMgrUtil.Callback() {
                @Override
                public void onSuccess() {
                    startPlay();
                    try {
                        // After startPlay returns, the callback's thread is held for 500 ms; an
                        // interrupt only prints the stack trace.
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int code, final String msg) {
                    // Codes -10 and -1 show the helper's own message with a retry hint; every
                    // other code shows a generic network error.
                    if (code == -10 || code == -1) {
                        ToastUtil.showToast(msg + "，请稍后尝试....");
                    } else {
                        ToastUtil.showToast("网络链接异常，请稍后尝试....");
                    }
                }
            });
        }
    }

    //初始化view
    private void initView() {
        // 触摸直播界面滑动切换
        audiencePlayRoot.setOnTouchListener(new View.OnTouchListener() {
            // The listener is set before the controller is created. This works because touches
            // arrive only after initView has finished and mTCSwipeAnimationController has been
            // assigned.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mTCSwipeAnimationController.processEvent(event);
            }
        });
        mTCSwipeAnimationController = new TCSwipeAnimationController(this);
        // Swipes move only mControlLayer, the container of the interactive overlay.
        mTCSwipeAnimationController.setAnimationView(mControlLayer);

        mTXCloudVideoView.setLogMargin(10, 10, 45, 55);

        mListViewMsg.setVisibility(View.VISIBLE);
        anchorIvRecordBall.setVisibility(View.GONE);
        // The avatar strip is looked up again by id, given a new adapter for the current anchor,
        // set to a horizontal layout and then hidden.
        mUserAvatarList = findViewById(R.id.anchor_rv_avatar);
        mUserAvatarList.setVisibility(View.VISIBLE);
        mAvatarListAdapter = new TCUserAvatarListAdapter(this, mPusherId);
        mUserAvatarList.setAdapter(mAvatarListAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mUserAvatarList.setLayoutManager(linearLayoutManager);
        mUserAvatarList.setVisibility(View.GONE);

        //// mInputTextMsgDialog用于弹出软键盘和发送消息
        mInputTextMsgDialog = new TCInputTextMsgDialog(LiveAudienceActivity.this, R.style.InputDialog);
        // Text typed in the dialog reaches this activity through onTextSend.
        mInputTextMsgDialog.setmOnTextSendListener(this);
        // Closing the input dialog brings the bottom input bar back; showInputMsgDialog hides it
        // while the dialog is open.
        mInputTextMsgDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                rlMessageInput.setVisibility(View.VISIBLE);
            }
        });
        //// mCurrentAudienceCount表示多少人观众
        mCurrentAudienceCount += 1;
        // 聊天消息列表
        mChatMsgListAdapter = new TCChatMsgListAdapter(LiveAudienceActivity.this, mListViewMsg, mArrayListChatEntity);
        mListViewMsg.setAdapter(mChatMsgListAdapter);
        // 弹幕
        mDanmuView.setVisibility(View.VISIBLE);
        // Each initView run builds a new danmaku manager; closeAllInfo has destroyed and nulled
        // the previous one before a swipe reload.
        mDanmuMgr = new TCDanmuMgr(LiveAudienceActivity.this);
        mDanmuMgr.setDanmakuView(mDanmuView);
        // The input bar stays hidden until the IM group join succeeds in startIm or the input
        // dialog is dismissed.
        rlMessageInput.setVisibility(View.INVISIBLE);

        mListViewMsg.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //在这里获取item数据
                TCChatEntity entity = (TCChatEntity) parent.getAdapter().getItem(position);
                MyslefInfoDialog.newInstance(entity)
                        .setShowBottom(true)
                        .show(getSupportFragmentManager());
            }
        });
    }

    /**
     * 接口信息-直播间----主播信息
     *
     * @param title
     */
    @Override
    public void setAnchorInfo(LiveAnchorBean title) {
        // The viewer count shown is the local counter that initView raised by one for this viewer,
        // so an intent count of "12" reads "13观看" until getGroupInfo replaces the text.
        ImageUtils.setHeadImage(mContext, title.getImageUrl(), mIvAvatar);
        mMemberCount.setText(String.format(Locale.CHINA, "%d观看", mCurrentAudienceCount));
        // TCUtils.getLimitString shortens the anchor's name to the limit of 10.
        mTvPusherName.setText(TCUtils.getLimitString(title.getName(), 10));
        //设置关注信息
        setAttentionAnchorInfo(title.getIsFocusOn());
        //数据传给弹窗
        AnchorInfoDialog.newInstance(presenter).setAnchorData(title);
    }

    @Override
    public void setAttentionAnchorInfo(int title) {
        // 0 selects the not-followed icon; any other value shows the followed icon. The same value
        // goes on to the anchor dialog.
        anchorAttentionImg.setImageResource(title == 0 ? R.mipmap.live_icon_attention : R.mipmap.live_icon_already_attention);
        //数据传给弹窗
        AnchorInfoDialog.newInstance(presenter).setAttentionAnchorInfo(title);
    }

    /**
     * These video callbacks of the shared contract have empty bodies on the live screen.
     */
    @Override
    public void setVideoLike(int id, String title) {

    }

    @Override
    public void setVideoLike(VideoInfoBean title) {

    }

    @Override
    public void setVideoInfoBean(VideoInfoBean title) {

    }

    @Override
    public void setAttentionAnchorInfo(VideoInfoBean title) {

    }

    @Override
    public void setonLine(Boolean on, String title) {

    }

    @Override
    public void setInitView(LiveStartAudienceBean model) {
        // haveProduct 0 hides both the cart and coupon entries; any other value shows them.
        // doBusiness sets it to 1.
        if (model.getHaveProduct() == 0) {
            liveCartRl.setVisibility(View.GONE);
            liveCouponImg.setVisibility(View.GONE);
        } else {
            liveCartRl.setVisibility(View.VISIBLE);
            liveCouponImg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showProductIcon(boolean pBoolean) {
    }

    @Override
    public void setLiveState(int title) {
        //直播状态
        if (title == 8 || title == 6) {
            // States 8 and 6 end the session on this screen. The over image is shown, every
            // pending retry is dropped and handler is set to null, so the null checks before each
            // retry stop all later retries. The SDK listener is also detached.
            mBgImageView.setVisibility(View.VISIBLE);
            mBgImageView.setImageResource(R.mipmap.icon_live_over);
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }
            if (mLiveRoom != null) {
                mLiveRoom.setListener(null);
            }
        } else if (title == 7) {
            // State 7 schedules a what=0 playback restart after HEART_TIME, as long as handler
            // still exists.
            if (handler != null)
                handler.sendEmptyMessageDelayed(0, HEART_TIME);
            if (pullFail) return;
            mBgImageView.setVisibility(View.VISIBLE);
            mBgImageView.setImageResource(R.drawable.pause_publish);
        }
    }

    @Override
    public void setShowShare(SharedInfo title) {
    }

    @Override
    public void setShowSharePoster(SharedInfo pSharedInfo) {
        if (dialog != null) {
            dialog.showPoster(pSharedInfo);
        }
    }

    @Override
    public void showDialog(String title) {
        // Shows a coupon dialog for the given amount that can be cancelled by touching outside,
        // and records in pupFlag that one was shown so dismissDialog may close it.
        CouponDialog.newInstance(presenter)
                .setMoney(title)
                .setOutCancel(true)
                .show(getSupportFragmentManager());
        pupFlag = 1;
    }

    @Override
    public void showCoupon() {
        // The follow icon serves as the anchor view for the coupon list and the product list
        // popups.
        presenter.showCouponList(anchorAttentionImg);
    }

    @Override
    public void showProduct() {
        presenter.showProductList(anchorAttentionImg);
    }

    @Override
    public void showPopupView(LivePopupBean model) {
        // A null model hides the card with GONE. Otherwise the image, rank, name and price are
        // filled, with an empty rank shown as "0" and an empty name or price as blank text;
        // getProduct() must not return null here.
        if (model != null) {
            layoutLiveGoods.setVisibility(View.VISIBLE);
            ImageUtils.setRoundCorner8Image(mContext, model.getProduct().getProductImg(), liveGoodsImg);
            liveRankNumText.setText(TextUtils.isEmpty(model.getSortNo()) ? "0" : model.getSortNo());
            liveGoodsNameText.setText(TextUtils.isEmpty(model.getProduct().getProductName()) ? "" : model.getProduct().getProductName());
            liveGoodsMoneyText.setText(!TextUtils.isEmpty(model.getProduct().getUnityPrice()) ? model.getProduct().getUnityPrice() : "");
        } else {
            layoutLiveGoods.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismissPopupView() {
        layoutLiveGoods.setVisibility(View.INVISIBLE);
    }

    @Override
    public void dismissDialog() {
        // A dialog is dismissed only after showDialog has shown one (pupFlag 1) and the instance
        // from newInstance reports getShowsDialog.
        if (CouponDialog.newInstance(presenter).getShowsDialog() && pupFlag == 1) {
            CouponDialog.newInstance(presenter).dismiss();
        }
    }

    @Override
    public void onErrorPull(String title) {
        // A pull error from the presenter schedules a what=1 live-status query after HEART_TIME;
        // nothing is scheduled once states 8 or 6 have set handler to null.
        if (handler != null)
            handler.sendEmptyMessageDelayed(1, HEART_TIME);
    }

    @Override
    public void setLiveLike(String like) {
        // An empty value leaves the count as it was. A value that is not an integer makes
        // Integer.valueOf throw NumberFormatException before the text is set.
        if (!TextUtils.isEmpty(like)) {
            liveLikeNumText.setVisibility(View.VISIBLE);
            mHeartCount = Integer.valueOf(like);
            liveLikeNumText.setText(like);
        }
    }

    @Override
    public void setBlack(String title) {
        // Only the exact string "true" blocks the viewer: a toast appears and playback stops, but
        // the screen stays open.
        if (title != null && title.equals("true")) {
            ToastUtil.showToast("您无法查看该作者直播");
            stopPlay();
        }
    }

    //开始播放
    private void startPlay() {
        // mPlaying is set only inside the enter callback, so the guard stops a new enter only
        // after a successful one.
        if (mPlaying) {
            return;
        }
        Log.w("ftx", "startPlay 1 ");
        //更改登陆信息
        TcLoginMgrUtil.UpdateNickName(mLiveRoom);
        // MLVB: 设置回调接口
        mLiveRoom.setListener(this);
        // Without a stream address no room is entered and mPlaying stays false.
        if (TextUtils.isEmpty(pullUrl)) {
            ToastUtil.showToast("拉流失败...");
        } else {
            Log.w("ftx", "startPlay 2");
            // MLVB: 加入直播
            mLiveRoom.enterRoom(mGroupId, pullUrl, mTXCloudVideoView, new IMLVBLiveRoomListener.EnterRoomCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    // On failure the HUD closes, pullFail is set and the paused image is shown.
                    // Only error -2301 schedules a what=1 status query; every code is reported to
                    // ELK with -10001.
                    Log.w("ftx", "加入房间失败，Error:" + errCode);
                    //error关闭loading
                    AlertViewUtils.loadingDismiss(kProgressHUD);
                    pullFail = true;
                    mBgImageView.setVisibility(View.VISIBLE);
                    mBgImageView.setImageResource(R.drawable.pause_publish);
                    if (errCode == -2301 && handler != null)
                        handler.sendEmptyMessageDelayed(1, HEART_TIME);
                    TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), -10001L, "进入LiveRoom失败", null);
                }

                @Override
                public void onSuccess() {
                    Log.w("ftx", "mLiveRoom.isPlaying() = " + mLiveRoom.isPlaying());
                    // mPlaying is what stopPlay and the what=0 restart check, so it must be set
                    // before either can run. pullFail is set back to false only by SDK event
                    // 2004, when the picture starts; if that came first, nothing more is done.
                    mPlaying = true;
                    if (!pullFail) {
                        return;
                    }
                    TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), 10000L, "进入LiveRoom成功", null);
                }
            });
        }
    }

    /**
     * Joins the IM group of mGroupId. On failure it calls itself again through what=2 after
     * HEART_TIME for as long as handler exists. On success it refreshes the viewer count, shows
     * the input bar and announces the entry as custom type 2, which receivers show as the join
     * banner.
     */
    private void startIm() {
        // 加入直播间IM群组
        mLiveRoom.joinIMGroup(mGroupId, new EnterRoomCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                LogUtil.d("加入房间失败，Error:" + errCode);
                if (handler != null)
                    handler.sendEmptyMessageDelayed(2, HEART_TIME);
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), -10001L, "进入LiveRoom失败", null);
            }

            @Override
            public void onSuccess() {
                setMemberCount();
                rlMessageInput.setVisibility(View.VISIBLE);
                TcLoginMgrUtil.UpdateNickName(mLiveRoom);
                //进入直播间，通知他人。发送自定义信息
                mLiveRoom.sendRoomCustomMsg(String.valueOf(2), "", null);
            }
        });
    }

    // 停止播放
    private void stopPlay() {
        Log.w("ftx", "stopPlay");
        // Does nothing unless playback is running and the room exists. Clearing mPlaying first
        // lets startPlay run again later. The leave notice (type 3) goes out before exitRoom, and
        // the listener is detached afterwards, so events from the closing session no longer reach
        // this activity.
        if (!mPlaying || mLiveRoom == null) {
            return;
        }
        mPlaying = false;
        Log.w("ftx", "stopPlay   1");
        TcLoginMgrUtil.UpdateNickName(mLiveRoom);
        //退出直播间，通知他人。发送自定义信息
        mLiveRoom.sendRoomCustomMsg(String.valueOf(3), "", null);
        mLiveRoom.exitRoom(new ExitRoomCallback() {
            @Override
            public void onError(int errCode, String errInfo) {
                Log.w("ftx", "exit room error : " + errInfo);
            }

            @Override
            public void onSuccess() {
                Log.w("ftx", "exit room success ");
            }
        });
        mLiveRoom.setListener(null);
    }

    @OnClick({R.id.btn_back, R.id.btn_message_input, R.id.btn_like,
            R.id.layout_live_pusher_info, R.id.anchor_attention_img,
            R.id.live_coupon_img, R.id.live_share_img,
            R.id.live_cart_rl, R.id.live_goods_cart_img, R.id.layout_live_goods,
            R.id.begin_time_text})
    public void onViewClicked(View view) {
        // Returns stats to the caller with result code 0. The count excludes this viewer and is
        // held at 0 or above: 13 gives 12, and 0 gives 0. The last like total and the anchor id
        // are also returned, and playback stops before the screen finishes.
        if (view.getId() == R.id.btn_back) {
            LogUtil.d("anchor_attention_img");
            Intent intent = new Intent();
            long tempCount = mCurrentAudienceCount - 1;
            intent.putExtra("member_count", (tempCount < 0 ? 0 : tempCount));
            intent.putExtra("heart_count", mHeartCount);
            intent.putExtra("pusher_id", mPusherId);
            setResult(0, intent);
            stopPlay();
            finish();
        } else if (view.getId() == R.id.btn_like) {
            // The heart animation plays on every tap; only taps that pass the frequency control
            // are counted.
            if (mHeartLayout != null) {
                mHeartLayout.addFavor();
            }

            if (mLikeFrequeControl == null) {
                mLikeFrequeControl = new TCFrequeControl();
                mLikeFrequeControl.init(2, 1);
            }
            // An accepted tap posts the like to the backend, raises the room's praise field by 1
            // and sends type 4, which makes receivers refresh their like total.
            if (mLikeFrequeControl.canTrigger()) {
                //走后台进行点赞-计数
                presenter.likeLikePost();
                TcLoginMgrUtil.UpdateNickName(mLiveRoom);
                mLiveRoom.setCustomInfo(MLVBCommonDef.CustomFieldOp.INC, "praise", 1, null);
                mLiveRoom.sendRoomCustomMsg(String.valueOf(4), "", null);
            }
        } else if (view.getId() == R.id.btn_message_input) {
            //弹窗工具
            if (SystemCheckUtils.checkUserIsTourists()) return;
            showInputMsgDialog();
        } else if (view.getId() == R.id.anchor_attention_img) {
            LogUtil.i("anchor_attention_img");
            Log.i("ftx", "iiii anchor_attention_img");
            Log.w("ftx", "anchor_attention_img");
            presenter.requestAttentionAnchor();
        } else if (view.getId() == R.id.layout_live_pusher_info) {
            //主播信息
            LogUtil.d("layout_live_pusher_info");
            // Opens the anchor dialog as a bottom sheet; setAnchorInfo and setAttentionAnchorInfo
            // handed it its data earlier.
            AnchorInfoDialog.newInstance(presenter).setPresenter(presenter)
                    .setShowBottom(true)
                    .show(getSupportFragmentManager());
        } else if (view.getId() == R.id.live_coupon_img) {
            //优惠券
            LogUtil.d("live_coupon_img");
            // The coupon list, product list and pinned product detail are all delegated to the
            // presenter with index 0.
            presenter.getRoomCoupon(0);
        } else if (view.getId() == R.id.live_goods_cart_img) {
            //购物车
            LogUtil.d("live_goods_cart_img");
        } else if (view.getId() == R.id.live_cart_rl) {
            LogUtil.d("live_cart_rl");
            presenter.getRoomProduct(0);
        } else if (view.getId() == R.id.layout_live_goods) {
            LogUtil.d("layout_live_goods");
            presenter.goProductDetail(0);
        } else if (view.getId() == R.id.live_share_img) {

            LogUtil.d("live_share_img");

            // The listener is installed before the board opens, so choosing a share target with an
            // id requests a LIVE poster for that id through the presenter.
            ApiSharedServiceImpl.getInstance().setmOnViewChangeListener(new ApiSharedServiceImpl.OnViewChangeListener() {
                @Override
                public void OnClick(int position) {

                }

                @Override
                public void OnClick(String pType, String pId) {
                    presenter.requestSharePoster("LIVE", pId);
                }
            });

            // getstate() equal to 0 picks the live share link; any other state picks the
            // appointment link. doBusiness sets the state to 0 for a running room and 1 for a
            // scheduled one.
            ApiSharedServiceImpl.getInstance().showSharedBoard(mContext, presenter.getLiveRoomId(), presenter.getstate() == 0 ? "https://live-share.example/api/CTerminalStudio/v1/toLiveShare/app" : "https://live-share.example/api/CTerminalStudio/v1/toAppointmentShare/app", "Live");
        } else if (view.getId() == R.id.begin_time_text) {
            //待开播
            LogUtil.d("begin_time_text");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Danmaku pause and resume follow the activity lifecycle; the null check covers the gap
        // after closeAllInfo.
        if (mDanmuMgr != null) {
            mDanmuMgr.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mDanmuMgr != null) {
            mDanmuMgr.pause();
        }
    }

    // 延时任务：0 重新播放，1 查询直播状态，2 重新加入IM群组
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message pMessage) {
            super.handleMessage(pMessage);
            // State 7 posts what=0, pull errors post what=1 and IM join failures post what=2, each
            // HEART_TIME ahead.
            switch (pMessage.what) {
                case 0:
                    //退出当前播放后重新播放
                    if (mPlaying && mLiveRoom != null) {
                        mPlaying = false;
                        Log.w("ftx", "stopPlay   1");

                        mLiveRoom.exitVideo(new ExitRoomCallback() {
                            @Override
                            public void onError(int errCode, String errInfo) {
                                Log.w("ftx", "exit room error : " + errInfo);
                            }

                            @Override
                            public void onSuccess() {
                                Log.w("ftx", "exit room success ");
                            }
                        });
                        mLiveRoom.setListener(null);
                    }
                    startPlay();
                    break;
                case 1:
                    //查询直播状态
                    presenter.requestLiveStatus();
                    break;
                case 2:
                    startIm();
                    break;
            }
        }
    };

    @Override
    public void onDestroyView() {
        // Full teardown: the danmaku manager is freed, every pending retry is dropped, the
        // presenter is destroyed, playback stops, EventBus is unregistered and the notice toast is
        // cancelled. The watch time is then reported.
        if (mDanmuMgr != null) {
            mDanmuMgr.destroy();
            mDanmuMgr = null;
        }
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        presenter.onDestroy();
        stopPlay();
        EventBus.getDefault().unregister(this);
        hideNoticeToast();
        // Integer division drops the remainder: 125,400 ms since the last doBusiness run is
        // reported as 125 seconds.
        long time = (System.currentTimeMillis() - mStartPlayPts) / 1000;
        //观看时长
        TCELKReportMgr.getInstance().reportELK("live_play_duration", TCUserMgr.getInstance().getUserId(), time, "直播播放时长", null);
    }

    //查询群详细信息
    private void setMemberCount() {
        // Replaces the count text with the group member count from the server, for example "37观看";
        // an error leaves the old text, and the local mCurrentAudienceCount is not changed.
        mLiveRoom.getGroupInfo(mGroupId, new IMLVBLiveRoomListener.GetGroupInfoCallback() {
            @Override
            public void onSuccess(String memberCount) {
                mMemberCount.setText(String.format(Locale.CHINA, "%s观看", memberCount));
            }

            @Override
            public void onError(int errCode, String errInfo) {

            }
        });
    }

    // SDK错误通知
    @Override
    public void onError(int errorCode, String errorMsg, Bundle extraInfo) {
        Log.d("ftx", "errorCode = " + errorCode);
        Log.d("ftx", "errMsg = " + errorMsg);

        // -7 means the account was forced offline, as the toast says; playback stops and the
        // screen closes.
        if (errorCode == -7) {
            ToastUtil.showToast("您被被强制下线，退出直播间，请查看账号安全");
            stopPlay();
            LiveAudienceActivity.this.finish();
        } else if (errorCode == 2004) {
            Log.w("ftx", "视频播放开始.....");
            AlertViewUtils.loadingDismiss(kProgressHUD);
            // Clearing pullFail here is what lets state 7 show the paused image and makes later
            // enter callbacks skip the success report.
            pullFail = false;
            mBgImageView.setVisibility(View.GONE);
        } else if (errorCode == 2103) {
            // Code 2103 (reconnect attempt) is only logged.
            Log.w("ftx", "重连尝试.....");
        } else if (errorCode == -2301) {
            // On a -2301 pull failure the HUD closes, a what=1 status query is scheduled, the
            // paused image appears and a toast tells the viewer to come back later.
            Log.w("ftx", "拉流失败.....");
            pullFail = true;
            //关闭loading
            AlertViewUtils.loadingDismiss(kProgressHUD);
            //用于重新拉流倒计时，重现拉起
            if (handler != null)
                handler.sendEmptyMessageDelayed(1, HEART_TIME);
            mBgImageView.setImageResource(R.drawable.pause_publish);
            mBgImageView.setVisibility(View.VISIBLE);
            ToastUtil.showToast("直播视频获取失败，请稍后再来");
        } else {
            // Any code not listed above leads to a new live-status query.
            presenter.requestLiveStatus();
        }
    }

    @Override
    public void onError(String s) {

    }

    @Override
    public void onWarning(int i, String s, Bundle extraInfo) {

    }

    @Override
    public void onDebugLog(String log) {
        Log.w("ftx", "log = " + log);
    }

    @Override
    public void onRoomDestroy(String roomID) {
        // When the room closes, the viewer rejoins IM and the input bar is hidden until that join
        // succeeds. The live status is queried, and mPlaying is cleared so the guard does not
        // block a later startPlay.
        Log.w("ftx", " 房间解散 room closed");
        startIm();
        rlMessageInput.setVisibility(View.INVISIBLE);
        presenter.requestLiveStatus();
        mPlaying = false;
    }

    @Override
    public void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message) {
        // Plain room text goes to the chat list only; it is not shown as danmaku.
        handleTextMsg(new TCSimpleUserInfo(userID, userName, userAvatar), message);
    }

    @Override
    public void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String type, String message) {
        final TCSimpleUserInfo userData = new TCSimpleUserInfo(userID, userName, userAvatar);
        // type must be a decimal integer string; anything else makes Integer.valueOf throw
        // NumberFormatException. Numbers not listed, including 9 from product purchases, are
        // ignored.
        switch (Integer.valueOf(type)) {
            case 1:
                handleTextMsg(userData, message);
                break;
            case 2:
                // The join banner is made fully opaque, slides in, and fades to transparent over
                // 1500 ms; it stays VISIBLE with alpha 0 afterwards.
                addRoomNameText.setText(String.format("%s 进入直播间", userName));
                addRoomNameText.setVisibility(View.VISIBLE);
                addRoomNameText.setAlpha(1);
                addRoomNameText.setAnimation(AnimationUtils.makeInAnimation(mContext, true));
                ObjectAnimator appearAnimator = ObjectAnimator.ofFloat(addRoomNameText, "alpha", 1f, 0f);
                appearAnimator.setDuration(1500);
                appearAnimator.start();
                setMemberCount();
                handleAudienceJoinMsg(userData);
                break;
            case 3:
                setMemberCount();
                handleAudienceQuitMsg(userData);
                break;
            case 4:
                handlePraiseMsg(userData);
                break;
            case 5:
                handleDanmuMsg(userData, message);
                break;
            case 6:
                //数据传输给moudle层记录
                presenter.handleGoodsMsg(message);
                break;
            case 7:
                presenter.handleCashCouponMsg(message);
                break;
            case 8:
                presenter.handleCashGoodsOverMsg(message);
                break;
            default:
                break;
        }
    }

    public void handleAudienceJoinMsg(TCSimpleUserInfo user) {
        // When the adapter's addItem returns false, the count is left unchanged.
        boolean result = mAvatarListAdapter.addItem(user);
        if (!result) {
            return;
        }
        mCurrentAudienceCount++;
    }

    public void handleAudienceQuitMsg(TCSimpleUserInfo user) {
        // The counter is not lowered below 0 here; an extra leave message is logged, and the
        // avatar is removed either way.
        if (mCurrentAudienceCount > 0) {
            mCurrentAudienceCount--;
        } else {
            LogUtil.d("接受多次退出请求，目前人数为负数");
        }
        mAvatarListAdapter.removeItem(user.userid);
    }

    public void handlePraiseMsg(TCSimpleUserInfo user) {
        // A praise message only triggers a fresh like total from the backend; the sender is not
        // used.
        presenter.likeLikeGet();
    }

    public void handleDanmuMsg(TCSimpleUserInfo user, String text) {
        // Danmaku also appear in the chat list; without a danmaku manager, between closeAllInfo
        // and initView, only the chat entry is added.
        handleTextMsg(user, text);
        if (mDanmuMgr != null) {
            mDanmuMgr.addDanmu(user.avatar, user.nickname, text);
        }
    }

    public void handleTextMsg(TCSimpleUserInfo user, String text) {
        // Remote messages become chat entries of type 0 carrying the sender's id, unlike the local
        // echo in onTextSend, which carries no id.
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(user.nickname);
        entity.setContent(text);
        entity.setUserId(user.userid);
        entity.setType(0);
        Log.w("ftx", "entity = " + entity.toString());
        notifyMsg(entity);
    }

    // 展示消息
    private void notifyMsg(final TCChatEntity entity) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // Trimming runs only above 1000 entries and removes the oldest until 900 remain.
                // At 1001 entries, 101 are dropped and the new entry makes 901, so the list stays
                // at most 1001 long.
                if (mArrayListChatEntity.size() > 1000) {
                    while (mArrayListChatEntity.size() > 900) {
                        mArrayListChatEntity.remove(0);
                    }
                }

                mArrayListChatEntity.add(entity);
                mChatMsgListAdapter.notifyDataSetChanged();
            }
        });
    }

    //出现无法恢复的错误时主动退出房间，并提示用户
    private void showErrorAndQuit(String errorMsg) {
        // Stops playback and sets result 100 with the message under activity_result. The dialog is
        // added only when it is not already added and the activity is not finishing, and
        // commitAllowingStateLoss lets the add go through after state has been saved.
        stopPlay();
        Intent intent = new Intent();
        intent.putExtra("activity_result", errorMsg);
        setResult(100, intent);
        if (!mErrDlgFragment.isAdded() && !isFinishing()) {
            Bundle args = new Bundle();
            args.putString("errorMsg", errorMsg);
            mErrDlgFragment.setArguments(args);
            mErrDlgFragment.setCancelable(false);
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            ft.add(mErrDlgFragment, "loading");
            ft.commitAllowingStateLoss();
        }
    }

    // 显示输入软键盘
    private void showInputMsgDialog() {
        // The dialog window is stretched to the full display width and opens with the keyboard
        // visible; the bottom bar stays hidden until the dialog's dismiss listener shows it again.
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = mInputTextMsgDialog.getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        mInputTextMsgDialog.getWindow().setAttributes(lp);
        mInputTextMsgDialog.setCancelable(true);
        mInputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mInputTextMsgDialog.show();
        rlMessageInput.setVisibility(View.INVISIBLE);
    }

    //发送消息
    @Override
    public void onTextSend(String msg, boolean tanmuOpen) {
        // Empty text is dropped without any message.
        if (msg.length() == 0) {
            return;
        }
        try {
            // The limit counts UTF-8 bytes, not characters. 53 Chinese characters at 3 bytes each
            // make 159 bytes and pass; 54 make 162 and are rejected with a toast.
            int length = msg.getBytes("utf8").length;
            if (length > 160) {
                Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }

        // TCChatEntity
        TCChatEntity entity = new TCChatEntity();
        // The sender's own copy goes into the chat at once, labelled 我 and without a user id,
        // before the send result is known.
        entity.setSenderName("我");
        entity.setContent(msg);
        entity.setType(0);
        notifyMsg(entity);
        // 发送弹幕
        if (tanmuOpen) {
            // With danmaku on, the text is shown locally as danmaku and sent as custom type 5,
            // which receivers add to both chat and danmaku. Otherwise it is sent as plain room
            // text, which receivers get through onRecvRoomTextMsg. Send errors are only logged.
            if (mDanmuMgr != null) {
                mDanmuMgr.addDanmu(mAvatar, mNickname, msg);
            }
            TcLoginMgrUtil.UpdateNickName(mLiveRoom);
            mLiveRoom.sendRoomCustomMsg(String.valueOf(5), msg, new IMLVBLiveRoomListener.SendRoomCustomMsgCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    LogUtil.d("sendRoomDanmuMsg error: " + errInfo);
                }

                @Override
                public void onSuccess() {
                    LogUtil.d("sendRoomDanmuMsg success");
                }
            });
        } else {
            // 发送普通文本消息
            mLiveRoom.sendRoomTextMsg(msg, new IMLVBLiveRoomListener.SendRoomTextMsgCallback() {
                @Override
                public void onError(int errCode, String errInfo) {
                    LogUtil.d("sendRoomTextMsg error:");
                }

                @Override
                public void onSuccess() {
                    LogUtil.d("sendRoomTextMsg success:");
                }
            });
        }
    }

    // 输入框
    SoftKeyBroadManager.SoftKeyboardStateListener softKeyboardStateListener = new SoftKeyBroadManager.SoftKeyboardStateListener() {
        @Override
        public void onSoftKeyboardOpened(int keyboardHeightInPx) {
            // Keyboard open: the bar is hidden and padded from the top by the keyboard height.
            // Keyboard closed: the bar gets 18 dp of padding on every side and is shown again.
            rlMessageInput.setVisibility(View.INVISIBLE);
            rlMessageInput.setPadding(0, keyboardHeightInPx, 0, 0);
        }

        @Override
        public void onSoftKeyboardClosed() {
            int px = SystemUtil.dp2px(mContext, 18);
            rlMessageInput.setPadding(px, px, px, px);
            rlMessageInput.setVisibility(View.VISIBLE);
        }
    };

    //Toast 显示层-优化
    private void showNoticeToast(String notice) {
        // One toast and one timer are shared. Each call changes the text and schedules another
        // task that shows the toast at once and then every 3000 ms, until hideNoticeToast cancels
        // the timer.
        if (mNoticeToast == null) {
            mNoticeToast = Toast.makeText(getApplicationContext(), notice, Toast.LENGTH_LONG);
        }
        if (mNoticeTimer == null) {
            mNoticeTimer = new Timer();
        }

        mNoticeToast.setText(notice);
        mNoticeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mNoticeToast.show();
            }
        }, 0, 3000);
    }

    private void hideNoticeToast() {
        // Both are cancelled and set to null, so the next showNoticeToast creates them afresh.
        if (mNoticeToast != null) {
            mNoticeToast.cancel();
            mNoticeToast = null;
        }
        if (mNoticeTimer != null) {
            mNoticeTimer.cancel();
            mNoticeTimer = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request 100 the loop stops at the first denied permission; whether or not
        // permissions are granted, nothing further follows here.
        if (requestCode == 100) {
            for (int ret : grantResults) {
                if (PackageManager.PERMISSION_GRANTED != ret)
                    return;
            }
        }
    }

    private void report(int errorCode) {
        // Maps player error codes to fixed ELK values, each with a description. 2003 reports 0,
        // and each -230x code reports its last digit as a negative number, so -2304 reports -4.
        // Codes not listed send nothing.
        switch (errorCode) {
            case 2003:
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), 0L, "视频播放成功", null);
                break;

            case -2301:
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), -1L, "网络断连,且经多次重连抢救无效,可以放弃治疗,更多重试请自行重启播放", null);
                break;

            case -2306:
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), -6L, "获取点播文件信息失败", null);
                break;

            case -2303:
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), -3L, "播放文件不存在", null);
                break;

            case -2305:
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), -5L, "HLS解码Key获取失败", null);
                break;

            case -2302:
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), -2L, "获取加速拉流地址失败", null);
                break;

            case -2304:
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), -4L, "H265解码失败", null);
                break;

            default:
                break;
        }
    }

    /**
     * Vertical flings switch rooms within the list held by the VideoLiveListViewModel registered
     * under VideoLiveListFragment. A fling more than 200 px down goes to the previous entry and
     * more than 200 px up to the next. After a three-second switching dialog the old room is torn
     * down, the neighbour's values are staged in the *_new fields, and doBusiness runs again.
     */
    private void initGestureDetector() {
        mGestureDetector = new GestureDetector(LiveAudienceActivity.this,
                //传入当前对象和手势监听类的对象
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onFling(MotionEvent startPoint, MotionEvent endPoint, float velocityX, float velocityY) {
                        // Flings slower than 100 px per second vertically are consumed without
                        // effect.
                        if (Math.abs(velocityY) < 100) {
                            return true;
                        }
                        if ((endPoint.getRawY() - startPoint.getRawY()) > 200) {
                            // Index "0" is the first room, so there is nothing above it.
                            if (now_index != null && now_index.equalsIgnoreCase("0")) {
                                Toast.makeText(mContext, "当前是第一个直播哦。。。", Toast.LENGTH_LONG).show();
                            } else {
                                dialog_new = new MyProgressDialog(mContext, "正在切换中", R.xml.loading);
                                dialog_new.show();
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        dialog_new.dismiss();
                                        closeAllInfo();
                                        // The index is parsed, lowered by one and stored back: "3"
                                        // becomes "2", and entry 2 of the list supplies the new
                                        // room's anchor, group, room id, count and stream address.
                                        Integer i = Integer.valueOf(now_index);
                                        i = i - 1;

                                        now_index = "" + i;
                                        VideoLiveInfoBean liveInfo = (VideoLiveInfoBean) ((VideoLiveListViewModel) ViewModelBus.getInstance().get("VideoLiveListFragment")).getList().get(i).getObject();
                                        mPusherId_new = liveInfo.getAuthorId();
                                        mGroupId_new = liveInfo.getLiveId();
                                        roomId_new = liveInfo.getId();
                                        // An empty audience amount decodes as 0.
                                        mCurrentAudienceCount_new = Long.decode(TextUtils.isEmpty(liveInfo.getAudienceAmount()) ? "0" : liveInfo.getAudienceAmount());
                                        pullUrl_new = liveInfo.getRtmppullUrl();
                                        // 重新拉流
                                        move_db = "1";
                                        Log.e("LiNing", "------滑动后---" + now_index + move_db + i);
                                        //回调方法
                                        doBusiness(mContext);
                                    }
                                }, 3000);
                            }
                            return true;
                        } else if ((startPoint.getRawY() - endPoint.getRawY()) > 200) {
                            // The up branch reads the list when the fling happens and uses it
                            // again after the delay, whereas the down branch looks the list up
                            // inside the delayed task.
                            List list = ((VideoLiveListViewModel) ViewModelBus.getInstance().get("VideoLiveListFragment")).getList();
                            Log.e("LiNing", "------回调总数据-aaa--" + list + list.size());
                            Log.e("LiNing", "------回调当前索引---" + now_index);
                            int lastIndex = list.size() - 1;
                            // With a single entry, or when now_index equals the last position as a
                            // string ("4" in a list of 5), there is no next room.
                            if (list.size() == 1 || String.valueOf(lastIndex).equalsIgnoreCase(now_index)) {
                                Toast.makeText(mContext, "当前是最后一个直播哦。。。", Toast.LENGTH_LONG).show();
                            } else {
                                dialog_new = new MyProgressDialog(mContext, "正在切换中", R.xml.loading);
                                dialog_new.show();
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        dialog_new.dismiss();
                                        closeAllInfo();
                                        Integer i = Integer.valueOf(now_index);
                                        i = i + 1;
                                        now_index = "" + i;

                                        VideoLiveInfoBean liveInfo = (VideoLiveInfoBean) ((ItemBean) list.get(i)).getObject();
                                        mPusherId_new = liveInfo.getAuthorId();
                                        mGroupId_new = liveInfo.getLiveId();
                                        roomId_new = liveInfo.getId();
                                        mCurrentAudienceCount_new = Long.decode(TextUtils.isEmpty(liveInfo.getAudienceAmount()) ? "0" : liveInfo.getAudienceAmount());
                                        pullUrl_new = liveInfo.getRtmppullUrl();
                                        // 重新拉流
                                        move_db = "1";
                                        Log.e("LiNing", "------滑动后---" + now_index + move_db + i);
                                        //回调方法
                                        doBusiness(mContext);
                                    }
                                }, 3000);

                            }
                            return true;
                        }
                        // Flings that move less than 200 px in either direction fall through to
                        // the default handling.
                        return super.onFling(startPoint, endPoint, velocityX, velocityY);
                    }
                });
    }

    /**
     * Tears down the current room before a swipe loads another one: the same steps as
     * onDestroyView, except that the EventBus subscription and the watch-time report stay with the
     * activity.
     */
    private void closeAllInfo() {
        if (mDanmuMgr != null) {
            mDanmuMgr.destroy();
            mDanmuMgr = null;
        }
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
        presenter.onDestroy();
        stopPlay();
        hideNoticeToast();

        // The chat list is hidden and detached only when it is visible and has rows; initView then
        // shows it again with a new adapter.
        if (mListViewMsg != null && mListViewMsg.getVisibility() == View.VISIBLE) {
            if (mListViewMsg.getCount() > 0) {
                mListViewMsg.setVisibility(View.GONE);
                mListViewMsg.setAdapter(null);
            }
        }
    }


    /**
     * The MLVB callbacks for anchor, audience and link-mic events have empty bodies on the viewer
     * screen.
     */
    @Override
    public void onAnchorEnter(AnchorInfo anchorInfo) {
    }

    @Override
    public void onAnchorExit(AnchorInfo anchorInfo) {
    }

    @Override
    public void onAudienceEnter(AudienceInfo audienceInfo) {

    }

    @Override
    public void onAudienceExit(AudienceInfo audienceInfo) {

    }

    @Override
    public void onRequestJoinAnchor(AnchorInfo anchorInfo, String reason) {

    }

    @Override
    public void onKickoutJoinAnchor() {

    }

    @Override
    public void onRequestRoomPK(AnchorInfo anchorInfo) {

    }

    @Override
    public void onQuitRoomPK(AnchorInfo anchorInfo) {
    }

    @Override
    public void showApplyView(String title, int type, int state, String id, List<SignUpFieldBean> list) {

    }
}
