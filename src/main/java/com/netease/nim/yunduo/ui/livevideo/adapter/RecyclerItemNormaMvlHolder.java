/*
 * Runs one page of a swipeable live-room list: it binds the page's views, plays the room's stream,
 * joins the room's chat group and shows chat, likes, goods pop-ups and the viewer count. The
 * holder is three things at once: the view for LiveAudiencePresenter, the send listener of the
 * text input dialog, and the listener of the live-room object. The constructor binds views,
 * registers for EventBus and creates the presenter. onBind then stores the room data and chooses
 * between the offline, scheduled and live layouts. startPlay joins the chat group and enters the
 * room, and callbacks from the room and the presenter update the screen. The shared flags mPlaying
 * and pullFail, plus the retry handler, tie these paths together. onPause leaves the group and the
 * video, onResume restarts both, and onDestroy releases everything.
 */
package com.netease.nim.yunduo.ui.livevideo.adapter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.SystemCheckUtils;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.apply.ApplyVidView;
import com.galsalor.lib_shared.api.ApiSharedServiceImpl;
import com.galsalor.lib_shared.dialog.SharedCommonActivity;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.ui.livevideo.MoveSmoothActivity;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveAnchorBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LivePopupBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartAudienceBean;
import com.netease.nim.yunduo.ui.livevideo.bean.ManageBlockUserBean;
import com.netease.nim.yunduo.ui.livevideo.bean.ManageForbiddenUserBean;
import com.netease.nim.yunduo.ui.livevideo.bean.VideoInfoBean;
import com.netease.nim.yunduo.ui.livevideo.bean.VideoLiveInfoBean;
import com.netease.nim.yunduo.ui.livevideo.mvp.audience.LiveAudienceContract;
import com.netease.nim.yunduo.ui.livevideo.mvp.audience.LiveAudiencePresenter;
import com.netease.nim.yunduo.ui.livevideo.util.SoftKeyBroadManager;
import com.netease.nim.yunduo.ui.livevideo.util.TcLoginMgrUtil;
import com.netease.nim.yunduo.ui.livevideo.widget.dialog.AnchorInfoDialog;
import com.netease.nim.yunduo.ui.livevideo.widget.dialog.CouponDialog;
import com.netease.nim.yunduo.ui.mine.order.module.ProductInfo;
import com.netease.nim.yunduo.utils.GsonUtil;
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

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import master.flame.danmaku.ui.widget.DanmakuView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 列表数据
 */

