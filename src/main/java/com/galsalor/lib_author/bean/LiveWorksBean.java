/*
 * Live-stream entry in an author's works list, a Works subtype with the live fields also found in
 * AllVideoBean plus a partName. It is a plain holder: only getVideoState changes what it returns,
 * mapping a null or empty state to an empty string.
 */
package com.galsalor.lib_author.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class LiveWorksBean extends Works implements Serializable {

    private String audienceAmount;//在线人数
    private String authorDataId;
    private String coverUrl;
    /**
     * Defaults to 0 if never set, the only primitive field here.
     */
    private long creationTime;
    private String liveId;
    private String rtmppullUrl;
    private String videoState;
    private String beginTime;//直播开始时间
    /**
     * Only this class in the file set stores this name; it has its own getter and setter.
     */
    private String partName;

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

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
        // Callers can compare the result without a null check: null gives "", an empty string
        // stays "", and "1" stays "1".
        if (TextUtils.isEmpty(videoState)) {
            return "";
        }
        return videoState;
    }

    public void setVideoState(String videoState) {
        this.videoState = videoState;
    }

}
