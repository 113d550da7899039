/*
 * Serializable holder for one video or live item, with plain getters and setters plus a
 * currentItem flag. currentItem starts false and is the only field with an explicit default; the
 * other fields are null or 0 until set.
 */
package com.galsalor.lib_author.bean;

import java.io.Serializable;

public class VideoLiveInfoBean implements Serializable {
    private String beginTime;
    private String audienceAmount;
    /**
     * A long here, while AllVideoBean and LiveWorksBean keep their counts as strings.
     */
    private long playAmount;
    /**
     * Stored as an int with no range check; this class gives its values no meaning.
     */
    private int liveType;
    private String coverUrl;
    private String nickName;
    private String title;
    private String image;
    private String id;
    private String authorId;
    /**
     * image, imageUrl and coverUrl are three separate fields with no fallback between them.
     */
    private String imageUrl;

    /**
     * Tracks whether this entry is the current one; isCurrentItem and getCurrentItem both read
     * this same field.
     */
    private boolean currentItem = false;


    private String authorDataId;
    private String fileId;
    private String liveId;
    private String rtmppullUrl;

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


    public boolean isCurrentItem() {
        return currentItem;
    }

    public long getPlayAmount() {
        return playAmount;
    }

    public void setPlayAmount(long playAmount) {
        this.playAmount = playAmount;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }


    public boolean getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(boolean currentItem) {
        this.currentItem = currentItem;
    }


    /**
     * Text, not a number, unlike playAmount in this class.
     */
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
}
