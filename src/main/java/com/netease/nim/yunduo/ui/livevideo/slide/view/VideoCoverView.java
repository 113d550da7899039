/*
 * Draws the overlay for one page of a vertical video feed: the anchor's name and avatar, a follow
 * button, the title, the like and watch counts, a product popup, an enrollment form and a share
 * entry. Each constructor calls init, which inflates and binds the layout and creates a
 * LiveAudiencePresenter that is given this view. onBind turns a VideoInfoBean into a
 * LiveStartAudienceBean, passes it to the presenter and requests the video details. The presenter
 * then calls back through the LiveAudienceContract.view methods here, such as setAnchorInfo,
 * setInitView and setVideoLike, to fill in the widgets. The orientation flag holds the padding
 * mode between setShowChange and setAnchorInfo.
 */
package com.netease.nim.yunduo.ui.livevideo.slide.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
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
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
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
import com.netease.nim.yunduo.ui.livevideo.bean.LiveAnchorBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LivePopupBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartAudienceBean;
import com.netease.nim.yunduo.ui.livevideo.bean.VideoInfoBean;
import com.netease.nim.yunduo.ui.livevideo.mvp.audience.LiveAudienceContract;
import com.netease.nim.yunduo.ui.livevideo.mvp.audience.LiveAudiencePresenter;
import com.netease.nim.yunduo.ui.livevideo.widget.dialog.CouponDialog;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.tencent.qcloud.xiaozhibo.common.utils.TCUtils;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 滑动播放视频
 */
@Instrumented
public class VideoCoverView extends RelativeLayout implements LiveAudienceContract.view {

    public static final String TAG = "ftx";

    @BindView(R.id.anchor_iv_head_icon)
    ImageView anchorIvHeadIcon;

    @BindView(R.id.part_name_text)
    TextView partNameText;

    @BindView(R.id.anchor_attention_img)
    ImageView anchorAttentionImg;
    @BindView(R.id.live_cart_num_text)
    TextView liveCartNumText;
    @BindView(R.id.live_cart_img)
    ImageView liveCartImg;
    @BindView(R.id.live_cart_rl)
    RelativeLayout liveCartRl;
    @BindView(R.id.right_function_ll)
    LinearLayout rightFunctionLl;
    @BindView(R.id.live_like_num_text)
    TextView liveLikeNumText;

    @BindView(R.id.layout_live_goods)
    LinearLayout layoutLiveGoods;

    @BindView(R.id.live_anchor_name_text)
    TextView liveAnchorNameText;

    @BindView(R.id.empty_ll)
    LinearLayout emptyLl;

    @BindView(R.id.tv_tips)
    TextView tvTips;

    @BindView(R.id.icon)
    ImageView icon;

    @BindView(R.id.video_screen)
    RelativeLayout videoScreen;

    @BindView(R.id.layout_live_pusher_info)
    View layoutLivePusherInfo;

    @BindView(R.id.apply_save_ll)
    LinearLayout applySaveLl;

    @BindView(R.id.live_pusher_info_ll)
    LinearLayout livePusherInfoLl;

    /**
     * The inflated layout root; it holds every widget bound by ButterKnife.
     */
    private View mRootView;
    /**
     * Created in init with this view as its callback target; onBind and every click handler send
     * their requests through it.
     */
    private LiveAudiencePresenter presenter;
    /**
     * All three constructors call init, so the bound fields and the presenter exist however the
     * view is created.
     */
    public VideoCoverView(Context context) {
        super(context);
        init(context);
    }

    public VideoCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoCoverView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    // 初始化View
    private void init(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Both branches inflate the same layout with no parent; the root is attached on the next
        // line by addView.
        mRootView = layoutInflater instanceof LayoutInflater
                ? XMLParseInstrumentation.inflate(layoutInflater, R.layout.video_cover_view, null)
                : layoutInflater.inflate(R.layout.video_cover_view, null);
        addView(mRootView);

        // Binding must come after inflation and against mRootView, because the @BindView ids are
        // found in the inflated tree; any method that touches a bound field before this would get
        // null.
        ButterKnife.bind(this, mRootView);
        presenter = new LiveAudiencePresenter(this, context);
    }

