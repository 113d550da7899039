/*
 * A RecyclerView holder for one page of a swipeable video feed. It binds its widgets with
 * ButterKnife, turns the VideoInfoBean from onBind into a LiveStartAudienceBean for its own
 * LiveAudiencePresenter, and implements LiveAudienceContract.view so that presenter can fill in
 * anchor details, counts, part name, product and popup views. Clicks go through onUserClick to
 * presenter requests such as share, coupon, like, follow and product list. Several callbacks also
 * post EventBus events carrying play count, like or follow updates. The Context is cast to
 * Activity and, in setAnchorInfo, to VideoSmoothActivity, so the holder must be built with that
 * activity or those casts throw.
 */
package com.netease.nim.yunduo.ui.livevideo.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.galsalor.lib_common.constants.MessageEvent;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.ISharedService;
import com.galsalor.lib_common.utils.RelativeNumberFormatTool;
import com.galsalor.lib_common.utils.StringUtil;
import com.galsalor.lib_common.utils.SystemUtil;
import com.galsalor.lib_common.view.apply.ApplyVidView;
import com.galsalor.lib_shared.api.ApiSharedServiceImpl;
import com.galsalor.lib_shared.dialog.SharedCommonActivity;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.ui.livevideo.VideoSmoothActivity;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveAnchorBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LivePopupBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartAudienceBean;
import com.netease.nim.yunduo.ui.livevideo.bean.VideoInfoBean;
import com.netease.nim.yunduo.ui.livevideo.mvp.audience.LiveAudienceContract;
import com.netease.nim.yunduo.ui.livevideo.mvp.audience.LiveAudiencePresenter;
import com.netease.nim.yunduo.ui.livevideo.widget.dialog.CouponDialog;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.tencent.qcloud.xiaozhibo.common.utils.TCUtils;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 直播RecycleView Holder
 */
public class RecyclerItemNormalHolder extends RecyclerItemBaseHolder implements LiveAudienceContract.view {
    public static final String           TAG              = "ftx";
    protected           Context          context;
    /**
     * One presenter per holder, created in the constructor; it also holds the from, fromId and
     * live room id that the share click reads back.
     */
    private             LiveAudiencePresenter presenter;
    /**
     * Kept so a later showApplyView call with applyState other than 1 can remove the pendant view
     * an earlier call added.
     */
    private             ApplyVidView     applyView;
    private             SharedCommonActivity dialog;
    @BindView(R.id.layout_live_pusher_info)
    View                                 layoutLivePusherInfo;       //纯净模式：数据

    @BindView(R.id.live_anchor_des_ll)
    LinearLayout                         liveAnchorDesLl;
    @BindView(R.id.live_anchor_des_text)
    TextView                             liveAnchorDesText;          //直播间描述
    @BindView(R.id.cover_url_img)
    ImageView                            coverUrlImg;                //封面
    @BindView(R.id.empty_ll)
    LinearLayout                         emptyLl;                    //直播下线背景
    @BindView(R.id.icon)
    ImageView                            icon;
    @BindView(R.id.tv_tips)
    TextView                             tvTips;
    @BindView(R.id.live_pusher_info_ll)
    LinearLayout                         livePusherInfoLl;           //数据
    @BindView(R.id.apply_save_ll)
    LinearLayout                         applySaveLl;                //挂件申请按钮
    @BindView(R.id.anchor_iv_head_rl)
    RelativeLayout                       anchorIvHeadRl;             //头像
    @BindView(R.id.anchor_iv_head_icon)
    ImageView                            anchorIvHeadIcon;           //头像
    @BindView(R.id.anchor_iv_record_ball)
    ImageView                            anchorIvRecordBall;         //提示图片
    @BindView(R.id.live_anchor_name_text)
    TextView                             liveAnchorNameText;         //用户名称
    @BindView(R.id.anchor_attention_img)
    ImageView                            anchorAttentionImg;         //关注图片
    @BindView(R.id.anchor_tv_broadcasting_time)
    TextView                             anchorTvBroadcastingTime;
    @BindView(R.id.anchor_tv_member_counts)
    TextView                             anchorTvMemberCounts;       //观看人数
    @BindView(R.id.part_name_text)
    TextView                             partNameText;               //分p名称
    @BindView(R.id.btn_like)
    ImageView                            btnLike;                    //点赞图片
    @BindView(R.id.live_comment_img)
    ImageView                            liveCommentImg;             //评论
    @BindView(R.id.superVodPlayerView)
    SuperPlayerView                      mSuperPlayerView;           //播放器
    @BindView(R.id.live_gift_img)
    ImageView                            liveGiftImg;         //礼物打赏功能按钮
    @BindView(R.id.btn_back)
    Button                               btnBack;            //退出播放按钮
    @BindView(R.id.live_back)
    ImageView                            liveBack;           //功能按钮
    @BindView(R.id.live_share_img)
    ImageView                            liveShareImg;       //分享功能按钮
    @BindView(R.id.live_coupon_img)
    ImageView                            liveCouponImg;      //优惠券功能按钮
    @BindView(R.id.live_cart_img)
    ImageView                            liveCartImg;        //点点点按钮
    @BindView(R.id.right_function_ll)
    LinearLayout rightFunctionLl;     //右侧功能按钮所在布局
    @BindView(R.id.live_comment_num_text)
    TextView                        liveCommentNumText;     //评论数量
    @BindView(R.id.live_like_num_text)
    TextView                        liveLikeNumText;        //点赞数量
    @BindView(R.id.live_rank_num_text)
    TextView                        liveRankNumText;        //财富排名
    @BindView(R.id.anchor_message_ll)
    LinearLayout anchorMessageLl;
    @BindView(R.id.live_cart_num_text)
    TextView liveCartNumText;
    @BindView(R.id.live_cart_rl)
    RelativeLayout liveCartRl;

