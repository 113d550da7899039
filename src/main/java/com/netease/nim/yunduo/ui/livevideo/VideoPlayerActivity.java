/*
 * Plays a video in a SuperPlayerView with an overlay that shows the author, counts and like,
 * follow, coupon, cart and share controls, acting as the view side of LiveAudiencePresenter.
 * doBusiness takes one of two setups. With isSynchronized it moves the player held by VideoUtil
 * into rlLayout and reads its model. Otherwise it builds a new model from the intent's file_id.
 * Info then reaches setBaseInfo, straight from the intent through setThisIntent or after the
 * presenter returns server data in setVideoInfoBean, and the presenter calls back the set and show
 * methods below.
 */
package com.netease.nim.yunduo.ui.livevideo;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.utils.RelativeNumberFormatTool;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.utils.ToastUtil;
import com.galsalor.lib_common.view.video.VideoUtil;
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
import com.netease.nim.yunduo.ui.livevideo.mvp.audience.LiveAudienceContract;
import com.netease.nim.yunduo.ui.livevideo.mvp.audience.LiveAudiencePresenter;
import com.netease.nim.yunduo.ui.livevideo.widget.dialog.CouponDialog;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.tencent.liteav.demo.superplayer.SuperPlayerDef;
import com.tencent.liteav.demo.superplayer.SuperPlayerModel;
import com.tencent.liteav.demo.superplayer.SuperPlayerVideoId;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.tencent.qcloud.xiaozhibo.common.utils.TCUtils;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoPlayerActivity extends BaseActivity implements
        SuperPlayerView.OnSuperPlayerViewCallback,
        LiveAudienceContract.view{

    /**
     * Holds either the layout's own player or, when synchronized, the shared instance from
     * VideoUtil. onResume, finish and onDestroyView each treat the two cases differently.
     */
    SuperPlayerView                 mSuperPlayerView;
    private SuperPlayerModel model;
    /**
     * Read once from the intent in doBusiness. When true the player is borrowed: onResume only
     * resumes it, finish detaches it from rlLayout, and onDestroyView does not release it.
     */
    private boolean isSynchronized;
    private SharedCommonActivity dialog;
    private KProgressHUD kProgressHUD;
    private LiveAudiencePresenter presenter;
    /**
     * Item id used when sharing with type 1 or 2. It stays empty if the intent carries no UUID
     * extra.
     */
    private String uuid = "";
    /**
     * Set only in the synchronized branch of doBusiness; the non-synchronized path keeps 0, which
     * shares the presenter's room id as a video.
     */
    private int type = 0; // 0=视频, 1=文章, 2=活动

    @BindView(R.id.live_comment_img)
    ImageView liveCommentImg;

    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;

    @BindView(R.id.anchor_tv_broadcasting_time)
    TextView anchorTvBroadcastingTime; //主播

    @BindView(R.id.live_anchor_name_text)
    TextView liveAnchorNameText;

    @BindView(R.id.anchor_tv_member_counts)
    TextView anchorTvMemberCounts;   //观看人数

    @BindView(R.id.live_like_num_text)
    TextView liveLikeNumText;//点赞数

    @BindView(R.id.live_comment_num_text)
    TextView liveCommentNumText;//评论数

    @BindView(R.id.live_gift_img)
    ImageView liveGiftImg;//送礼

    @BindView(R.id.anchor_iv_head_rl)
    RelativeLayout anchorIvHeadRl;

    @BindView(R.id.anchor_iv_record_ball)
    ImageView anchorIvRecordBall; //录制图标

    @BindView(R.id.anchor_iv_head_icon)
    ImageView anchorIvHeadIcon;

    @BindView(R.id.anchor_attention_img)
    ImageView anchorAttentionImg;    //关注按钮

    @BindView(R.id.live_coupon_img)
    ImageView liveCouponImg;//优惠券

    @BindView(R.id.btn_like)
    ImageView btnLike;//点赞

    @BindView(R.id.live_share_img)
    ImageView liveShareImg; //分享

    @BindView(R.id.live_cart_img)
    ImageView liveCartImg;//购物车图标

    @BindView(R.id.anchor_message_ll)
    LinearLayout anchorMessageLl;  //输入框

    @BindView(R.id.live_pusher_info_ll) //左上角LinearLayout 主播信息
            LinearLayout livePusherInfoLl;

    @BindView(R.id.live_cart_num_text) //右下角 购物车数量
            TextView liveCartNumText;

    @BindView(R.id.live_cart_rl) //购物车
            RelativeLayout liveCartRl;
    @BindView(R.id.live_anchor_des_text)
    TextView liveAnchorDesText;//左上角标题
    @BindView(R.id.layout_live_goods)
    LinearLayout layoutLiveGoods;//底部 右侧 弹窗
    @BindView(R.id.live_goods_img)
    ImageView liveGoodsImg;//商品图片
    @BindView(R.id.live_goods_name_text)
    TextView liveGoodsNameText;// 商品名字
    @BindView(R.id.live_rank_num_text)
    TextView liveRankNumText;// 商品排名
    @BindView(R.id.live_goods_money_text)
    TextView liveGoodsMoneyText;//商品价格
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.right_function_ll)
    LinearLayout rightFunctionLl; //右侧点赞等功能按钮




    @Override
    public int bindLayout() {
        return R.layout.activity_video_player;
    }

    @Override
    public void doBusiness(Context context) {
        // Registered here and unregistered in onDestroyView, so the two must stay paired.
        EventBus.getDefault().register(this);
        kProgressHUD = KProgressHUD.create(mContext);
        Intent intent = getIntent();
        isSynchronized = intent.getBooleanExtra("isSynchronized",false);
        // Created before either branch because both requestVideoInfo and setThisIntent use it
        // right away.
        presenter = new LiveAudiencePresenter(this,this);
        if (isSynchronized){
            // A view can have only one parent, so the shared player must leave its old parent
            // before addView below, or addView throws. removeAllViews empties that whole old
            // parent, and removeViewAt(0) drops rlLayout's own first child so the shared player
            // can take index 0, under the overlay views. If the player has no parent, both
            // removals are skipped and the player is inserted before rlLayout's existing first
            // child.
            ViewParent viewParent = VideoUtil.getInstance().getMsuperPlayerView().getParent();
            if (viewParent != null){
               ViewGroup viewGroup = (ViewGroup) viewParent;
               viewGroup.removeAllViews();
                rlLayout.removeViewAt(0);
            }
            mSuperPlayerView = VideoUtil.getInstance().getMsuperPlayerView();
            model = VideoUtil.getInstance().getModel();
            mSuperPlayerView.setFullScreen(false);
            rlLayout.addView(mSuperPlayerView,0,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Log.e("ftx","------uuid-------"+model.videoId.uuid);
            // A non-empty uuid on the shared model means the info comes from the server and
            // sharing uses type 2; an empty one falls back to the intent extras and type 1.
            if (!TextUtils.isEmpty(model.videoId.uuid)){
                presenter.requestVideoInfo(model.videoId.uuid);
                // An intent UUID replaces the default empty uuid used for sharing.
                if(intent.hasExtra("UUID")){
                    uuid = intent.getStringExtra("UUID");
                }
               type = 2;
            }else {
                setThisIntent(intent);
                type = 1;
            }
        }else {
            mSuperPlayerView = findViewById(R.id.superVodPlayerView);
            mSuperPlayerView.setVisibility(View.VISIBLE);
            mSuperPlayerView.setPlayerViewCallback(this);
            model = new SuperPlayerModel();
            model.appId = 1305260704;
            model.videoId = new SuperPlayerVideoId();
            model.playDefaultIndex = 1;
            // Calling reStart whenever the player reports a stop makes playback loop.
            mSuperPlayerView.setPlayerCallback(new SuperPlayerView.OnSuperPlayerCallback() {
                @Override
                public void onPlayStop() {
                    mSuperPlayerView.reStart();
                }
                @Override
                public void onPlayProgress(long l, long l1) {

                }
                @Override
                public void onStartPlayer() {

                }
            });
            // The file id stored on the model here is copied into the info bean by setThisIntent
            // below, so it must be set before that call.
            if (intent.hasExtra("file_id")) {
                String fileId = intent.getStringExtra("file_id");
                //播放文件id作为参数
                if (TextUtils.isEmpty(fileId)) {
                    ToastUtil.showToast("error fileId is null");
                    finish();
                }
                model.videoId.fileId = fileId;
            } else {
                //错误
                ToastUtil.showToast("error fileId is null");
                finish();
            }
            setThisIntent(intent);
        }
        // Keeps the screen on while this window is shown, so playback is not cut off by the
        // display timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }



    /**
     * Builds the info bean from intent extras. Each extra is optional, and a missing one leaves
     * its bean field unset. A room_id also makes the presenter request video info for that room.
     * member_count defaults to "0" both when it is missing and when it is empty.
     */
    private void setThisIntent(Intent intent) {

        LiveStartAudienceBean mLiveStartAudienceBean = new LiveStartAudienceBean();
        if(intent.hasExtra("UUID")){
            uuid = intent.getStringExtra("UUID");
        }
        if(intent.hasExtra("title_name")){
            mLiveStartAudienceBean.setTitleName(intent.getStringExtra("title_name"));
        }
        if(intent.hasExtra("pusher_id")){
            mLiveStartAudienceBean.setAuthorId(intent.getStringExtra("pusher_id"));
        }
        if(intent.hasExtra("room_id")){
            mLiveStartAudienceBean.setLiveRoomId(intent.getStringExtra("room_id"));
            presenter.requestVideoInfo(mLiveStartAudienceBean.getLiveRoomId(),"2");
        }
        // For example, a missing member_count and an empty one both end as a play number of "0";
        // "12" passes through unchanged.
        String number = "0";
        if(intent.hasExtra("member_count")){
            number = intent.getStringExtra("member_count");
        }
        mLiveStartAudienceBean.setPlayNumber(TextUtils.isEmpty(number)?"0":number);
        if(intent.hasExtra("comment")){
            mLiveStartAudienceBean.setCommentAmount(intent.getStringExtra("comment"));
        }
        if(intent.hasExtra("praise")){
            mLiveStartAudienceBean.setPraiseAmount(intent.getStringExtra("praise"));
        }
        if(intent.hasExtra("isPraise")){
            mLiveStartAudienceBean.setPraiseState(intent.getIntExtra("isPraise",0));
        }
        // model is assigned in both branches of doBusiness before this runs, so the file id comes
        // from the new model or from the shared one.
        mLiveStartAudienceBean.setFileId(model.videoId.fileId);
        // Fixed values: not live, and haveProduct 1. Through setInitView that gives
        // showProductIcon(false), which keeps the cart and coupon visible.
        mLiveStartAudienceBean.setIsLive(0);
        mLiveStartAudienceBean.setHaveProduct(1);
        setBaseInfo(mLiveStartAudienceBean);
    }

    /**
     * initInfo runs first because the two calls after it take no arguments and depend on what the
     * presenter now holds. It then shows the like count and hides the comment icon and count,
     * whatever the bean contains.
     */
    private void setBaseInfo(LiveStartAudienceBean mLiveStartAudienceBean) {
        presenter.initInfo(mLiveStartAudienceBean);
        presenter.requestAnchorInfo();
        presenter.addPlayCount();
        liveLikeNumText.setVisibility(View.VISIBLE);
        liveCommentImg.setVisibility(View.GONE);
        liveCommentNumText.setVisibility(View.GONE);
    }

    /**
     * A view id with no matching case in the switch below falls to default and does nothing.
     */
    @OnClick({R.id.layout_live_pusher_info, R.id.anchor_attention_img, R.id.btn_back, R.id.live_share_img,
            R.id.live_cart_rl, R.id.live_coupon_img, R.id.btn_like, R.id.live_gift_img,
            R.id.live_comment_img})
    public void onUserClick(View view) {
        switch (view.getId()) {
            case R.id.anchor_attention_img: //主播关注
                presenter.requestAttentionAnchor();
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.live_coupon_img: //优惠券
                presenter.getRoomCoupon(0);
                break;
            case R.id.btn_like: //点赞
                presenter.likeVideo();
                break;
            case R.id.layout_live_pusher_info: //点击左上角 主播信息栏
                presenter.showAnchorInfo();
                break;
            case R.id.live_cart_rl://点击购物车 产生商品弹窗
                presenter.getRoomProduct(0, 0);
                break;
            case R.id.live_share_img://分享
                // The listener is installed on the shared singleton before the board opens, so its
                // callbacks come back to this activity. The word-based callback shows the loading
                // indicator and asks for a poster, using the fixed "VIDEO" key for type 0 and uuid
                // plus type otherwise. The code-based callback shows loading only for codes 1 and
                // 2.
                ApiSharedServiceImpl.getInstance().setmOnViewChangeListener(new ApiSharedServiceImpl.OnViewChangeListener() {
                    @Override
                    public void OnClick(String string, String word) {
                        AlertViewUtils.loadingShow(kProgressHUD,"加载中...");
                        if(type == 0){
                            presenter.requestSharePoster("VIDEO",word);
                        }else {
                            presenter.requestSharePoster(uuid,word,type);
                        }
                    }

                    @Override
                    public void OnClick(int code) {
                        if(code == 1 || code == 2){
                            AlertViewUtils.loadingShow(kProgressHUD,"加载中...");
                        }
                    }
                });
                // type picks the item id and share target: 0 uses the presenter's room id, while 1
                // and 2 use uuid. Any other value opens no board, although the listener is still
                // installed.
                switch (type){
                    case 0:
                        ApiSharedServiceImpl.getInstance().showSharedBoard(
                                mContext,presenter.getLiveRoomId(), "https://share.example/api/CTerminalStudio/v1/toVideoShare/app","Vid");
                        break;
                    case 1:
                        ApiSharedServiceImpl.getInstance().showSharedBoard(
                                mContext,uuid,"https://share.example/api//homePage/v0/toArticleShare/app","Article");
                        break;
                    case 2:
                        ApiSharedServiceImpl.getInstance().showSharedBoard(
                                mContext,uuid,"https://share.example/api/topicAndActive/v0/activityShare/app","Activity");
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setAnchorInfo(LiveAnchorBean bean) {
        // A null bean leaves the header as it is.
        if (bean == null) {
            return;
        }
        ImageUtils.setHeadImage(mContext,bean.getImageUrl(),anchorIvHeadIcon);
        // The header shows the name after TCUtils.getLimitString with 10. The full name appears
        // with an "@" prefix below, and a null or empty name gives just "@".
        anchorTvBroadcastingTime.setText(TCUtils.getLimitString(bean.getName(),10));//主播名
        setAttentionAnchorInfo(bean.getIsFocusOn());
        liveAnchorNameText.setText(String.format("@%s",TextUtils.isEmpty(bean.getName())?"":bean.getName()));
    }

    @Override
    public void setInitView(LiveStartAudienceBean bean) {
        // haveProduct 0 hides the cart and coupon, and any other value shows them.
        showProductIcon(bean.getHaveProduct() == 0);
        anchorTvMemberCounts.setText(String.format(Locale.CHINA,"%s人已观看", RelativeNumberFormatTool.relativeNumberFormat(bean.getPlayNumber(),"PY")));
        setVideoLike(bean.getPraiseState(),bean.getPraiseAmount());
        liveCommentNumText.setText(RelativeNumberFormatTool.relativeNumberFormat(bean.getCommentAmount(),"PY"));
        liveAnchorDesText.setText(TextUtils.isEmpty(bean.getTitleName())?"":bean.getTitleName());
    }

    @Override
    public void setAttentionAnchorInfo(int status) {   //设置主播关注
        // Status 0 shows the follow icon, and any other value shows the followed icon.
        anchorAttentionImg.setImageResource(status == 0 ?R.mipmap.live_icon_attention:R.mipmap.live_icon_already_attention);
    }
    @Override
    public void setAttentionAnchorInfo(VideoInfoBean bean) {   //更新主播关注
        // Only broadcasts the updated info as VIDEO_SEND_UPDATE_FOCUS; this activity's own
        // subscriber receives it too but ignores it.
        EventBus.getDefault().post(new MessageEventEntity(true,bean,CommonEvent.VIDEO_SEND_UPDATE_FOCUS));
    }

    @Override
    public void setLiveLike(String amount) {

    }

    @Override
    public void setLiveState(int state) {

    }

    @Override
    public void setBlack(String mLiveUserType) {


    }

    @Override
    public void showApplyView(String pos, int display,int isApply, String status, List<SignUpFieldBean> signUpFieldBeans) {

    }

    @Override
    public void setonLine(Boolean isOnline,String type) {

    }

    @Override
    public void setShowShare(SharedInfo urlPoster) {
        // Dismisses the indicator shown by the share listener. A null result only shows a toast,
        // and a non-null one is not used here.
        AlertViewUtils.loadingDismiss(kProgressHUD);
        if(urlPoster == null){
            ToastUtils.showShort("网络连接失败");
        }
    }

    @Override
    public void setShowSharePoster(SharedInfo posteringInfo) {
        AlertViewUtils.loadingDismiss(kProgressHUD);
        // dialog is never assigned in this class, so a poster is skipped while it is null.
        if (dialog != null) {
            dialog.showPoster(posteringInfo);
        }
    }

    @Override
    public void setVideoInfoBean(VideoInfoBean videoInfoBean) {
        // Maps the server info onto the same bean shape that setThisIntent builds, with isLive 0
        // and haveProduct 1, then reuses setBaseInfo, so both paths end in the same presenter
        // calls.
        LiveStartAudienceBean mLiveStartAudienceBean = new LiveStartAudienceBean();
        mLiveStartAudienceBean.setTitleName(videoInfoBean.getTitle());
        mLiveStartAudienceBean.setAuthorId(videoInfoBean.getAuthorId());
        mLiveStartAudienceBean.setLiveRoomId(videoInfoBean.getId());
        mLiveStartAudienceBean.setPlayNumber(videoInfoBean.getPlayAmount());
        mLiveStartAudienceBean.setCommentAmount(videoInfoBean.getCommentsAmount());
        mLiveStartAudienceBean.setPraiseAmount(videoInfoBean.getPraiseAmount());
        mLiveStartAudienceBean.setPraiseState(videoInfoBean.getPraiseState());
        mLiveStartAudienceBean.setFileId(videoInfoBean.getFileId());
        mLiveStartAudienceBean.setIsLive(0);
        mLiveStartAudienceBean.setHaveProduct(1);
        mLiveStartAudienceBean.setIsLive(0);
        mLiveStartAudienceBean.setHaveProduct(1);
        setBaseInfo(mLiveStartAudienceBean);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with setFullScreen(true) in onPause.
        mSuperPlayerView.setFullScreen(false);
        //从后台切换到前台，SDK需要知道
        if (mSuperPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PLAYING
                || mSuperPlayerView.getPlayerState() == SuperPlayerDef.PlayerState.PAUSE) {
            Log.i("ftx","onResume state :"+mSuperPlayerView.getPlayerState());
            mSuperPlayerView.onResume();
            if (mSuperPlayerView.getPlayerMode() == SuperPlayerDef.PlayerMode.FLOAT) {
                mSuperPlayerView.switchPlayMode(SuperPlayerDef.PlayerMode.WINDOW);
            }
        }

        // In fullscreen mode the system bars are hidden. API 12 to 18 use a legacy call, API 19
        // and up use immersive sticky with fullscreen and hidden navigation, and API 11 and below
        // do nothing. A missing decor view returns early, which also skips the orientation and
        // playback steps below.
        if (mSuperPlayerView.getPlayerMode() == SuperPlayerDef.PlayerMode.FULLSCREEN) {
            final View decorView = getWindow().getDecorView();
            if (decorView == null) {
                return;
            }
            int currentApiVersion = android.os.Build.VERSION.SDK_INT;
            if (currentApiVersion > 11 && currentApiVersion < 19) {
                decorView.setSystemUiVisibility(View.GONE);
            } else if (currentApiVersion >= 19) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        }

        // Landscape hides the right-hand buttons but keeps their space (INVISIBLE) and uses 10dp
        // bottom padding. Portrait shows them with 55dp. Any other orientation value leaves them
        // unchanged.
        int ori = this.getResources().getConfiguration().orientation;
        Log.i("ftx","ori :"+ori);
        if (ori== Configuration.ORIENTATION_LANDSCAPE){
            rightFunctionLl.setPadding(0,0,0,SystemUtil.dp2px(mContext,10));
            rightFunctionLl.setVisibility(View.INVISIBLE);
        } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
            rightFunctionLl.setPadding(0,0,0,SystemUtil.dp2px(mContext,55));
            rightFunctionLl.setVisibility(View.VISIBLE);
        }
        // The activity's own player gets playWithModel on every resume, including the first, which
        // is where playback starts. A shared player already holds its model, so it is only
        // resumed.
        if (!isSynchronized)
            mSuperPlayerView.playWithModel(model);
        else
            mSuperPlayerView.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        // A player in float mode keeps running while the activity is paused. The dismiss call
        // below clears any loading indicator left from a share request.
        if (mSuperPlayerView.getPlayerMode() != SuperPlayerDef.PlayerMode.FLOAT) {
            mSuperPlayerView.onPause();
        }
        mSuperPlayerView.setFullScreen(true);
        AlertViewUtils.loadingDismiss(kProgressHUD);
    }

    @Override
    public void finish() {
        // Emptying rlLayout detaches the shared player before closing, so it can be added to
        // another parent later. This also removes every overlay child of rlLayout.
        if (isSynchronized){
            rlLayout.removeAllViews();
        }
        super.finish();
    }

    @Override
    public void onDestroyView() {
        // Only the player this activity owns is paused and released; a shared one is left alive
        // for VideoUtil.
        if (mSuperPlayerView != null && !isSynchronized) {
            mSuperPlayerView.onPause();
            mSuperPlayerView.release();
        }
        if (presenter != null) {
            presenter.onDestroy();
        }
        // Pairs with the register call in doBusiness.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStartFullScreenPlay() {
    }

    @Override
    public void onStartFloatWindowPlay() {
    }

    @Override
    public void onStopFullScreenPlay() {
    }

    @Override
    public void onClickFloatCloseBtn() {
    }

    @Override
    public void onClickSmallReturnBtn() {
    }
    @Override
    public void onErrorPull(String error) { }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity messageEventEntity) { //订阅消息
    }

    @Override
    public void setVideoLike(int praiseState, String praiseAmount) {
        // praiseState 0 shows the praise icon, and any other value shows the already-attention
        // image. The amount goes through the same "PY" relative format as the other counts.
        btnLike.setImageResource(praiseState == 0 ?R.mipmap.live_icon_praise:R.mipmap.live_icon_already_attention);
        liveLikeNumText.setText(RelativeNumberFormatTool.relativeNumberFormat(praiseAmount,"PY"));
    }

    @Override
    public void setVideoLike(VideoInfoBean videoInfoBean) {

        // Only broadcasts the like change as VIDEO_SEND_UPDATE_PRAISE; the on-screen count is set
        // by the other overload.
        EventBus.getDefault().post(new MessageEventEntity(true,videoInfoBean,CommonEvent.VIDEO_SEND_UPDATE_PRAISE));
    }
    @Override
    public void showDialog(String money) { //优惠券
        // Builds the coupon dialog on the presenter with the given amount. It can be cancelled by
        // touching outside it.
        CouponDialog.newInstance(presenter)
                .setMoney(money)
                .setOutCancel(true).show(getSupportFragmentManager());
    }

    @Override
    public void dismissDialog() {
        // newInstance hands back the one cached CouponDialog, the dialog opened by showDialog.
        CouponDialog.newInstance(presenter).dismiss();
    }
    @Override
    public void showCoupon() {   //点击优惠券
        // Both the coupon list and the product list are given anchorAttentionImg as their view
        // argument.
        presenter.showCouponList(anchorAttentionImg);
    }

    @Override
    public void showProduct() { //点击购物车图标
        presenter.showProductList(anchorAttentionImg);
    }

    @Override
    public void showProductIcon(boolean isShow) { //隐藏商品 购物车
        // true hides the cart and coupon and false shows them. setInitView passes haveProduct ==
        // 0, so 0 hides them.
        if (isShow){
            liveCartRl.setVisibility(View.GONE);
            liveCouponImg.setVisibility(View.GONE);
        }else {
            liveCartRl.setVisibility(View.VISIBLE);
            liveCouponImg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPopupView(LivePopupBean bean) {
        // A null bean hides the goods popup. Otherwise it shows the product image, name and price,
        // with an empty string for a missing name or price. The rank text is set INVISIBLE so it
        // keeps its space in the layout.
        if (bean != null){
            layoutLiveGoods.setVisibility(View.VISIBLE);  //出现
            ImageUtils.setRoundCorner8Image(mContext,bean.getProduct().getProductImg(),liveGoodsImg);
            liveRankNumText.setVisibility(View.INVISIBLE);  //不延伸 占位
            liveGoodsNameText.setText(TextUtils.isEmpty(bean.getProduct().getProductName())?"":bean.getProduct().getProductName());
            liveGoodsMoneyText.setText(!TextUtils.isEmpty(bean.getProduct().getUnityPrice())?bean.getProduct().getUnityPrice():"");
        }else {
            layoutLiveGoods.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismissPopupView() {
    }
    @Override
    public void onError(String error) {
        // Errors only dismiss the loading indicator; nothing is shown to the user here.
        AlertViewUtils.loadingDismiss(kProgressHUD);
    }
}
