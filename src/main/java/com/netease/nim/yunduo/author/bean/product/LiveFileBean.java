/*
 * One live-stream entry as listed in BaseProductInfo's liveFileList, carrying the same eight live
 * fields that BaseProductInfo also holds at its top level. Each field is a string with a plain
 * getter and setter, no parsing or checks, and stays null when not set.
 */
package com.netease.nim.yunduo.author.bean.product;

public class LiveFileBean {

    private String authorId;
    private String rtmppullUrl;
    private String liveFileId;
    private String liveRoomId;
    private String mediaLiveId;
    private String liveStatus;
    /**
     * Kept as text, as in BaseProductInfo; parse it before comparing or summing, and expect null
     * when the source left it out.
     */
    private String audienceAmount;
    private String liveId;

    public String getAudienceAmount() {
        return audienceAmount;
    }

    public void setAudienceAmount(String audienceAmount) {
        this.audienceAmount = audienceAmount;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getLiveFileId() {
        return liveFileId;
    }

    public void setLiveFileId(String liveFileId) {
        this.liveFileId = liveFileId;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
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

    public String getMediaLiveId() {
        return mediaLiveId;
    }

    public void setMediaLiveId(String mediaLiveId) {
        this.mediaLiveId = mediaLiveId;
    }

    /**
     * The pull URL comes back exactly as stored, with no check of its scheme or host.
     */
    public String getRtmppullUrl() {
        return rtmppullUrl;
    }

    public void setRtmppullUrl(String rtmppullUrl) {
        this.rtmppullUrl = rtmppullUrl;
    }
}