    /**
     * The play amount on the passed model is replaced by StringUtil.isIntegerAddOne's result
     * before it is copied, so the change stays on the caller's model. The video id is used as both
     * the video id and the live room id.
     */
    public void onBind(int position, VideoInfoBean model) {
        LiveStartAudienceBean bean = new LiveStartAudienceBean();
        bean.setVideoId(model.getId());
        bean.setTitleName(model.getTitle());
        bean.setAuthorId(model.getAuthorId());
        bean.setLiveRoomId(model.getId());
        model.setPlayAmount(StringUtil.isIntegerAddOne(model.getPlayAmount()));
        bean.setPlayNumber(model.getPlayAmount());
        bean.setCommentAmount(model.getCommentsAmount());
        bean.setPraiseAmount(model.getPraiseAmount());
        bean.setPraiseState(model.getPraiseState());
        bean.setFrom(model.getFrom());
        bean.setFromId(model.getFromId());
        bean.setFileId(model.getFileId());
        bean.setIsLive(0);
        bean.setHaveProduct(1);
        bean.setIsLive(0);
        bean.setHaveProduct(1);
        // The bean is given to the presenter before the details request, which uses the same video
        // id.
        presenter.initInfo(bean);
        presenter.requestVideoInfo(model.getId());

        presenter.setState(2);

        // Resets the page on every bind: the like count, the comment icon and count, and the cart
        // are hidden. Later, setVideoLike can show the like count and showProductIcon can show the
        // cart again.
        liveLikeNumText.setVisibility(View.GONE);
        liveCommentImg.setVisibility(View.GONE);
        liveCommentNumText.setVisibility(View.GONE);
        liveCartRl.setVisibility(View.GONE);
    }

    @OnClick({R.id.anchor_attention_img, R.id.btn_like, R.id.live_coupon_img, R.id.live_cart_rl, R.id.live_share_img,
            R.id.live_gift_img, R.id.layout_live_pusher_info, R.id.live_comment_img, R.id.live_goods_img})
    public void onUserClick(View view) {
        switch (view.getId()) {
            case R.id.anchor_attention_img:
                presenter.requestAttentionAnchor();
                break;
            case R.id.btn_like:
                presenter.likeVideo();
                break;
            case R.id.live_coupon_img:           //优惠券
                presenter.getRoomCoupon(0);
                break;
            case R.id.live_cart_rl:       //商品
                presenter.getRoomProduct(0,0);
                break;
            case R.id.layout_live_pusher_info:
                presenter.showAnchorInfo();
                break;
            case R.id.live_share_img:       //分享
                // Shares as a video whenever from is empty or anything other than "1"; for "1" it
                // shares an article keyed by presenter.getFromId() through the service looked up
                // by ISharedService.
                if (TextUtils.isEmpty(presenter.getFrom()) || !presenter.getFrom().equals("1")){
                    // The listener is registered before the board opens so that choosing a
                    // platform calls requestSharePoster with type "VIDEO" and the chosen value;
                    // the int-id callback does nothing.
                    ApiSharedServiceImpl.getInstance().setmOnViewChangeListener(new ApiSharedServiceImpl.OnViewChangeListener() {
                        @Override
                        public void OnClick(int id) {

                        }

                        @Override
                        public void OnClick(String platform, String checkValue) {
                            presenter.requestSharePoster("VIDEO", checkValue);
                        }
                    });
                    ApiSharedServiceImpl.getInstance().showSharedBoard(getContext(), presenter.getLiveRoomId(),
                            "https://app.example/api/CTerminalStudio/v1/toVideoShare/app",
                            "https://app.example/api/CTerminalStudio/v0/doAppVideoShare/app",
                            "Vid");
                }else {
                    JGServiceFactory.getInstance().getService(ISharedService.class).showSharedBoard(getContext(), presenter.getFromId(),
                            "https://app.example/api//homePage/v1/toArticleShare/app",
                            "https://app.example/api//homePage/v0/doAppArticleShare/app",
                            "Article");
                }
                break;
        }
    }

    @BindView(R.id.live_anchor_des_ll)
    LinearLayout liveAnchorDesLl;

