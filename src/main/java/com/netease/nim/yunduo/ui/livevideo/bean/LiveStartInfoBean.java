/*
 * Plain serializable holder of a broadcast's details: seventeen strings and one int, each with a
 * getter and setter and no logic. The six-argument constructor fills the fields a caller has up
 * front. The no-argument constructor leaves everything empty for setters. The other twelve fields
 * are only ever filled through setters.
 */
package com.netease.nim.yunduo.ui.livevideo.bean;

import java.io.Serializable;

/**
 * A broadcast being started or replayed: the room, its anchor, cover, title and token, then the addresses (push, pull, product, coupon, settings pages) and ids the server adds.
 */
public class LiveStartInfoBean implements Serializable {
    private String id;
    private String authorId;
    private String thumbnailUrl;
    private String title;
    /**
     * Not transient, so it is written out with the rest whenever this object is serialized.
     */
    private String token;
    /**
     * An int, so an unset value reads 0; the meaning of each value is not fixed here.
     */
    private int haveProduct;
    /**
     * liveId is a field apart from id; nothing here keeps the two related.
     */
    private String liveId;
    private String groupId;
    /**
     * pushType and the address fields below are stored as given, with no format or scheme check.
     */
    private String pushType;
    private String pushUrl;
    private String rtmppullUrl;
    private String productUrl;
    private String couponUrl;
    private String setUrl;
    private String userSmallId;
    private String fileId;
    /**
     * fileId, playbackId and productId are three independent strings with no checks between them.
     */
    private String playbackId;
    private String productId;

    /**
     * Leaves every string null and haveProduct 0, for filling field by field.
     */
    public LiveStartInfoBean() {
    }

    /**
     * Sets id, authorId, thumbnailUrl, title, token and haveProduct; the twelve remaining fields
     * start null.
     */
    public LiveStartInfoBean(String id, String authorId, String thumbnailUrl, String title, String token, int haveProduct) {
        this.id = id;
        this.authorId = authorId;
        this.thumbnailUrl = thumbnailUrl;
        this.title = title;
        this.token = token;
        this.haveProduct = haveProduct;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getToken() {
        return token;
    }

    /**
     * Replaces the token outright; the old value is simply dropped.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public int getHaveProduct() {
        return haveProduct;
    }

    public void setHaveProduct(int haveProduct) {
        this.haveProduct = haveProduct;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public String getRtmppullUrl() {
        return rtmppullUrl;
    }

    public void setRtmppullUrl(String rtmppullUrl) {
        this.rtmppullUrl = rtmppullUrl;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public String getSetUrl() {
        return setUrl;
    }

    public void setSetUrl(String setUrl) {
        this.setUrl = setUrl;
    }

    public String getUserSmallId() {
        return userSmallId;
    }

    public void setUserSmallId(String userSmallId) {
        this.userSmallId = userSmallId;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getPlaybackId() {
        return playbackId;
    }

    public void setPlaybackId(String playbackId) {
        this.playbackId = playbackId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
