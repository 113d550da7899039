/*
 * Holds one broadcast entry as plain data: LiveAudienceModel fills it from a server JSON reply
 * through GsonUtil.changeGsonToBean, and each getter and setter only reads or stores its field,
 * with no check or conversion. Being Serializable, a whole entry can be written to a byte stream,
 * for example an Android Bundle, and read back.
 */
package com.netease.nim.yunduo.ui.livevideo.bean;

import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import java.util.List;
import java.io.Serializable;

/**
 * A broadcast (live, booked or replay) as the live lists and the live pager show it; liveType is 0 live, 1 booked, -1 replay.
 */
public class VideoLiveInfoBean implements Serializable {
    /**
     * id and liveId are separate values; nothing here derives one from the other or requires
     * either to be set, so each may be null.
     */
    private String id;
    private String liveId;
    /**
     * Likewise two separate author identifiers, each stored as given.
     */
    private String authorId;
    private String authorDataId;
    private String title;
    private String nickName;
    private String imageUrl;
    private String coverUrl;
    private String fileId;
    private String videoUrl;
    private String rtmppullUrl;
    /**
     * The counts stay text as received, so a caller that adds to them or compares them must parse
     * them itself and cope with null or non-numeric values.
     */
    private String audienceAmount;
    private String playAmount;
    /**
     * Stored as text in whatever format the reply uses; nothing here parses it.
     */
    private String beginTime;
    /**
     * mediaStatus and online are kept as strings, so callers compare them as text, not as numbers.
     */
    private String mediaStatus;
    private String online;
    private String message;
    /**
     * An int left unset is 0, the live value, so an entry whose reply lacks this field reads as
     * live.
     */
    private int liveType;
    /**
     * signUp and signUpStatus also stay 0 when the reply leaves them out.
     */
    private int signUp;
    private int signUpStatus;
    /**
     * Null until set; the getter hands back the stored list itself, so changes made through it
     * show in this bean.
     */
    private List<SignUpFieldBean> signUpFields;
    /**
     * Starts false; it changes only through setCurrentItem or when the parsed reply carries a
     * field of this name.
     */
    private boolean currentItem;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getAuthorDataId() {
        return authorDataId;
    }

    public void setAuthorDataId(String authorDataId) {
        this.authorDataId = authorDataId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getRtmppullUrl() {
        return rtmppullUrl;
    }

    public void setRtmppullUrl(String rtmppullUrl) {
        this.rtmppullUrl = rtmppullUrl;
    }

    public String getAudienceAmount() {
        return audienceAmount;
    }

    public void setAudienceAmount(String audienceAmount) {
        this.audienceAmount = audienceAmount;
    }

    public String getPlayAmount() {
        return playAmount;
    }

    public void setPlayAmount(String playAmount) {
        this.playAmount = playAmount;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getMediaStatus() {
        return mediaStatus;
    }

    public void setMediaStatus(String mediaStatus) {
        this.mediaStatus = mediaStatus;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public int getSignUp() {
        return signUp;
    }

    public void setSignUp(int signUp) {
        this.signUp = signUp;
    }

    public int getSignUpStatus() {
        return signUpStatus;
    }

    public void setSignUpStatus(int signUpStatus) {
        this.signUpStatus = signUpStatus;
    }

    public List<SignUpFieldBean> getSignUpFields() {
        return signUpFields;
    }

    public void setSignUpFields(List<SignUpFieldBean> signUpFields) {
        this.signUpFields = signUpFields;
    }

    public boolean isCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(boolean currentItem) {
        this.currentItem = currentItem;
    }
}
