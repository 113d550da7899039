/*
 * Holds one product-detail response: a nested ProductData with the catalog record, a
 * PromotionsBean, and a set of live-stream fields, plus a list of LiveFileBean entries that repeat
 * those same live fields per entry. Every member is a plain getter or setter with no parsing,
 * checks or defaults, so any field the source leaves out stays null. Counts such as audienceAmount
 * and buyCount are kept as text, so a caller doing arithmetic must parse them and handle null or
 * non-numeric values itself.
 */
package com.netease.nim.yunduo.author.bean.product;

import java.util.List;

public class BaseProductInfo {

    private ProductData productData;
    /**
     * These single live fields mirror the fields of each LiveFileBean in liveFileList, but nothing
     * here ties them together or keeps them in step, so a caller that reads both must decide which
     * one to use.
     */
    private String liveStatus;
    private String liveId;
    private String audienceAmount;
    private String authorId;
    private String rtmppullUrl;
    private String liveFileId;
    private String liveRoomId;
    private String videoFileId;
    private String mediaLiveId;
    private PromotionsBean promotions;

    /**
     * The getter hands back the same list reference that was set, so changes a caller makes to it
     * show up in this object; it is null until set.
     */
    private List<LiveFileBean> liveFileList;

    // 购买数量
    private String buyCount;
    // 是否有视频
    private String haveVideoFlag;
    private String weixinRunUrl;

    /**
     * Returns null until setProductData has been called, so callers reaching into ProductData
     * fields need a null check first.
     */
    public ProductData getProductData() {
        return productData;
    }

    public String getMediaLiveId() {
        return mediaLiveId;
    }

    public void setMediaLiveId(String mediaLiveId) {
        this.mediaLiveId = mediaLiveId;
    }

    public List<LiveFileBean> getLiveFileList() {
        return liveFileList;
    }

    public void setLiveFileList(List<LiveFileBean> liveFileList) {
        this.liveFileList = liveFileList;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getAudienceAmount() {
        return audienceAmount;
    }

    public void setAudienceAmount(String audienceAmount) {
        this.audienceAmount = audienceAmount;
    }

    public String getRtmppullUrl() {
        return rtmppullUrl;
    }

    public void setRtmppullUrl(String rtmppullUrl) {
        this.rtmppullUrl = rtmppullUrl;
    }

    public String getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(String buyCount) {
        this.buyCount = buyCount;
    }

    public String getHaveVideoFlag() {
        return haveVideoFlag;
    }

    public void setHaveVideoFlag(String haveVideoFlag) {
        this.haveVideoFlag = haveVideoFlag;
    }

    public String getLiveFileId() {
        return liveFileId;
    }

    public void setLiveFileId(String liveFileId) {
        this.liveFileId = liveFileId;
    }

    public String getLiveRoomId() {
        return liveRoomId;
    }

    public void setLiveRoomId(String liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(String liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getVideoFileId() {
        return videoFileId;
    }

    public void setVideoFileId(String videoFileId) {
        this.videoFileId = videoFileId;
    }

    public void setProductData(ProductData productData) {
        this.productData = productData;
    }

    public String getWeixinRunUrl() {
        return weixinRunUrl;
    }

    public void setWeixinRunUrl(String weixinRunUrl) {
        this.weixinRunUrl = weixinRunUrl;
    }

    public PromotionsBean getPromotions() {
        return promotions;
    }

    public void setPromotions(PromotionsBean promotions) {
        this.promotions = promotions;
    }
}
