/*
 * Declares both sides of the audience screen's model-view-presenter split: view lists what the
 * presenter can tell the screen to show, hide or update, and presenter lists the requests and user
 * actions the screen hands over. Both extend BaseInf interfaces, so implementers also owe whatever
 * those declare. Many requests come as overload pairs, one naming a video, room or product by id
 * and one without it.
 */
package com.netease.nim.yunduo.ui.livevideo.mvp.audience;

import android.view.View;

import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveAnchorBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LivePopupBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartAudienceBean;
import com.netease.nim.yunduo.ui.livevideo.bean.VideoInfoBean;
import com.netease.nim.yunduo.ui.mine.order.module.ProductInfo;

import java.util.List;

/**
 * View and presenter of a live room or video as the audience sees it (LiveAudienceActivity,
 * VideoPlayerActivity, the slide players and their item holders, all served by
 * LiveAudiencePresenter).
 */
public interface LiveAudienceContract {

    /**
     * Results reach the screen as the presenter passes them on, as raw int codes or text; this
     * interface gives those codes no meaning.
     */
    interface view extends BaseInf.BaseView {
        void dismissDialog();
        void dismissPopupView();
        void onError(String errorMessage);
        void onErrorPull(String error);
        void setAnchorInfo(LiveAnchorBean bean);
        void setAttentionAnchorInfo(VideoInfoBean model);
        /**
         * Two overloads: one hands over a whole video bean, the other only an int result.
         */
        void setAttentionAnchorInfo(int result);
        void setBlack(String errorMessage);
        void setInitView(LiveStartAudienceBean audienceBean);
        void setLiveLike(String praiseCount);
        void setLiveState(int result);
        void setShowShare(SharedInfo model);
        void setShowSharePoster(SharedInfo model);
        void setVideoInfoBean(VideoInfoBean bean);
        void setVideoLike(VideoInfoBean bean);
        void setVideoLike(int result, String count);
        /**
         * isOnline is a boxed Boolean, so an implementation that unboxes it must allow for null.
         */
        void setonLine(Boolean isOnline, String message);
        void showApplyView(String enrollTitle, int isEnroll, int isEnrolled, String courseName, List<SignUpFieldBean> beans);
        void showCoupon();
        void showDialog(String message);
        void showPopupView(LivePopupBean model);
        void showProduct();
        void showProductIcon(boolean isView);
    }

    /**
     * Only checkProduct and getLiveAnchorBean return a value; every other method reports back, if
     * at all, through the view callbacks.
     */
    interface presenter extends BaseInf.BasePresenter {
        void initInfo(LiveStartAudienceBean startInfoAudienceBean);
        void setLiveId(String mGroupId);
        void requestShare(String type);
        /**
         * Visiting, entering, quitting and the heartbeat are separate calls; the interface fixes
         * no order, so callers decide when each is sent.
         */
        void createLiveVisitHistory();
        void createIntoLiveRoom();
        void createQuitLiveRoom();
        void updLiveVisitHistoryHeartbeat();
        void requestShare(String id, int type);
        void requestLiveStatus();
        void requestVideoInfo(String uuid, String state);
        void requestVideoInfo(String uuid);
        void requestLiveInfo(String id);
        void requestSharePoster(String type, String toUrl);
        void requestSharePoster(String id, String toUrl, int type);
        void requestAnchorInfo();
        void requestAttentionAnchor();
        /**
         * The View-taking show methods receive a view of the screen from the caller;
         * showAnchorInfo also has a form without one.
         */
        void showAnchorInfo(View rlTitle);
        void showAnchorInfo();
        void showCouponList(View rlTitle);
        void showProductList(View rlTitle);
        void getRoomCoupon(int pageNum);
        void getRoomProduct(int pageNum);
        void getRoomProduct(int pageNum, int type);
        void collectCoupon(String id);
        void getCashProduct(String productUuid);
        void getCashProduct(String videoUuid, String productUuid);
        void goProductDetail(int type);
        void goProductDetail(String productUuid, int type);
        void collectCoupon();
        void handleGoodsMsg(String msg);
        void handleCashCouponMsg(String msg);
        void handleCashGoodsOverMsg(String msg);
        void likeVideo();
        void addPlayCount();
        void addForwardingCount();
        void likeLikePost();
        void likeLikeGet();
        void checkBlackList();
        boolean checkProduct(ProductInfo product);
        LiveAnchorBean getLiveAnchorBean();
        void requestAddToCart();
        void getProductData();
    }
}