    @BindView(R.id.layout_live_goods)
    LinearLayout layoutLiveGoods;
    @BindView(R.id.live_goods_img)
    ImageView      liveGoodsImg;
    @BindView(R.id.live_goods_name_text)
    TextView       liveGoodsNameText;
    @BindView(R.id.live_goods_money_text)
    TextView       liveGoodsMoneyText;
    /**
     * Views are bound before the presenter is created, and every later callback on this holder
     * relies on those bindings.
     */
    public RecyclerItemNormalHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
        presenter = new LiveAudiencePresenter(this, context);
    }

    /**
     * Maps the feed item onto the presenter's audience bean; the video id serves as both the video
     * id and the live room id.
     */
    public void onBind(int position, VideoInfoBean videoBean) {
        LiveStartAudienceBean bean = new LiveStartAudienceBean();
        bean.setVideoId(videoBean.getId());
        bean.setTitleName(videoBean.getTitle());
        bean.setAuthorId(videoBean.getAuthorId());
        bean.setLiveRoomId(videoBean.getId());
        // The adjusted play amount is written back into videoBean itself, so binding the same bean
        // again adjusts the already adjusted value.
        videoBean.setPlayAmount(StringUtil.isIntegerAddOne(videoBean.getPlayAmount()));
        bean.setPlayNumber(videoBean.getPlayAmount());          // 观看人数
        bean.setCommentAmount(videoBean.getCommentsAmount());   //评论数
        bean.setPraiseAmount(videoBean.getPraiseAmount());      //点赞数
        bean.setPraiseState(videoBean.getPraiseState());        //点赞状态
        bean.setFrom(videoBean.getFrom());
        bean.setFromId(videoBean.getFromId());
        bean.setFileId(videoBean.getFileId());
        bean.setIsLive(0);           //隐藏直播状态图片
        // In setInitView, haveProduct 1 gives showProductIcon(false), which leaves the cart entry
        // visible.
        bean.setHaveProduct(1);
        bean.setIsLive(0);           //隐藏直播状态图片
        bean.setHaveProduct(1);

        // The presenter gets the bean first, then the video info request and state change are
        // issued against it.
        presenter.initInfo(bean);

        presenter.requestVideoInfo(videoBean.getId());      // 获取直播间信息
        presenter.setState(2);

        // These start hidden on every bind; setVideoLike shows the like count again when the
        // number it gets is not "0".
        liveLikeNumText.setVisibility(View.GONE);
        liveCommentImg.setVisibility(View.GONE);
        liveCommentNumText.setVisibility(View.GONE);
    }
    //按钮点击事件
    @OnClick({R.id.live_back,R.id.btn_back, R.id.live_share_img, R.id.live_coupon_img, R.id.btn_like,
            R.id.anchor_attention_img, R.id.layout_live_pusher_info,R.id.live_cart_rl,R.id.layout_live_goods})
    public void onUserClick(View view) {
        // Each case maps one bound view id to a presenter request or a local view change.
        switch (view.getId()) {
            case R.id.layout_live_pusher_info:
                presenter.showAnchorInfo();
                break;
            case R.id.live_back:
                // The button hides itself and forces portrait; showBack only makes it visible
                // again when told the layout is horizontal.
                liveBack.setVisibility(View.GONE);
                ((Activity)context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                break;
            case R.id.btn_back:
                ((Activity) context).finish();
                if (mSuperPlayerView!=null){
                    mSuperPlayerView.setPlayerCallback(null);
                    mSuperPlayerView.release();
                }
                break;
            case R.id.live_share_img:
                // A from value of "1" shares an article by fromId through the shared service; any
                // other value, including empty, shares the video by live room id.
                if(!TextUtils.isEmpty(presenter.getFrom())&&presenter.getFrom().equals("1")){
                    //图文文章分享
                    JGServiceFactory.getInstance().getService(ISharedService.class).showSharedBoard(context,presenter.getFromId(),"https://media-share.example/api//homePage/v1/toArticleShare/app","https://media-share.example/api//homePage/v0/doAppArticleShare/app","Article");
                }else {
                    // The listener is set on the shared service singleton, so it replaces whatever
                    // listener was set there before; choosing a poster asks the presenter for a
                    // "VIDEO" poster with the picked picture.
                    ApiSharedServiceImpl.getInstance().setmOnViewChangeListener(new ApiSharedServiceImpl.OnViewChangeListener() {
                        @Override
                        public void OnClick( String channel, String pic) {
                            // 获取海报
                            presenter.requestSharePoster("VIDEO", pic);
                        }

                        @Override
                        public void OnClick(int position) {
                        }
                    });
                    ApiSharedServiceImpl.getInstance().showSharedBoard(context,presenter.getLiveRoomId(),"https://media-share.example/api/CTerminalStudio/v1/toVideoShare/app","https://media-share.example/api/CTerminalStudio/v0/doAppVideoShare/app","Vid");
                }
                break;
            case R.id.live_coupon_img:
                presenter.getRoomCoupon(0);
                break;
            case R.id.btn_like:
                presenter.likeVideo();

                break;
            case R.id.anchor_attention_img:
                presenter.requestAttentionAnchor();
                break;
            case R.id.live_cart_rl:
                // This case has no break, so it falls through into the layout_live_goods case,
                // which does nothing further.
                presenter.getRoomProduct(0,0);
            case R.id.layout_live_goods:
                break;
            default:
                break;
        }
    }

    /**
     * Gives callers the bound player view; the btn_back case releases this same instance.
     */
    public SuperPlayerView getPlayer(){
        return mSuperPlayerView;
    }

    public void showAnchorInfo(){
        presenter.showAnchorInfo();
    }

    // 隐藏覆盖层
    public void hideCoverImg(){
        // Null checks guard calls made before binding or after the view is gone.
        if (coverUrlImg!=null){
            coverUrlImg.setVisibility(View.GONE);
        }
    }
    // 显示覆盖层
    public void showCoverImg(){
        if (coverUrlImg!=null){
            coverUrlImg.setVisibility(View.VISIBLE);
        }
    }

    public void setOrientation(boolean isLand){
        if (isLand){
            // Landscape adds 28 dp of top padding to the info block; portrait resets all padding
            // to zero.
            livePusherInfoLl.setPadding(0, SystemUtil.dp2px(context, 28),0,0);
        }else {
            livePusherInfoLl.setPadding(0,0,0,0);
        }

    }

    public void showBack(boolean isHorizontal){
        if (liveBack!=null){
            liveBack.setVisibility(isHorizontal?View.VISIBLE:View.GONE);
        }
    }

    @Override
    public void setAnchorInfo(LiveAnchorBean liveAnchorInfo) {
        // A null anchor leaves every view as the previous bind set it.
        if (liveAnchorInfo == null) {
            return;
        }
        //判断是企业还是用户
        if (!TextUtils.isEmpty(liveAnchorInfo.getAuthorType()) && liveAnchorInfo.getAuthorType().equals("org")) {
            anchorAttentionImg.setVisibility(View.INVISIBLE);
        } else {
            anchorAttentionImg.setVisibility(View.VISIBLE);
        }

        String name = TextUtils.isEmpty(liveAnchorInfo.getNickName()) ? "" : liveAnchorInfo.getNickName();
        if (!TextUtils.isEmpty(liveAnchorInfo.getImageUrl()) && anchorIvHeadIcon != null) {
            ImageUtils.setHeadImage(context, liveAnchorInfo.getImageUrl(), anchorIvHeadIcon);
        }
        if (TextUtils.isEmpty(name)) {
            liveAnchorNameText.setText("");
        } else {
            // A nickname "Lee" shows as "@Lee"; an empty or null nickname shows an empty string.
            liveAnchorNameText.setText(String.format("@%s", name));
        }
        // The broadcasting-time view shows the name, passed through TCUtils.getLimitString with a
        // limit of 10.
        anchorTvBroadcastingTime.setText(TCUtils.getLimitString(name, 10));
        setAttentionAnchorInfo(liveAnchorInfo.getIsFocusOn());
        // An online value of exactly "0" switches the page to the offline state: the function
        // column and description are hidden, the empty view shows the server message or a default
        // text, the activity is told offLine(true), and the method returns before the cover and
        // play count are set.
        if (!TextUtils.isEmpty(liveAnchorInfo.getOnLine()) && liveAnchorInfo.getOnLine().equals("0")) {
            rightFunctionLl.setVisibility(View.GONE);
            liveAnchorDesLl.setVisibility(View.GONE);
            emptyLl.setVisibility(View.VISIBLE);
            tvTips.setTextColor(context.getResources().getColor(R.color.white));
            tvTips.setText(TextUtils.isEmpty(liveAnchorInfo.getMessage()) ? "该视频已下线" : liveAnchorInfo.getMessage());
            icon.setImageResource(R.mipmap.icon_offline_video);
            ((VideoSmoothActivity)context).offLine(true);
            return;
        } else {
            ((VideoSmoothActivity)context).offLine(false);

        }
        // Any other online value, including null or empty, restores the normal views, which a
        // recycled holder may have left in the offline state.
        emptyLl.setVisibility(View.GONE);
        rightFunctionLl.setVisibility(View.VISIBLE);
        liveAnchorDesLl.setVisibility(View.VISIBLE);
        // With no cover URL the cover is hidden; otherwise it is shown and loaded.
        if (TextUtils.isEmpty(liveAnchorInfo.getCoverUrl())){
            coverUrlImg.setVisibility(View.GONE);
        }else {
            coverUrlImg.setVisibility(View.VISIBLE);
            ImageUtils.setImage(context, liveAnchorInfo.getCoverUrl(), coverUrlImg);
        }
        //设置正在观看观看人数
        EventBus.getDefault().post(new MessageEvent(true, 81400, liveAnchorInfo.getVideoId(), liveAnchorInfo.getPlayAmount()));
        anchorTvMemberCounts.setText(String.format(Locale.CHINA, "%s已观看", RelativeNumberFormatTool.relativeNumberFormat(liveAnchorInfo.getPlayAmount(), "PY")));
    }

    @Override
    public void setInitView(LiveStartAudienceBean bean) {
        // A haveProduct of 0 hides the cart; any other value shows it.
        showProductIcon(bean.getHaveProduct() == 0);
        //设置正在观看观看人数
        EventBus.getDefault().post(new MessageEvent(true, 81400, bean.getVideoId(), bean.getPlayNumber()));
        anchorTvMemberCounts.setText(String.format(Locale.CHINA, "%s已观看", RelativeNumberFormatTool.relativeNumberFormat(bean.getPlayNumber(), "PY")));
        liveCommentNumText.setText(RelativeNumberFormatTool.relativeNumberFormat(bean.getCommentAmount(), "PY"));
        liveAnchorDesText.setText(TextUtils.isEmpty(bean.getTitleName()) ? "" : bean.getTitleName());
    }

    @Override
    public void setAttentionAnchorInfo(int isFocusOn) {
        // A value of 0 shows the not-followed icon; any other value shows the followed icon.
        anchorAttentionImg.setImageResource(isFocusOn == 0 ? R.mipmap.live_icon_attention : R.mipmap.live_icon_already_attention);
    }

    /**
     * Only posts the updated bean with the focus-update event; no view here is changed.
     */
    @Override
    public void setAttentionAnchorInfo(VideoInfoBean videoInfoBean) {
        //更改关注图标

        EventBus.getDefault().post(new MessageEventEntity(true, videoInfoBean, CommonEvent.VIDEO_SEND_UPDATE_FOCUS));
    }

    /**
     * 分享结果，失败时提示
     */
    @Override
    public void setShowShare(SharedInfo sharedInfo) {
        // Only a null result gives feedback; a non-null result shows nothing.
        if (sharedInfo == null) {
            ToastUtils.showShort("网络连接失败");
        }
    }

    /**
     * 分享海报成功
     */
    @Override
    public void setShowSharePoster(SharedInfo sharedInfo) {
        //调用多功能分享面板的展示海报
        if (dialog != null) {
            // Nothing is shown when no dialog is held.
            dialog.showPoster(sharedInfo);
        }
    }

    @Override
    public void showDialog(String message) {
    }

    @Override
    public void setVideoInfoBean(VideoInfoBean videoInfoBean) {
        // The part name shows only for videoType 2; other types hide it. Type 2 shows it again, as
        // a recycled holder may have hidden it for an earlier video.
        if(videoInfoBean.getVideoType()==2){
            partNameText.setVisibility(View.VISIBLE);
            partNameText.setText(TextUtils.isEmpty(videoInfoBean.getPartName()) ? "" : videoInfoBean.getPartName());
        }else {
            partNameText.setVisibility(View.GONE);
        }
    }
    /**
     * 请求成功优惠券数据
     */
    @Override
    public void showCoupon() {
        // The coupon list is anchored to the follow icon view.
        presenter.showCouponList(anchorAttentionImg);
    }

    /**
     * 请求成功商品数据
     */
    @Override
    public void showProduct() {
        // The product list is anchored to the follow icon view, the same as the coupon list.
        presenter.showProductList(anchorAttentionImg);
    }
    @Override
    public void showProductIcon(boolean showProductIcon) {
        // A true argument hides the cart entry and false shows it.
        if (showProductIcon) {
            liveCartRl.setVisibility(View.GONE);
        } else {
            liveCartRl.setVisibility(View.VISIBLE);
        }
        // The coupon button is hidden on every call, whatever the argument.
        liveCouponImg.setVisibility(View.GONE);
    }
    @Override
    public void showApplyView(String applyId, int applyState, int state, String authorName, List<SignUpFieldBean> fileds) {

        // Each call with applyState 1 builds a new ApplyVidView in applySaveLl and replaces the
        // stored reference; any other state removes the view built last, if any.
        if (applyState == 1) {
            applyView = new ApplyVidView(context, applySaveLl, applyId, authorName);
            applyView.setState(state, fileds);
        } else {
            if (applyView != null) {
                applyView.removeView();
            }
        }
    }

    @Override
    public void showPopupView(LivePopupBean livePopupInfo) {
        // The popup's product is read without a null check, so a popup bean must carry a product.
        if (livePopupInfo != null) {
            layoutLiveGoods.setVisibility(View.VISIBLE);
            ImageUtils.setRoundCorner8Image(context,livePopupInfo.getProduct().getProductImg(),liveGoodsImg);
            // The rank text is made INVISIBLE while the goods card shows, and this method does not
            // make it visible again.
            liveRankNumText.setVisibility(View.INVISIBLE);
            liveGoodsNameText.setText(TextUtils.isEmpty(livePopupInfo.getProduct().getProductName()) ? "" : livePopupInfo.getProduct().getProductName());
            liveGoodsMoneyText.setText(!TextUtils.isEmpty(livePopupInfo.getProduct().getUnityPrice()) ? livePopupInfo.getProduct().getUnityPrice() : "");
        } else {
            // A null popup hides the goods card.
            layoutLiveGoods.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismissPopupView() {

    }

    @Override
    public void dismissDialog() {
        // newInstance hands back the one cached CouponDialog, so this dismisses the dialog shown.
        CouponDialog.newInstance(presenter).dismiss();
    }

    @Override
    public void setVideoLike(int state, String number) {
        btnLike.setImageResource(state == 0 ? R.mipmap.live_icon_praise : R.mipmap.live_icon_select_praise);
        // The number must be non-null because equals is called on it; "0" hides the count, any
        // other value is shown formatted.
        if (number.equals("0")) {
            liveLikeNumText.setVisibility(View.GONE);
        } else {
            liveLikeNumText.setVisibility(View.VISIBLE);
            liveLikeNumText.setText(RelativeNumberFormatTool.relativeNumberFormat(number, "PY"));
        }
    }

    @Override
    public void setVideoLike(VideoInfoBean videoInfoBean) {
        // Like changes are passed on only as an EventBus event carrying the updated bean.
        EventBus.getDefault().post(new MessageEventEntity(true, videoInfoBean, CommonEvent.VIDEO_SEND_UPDATE_PRAISE));
    }

    /**
     * This callback and the live-like, setBlack, online-status and error callbacks below have
     * empty bodies, so those presenter results change nothing on this page.
     */
    @Override
    public void setLiveState(int state) {

    }

    @Override
    public void setLiveLike(String likes) {

    }

    @Override
    public void setBlack(String err) {
    }


    @Override
    public void setonLine(Boolean islive, String msg) {

    }


    @Override
    public void onError(String msg) {

    }


    @Override
    public void onErrorPull(String msg) {

    }
}