public class RecyclerItemNormaMvlHolder extends RecyclerItemBaseHolder
        implements LiveAudienceContract.view, TCInputTextMsgDialog.OnTextSendListener,
        IMLVBLiveRoomListener {
    /**
     * Log tag used by most of the diagnostic output in this holder.
     */
    public static final String TAG = "ftx";
    /**
     * Delay in milliseconds for every retry message posted to the handler: replaying, re-checking
     * live status and rejoining the chat group.
     */
    public static final long HEART_TIME = 2000;
    /**
     * Must be an Activity, and for the dialogs a FragmentActivity, because several methods cast it
     * to finish the page, set a result or reach a fragment manager.
     */
    protected Context mContext;
    @BindView(R.id.audience_play_root)
    RelativeLayout audiencePlayRoot;
    @BindView(R.id.audience_background)
    ImageView mBgImageView;
    @BindView(R.id.anchor_video_view)
    TXCloudVideoView mTXCloudVideoView;
    @BindView(R.id.anchor_danmaku_view)
    DanmakuView mDanmuView;
    @BindView(R.id.im_msg_listview)
    ListView mListViewMsg;
    @BindView(R.id.anchor_rl_controllLayer)
    RelativeLayout mControlLayer;
    @BindView(R.id.anchor_iv_head_icon)
    ImageView mIvAvatar;
    @BindView(R.id.anchor_tv_member_counts)
    TextView mMemberCount;
    @BindView(R.id.anchor_tv_broadcasting_time)
    TextView mTvPusherName;
    @BindView(R.id.anchor_iv_head_rl)
    RelativeLayout anchorIvHeadRl;
    @BindView(R.id.anchor_rv_avatar)
    RecyclerView mUserAvatarList;
    @BindView(R.id.anchor_message_ll)
    LinearLayout anchorMessageLl;
    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;
    @BindView(R.id.icon)
    ImageView icon;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.anchor_iv_record_ball)
    ImageView anchorIvRecordBall;
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.rl_message_input)
    RelativeLayout rlMessageInput;
    @BindView(R.id.btn_message_input)
    ImageView btnMessageInput;
    @BindView(R.id.anchor_attention_img)
    ImageView anchorAttentionImg;
    @BindView(R.id.apply_save_ll)
    LinearLayout applySaveLl;
    @BindView(R.id.live_cart_img)
    ImageView liveCartImg;
    @BindView(R.id.live_cart_num_text)
    TextView liveCartNumText;
    @BindView(R.id.live_coupon_img)
    ImageView liveCouponImg;
    @BindView(R.id.live_cart_rl)
    RelativeLayout liveCartRl;
    @BindView(R.id.live_gift_img)
    ImageView liveGiftImg;
    @BindView(R.id.live_comment_img)
    ImageView liveCommentImg;
    @BindView(R.id.live_comment_num_text)
    TextView liveCommentNumText;
    @BindView(R.id.live_like_num_text)
    TextView liveLikeNumText;
    @BindView(R.id.btn_like)
    ImageView btnLike;
    @BindView(R.id.layout_live_right_function)
    LinearLayout layoutLiveRightFunction;
    @BindView(R.id.begin_time_text)
    TextView beginTimeText;
    @BindView(R.id.live_rank_num_text)
    TextView liveRankNumText;
    @BindView(R.id.live_pusher_info_ll)
    LinearLayout livePusherInfoLl;
    @BindView(R.id.layout_live_goods)
    LinearLayout layoutLiveGoods;
    @BindView(R.id.live_goods_img)
    ImageView liveGoodsImg;
    @BindView(R.id.live_goods_name_text)
    TextView liveGoodsNameText;
    @BindView(R.id.live_goods_money_text)
    TextView liveGoodsMoneyText;
    @BindView(R.id.live_goods_cart_img)
    ImageView liveGoodsCartImg;
    @BindView(R.id.live_goods_rl)
    RelativeLayout liveGoodsRl;
    @BindView(R.id.add_room_name_text)
    TextView addRoomNameText;
    @BindView(R.id.heart_rl)
    RelativeLayout heartRl;
    @BindView(R.id.tool_bar)
    RelativeLayout toolBar;
    @BindView(R.id.live_share_img)
    ImageView liveShareImg;
    @BindView(R.id.tv_message_input)
    TextView tvMessageInput;
    @BindView(R.id.heart_layout)
    TCHeartLayout mHeartLayout;
    @BindView(R.id.live_bg_image)
    ImageView liveBgImage;
    String pullUrl_new;
    String mGroupId_new;
    long mCurrentAudienceCount_new;
    String mPusherId_new;
    String roomId_new;
    /**
     * Main-looper handler used only by notifyMsg, so chat list changes reach the adapter on the UI
     * thread whatever thread the room callback arrives on.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Assigned in onBind and set back to null in onDestroy; startPlay, startIm, quitGroup,
     * setLiveLike and the message senders use it without a null check, so they need onBind to have
     * run and onDestroy not yet.
     */
    private MLVBLiveRoom mLiveRoom;
    private ErrorDialogFragment mErrDlgFragment = new ErrorDialogFragment();
    /**
     * Becomes true when enterRoom succeeds; stopVideoPlay, stopPlay and handler message 0 act only
     * while it is true and clear it before exiting, so a second stop call does nothing.
     */
    private boolean mPlaying = false;
    /**
     * Starts true and is cleared only when the room reports event 2004; a failed enter or event
     * -2301 sets it again. While it is true, setLiveState status 7 schedules a replay but keeps
     * the current background.
     */
    private boolean pullFail = true;
    private TCUserAvatarListAdapter mAvatarListAdapter;
    /**
     * Last known like total: set by setLiveLike, raised by handlePraiseMsg, and returned to the
     * caller as "heart_count" when the back button closes the page.
     */
    private long mHeartCount = 0;
    private String mPusherId;
    /**
     * Seeded from the bound item, increased by one in initView to count this viewer, and later
     * overwritten by getGroupInfo with onlineNum plus addNumber.
     */
    private long mCurrentAudienceCount;
    /**
     * Created again on each onBind; enterRoom's success handler, its error handler, and room
     * events 2004 and -2301 dismiss it.
     */
    private KProgressHUD kProgressHUD;
    /**
     * Chat group and room id; it comes from the item's live id but setAnchorInfo can replace it
     * with the anchor's live id.
     */
    private String mGroupId = "";
    private String mUserId = "";
    private String mNickname = "";
    /**
     * Stream address from the bound item; when it is empty, startPlay only joins the chat group
     * and never enters the room.
     */
    private String pullUrl = "";
    private String mAvatar = "";
    private LiveAudiencePresenter presenter;
    private String now_index_db = "0";
    private String move_db = "0";
    private String roomId = "";
    private long mStartPlayPts;
    private TCDanmuMgr mDanmuMgr;
    private TCSwipeAnimationController mTCSwipeAnimationController;
    /**
     * Live type from the bound item; values 0 and 1 show the cart and coupon buttons, all others
     * hide them.
     */
    private int type_ln;
    /**
     * Backing list of the chat adapter; notifyMsg is the only writer and trims it from the front.
     */
    private ArrayList<TCChatEntity> mArrayListChatEntity = new ArrayList<>();
    private TCChatMsgListAdapter mChatMsgListAdapter;
    private TCInputTextMsgDialog mInputTextMsgDialog;
    private Toast mNoticeToast;
    private Timer mNoticeTimer;
    /**
     * Created on the first like tap; when canTrigger refuses, the heart animation still plays but
     * no like is posted or counted.
     */
    private TCFrequeControl mLikeFrequeControl;
    /**
     * Set to 1 once showDialog has opened the coupon dialog; dismissDialog closes the dialog only
     * when it is 1.
     */
    private int pupFlag = 0;
    //键盘区域
    SoftKeyBroadManager.SoftKeyboardStateListener softKeyboardStateListener = new SoftKeyBroadManager.SoftKeyboardStateListener() {
        @Override
        public void onSoftKeyboardOpened(int keyboardHeightInPx) {
            rlMessageInput.setVisibility(View.INVISIBLE);
            rlMessageInput.setPadding(0, keyboardHeightInPx, 0, 0);
        }

        @Override
        public void onSoftKeyboardClosed() {
            int padding = SystemUtil.dp2px(mContext, 18);
            rlMessageInput.setPadding(padding, padding, padding, padding);
            rlMessageInput.setVisibility(View.VISIBLE);
        }
    };
    private SharedCommonActivity dialog;
    /**
     * Turned false for anchors whose author type is "org"; while false the anchor info dialog is
     * neither updated nor opened.
     */
    private boolean isDialog = true;//非机构主播时为true
    /**
     * Refreshed from the group attribute "closeChat" in setMemberCount; "1" makes the message
     * button show a toast instead of the input dialog.
     */
    private String closeChat = "0"; //是否关闭聊天室  1  - 是    不传或者0  否
    /**
     * Created when showApplyView gets apply_type 1, and removed from its container on the next
     * call with any other type.
     */
    private ApplyVidView applyView;
    private String now_index;

    /**
     * Binding must come first because every later step touches bound views. The EventBus
     * registration made here is undone only in onDestroy, so each holder must be destroyed to stop
     * receiving events.
     */
    public RecyclerItemNormaMvlHolder(Context context, View itemView) {
        super(itemView);
        this.mContext = context;
        ButterKnife.bind(this, itemView);
        EventBus.getDefault().register(this);
        presenter = new LiveAudiencePresenter(this, context);
    }

    /**
     * Runs on the main thread. For a LIVE_BUY_PRODUCT event the payload is cast to a product list,
     * and each product the presenter accepts is sent to the room as custom command 9 with its
     * name. Receivers, this holder included, turn command 9 into a "bought ..." chat line in
     * handleBuyMsg. It needs mLiveRoom, so onBind must have run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity myEventBusEntity) {
        Log.w(TAG, "MessageEventEntity = " + GsonUtil.createGsonString(myEventBusEntity));
        if (myEventBusEntity.getType() == CommonEvent.LIVE_BUY_PRODUCT) {
            List<ProductInfo> productInfos = (List<ProductInfo>) myEventBusEntity.getObject();
            if (productInfos.size() > 0) {
                for (ProductInfo productInfo : productInfos) {
                    if (presenter.checkProduct(productInfo)) {
                        mLiveRoom.sendRoomCustomMsg(String.valueOf(9),
                                productInfo.getProductName(), null);
                    }
                }
            }
        }
    }

    private Drawable loadImageFromNetwork(String imageUrl) {
        Drawable drawable = null;
        try {
            drawable = Drawable.createFromStream(new URL(imageUrl).openStream(), null);
        } catch (IOException e) {
            Log.d("skythinking", e.getMessage());
        }
        if (drawable == null) {
            Log.d("skythinking", "null drawable");
        } else {
            Log.d("skythinking", "not null drawable");

        }

        return drawable;
    }

    /**
     * Resets the page for a newly shown item. It stores the room data, seeds the presenter and
     * fires its requests, sets the render mode and builds the views. It then chooses one of three
     * layouts: offline panel, scheduled countdown or live playback. The presenter's replies come
     * back later through the view callbacks of this class.
     */
    public void onBind(int position, VideoLiveInfoBean videoLiveInfoBean) {
        ImageUtils.transformImage(mContext, videoLiveInfoBean.getCoverUrl(), liveBgImage);
        kProgressHUD = KProgressHUD.create(mContext);
        mStartPlayPts = System.currentTimeMillis();
        mPusherId = videoLiveInfoBean.getAuthorId();
        mGroupId = videoLiveInfoBean.getLiveId();
        type_ln = videoLiveInfoBean.getLiveType();
        // An empty audience amount counts as "0"; Long.decode then parses the text, so "120" gives
        // 120, and a non-numeric value throws NumberFormatException.
        String mAudienceCount = TextUtils.isEmpty(videoLiveInfoBean.getAudienceAmount()) ? "0" : videoLiveInfoBean.getAudienceAmount();
        mCurrentAudienceCount = Long.decode(mAudienceCount);
        pullUrl = videoLiveInfoBean.getRtmppullUrl();
        mUserId = TCUserMgr.getInstance().getUserId();
        mNickname = TCUserMgr.getInstance().getNickname();
        mAvatar = TCUserMgr.getInstance().getAvatar();

        LiveStartAudienceBean liveStartAudienceBean = new LiveStartAudienceBean();
        liveStartAudienceBean.setmGroupId(mGroupId);
        liveStartAudienceBean.setAuthorId(videoLiveInfoBean.getAuthorId());
        liveStartAudienceBean.setLiveRoomId(videoLiveInfoBean.getId());
        liveStartAudienceBean.setIsLive(1);
        liveStartAudienceBean.setHaveProduct(1);

        // The presenter is seeded with the group, author and room ids before the anchor, live info
        // and cash product requests are sent.
        presenter.initInfo(liveStartAudienceBean);
        presenter.requestAnchorInfo();
        presenter.requestLiveInfo(videoLiveInfoBean.getId());
        //是否显示优惠券和购物车
        presenter.getCashProduct("");

        // A user without a nickname is shown by user id in danmaku and messages.
        if (TextUtils.isEmpty(mNickname)) {
            mNickname = mUserId;
        }

        // Everything below that plays, joins or sends goes through this object, which is why it is
        // fetched before initView and the playback branch.
        mLiveRoom = MLVBLiveRoom.sharedInstance(mContext);

        //播放模式去本地缓存中取值 默认平铺
        String play_mode = LocalCacheUtils.getSwitchModel("play_mode");
        // The cached "play_mode" picks the render mode: null, empty or "1" gives mode 1, and any
        // other value, for example "2", gives mode 0.
        if (play_mode == null || play_mode.isEmpty()) {
            mLiveRoom.setRenderMode(1);
        } else {
            if (play_mode.equals("1")) {
                mLiveRoom.setRenderMode(1);
            } else {
                mLiveRoom.setRenderMode(0);
            }
        }
        // Must run before the branch below, because initView creates the chat adapter, danmaku
        // manager and input dialog that playback and IM callbacks use.
        initView();
        // Online "0" means the room is offline: the function buttons are swapped for the offline
        // panel showing the item's message, and nothing is played.
        if (!TextUtils.isEmpty(videoLiveInfoBean.getOnline()) && videoLiveInfoBean.getOnline().equals("0")) {
            setonLine(true, videoLiveInfoBean.getMessage());
        } else {
            setonLine(false, "");
            // Goes live when there is no begin time, or when the media status is set to something
            // other than "RESERVE". Only a begin time with an empty or "RESERVE" status leads to
            // the countdown branch.
            if (TextUtils.isEmpty(videoLiveInfoBean.getBeginTime()) ||
                    !(TextUtils.isEmpty(videoLiveInfoBean.getMediaStatus()) || videoLiveInfoBean.getMediaStatus().equals("RESERVE"))) {
                mBgImageView.setVisibility(View.VISIBLE);
                ImageUtils.transformImage(mContext, videoLiveInfoBean.getCoverUrl(), mBgImageView);
                beginTimeText.setVisibility(View.GONE);
                // State 0 marks live playback; enterRoom's success handler, startIm, the custom
                // message handler and the share button all read it to choose what to show or send.
                presenter.setState(0);
                mMemberCount.setVisibility(View.VISIBLE);
                presenter.likeLikeGet();//请求点赞数据
                // Playback starts only after the login helper reports success; on failure nothing
                // is played and no retry is scheduled here.
                TcLoginMgrUtil.TcLogin(new TcLoginMgrUtil.Callback() {
                    @Override
                    public void onSuccess() {
                        startPlay();
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {

                    }
                });
            } else {
                String begin_time = videoLiveInfoBean.getBeginTime();

                // A begin time of the form "<date> <time>" whose date part equals today's date
                // formatted yyyy-MM-dd is rewritten to "今天 <time>". Any other date, or text
                // without a space, is shown as is.
                if (begin_time.contains(" ")) {
                    String[] s = begin_time.split(" ");
                    if (s.length >= 2) {
                        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
                        Date date = new Date(System.currentTimeMillis());
                        if (s[0].equals(sdf2.format(date))) {
                            begin_time = "今天 " + s[1];
                        }
                    }
                }

                // The countdown layout hides the input bar and viewer count, keeps the like
                // button, and marks state 1 so later success callbacks keep the cover in front of
                // the video.
                beginTimeText.setText(begin_time + "开播\n\n敬请期待…");
                beginTimeText.setVisibility(View.VISIBLE);
                rlMessageInput.setVisibility(View.INVISIBLE);
                btnLike.setVisibility(View.VISIBLE);
                mMemberCount.setVisibility(View.GONE);
                presenter.setState(1);
            }
        }


    }

    /**
     * Builds the per-bind helpers: swipe controller, input dialog, chat adapter and danmaku
     * manager. The touch listener reads mTCSwipeAnimationController only when a touch arrives, so
     * creating the controller on the next lines is early enough.
     */
    private void initView() {

        audiencePlayRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mTCSwipeAnimationController.processEvent(event);
            }
        });
        mTCSwipeAnimationController = new TCSwipeAnimationController(mContext);
        mTCSwipeAnimationController.setAnimationView(mControlLayer);

        mTXCloudVideoView.setLogMargin(10, 10, 45, 55);

        // The video view stays hidden until enterRoom succeeds in live state; until then the cover
        // image fills the page.
        mTXCloudVideoView.setVisibility(View.GONE);
        mListViewMsg.setVisibility(View.VISIBLE);
        anchorIvRecordBall.setVisibility(View.GONE);
        mInputTextMsgDialog = new TCInputTextMsgDialog(mContext, R.style.InputDialog);
        // The dismiss listener brings the input bar back after the dialog closes, which undoes the
        // hide done in showInputMsgDialog.
        mInputTextMsgDialog.setmOnTextSendListener(this);
        mInputTextMsgDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                rlMessageInput.setVisibility(View.VISIBLE);
            }
        });
        // Counts this viewer once per bind; the next setMemberCount reply replaces the value with
        // the server's numbers.
        mCurrentAudienceCount++;
        mChatMsgListAdapter = new TCChatMsgListAdapter(mContext, mListViewMsg, mArrayListChatEntity);
        mListViewMsg.setAdapter(mChatMsgListAdapter);
        mDanmuView.setVisibility(View.VISIBLE);
        mDanmuMgr = new TCDanmuMgr(mContext);
        mDanmuMgr.setDanmakuView(mDanmuView);
        // Hidden until joinIMGroup succeeds; startIm uses this invisibility to decide whether to
        // announce the entry to the room.
        rlMessageInput.setVisibility(View.INVISIBLE);

        // Cart and coupon buttons are shown for live types 0 and 1 only; setInitView may later
        // hide them when the room has no products.
        if (type_ln == 0 || type_ln == 1) {
            liveCartRl.setVisibility(View.VISIBLE);
            liveCouponImg.setVisibility(View.VISIBLE);
        } else {
            liveCartRl.setVisibility(View.GONE);
            liveCouponImg.setVisibility(View.GONE);
        }
    }

    /**
     * Re-applies the cart and coupon rule, resumes the presenter, then restarts playback and IM
     * with the room data kept from the last onBind, and asks for fresh like data.
     */
    public void onResume() {
        if (type_ln == 0 || type_ln == 1) {
            liveCartRl.setVisibility(View.VISIBLE);
            liveCouponImg.setVisibility(View.VISIBLE);
        } else {
            liveCartRl.setVisibility(View.GONE);
            liveCouponImg.setVisibility(View.GONE);
        }
        presenter.onResume();
        startPlay();
        presenter.likeLikeGet();//请求点赞数据
        Log.e("ftx", "live onResume--");
    }

    /**
     * The cover is brought back in front before leaving. quitGroup announces the exit to the room
     * and leaves chat, and stopVideoPlay exits only the video, unlike stopPlay, which exits the
     * whole room.
     */
    public void onPause() {
        if (type_ln == 0 || type_ln == 1) {
            liveCartRl.setVisibility(View.VISIBLE);
            liveCouponImg.setVisibility(View.VISIBLE);
        } else {
            liveCartRl.setVisibility(View.GONE);
            liveCouponImg.setVisibility(View.GONE);
        }
        presenter.onPause();
        liveBgImage.setVisibility(View.VISIBLE);
        quitGroup();//退出im
        stopVideoPlay();//拉流
        Log.e("ftx", "live_list onPause--");
    }

    /**
     * Called with the anchor reply. "org" anchors lose the follow button and the info dialog;
     * others get both, with the dialog filled at once. It also sets avatar, name (limited to 10),
     * follow icon and the current viewer count.
     */
    @Override
    public void setAnchorInfo(LiveAnchorBean anchorInfo) {
        if (!TextUtils.isEmpty(anchorInfo.getAuthorType()) &&
                anchorInfo.getAuthorType().equals("org")) {
            //机构主播隐藏关注
            anchorAttentionImg.setVisibility(View.INVISIBLE);
            isDialog = false;
        } else {
            isDialog = true;
            anchorAttentionImg.setVisibility(View.VISIBLE);
            AnchorInfoDialog.newInstance(presenter).setAnchorData(anchorInfo);
        }

        ImageUtils.setHeadImage(mContext,
                anchorInfo.getImageUrl(), mIvAvatar);
        mMemberCount.setText((String.format(Locale.CHINA, "%s观看", StringUtil.stringToW("" + mCurrentAudienceCount))));
        mTvPusherName.setText(TCUtils.getLimitString(anchorInfo.getNickName(), 10));
        setAttentionAnchorInfo(anchorInfo.getIsFocusOn());
        // When the bound group id is empty or lacks "live" and the anchor carries a live id, that
        // id becomes the group. For example, "" with anchor id "live_a" switches to "live_a",
        // tells the presenter, and joins that group.
        if ((TextUtils.isEmpty(mGroupId) || !mGroupId.contains("live")) &&
                !TextUtils.isEmpty(anchorInfo.getLiveId())) {
            mGroupId = anchorInfo.getLiveId();
            presenter.setLiveId(anchorInfo.getLiveId());
            startIm();
        }
    }

    /**
     * A haveProduct of 0 hides the cart and coupon buttons; any other value shows them, overriding
     * the live-type rule from initView.
     */
    @Override
    public void setInitView(LiveStartAudienceBean liveStartAudienceBean) {
        if (liveStartAudienceBean.getHaveProduct() == 0) {
            liveCartRl.setVisibility(View.GONE);
            liveCouponImg.setVisibility(View.GONE);
        } else {
            liveCartRl.setVisibility(View.VISIBLE);
            liveCouponImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Statuses 6 and 8 show the "live over" image. They remove and null the retry handler, so no
     * later retry can be posted, and detach the room listener. Status 7 schedules a replay
     * (message 0) after HEART_TIME. Other statuses change nothing.
     */
    @Override
    public void setLiveState(int liveStatus) {
        switch (liveStatus) {
            case 6:
            case 8:
                mBgImageView.setVisibility(View.VISIBLE);
                mBgImageView.setImageResource(R.mipmap.icon_live_over);
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                    handler = null;
                }
                if (mLiveRoom != null) {
                    mLiveRoom.setListener(null);
                }
                break;
            case 7:
                if (handler != null) {
                    handler.sendEmptyMessageDelayed(0, HEART_TIME);
                }
                // While the stream has not started, status 7 only schedules the replay and leaves
                // the background as it is.
                if (pullFail) {
                    return;
                }
                mBgImageView.setVisibility(View.VISIBLE);
                mBgImageView.setImageResource(R.drawable.pause_publish);
                break;
        }
    }

    /**
     * Type 0 shows the "follow" icon and any other value shows "followed"; the same state is
     * pushed to the anchor dialog only for non-org anchors.
     */
    @Override
    public void setAttentionAnchorInfo(int type) {
        anchorAttentionImg.setImageResource(type == 0 ? R.mipmap.live_icon_attention : R.mipmap.live_icon_already_attention);
        if (isDialog) {
            AnchorInfoDialog.newInstance(presenter).setAttentionAnchorInfo(type);
        }
    }

    @Override
    public void setAttentionAnchorInfo(VideoInfoBean videoInfoBean) {

    }

    @Override
    public void setVideoInfoBean(VideoInfoBean videoInfoBean) {

    }

    @Override
    public void setShowShare(SharedInfo sharedInfo) {

    }

    @Override
    public void setShowSharePoster(SharedInfo sharedInfo) {
        if (dialog != null) {
            dialog.showPoster(sharedInfo);
        }
    }

    /**
     * Shows the coupon dialog with the given amount on the activity's support fragment manager and
     * records that it is open for dismissDialog.
     */
    @Override
    public void showDialog(String money) {
        CouponDialog.newInstance(presenter)
                .setMoney(money)
                .setOutCancel(true).show(((FragmentActivity) mContext).getSupportFragmentManager());
        pupFlag = 1;
    }

    @Override
    public void showCoupon() {
        presenter.showCouponList(anchorAttentionImg);
    }

    @Override
    public void showProduct() {
        presenter.showProductList(anchorAttentionImg);
    }

    /**
     * With apply_type 1, a new apply view is built in applySaveLl with the given ids and set to
     * task_state with the field list. Any other type removes the previous apply view, if any, and
     * hides the container.
     */
    @Override
    public void showApplyView(String apply_ln, int apply_type, int task_state, String task_ln, List<SignUpFieldBean> inits) {
        if (apply_type == 1) {
            applyView = new ApplyVidView(mContext, applySaveLl, apply_ln, task_ln);
            applyView.setState(task_state, inits);
        } else {
            if (applyView != null) {
                applyView.removeView();
            }
            applySaveLl.setVisibility(View.GONE);
        }
    }

    /**
     * A null bean hides the goods card. Otherwise the card replaces the apply container and shows
     * image, rank, name and price, with an empty rank shown as "0" and empty name or price as
     * blank.
     */
    @Override
    public void showPopupView(LivePopupBean livePopupBean) {
        if (livePopupBean != null) {
            layoutLiveGoods.setVisibility(View.VISIBLE);
            applySaveLl.setVisibility(View.GONE);
            ImageUtils.setRoundCorner8Image(mContext,livePopupBean.getProduct().getProductImg(),liveGoodsImg);

            //人气排名
            liveRankNumText.setText(TextUtils.isEmpty(livePopupBean.getSortNo()) ? "0" : livePopupBean.getSortNo());
            //商品名称
            liveGoodsNameText.setText(TextUtils.isEmpty(livePopupBean.getProduct().getProductName()) ? "" : livePopupBean.getProduct().getProductName());
            //商品单价
            liveGoodsMoneyText.setText(TextUtils.isEmpty(livePopupBean.getProduct().getUnityPrice()) ? "" : livePopupBean.getProduct().getUnityPrice());

        } else {
            layoutLiveGoods.setVisibility(View.GONE);
        }
    }

    @Override
    public void showProductIcon(boolean isShow) {

    }

    /**
     * Reverses showPopupView: hides the goods card and shows the apply container again.
     */
    @Override
    public void dismissPopupView() {
        layoutLiveGoods.setVisibility(View.GONE);
        applySaveLl.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissDialog() {
        // Closes the coupon dialog only when it reports itself shown and showDialog has marked it
        // open.
        if (CouponDialog.newInstance(presenter).getShowsDialog()) {
            if (pupFlag == 1) {
                CouponDialog.newInstance(presenter).dismiss();
            }
        }
    }

    /**
     * Asks for the live status again (message 1) after HEART_TIME, unless the handler has been
     * released.
     */
    @Override
    public void onErrorPull(String msg) {
        if (handler != null) {
            handler.sendEmptyMessageDelayed(1, HEART_TIME);
        }
    }

    /**
     * An empty count is ignored. Otherwise the count is sent to the room as command 4, so other
     * viewers' handlePraiseMsg can raise their totals, stored in mHeartCount and shown in short
     * form. A count of "0" hides the label. Long.parseLong throws on a non-numeric count.
     */
    @Override
    public void setLiveLike(String count) {
        if (!TextUtils.isEmpty(count)) {
            liveLikeNumText.setVisibility(View.VISIBLE);
            mLiveRoom.sendRoomCustomMsg(String.valueOf(4), count, null);
            mHeartCount = Long.parseLong(count);
            liveLikeNumText.setText(StringUtil.stringToW(count));
            if (count.equals("0")) {
                liveLikeNumText.setVisibility(View.INVISIBLE);
            } else {
                liveLikeNumText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setVideoLike(int type, String result) {
    }

    @Override
    public void setVideoLike(VideoInfoBean videoInfoBean) {
    }

    /**
     * The result "true" means this viewer is blocked by the author: a toast is shown and the page
     * is finished; any other result does nothing.
     */
    @Override
    public void setBlack(String result) {
        if (result != null && result.equals("true")) {
            ToastUtil.showToast("您已被作者拉黑，无法查看该作者直播");
            ((Activity) mContext).finish();
        }
    }

    /**
     * true swaps the function column for the offline panel, with a default text when the remark is
     * empty; false hides the panel and restores the column.
     */
    @Override
    public void setonLine(Boolean online, String remark) {
        if (online) {
            layoutLiveRightFunction.setVisibility(View.GONE);
            emptyLl.setVisibility(View.VISIBLE);
            tvTips.setText(TextUtils.isEmpty(remark) ? "该直播已下线" : remark);
            tvTips.setTextColor(mContext.getResources().getColor(R.color.white));
            icon.setImageResource(R.mipmap.icon_offline_live);
        } else {
            emptyLl.setVisibility(View.GONE);
            layoutLiveRightFunction.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Retry loop shared by the whole holder: message 0 replays the stream, 1 asks for the live
     * status, 2 rejoins the chat group. Every sender checks for null, so setting it to null
     * (status 6 or 8, or onDestroy) stops all further retries.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // A replay first exits the current video and detaches the listener; startPlay
                    // then re-attaches this holder and enters the room again.
                    if (mPlaying && mLiveRoom != null) {
                        mPlaying = false;
                        Log.w("ftx", "live_list stopPlay   1");
                        mLiveRoom.exitVideo(new ExitRoomCallback() {
                            @Override
                            public void onSuccess() {
                                Log.w("ftx", "live_list exit room success ");
                            }

                            @Override
                            public void onError(int errCode, String errInfo) {
                                Log.w("ftx", "live_list exit room error : " + errInfo);
                            }
                        });
                        mLiveRoom.setListener(null);
                    }
                    startPlay();
                    break;
                case 1:
                    presenter.requestLiveStatus();
                    break;
                case 2:
                    startIm();
                    break;
            }
        }
    };

    /**
     * Attaches this holder as room listener and joins the chat group on every call. When there is
     * a stream address it also enters the room; the enter result decides between video and cover,
     * and failures lead to a status re-check.
     */
    private void startPlay() {
        Log.e("LiNing", "加入进来--" + pullUrl);
        Log.w("ftx", "startPlay 1 ");
        TcLoginMgrUtil.UpdateNickName(mLiveRoom);
        mLiveRoom.setListener(this);
        startIm();
        if (!TextUtils.isEmpty(pullUrl)) {
            Log.w("ftx", "startPlay 2");
            mLiveRoom.enterRoom(mGroupId, pullUrl, mTXCloudVideoView, new EnterRoomCallback() {
                @Override
                public void onSuccess() {
                    // In the scheduled state (1) the cover stays in front and the video view stays
                    // hidden even after entering.
                    if (presenter.getstate() == 1) {
                        liveBgImage.setVisibility(View.VISIBLE);
                        mTXCloudVideoView.setVisibility(View.GONE);
                    } else {
                        liveBgImage.setVisibility(View.GONE);
                        mTXCloudVideoView.setVisibility(View.VISIBLE);
                    }
                    Log.w(TAG, "live_list mLiveRoom.isPlaying() = " + mLiveRoom.isPlaying());
                    Log.w(TAG, "live_list pullUrl = " + pullUrl);
                    Log.w(TAG, "live_list audiencePlayRoot.getChildCount(); = " + audiencePlayRoot.getChildCount());

                    // pullFail starts as true and is only cleared by code 2004 in onError. If
                    // playback has already been reported as started, this success callback
                    // only marks the holder as playing. Otherwise it also hides the loading
                    // HUD.
                    if (!pullFail) {
                        mPlaying = true;
                        return;
                    }

                    mPlaying = true;
                    AlertViewUtils.loadingDismiss(kProgressHUD);// 进入房间后隐藏loading
                    TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), 10000,
                            "进入LiveRoom成功", null);
                }

                // A failed enter shows the paused image and marks the stream as not started. Only
                // error -2301 schedules a live status check after HEART_TIME; other codes are just
                // reported.
                @Override
                public void onError(int errCode, String errInfo) {
                    Log.w(TAG, "live_list 加入房间失败，Error:" + errCode);
                    Log.e("LiNing", "加入房间失败--" + errCode);
                    AlertViewUtils.loadingDismiss(kProgressHUD);
                    mBgImageView.setVisibility(View.VISIBLE);
                    mBgImageView.setImageResource(R.drawable.pause_publish);
                    pullFail = true;
                    if (errCode == -2301 && handler != null) {
                        handler.sendEmptyMessageDelayed(1, HEART_TIME);
                    }
                    TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), -10001,
                            "进入LiveRoom失败", null);
                }
            });
        }
    }

    /**
     * Joins the chat group. On success it refreshes the viewer count and shows the input bar. If
     * the bar was not yet visible, which is the case after initView, onPause and onRoomDestroy, it
     * first sends command 2 so others see the entry, and in live state it shows a fading welcome
     * line for 1.5 s.
     */
    private void startIm() {
        mLiveRoom.joinIMGroup(mGroupId, new EnterRoomCallback() {
            @Override
            public void onSuccess() {
                setMemberCount();
                TcLoginMgrUtil.UpdateNickName(mLiveRoom);
                if (rlMessageInput.getVisibility() != View.VISIBLE) {
                    mLiveRoom.sendRoomCustomMsg(String.valueOf(2), "", null);
                    if (presenter.getstate() == 0) {
                        addRoomNameText.setText("欢迎您进入直播间");
                        addRoomNameText.setVisibility(View.VISIBLE);
                        addRoomNameText.setAlpha(1);
                        addRoomNameText.setAnimation(AnimationUtils.makeInAnimation(mContext, true));
                        ObjectAnimator animator = ObjectAnimator.ofFloat(addRoomNameText, "alpha", 1, 0).setDuration(1500);
                        animator.start();
                    }
                }
                rlMessageInput.setVisibility(View.VISIBLE);
            }

            // On failure the input bar stays hidden and message 2 retries the join after
            // HEART_TIME; the retries continue until a join succeeds or the handler is released.
            @Override
            public void onError(int errCode, String errInfo) {
                LogUtil.d("加入房间失败，Error:" + errCode);
                rlMessageInput.setVisibility(View.INVISIBLE);
                if (handler != null) {
                    handler.sendEmptyMessageDelayed(2, HEART_TIME);
                }
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), -10001,
                        "进入LiveRoom失败", null);
            }
        });
    }

    /**
     * Command 3 goes out before leaving, so the other viewers refresh their count through the
     * fall-through into command 13.
     */
    private void quitGroup() {
        rlMessageInput.setVisibility(View.INVISIBLE);
        mLiveRoom.sendRoomCustomMsg(String.valueOf(3), "", null);
        mLiveRoom.quitGroup(mGroupId, new ExitRoomCallback() {
            @Override
            public void onSuccess() {
                rlMessageInput.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onError(int errCode, String errInfo) {
            }
        });
    }

    /**
     * Does nothing until onBind has set the room object.
     */
    public void setRatioRenderMode() {
        if (mLiveRoom != null) {
            mLiveRoom.setRatioRenderMode(mContext);
        }
    }

    /**
     * Shows the cached sum at once (the last line), then reads the group attributes. "closeChat"
     * sets the input prompt: "0" invites chat and any other non-empty value shows it closed.
     * "increment" and "onlineNum" (empty counts as 0) update the sum, which is shown again after
     * the reply or the error.
     */
    private void setMemberCount() {
        if (mLiveRoom == null) return;
        mLiveRoom.getGroupAttributes(mGroupId, new GetGroupInfoCallback() {
            @Override
            public void onSuccess(String groupInfo) {
                final JSONObject object;
                Log.w(TAG, "json = " + groupInfo);
                try {
                    // A malformed reply is caught and logged, and getGroupInfo still shows the sum
                    // of the previous values.
                    object = new JSONObject(groupInfo);
                    if (object.has("closeChat")) {
                        closeChat = object.getString("closeChat");
                        if (!TextUtils.isEmpty(closeChat)) {
                            if (closeChat.equals("0"))
                                tvMessageInput.setText("跟主播聊点什么？");
                            else
                                tvMessageInput.setText("聊天室暂未开放");
                        }
                    }
                    if (object.has("increment")) {
                        String add_increment = object.getString("increment");
                        add_increment = TextUtils.isEmpty(add_increment) ? "0" : add_increment;
                        addNumber = Integer.parseInt(add_increment);
                    }
                    if (object.has("onlineNum")) {
                        String add_onlineNum = object.getString("onlineNum");
                        add_onlineNum = TextUtils.isEmpty(add_onlineNum) ? "0" : add_onlineNum;
                        onlineNum = Integer.parseInt(add_onlineNum);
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
        getGroupInfo();
    }

    /**
     * Last server values for the extra count and the online count; both start at 0 and only
     * setMemberCount changes them.
     */
    private long addNumber = 0;
    private long onlineNum = 0;


    /**
     * Replaces the viewer count with onlineNum plus addNumber, so online 35 and increment 100 show
     * stringToW("135") followed by "观看".
     */
    private void getGroupInfo() {
        mCurrentAudienceCount = onlineNum + addNumber;
        mMemberCount.setText((String.format(Locale.CHINA, "%s观看", StringUtil.stringToW("" + mCurrentAudienceCount))));
    }


    /**
     * Used by onPause: exits only the video stream and detaches the listener, and only when
     * playback had succeeded.
     */
    private void stopVideoPlay() {
        if (mPlaying && mLiveRoom != null) {
            mPlaying = false;
            Log.w("ftx", "live_list stopPlay   1");
            mLiveRoom.exitVideo(new ExitRoomCallback() {
                @Override
                public void onSuccess() {
                    Log.w("ftx", "exit room success ");
                }

                @Override
                public void onError(int errCode, String errInfo) {
                    Log.w("ftx", "exit room error : " + errInfo);
                }
            });
            mLiveRoom.setListener(null);
        }


    }

    /**
     * Used when leaving for good: sends command 3, exits the whole room and detaches the listener,
     * again only while playing.
     */
    private void stopPlay() {
        Log.w("ftx", "stopPlay");
        if (mPlaying && mLiveRoom != null) {
            mPlaying = false;
            Log.w("ftx", "stopPlay   1");
            TcLoginMgrUtil.UpdateNickName(mLiveRoom);
            mLiveRoom.sendRoomCustomMsg(String.valueOf(3), "", null);
            mLiveRoom.exitRoom(new ExitRoomCallback() {
                @Override
                public void onSuccess() {
                    Log.w("ftx", "exit room success ");
                }

                @Override
                public void onError(int errCode, String errInfo) {
                    Log.w("ftx", "exit room error : " + errInfo);
                }
            });
            mLiveRoom.setListener(null);
        }
    }

    /**
     * Handles every bound button; guest checks and chat closing apply to the message button only.
     */
    @OnClick({R.id.btn_back, R.id.btn_message_input, R.id.anchor_attention_img, R.id.layout_live_pusher_info,
            R.id.live_coupon_img, R.id.live_goods_cart_img, R.id.live_cart_rl, R.id.layout_live_goods,
            R.id.live_share_img, R.id.begin_time_text, R.id.live_close_img, R.id.btn_like})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_back) {
            LogUtil.d("anchor_attention_img");
            Intent intent = new Intent();
            // The result excludes this viewer and is never negative: a count of 5 returns 4, and 0
            // returns 0 instead of -1. The activity is then finished with RESULT_CANCELED and the
            // extras.
            long member_count = mCurrentAudienceCount - 1;
            member_count = member_count < 0 ? 0 : member_count;
            intent.putExtra("member_count", member_count);
            intent.putExtra("heart_count", mHeartCount);
            intent.putExtra("pusher_id", mPusherId);
            ((Activity) mContext).setResult(Activity.RESULT_CANCELED, intent);
            presenter.createQuitLiveRoom();
            stopPlay();
            ((Activity) mContext).finish();
        } else if (view.getId() == R.id.btn_like) {
            // The heart animation plays on every tap, while the like post and the "praise"
            // increment happen only when the frequency control allows.
            if (mHeartLayout != null) {
                mHeartLayout.addFavor();
            }
            if (mLikeFrequeControl == null) {
                mLikeFrequeControl = new TCFrequeControl();
                mLikeFrequeControl.init(2, 1);
            }
            if (mLikeFrequeControl.canTrigger()) {
                presenter.likeLikePost();
                TcLoginMgrUtil.UpdateNickName(mLiveRoom);
                mLiveRoom.setCustomInfo(MLVBCommonDef.CustomFieldOp.INC, "praise", 1, null);
            }
        } else if (view.getId() == R.id.btn_message_input) {
            //动态防止登陆的用户操作 游客登陆点赞，分享，评论，下单要跳转登陆
            if (SystemCheckUtils.checkUserIsTourists()) {
                return;
            }
            if (closeChat.equals("1")) {
                ToastUtil.showToast("聊天室暂未开放");
                return;
            }
            showInputMsgDialog();
        } else if (view.getId() == R.id.anchor_attention_img) {
            LogUtil.i("anchor_attention_img");
            Log.i("ftx", "iiii anchor_attention_img");
            Log.w("ftx", "anchor_attention_img");
            presenter.requestAttentionAnchor();
        } else if (view.getId() == R.id.layout_live_pusher_info) {
            LogUtil.d("layout_live_pusher_info");
            // A state_ln of "2", in any case, hands the anchor info to the presenter. Otherwise
            // non-org anchors get the bottom dialog, tagged with the current time so each show
            // uses a fresh tag.
            if (MoveSmoothActivity.state_ln != null && MoveSmoothActivity.state_ln.equalsIgnoreCase("2")) {
                presenter.showAnchorInfo();
            } else {
                if (isDialog)
                    AnchorInfoDialog.newInstance(presenter).setPresenter(presenter)
                            .setShowBottom(true).show(((FragmentActivity) mContext).getSupportFragmentManager(), System.currentTimeMillis() + "");
            }
        } else if (view.getId() == R.id.live_coupon_img) {
            LogUtil.d("live_coupon_img");
            presenter.getRoomCoupon(0);
        } else if (view.getId() == R.id.live_goods_cart_img) {
            LogUtil.d("live_goods_cart_img");
            presenter.getProductData();
        } else if (view.getId() == R.id.live_cart_rl) {
            LogUtil.d("live_cart_rl");
            presenter.getRoomProduct(0);
        } else if (view.getId() == R.id.layout_live_goods) {
            LogUtil.d("layout_live_goods");
            presenter.goProductDetail(0);
        } else if (view.getId() == R.id.live_share_img) {
            LogUtil.d("live_share_img");
            // The chosen share target comes back through the listener and asks for a "LIVE" poster
            // with the returned id. The links passed to the board depend on the state: state 0
            // uses the live pair and any other state the appointment pair.
            ApiSharedServiceImpl.getInstance().setmOnViewChangeListener(new ApiSharedServiceImpl.OnViewChangeListener() {
                @Override
                public void OnClick(int position) {

                }

                @Override
                public void OnClick(String type, String id) {
                    presenter.requestSharePoster("LIVE", id);
                }
            });
            ApiSharedServiceImpl.getInstance().showSharedBoard(mContext, presenter.getLiveRoomId(),
                    presenter.getstate() == 0 ?
                            "https://new.liveshop.example/api/CTerminalStudio/v1/toLiveShare/app"
                            : "https://new.liveshop.example/api/CTerminalStudio/v1/toAppointmentShare/app",
                    presenter.getstate() == 0 ?
                            "https://new.liveshop.example/api/CTerminalStudio/v0/doAppLiveShare/app" :
                            "https://new.liveshop.example/api/CTerminalStudio/v0/doAppAppointmentShare/app",
                    "Live");
        } else if (view.getId() == R.id.begin_time_text) {
            LogUtil.d("begin_time_text");
        } else if (view.getId() == R.id.live_close_img) {
            dismissPopupView();
        }
    }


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
    public void onError(String msg) {

    }

    /**
     * Room events arrive here with codes. -7 (logged as a forced logout) stops the room and
     * finishes the page. 2004 (logged as playback start) clears pullFail and removes the cover and
     * countdown. 2103 is only logged. -2301 (logged as a pull failure) schedules a status check
     * and shows the "anchor away" text. Any other code requests the live status at once.
     */
    @Override
    public void onError(int errorCode, String errorMsg, Bundle extraInfo) {
        Log.d(TAG, "errorCode = " + errorCode);
        Log.d(TAG, "errMsg = " + errorMsg);
        if (errorCode == -7) {
            ToastUtil.showToast("您被被强制下线，退出直播间，请查看账号安全");
            stopPlay();
            ((Activity) mContext).finish();
        } else if (errorCode == 2004) {
            Log.w(TAG, "视频播放开始.....");
            AlertViewUtils.loadingDismiss(kProgressHUD);
            pullFail = false;
            mBgImageView.setVisibility(View.GONE);
            beginTimeText.setVisibility(View.GONE);
        } else if (errorCode == 2103) {
            Log.w(TAG, "重连尝试.....");
        } else if (errorCode == -2301) {
            Log.w(TAG, "live_list 拉流失败.....");
            pullFail = true;
            AlertViewUtils.loadingDismiss(kProgressHUD);
            if (handler != null) {
                handler.sendEmptyMessageDelayed(1, HEART_TIME);
            }
            beginTimeText.setVisibility(View.VISIBLE);
            beginTimeText.setText("主播暂时离开\n马上回来...");
        } else {
            presenter.requestLiveStatus();
        }

    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
    }


    @Override
    public void onDebugLog(String msg) {
        Log.w(TAG, "log = " + msg);
    }

    /**
     * Hiding the input bar lets the rejoin announce the viewer again. Clearing mPlaying keeps the
     * stop helpers from exiting a room that no longer exists.
     */
    @Override
    public void onRoomDestroy(String roomID) {
        rlMessageInput.setVisibility(View.INVISIBLE);
        startIm();
        presenter.requestLiveStatus();
        mPlaying = false;
    }

    @Override
    public void onRecvRoomTextMsg(String roomID, String userID, String userName, String userAvatar, String message) {
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userID, userName, userAvatar);
        handleTextMsg(userInfo, message);
    }

    /**
     * The command text is parsed with Integer.valueOf, which throws on a non-numeric command.
     * Commands 1 and 5 add chat lines (5 also danmaku), 2 shows the entry line, 3, 13, 14 and 15
     * refresh the viewer count, 4 updates likes, 6 to 8 go to the presenter, 9 is a purchase, 10
     * and 11 muting, 12 blocking; others are ignored.
     */
    @Override
    public void onRecvRoomCustomMsg(String roomID, String userID, String userName, String userAvatar, String cmd, String message) {
        TCSimpleUserInfo userInfo = new TCSimpleUserInfo(userID, userName, userAvatar);
        switch (Integer.valueOf(cmd)) {
            case 1:
                handleTextMsg(userInfo, message);
                break;
            case 2:
                // The entry line of another viewer is shown only in live state and fades out over
                // 1.5 s.
                if (presenter.getstate() == 0) {
                    addRoomNameText.setText(String.format("%s 进入直播间", userName));
                    addRoomNameText.setVisibility(View.VISIBLE);
                    addRoomNameText.setAlpha(1);
                    addRoomNameText.setAnimation(AnimationUtils.makeInAnimation(mContext, true));
                    ObjectAnimator animator = ObjectAnimator.ofFloat(addRoomNameText, "alpha", 1, 0).setDuration(1500);
                    animator.start();
                }
                handleAudienceJoinMsg(userInfo);
                break;
            case 3:
                handleAudienceQuitMsg(userInfo);
                // 退出后同样刷新观看人数
            case 13:
                Log.w(TAG, "add number message = " + message);
                Log.w(TAG, "add number roomID = " + roomID);

                setMemberCount();
                break;
            case 4:
                handlePraiseMsg(userInfo, message);
                break;
            case 5:
                handleDanmuMsg(userInfo, message);
                break;
            case 6:
                presenter.handleGoodsMsg(message);
                break;
            case 7:
                presenter.handleCashCouponMsg(message);
                break;
            case 8:
                presenter.handleCashGoodsOverMsg(message);
                break;
            case 9:
                handleBuyMsg(userInfo, message);
                break;
            case 10:
            case 11:
                handleForbidden(userInfo, message);
                break;
            case 12:
                handleBlack(userInfo, message);
                break;
            case 14:
                setMemberCount();
                Log.w(TAG, "close chat message = " + message);
                break;
            case 15:
                Log.w(TAG, "IMCMD_ONLINE_NUM = " + message);
                Log.w(TAG, "add number roomID = " + roomID);
                setMemberCount();
                break;
            default:
                break;
        }
    }

    public void handleAudienceJoinMsg(TCSimpleUserInfo userInfo) {
    }

    public void handleAudienceQuitMsg(TCSimpleUserInfo userInfo) {
        if (mAvatarListAdapter != null) {
            mAvatarListAdapter.removeItem(userInfo.userid);
        }
    }

    /**
     * Every praise message plays one heart. The total only grows: with a total of 50, a message
     * "48" keeps 50 and "52" shows 52. An empty message changes no number, and a non-numeric one
     * throws NumberFormatException.
     */
    public void handlePraiseMsg(TCSimpleUserInfo userInfo, String message) {
        if (mHeartLayout != null) {
            mHeartLayout.addFavor();
        }
        Log.w(TAG, "handlePraiseMsg " + message);

        if (!TextUtils.isEmpty(message)) {
            liveLikeNumText.setVisibility(View.VISIBLE);
            long count = Long.parseLong(message);
            if (mHeartCount < count) {
                mHeartCount = count;
                liveLikeNumText.setText(StringUtil.stringToW(message + ""));
            }
        }
    }

    /**
     * Acts only when the message names the current user with block status "1": it shows a toast,
     * releases the holder through onDestroy and finishes the page.
     */
    public void handleBlack(TCSimpleUserInfo userInfo, String message) {
        ManageBlockUserBean blockUserBean = com.alibaba.fastjson.JSONObject.parseObject(message, ManageBlockUserBean.class);
        if (blockUserBean != null && !TextUtils.isEmpty(blockUserBean.getUserId()) &&
                blockUserBean.getUserId().equals(TCUserMgr.getInstance().getUserId()) &&
                !TextUtils.isEmpty(blockUserBean.getBlockStatus()) &&
                blockUserBean.getBlockStatus().equals("1")) {
            ToastUtil.showToast("你已被踢出直播间，将无法再进入该主播直播间");
            onDestroy();
            ((Activity) mContext).finish();
        }
    }

    /**
     * For the current user only, status "1" shows the muted toast and any other non-empty status
     * shows the unmuted one.
     */
    public void handleForbidden(TCSimpleUserInfo userInfo, String message) {
        ManageForbiddenUserBean blockUserBean = com.alibaba.fastjson.JSONObject.parseObject(message, ManageForbiddenUserBean.class);
        if (blockUserBean != null && !TextUtils.isEmpty(blockUserBean.getUserId()) &&
                blockUserBean.getUserId().equals(TCUserMgr.getInstance().getUserId()) &&
                !TextUtils.isEmpty(blockUserBean.getForbiddenWordsStatus())) {
            if (blockUserBean.getForbiddenWordsStatus().equals("1")) {
                ToastUtil.showToast("你已被禁言");
            } else {
                ToastUtil.showToast("你已被取消禁言");
            }
        }
    }

    /**
     * Adds "购买了 " followed by the product name sent with command 9 as a chat line under the
     * buyer's nickname.
     */
    public void handleBuyMsg(TCSimpleUserInfo userSimpleInfo, String buyMsg) {
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(userSimpleInfo.nickname);
        entity.setContent("购买了 " + buyMsg);
        entity.setType(0);
        notifyMsg(entity);
    }

    /**
     * A danmaku message also goes into the chat list; the overlay is added only when the manager
     * exists.
     */
    public void handleDanmuMsg(TCSimpleUserInfo userInfo, String message) {
        handleTextMsg(userInfo, message);
        if (mDanmuMgr != null) {
            mDanmuMgr.addDanmu(userInfo.avatar, userInfo.nickname, message);
        }
    }

    public void handleTextMsg(TCSimpleUserInfo user, String message) {
        TCChatEntity entity = new TCChatEntity();
        entity.setSenderName(user.nickname);
        entity.setContent(message);
        entity.setType(0);
        notifyMsg(entity);
    }

    /**
     * Order matters. The handler is cleared and nulled before stopPlay, so no retry can replay the
     * stream. stopPlay still needs the room object, so it runs before that object is released.
     * After this call the holder must not be bound or resumed again, because later calls would use
     * the null room object.
     */
    public void onDestroy() {
        if (presenter != null)
            presenter.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        stopPlay();
        if (mLiveRoom != null) {
            mLiveRoom = null;
        }

        EventBus.getDefault().unregister(this);
    }

    /**
     * Posted to the main looper. Once the list exceeds 1000 entries, it is cut from the front down
     * to 900 before the new entry is added: 1001 entries become 901, while 1000 simply become
     * 1001.
     */
    private void notifyMsg(final TCChatEntity entity) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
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

    private void showErrorAndQuit(String errorMsg) {
        stopPlay();
        Intent intent = new Intent();
        intent.putExtra("activity_result", errorMsg);
        ((Activity) mContext).setResult(100, intent);
        if (!mErrDlgFragment.isAdded() && !((Activity) mContext).isFinishing()) {
            Bundle args = new Bundle();
            args.putString("errorMsg", errorMsg);
            mErrDlgFragment.setArguments(args);
            mErrDlgFragment.setCancelable(false);
            FragmentTransaction ft = ((Activity) mContext).getFragmentManager().beginTransaction();
            ft.add(mErrDlgFragment, "loading");
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Widens the input dialog to the display width, opens it with the keyboard showing, and hides
     * the bar until the dismiss listener from initView shows it again.
     */
    private void showInputMsgDialog() {
        WindowManager windowManager = ((Activity) mContext).getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = mInputTextMsgDialog.getWindow().getAttributes();
        lp.width = display.getWidth(); //设置宽度
        mInputTextMsgDialog.getWindow().setAttributes(lp);
        mInputTextMsgDialog.setCancelable(true);
        mInputTextMsgDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        mInputTextMsgDialog.show();
        rlMessageInput.setVisibility(View.INVISIBLE);
    }

    /**
     * Empty text is ignored, and text over 160 bytes in UTF-8 is rejected with a toast: 160 ASCII
     * letters pass, 60 common Chinese characters (180 bytes) do not.
     */
    @Override
    public void onTextSend(String msg, boolean tanmuOpen) {
        if (msg.length() == 0) return;
        try {
            int length = msg.getBytes("utf8").length;
            if (length > 160) {
                Toast.makeText(mContext, "请输入内容", Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        }
        // A danmaku is drawn locally before it is sent as command 5, so the sender sees it even if
        // sending fails. Error 10017 shows the muted toast.
        if (tanmuOpen) {
            if (mDanmuMgr != null) {
                mDanmuMgr.addDanmu(mAvatar, mNickname, msg);
            }
            TcLoginMgrUtil.UpdateNickName(mLiveRoom);
            mLiveRoom.sendRoomCustomMsg(String.valueOf(5), msg, new IMLVBLiveRoomListener.SendRoomCustomMsgCallback() {
                @Override
                public void onSuccess() {
                    LogUtil.d("sendRoomDanmuMsg success");
                }

                @Override
                public void onError(int errCode, String errInfo) {
                    if (errCode == 10017) {
                        ToastUtil.showToast("您目前已被禁言");
                    }
                    LogUtil.d("sendRoomDanmuMsg error: " + errInfo);
                }
            });
        } else {
            TcLoginMgrUtil.UpdateNickName(mLiveRoom);
            // A plain message is echoed into the local chat list as "我" only after the send
            // succeeds; error 10017 shows the muted toast.
            mLiveRoom.sendRoomTextMsg(msg, new IMLVBLiveRoomListener.SendRoomTextMsgCallback() {
                @Override
                public void onSuccess() {
                    Log.w(TAG, "sendRoomTextMsg success:");
                    TCChatEntity entity = new TCChatEntity();
                    entity.setSenderName("我");
                    entity.setContent(msg);
                    entity.setType(0);
                    notifyMsg(entity);
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    if (errorCode == 10017) {
                        ToastUtil.showToast("您目前已被禁言");
                    }
                }
            });

        }
    }

    private void showNoticeToast(String notice) {
        if (mNoticeToast == null) {
            mNoticeToast = Toast.makeText(mContext, notice, Toast.LENGTH_LONG);
        }
        if (mNoticeTimer == null) {
            mNoticeTimer = new Timer();
        }
        mNoticeToast.setText(notice);
        TimerTask mNoticeTimerTask = new TimerTask() {
            @Override
            public void run() {
                mNoticeToast.show();
            }
        };
        mNoticeTimer.schedule(mNoticeTimerTask, 0, 3000);

    }

    private void hideNoticeToast() {
        if (mNoticeToast != null) {
            mNoticeToast.cancel();
            mNoticeToast = null;
        }

        if (mNoticeTimer != null) {
            mNoticeTimer.cancel();
            mNoticeTimer = null;
        }
    }

    private void report(int event) {
        switch (event) {
            case 2003:
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), 0,
                        "视频播放成功", null);
                break;
            case -2301:
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), -1,
                        "网络断连,且经多次重连抢救无效,可以放弃治疗,更多重试请自行重启播放", null);
                break;
            case -2302:
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), -2,
                        "获取加速拉流地址失败", null);
                break;
            case -2303:
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), -3,
                        "播放文件不存在", null);
                break;
            case -2304:
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), -4,
                        "H265解码失败", null);
                break;
            case -2305:
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), -5,
                        "HLS解码Key获取失败", null);
                break;
            case -2306:
                TCELKReportMgr.getInstance().reportELK("live_play", TCUserMgr.getInstance().getUserId(), -6,
                        "获取点播文件信息失败", null);
                break;
            default:
                break;
        }
    }

}