    @BindView(R.id.live_anchor_des_text)
    TextView liveAnchorDesText;

    @BindView(R.id.live_comment_img)
    ImageView liveCommentImg;

    @BindView(R.id.live_coupon_img)
    ImageView liveCouponImg;//优惠券

    @BindView(R.id.anchor_iv_head_rl)
    RelativeLayout anchorIvHeadRl;//头像

    @BindView(R.id.live_goods_money_text)
    TextView liveGoodsMoneyText;//商品价格
    @BindView(R.id.live_goods_name_text)
    TextView liveGoodsNameText;//商品名称
    @BindView(R.id.live_goods_img)
    ImageView liveGoodsImg;//商品图片
    @BindView(R.id.live_rank_num_text)
    TextView liveRankNumText;//排名

    @BindView(R.id.live_comment_num_text)
    TextView liveCommentNumText;//评论数

    @BindView(R.id.live_share_img)
    ImageView liveShareImg;//分享

    @BindView(R.id.live_gift_img)
    ImageView liveGiftImg;//礼物

    @BindView(R.id.btn_back)
    Button btnBack;

    @BindView(R.id.btn_like)
    ImageView btnLike;

    @BindView(R.id.anchor_iv_record_ball)
    ImageView anchorIvRecordBall;

    @BindView(R.id.anchor_tv_broadcasting_time)
    TextView anchorTvBroadcastingTime;

    @BindView(R.id.anchor_tv_member_counts)
    TextView anchorTvMemberCounts;//观看人数

    @BindView(R.id.anchor_message_ll)
    LinearLayout anchorMessageLl;


    private SharedCommonActivity dialog;
    /**
     * True means no extra padding. False adds 30dp at the top and 55dp at the bottom of the video
     * area and 25dp on the left of the pusher info; setAnchorInfo reapplies the current value.
     */
    private boolean orientation = true;

    /**
     * Example: setShowChange(false) pads videoScreen to (0, 30dp, 0, 55dp) and livePusherInfoLl to
     * (25dp, 0, 0, 0); setShowChange(true) sets both back to zero.
     */
    public void setShowChange(boolean value) {
        orientation = value;
        if (orientation) {
            videoScreen.setPadding(0, 0, 0, 0);
            livePusherInfoLl.setPadding(0, 0, 0, 0);
        } else {
            videoScreen.setPadding(0, SystemUtil.dp2px(getContext(), 30), 0,
                    SystemUtil.dp2px(getContext(), 55));
            livePusherInfoLl.setPadding(SystemUtil.dp2px(getContext(), 25), 0, 0, 0);
        }
    }

    /**
     * Shows or hides the right-hand button column and the title block together.
     */
    public void setShowFunction(boolean value) {
        rightFunctionLl.setVisibility(value ? VISIBLE : GONE);
        liveAnchorDesLl.setVisibility(value ? VISIBLE : GONE);
    }


