/*
 * Groups ids, a title, display counts and three int states into one Serializable object, so it can
 * be put in an Intent or Bundle. Every field has a non-null default, so a freshly built instance
 * reads as empty ids, "0" counts and the int defaults below without any setter call.
 */
package com.netease.nim.yunduo.ui.livevideo.bean;

import java.io.Serializable;

public class LiveStartAudienceBean implements Serializable {
    /**
     * Id fields default to an empty string rather than null, so string methods on them need no
     * null check unless a setter was given null.
     */
    private String authorId = "";
    private String mGroupId = "";
    private String liveRoomId = "";
    private String videoId = "";
    private String mUserId = "";
    private String fileId = "";
    private String titleName = "";
    /**
     * Counts are strings defaulting to "0"; parse them before doing arithmetic, which throws
     * NumberFormatException if a non-numeric value was set.
     */
    private String playNumber = "0";
    /**
     * haveProduct and isLive default to 1 and praiseState to 0, so an unset instance reports 1 for
     * the first two.
     */
    private int haveProduct=1;
    private int isLive=1;
    private int praiseState = 0;
    private String praiseAmount = "0";
    private String commentAmount="0";
    private String from="0";
    private String fromId="";

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getPlayNumber() {
        return playNumber;
    }

    public void setPlayNumber(String playNumber) {
        this.playNumber = playNumber;
    }

    public String getPraiseAmount() {
        return praiseAmount;
    }

    public void setPraiseAmount(String praiseAmount) {
        this.praiseAmount = praiseAmount;
    }

    public String getCommentAmount() {
        return commentAmount;
    }

    public void setCommentAmount(String commentAmount) {
        this.commentAmount = commentAmount;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public int getPraiseState() {
        return praiseState;
    }

    public void setPraiseState(int praiseState) {
        this.praiseState = praiseState;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    /**
     * Accessor names keep the field's m prefix, giving getmGroupId and setmGroupId; mUserId
     * follows the same pattern.
     */
    public String getmGroupId() {
        return mGroupId;
    }

    public void setmGroupId(String mGroupId) {
        this.mGroupId = mGroupId;
    }

    public String getLiveRoomId() {
        return liveRoomId;
    }

    public void setLiveRoomId(String liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getmUserId() {
        return mUserId;
    }

    public void setmUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    public int getHaveProduct() {
        return haveProduct;
    }

    public void setHaveProduct(int haveProduct) {
        this.haveProduct = haveProduct;
    }

    public int getIsLive() {
        return isLive;
    }

    public void setIsLive(int isLive) {
        this.isLive = isLive;
    }

}
