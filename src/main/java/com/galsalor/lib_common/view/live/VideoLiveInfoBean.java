/*
 * Serializable holder for one video or live item, built from the detail response in
 * LiveView.requestLiveDetail. That method reads only liveId, which it uses as the stream name for
 * status polls. Each field has a plain getter and setter, currentItem has two getters that return
 * the same value, and toString prints every field.
 */
package com.galsalor.lib_common.view.live;

import java.io.Serializable;

public class VideoLiveInfoBean implements Serializable {
    private int liveType;// 类型0点播1直播2直播回放3预约直播
    private String coverUrl;//封面
    private String image;//用户图片
    private String nickName;//用户昵称
    private String imageUrl;// 直播封面
    private String id;//表id
    private String authorId;//用户uuid 房间号
    private String authorDataId;//用户内容uuid
    private String fileId;//点播id
    private String liveId;//直播id
    private String beginTime;//直播时间
    private String title;//直播标题
    /**
     * Defaults to false; it is readable through both isCurrentItem and getCurrentItem and changed
     * only through setCurrentItem.
     */
    private boolean currentItem = false;
    /**
     * LiveView does not read this field; it takes its pull address from the setMode argument
     * instead.
     */
    private String rtmppullUrl;
    /**
     * Held as text, unlike playAmount, which is a long.
     */
    private String audienceAmount;//观看人数

    /**
     * Starts at 0 rather than being left unset, so toString shows 0 when no value was ever set.
     */
    private long playAmount = 0;// 播放量


    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getAuthorDataId() {
        return authorDataId;
    }

    public void setAuthorDataId(String authorDataId) {
        this.authorDataId = authorDataId;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    /**
     * Returns the same value as getCurrentItem.
     */
    public boolean isCurrentItem() {
        return currentItem;
    }

    public long getPlayAmount() {
        return playAmount;
    }

    public void setPlayAmount(long playAmount) {
        this.playAmount = playAmount;
    }

    /**
     * LiveView stores this as its stream name and sends it with every status poll.
     */
    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public boolean getCurrentItem() {
        return this.currentItem;
    }

    public void setCurrentItem(boolean currentItem) {
        this.currentItem = currentItem;
    }

    public String getAudienceAmount() {
        return audienceAmount;
    }

    public void setAudienceAmount(String audienceAmount) {
        this.audienceAmount = audienceAmount;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRtmppullUrl() {
        return rtmppullUrl;
    }

    public void setRtmppullUrl(String rtmppullUrl) {
        this.rtmppullUrl = rtmppullUrl;
    }

    /**
     * Quotes the string fields, so a null one prints as 'null'; the type number, the flag and the
     * play count appear unquoted.
     */
    @Override
    public String toString() {
        return "VideoLiveInfoBean{" +
                "liveType=" + liveType +
                ", coverUrl='" + coverUrl + '\'' +
                ", image='" + image + '\'' +
                ", nickName='" + nickName + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", id='" + id + '\'' +
                ", authorId='" + authorId + '\'' +
                ", authorDataId='" + authorDataId + '\'' +
                ", fileId='" + fileId + '\'' +
                ", liveId='" + liveId + '\'' +
                ", beginTime='" + beginTime + '\'' +
                ", title='" + title + '\'' +
                ", rtmppullUrl='" + rtmppullUrl + '\'' +
                ", audienceAmount='" + audienceAmount + '\'' +
                ", currentItem=" + currentItem +
                ", playAmount=" + playAmount +
                '}';
    }
}