    @Override
    public void setAnchorInfo(LiveAnchorBean bean) {
        // A null bean leaves every widget as it was.
        if (bean == null) {
            return;
        }
        // The follow button stays visible unless the author type is exactly "org"; INVISIBLE keeps
        // its space in the layout.
        if (TextUtils.isEmpty(bean.getAuthorType()) || !bean.getAuthorType().equals("org")) {
            anchorAttentionImg.setVisibility(View.VISIBLE);
        } else {
            anchorAttentionImg.setVisibility(View.INVISIBLE);
        }
        String nickName = "";
        if (!TextUtils.isEmpty(bean.getNickName())) {
            nickName = bean.getNickName();
        }

        if (!TextUtils.isEmpty(bean.getImageUrl()) && anchorIvHeadIcon != null) {
            ImageUtils.setHeadImage(getContext(), bean.getImageUrl(), anchorIvHeadIcon);
        }
        // A nickname of "Lily" is shown as "@Lily"; the same nickname, cut by
        // TCUtils.getLimitString with a limit of 10, is also written into
        // anchorTvBroadcastingTime.
        if (TextUtils.isEmpty(nickName)) {
            liveAnchorNameText.setText("");
        } else {
            liveAnchorNameText.setText(String.format("@%s", nickName));
        }
        anchorTvBroadcastingTime.setText(TCUtils.getLimitString(nickName, 10));
        setAttentionAnchorInfo(bean.getIsFocusOn());
        // Only an onLine value of "0" takes the offline branch. It hides the buttons and title,
        // shows the empty panel in white with the bean's message or a default text, and sets the
        // offline icon. Any other value, empty included, is treated as online.
        if (!TextUtils.isEmpty(bean.getOnLine()) && bean.getOnLine().equals("0")) {
            rightFunctionLl.setVisibility(View.GONE);
            liveAnchorDesLl.setVisibility(GONE);
            emptyLl.setVisibility(View.VISIBLE);
            tvTips.setTextColor(getContext().getResources().getColor(R.color.white));
            tvTips.setText(TextUtils.isEmpty(bean.getMessage()) ? "该视频已下线" : bean.getMessage());
            icon.setImageResource(R.mipmap.icon_offline_video);
        } else {
            emptyLl.setVisibility(View.GONE);
            rightFunctionLl.setVisibility(View.VISIBLE);
            liveAnchorDesLl.setVisibility(View.VISIBLE);
            // Posts a MessageEvent with code 81400, the video id and the play amount, as
            // setInitView does, then shows the count with the "已观看" suffix and reapplies the
            // padding for the stored orientation.
            EventBus.getDefault().post(new MessageEvent(true, 81400, bean.getVideoId(), bean.getPlayAmount()));
            anchorTvMemberCounts.setText(String.format(Locale.CHINA, "%s已观看", RelativeNumberFormatTool.relativeNumberFormat(bean.getPlayAmount(), "PY")));
            setShowChange(orientation);
        }
    }

    @Override
    public void setInitView(LiveStartAudienceBean audienceBean) {
        // showProductIcon takes its flag in reverse: haveProduct 0 passes true, which hides the
        // cart, and any other value shows the cart.
        if (audienceBean.getHaveProduct() == 0) {
            showProductIcon(true);
        } else {
            showProductIcon(false);
        }
        EventBus.getDefault().post(new MessageEvent(true, 81400, audienceBean.getVideoId(), audienceBean.getPlayNumber()));
        anchorTvMemberCounts.setText(String.format(Locale.CHINA, "%s已观看", RelativeNumberFormatTool.relativeNumberFormat(audienceBean.getPlayNumber(), "PY")));
        // The count text is filled in even though onBind leaves it hidden.
        liveCommentNumText.setText(RelativeNumberFormatTool.relativeNumberFormat(audienceBean.getCommentAmount(), "PY"));
        liveAnchorDesText.setText(TextUtils.isEmpty(audienceBean.getTitleName()) ? "" : audienceBean.getTitleName());

    }

    @Override
    public void setAttentionAnchorInfo(int result) {
        // 0 shows the not-followed icon; any other value shows the followed icon.
        anchorAttentionImg.setImageResource(result == 0 ? R.mipmap.live_icon_attention : R.mipmap.live_icon_already_attention);
    }


    @Override
    public void setAttentionAnchorInfo(VideoInfoBean model) {
        // Sends the follow change as a MessageEventEntity tagged VIDEO_SEND_UPDATE_FOCUS so that
        // EventBus subscribers can update their copy of the video.
        EventBus.getDefault().post(new MessageEventEntity(true, model, CommonEvent.VIDEO_SEND_UPDATE_FOCUS));
    }

    @Override
    public void setShowShare(SharedInfo model) {
        if (model == null) {
            ToastUtils.showShort("网络连接失败");
        }
    }

    @Override
    public void setShowSharePoster(SharedInfo model) {
        // A poster result is shown only while a dialog reference is held; otherwise it is dropped.
        if (dialog != null) {
            dialog.showPoster(model);
        }
    }

    @Override
    public void setVideoInfoBean(VideoInfoBean bean) {
        // Only video type 2 shows the part name; other types hide the label, and type 2 shows it
        // again, as a recycled page may have hidden it for an earlier video.
        if (bean.getVideoType() == 2) {
            partNameText.setVisibility(View.VISIBLE);
            partNameText.setText(TextUtils.isEmpty(bean.getPartName()) ? "" : bean.getPartName());
        } else {
            partNameText.setVisibility(View.GONE);
        }
    }

