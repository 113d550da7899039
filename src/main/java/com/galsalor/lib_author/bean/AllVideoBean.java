/*
 * Serializable holder for one video or live-stream record, with plain getters and setters and a
 * toString that lists every field. It does no validation, conversion or defaulting: each getter
 * returns exactly what was last set, or null (0 for creationTime) if nothing was.
 */
package com.galsalor.lib_author.bean;

import java.io.Serializable;

public class AllVideoBean implements Serializable {
    /**
     * Counts are kept as text here, so any arithmetic or sorting on this or playAmount needs
     * parsing first.
     */
    private String audienceAmount;//在线人数
    private String authorDataId;
    private String coverUrl;
    /**
     * The only numeric field in this class; it defaults to 0 when never set.
     */
    private long creationTime;
    private String liveId;
    private String rtmppullUrl;
    /**
     * Kept as raw text; this class attaches no meaning to its values.
     */
    private String videoState;
    private String beginTime;//直播开始时间
    private String authorId;
    /**
     * Stored separately from liveId, authorId, authorDataId and fileId; no getter here falls back
     * from one to another.
     */
    private String id;
    private String fileId;
    private String playAmount;//回放量
    private String title;//标题

    public String getAudienceAmount() {
        return audienceAmount;
    }

    public void setAudienceAmount(String audienceAmount) {
        this.audienceAmount = audienceAmount;
    }

    public String getAuthorDataId() {
        return authorDataId;
    }

    public void setAuthorDataId(String authorDataId) {
        this.authorDataId = authorDataId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public long getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(long creationTime) {
        this.creationTime = creationTime;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getRtmppullUrl() {
        return rtmppullUrl;
    }

    public void setRtmppullUrl(String rtmppullUrl) {
        this.rtmppullUrl = rtmppullUrl;
    }

    public String getVideoState() {
        return videoState;
    }

    public void setVideoState(String videoState) {
        this.videoState = videoState;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getPlayAmount() {
        return playAmount;
    }

    public void setPlayAmount(String playAmount) {
        this.playAmount = playAmount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and creationTime is not, so a null id prints as
        // id='null' and an unset creationTime prints as creationTime=0.
        return "AllVideoBean{" +
                "audienceAmount='" + audienceAmount + '\'' +
                ", authorDataId='" + authorDataId + '\'' +
                ", coverUrl='" + coverUrl + '\'' +
                ", creationTime=" + creationTime +
                ", liveId='" + liveId + '\'' +
                ", rtmppullUrl='" + rtmppullUrl + '\'' +
                ", videoState='" + videoState + '\'' +
                ", beginTime='" + beginTime + '\'' +
                ", authorId='" + authorId + '\'' +
                ", id='" + id + '\'' +
                ", fileId='" + fileId + '\'' +
                ", playAmount='" + playAmount + '\'' +
                ", title='" + title + '\'' +
                '}';
    }
}
