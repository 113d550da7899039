package com.netease.nim.yunduo.ui.livevideo.mvp.audience;

import com.galsalor.lib_common.bean.SharedInfo;
import com.galsalor.lib_common.utils.StringUtil;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveAnchorBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveCouponBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LivePopupBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveProductBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStartAudienceBean;
import com.netease.nim.yunduo.ui.livevideo.bean.LiveStateBean;
import com.netease.nim.yunduo.ui.livevideo.bean.VideoInfoBean;
import com.netease.nim.yunduo.ui.livevideo.bean.VideoLiveInfoBean;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * What the audience screens know of the room or video they show; the setters taking text parse
 * the server's JSON replies.
 */
public class LiveAudienceModel implements BaseInf.BaseModel {
    private LiveStartAudienceBean startInfoBean;
    private LiveAnchorBean anchorData;
    private SharedInfo sharedInfo;
    private LiveStateBean liveStateBean;
    private VideoInfoBean videoInfoBean;
    private VideoLiveInfoBean videoLiveInfoBean;
    private List<LiveCouponBean> couponData;
    private LiveCouponBean couponBeanData;
    private List<LivePopupBean> productData;
    private LivePopupBean popupBeanData;

    public LiveStartAudienceBean getStartInfoBean() {
        return startInfoBean;
    }

    public void setStartInfoBean(LiveStartAudienceBean startInfoBean) {
        this.startInfoBean = startInfoBean;
    }

    public SharedInfo getSharedInfo() {
        return sharedInfo;
    }

    public void setSharedInfo(String json) {
        sharedInfo = GsonUtil.changeGsonToBean(json, SharedInfo.class);
    }

    public void setLiveState(String json) {
        liveStateBean = GsonUtil.changeGsonToBean(json, LiveStateBean.class);
    }

    /** The room's state; 7 while no state has been read. */
    public int getLiveState() {
        return liveStateBean != null ? liveStateBean.getStatus() : 7;
    }

    public VideoInfoBean getVideoInfoBean() {
        return videoInfoBean;
    }

    public void setVideoInfoBean(String json) {
        videoInfoBean = GsonUtil.changeGsonToBean(json, VideoInfoBean.class);
        // The video's answer names its anchor too (authorId, authorType, nickName, imageUrl,
        // isFocusOn), which the presenter shows and follows right after this.
        anchorData = GsonUtil.changeGsonToBean(json, LiveAnchorBean.class);
        // Its likes as the answer gives them (the list row that opened it may carry none), which
        // the like button shows and toggles from.
        if (videoInfoBean != null && startInfoBean != null) {
            startInfoBean.setPraiseState(videoInfoBean.getPraiseState());
            startInfoBean.setPraiseAmount(videoInfoBean.getPraiseAmount());
        }
    }

    /** The video with its praise as last toggled. */
    public VideoInfoBean getVideoBean() {
        return videoInfoBean;
    }

    public VideoLiveInfoBean getVideoLiveInfoBean() {
        return videoLiveInfoBean;
    }

    public void setVideoLiveInfoBean(String json) {
        videoLiveInfoBean = GsonUtil.changeGsonToBean(json, VideoLiveInfoBean.class);
    }

    public LiveAnchorBean getAnchorData() {
        return anchorData;
    }

    public void setAnchorData(String json) {
        anchorData = GsonUtil.changeGsonToBean(json, LiveAnchorBean.class);
    }

    /** The follow type to send to change the follow state: 1 to follow, 0 to unfollow. */
    public int getReverseFocusOn() {
        return anchorData != null && anchorData.getIsFocusOn() == 1 ? 0 : 1;
    }

    /** Flips the follow state once the server has accepted the change. */
    public void setFocusOn() {
        if (anchorData != null) {
            anchorData.setIsFocusOn(anchorData.getIsFocusOn() == 1 ? 0 : 1);
        }
    }

    /** Flips the praise once the server has accepted it, on the room and on the video. */
    public void setPraise() {
        if (startInfoBean != null) {
            boolean praised = startInfoBean.getPraiseState() == 1;
            startInfoBean.setPraiseState(praised ? 0 : 1);
            startInfoBean.setPraiseAmount(StringUtil.isIntegerAddOne(startInfoBean.getPraiseAmount(), !praised));
            if (videoInfoBean != null) {
                videoInfoBean.setPraiseState(startInfoBean.getPraiseState());
                videoInfoBean.setPraiseAmount(startInfoBean.getPraiseAmount());
            }
        }
    }

    public List<LiveCouponBean> getCouponData() {
        return couponData;
    }

    public void setCouponData(String json) {
        couponData = GsonUtil.changeGsonToList(json, LiveCouponBean.class);
    }

    public LiveCouponBean getCouponBeanData() {
        return couponBeanData;
    }

    /** The coupon announced in the room's message. */
    public void setCouponBeanData(String json) {
        couponBeanData = GsonUtil.changeGsonToBean(json, LiveCouponBean.class);
    }

    public List<LivePopupBean> getProductData() {
        return productData;
    }

    /** The room's product list. */
    public void setPopupListData(String json) {
        productData = GsonUtil.changeGsonToList(json, LivePopupBean.class);
    }

    /** A video's recommended products, which come as plain products. */
    public void setPopupListData(String json, String unused) {
        List<LiveProductBean> products = GsonUtil.changeGsonToList(json, LiveProductBean.class);
        productData = new ArrayList<>();
        if (products != null) {
            for (int i = 0; i < products.size(); i++) {
                productData.add(new LivePopupBean(products.get(i), String.valueOf(i + 1)));
            }
        }
    }

    public LivePopupBean getPopupBeanData() {
        return popupBeanData;
    }

    /** The product the room is presenting. */
    public void setPopupData(String json) {
        popupBeanData = GsonUtil.changeGsonToBean(json, LivePopupBean.class);
    }

    /** The product a video is presenting, which comes as a plain product. */
    public void setPopupData(String json, String unused) {
        LiveProductBean product = GsonUtil.changeGsonToBean(json, LiveProductBean.class);
        popupBeanData = product == null ? null : new LivePopupBean(product, "1");
    }
}