    @Override
    public void showCoupon() {
        // The coupon list and the product list below are both anchored on the follow button view.
        presenter.showCouponList(anchorAttentionImg);
    }

    @Override
    public void showProduct() {
        presenter.showProductList(anchorAttentionImg);
    }

    @Override
    public void showProductIcon(boolean isView) {
       // True hides the cart and false shows it; the coupon icon is hidden in both cases.
       if (isView) {
            liveCartRl.setVisibility(View.GONE);
        } else {
            liveCartRl.setVisibility(View.VISIBLE);
        }
        liveCouponImg.setVisibility(View.GONE);
    }

    /**
     * Holds the last enrollment form so that a later call with isEnroll other than 1 can remove
     * it.
     */
    private ApplyVidView applyView;
    @Override
    public void showApplyView(String enrollTitle, int isEnroll, int isEnrolled, String courseName, List<SignUpFieldBean> beans) {
        // With isEnroll equal to 1, a new ApplyVidView is built inside applySaveLl and given the
        // enrolled state and fields. Any other value removes the previous form, if there is one.
        if (isEnroll == 1) {
            applyView = new ApplyVidView(getContext(), applySaveLl, enrollTitle, courseName);
            applyView.setState(isEnrolled, beans);
        } else {
            if (applyView != null) {
                applyView.removeView();
            }
        }
    }

    @Override
    public void showPopupView(LivePopupBean model) {
        // A null model hides the goods strip. Otherwise model.getProduct() must be non-null. The
        // rank stays hidden but keeps its space, and an empty name or price becomes "".
        if (model != null) {
            layoutLiveGoods.setVisibility(View.VISIBLE);
            ImageUtils.setRoundCorner8Image(getContext(), model.getProduct().getProductImg(), liveGoodsImg);
            liveRankNumText.setVisibility(INVISIBLE);
            liveGoodsNameText.setText(TextUtils.isEmpty(model.getProduct().getProductName()) ? "" : model.getProduct().getProductName());
            liveGoodsMoneyText.setText(!TextUtils.isEmpty(model.getProduct().getUnityPrice()) ? model.getProduct().getUnityPrice() : "");
        } else {
            layoutLiveGoods.setVisibility(View.GONE);
        }
    }

    @Override
    public void dismissDialog() {
        CouponDialog.newInstance(presenter).dismiss();
    }

    @Override
    public void dismissPopupView() {

    }

    @Override
    public void setVideoLike(int result, String count) {
        // 0 shows the plain praise icon and any other value the selected icon. count must not be
        // null; "0" hides the number, and any other value is formatted by relativeNumberFormat and
        // shown.
        btnLike.setImageResource(result == 0 ? R.mipmap.live_icon_praise : R.mipmap.live_icon_select_praise);
        if (count.equals("0")) {
            liveLikeNumText.setVisibility(View.GONE);
        } else {
            liveLikeNumText.setVisibility(View.VISIBLE);
            liveLikeNumText.setText(RelativeNumberFormatTool.relativeNumberFormat(count, "PY"));
        }
    }

    @Override
    public void setVideoLike(VideoInfoBean bean) {
        // Sends the praise change as a MessageEventEntity tagged VIDEO_SEND_UPDATE_PRAISE so that
        // subscribers can refresh their copy.
        EventBus.getDefault().post(new MessageEventEntity(true, bean, CommonEvent.VIDEO_SEND_UPDATE_PRAISE));
    }

    @Override
    public void showDialog(String message) {

    }

    @Override
    public void setonLine(Boolean isOnline, String message) {

    }

    @Override
    public void onError(final String errorMessage) {

    }


    @Override
    public void onErrorPull(String error) {

    }

    @Override
    public void setBlack(String errorMessage) {

    }


    /**
     * 获取点赞数接口
     */
    @Override
    public void setLiveLike(String praiseCount) {

    }

    @Override
    public void setLiveState(int result) {

    }
}
