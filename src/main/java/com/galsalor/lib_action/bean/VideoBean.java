/*
 * Carries one video record behind the IVideoBean interface, so code that knows only that interface
 * can read every field. Each getter is marked @Override, which means the interface declares it.
 * The setters store values unchanged with no validation. Because the class is Serializable, the
 * whole object can be passed along intact.
 */
package com.galsalor.lib_action.bean;

import com.galsalor.lib_common.bean.IBean.IVideoBean;

import java.io.Serializable;

/**
 * A live stream or video of an event, shown in the event's video banner. videoType is "live" for
 * a live stream; status 2 is a recording, 3 a booked live.
 */
public class VideoBean implements IVideoBean, Serializable {
    private String uuid;
    private String id;
    private String title;
    private String image;
    /**
     * praiseAmount and praiseState are both strings. A count must be parsed before any arithmetic,
     * and a state must be compared as text.
     */
    private String praiseAmount;
    /**
     * sort is an int order key, but nothing in this class sorts by it, so any ordering is up to
     * the callers.
     */
    private int sort;
    /**
     * status is a plain int compared by value. Per the class note, 2 marks a recording and 3 a
     * booked live; this class names no other value.
     */
    private int status;
    /**
     * mediaVodId, vidUrl, fileId and videoUuid are set independently, and nothing here keeps them
     * consistent with each other.
     */
    private String mediaVodId;
    private String beginTime;
    private String praiseState;
    private String vidUrl;
    private String fileId;
    private String videoUuid;
    /**
     * videoType is free text. A caller must compare it with "live" exactly, because no case or
     * whitespace normalisation happens here.
     */
    private String videoType;
    private String authorId;

    @Override
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public String getPraiseAmount() {
        return praiseAmount;
    }

    public void setPraiseAmount(String praiseAmount) {
        this.praiseAmount = praiseAmount;
    }

    @Override
    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    @Override
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String getMediaVodId() {
        return mediaVodId;
    }

    public void setMediaVodId(String mediaVodId) {
        this.mediaVodId = mediaVodId;
    }

    @Override
    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    @Override
    public String getPraiseState() {
        return praiseState;
    }

    public void setPraiseState(String praiseState) {
        this.praiseState = praiseState;
    }

    @Override
    public String getVidUrl() {
        return vidUrl;
    }

    public void setVidUrl(String vidUrl) {
        this.vidUrl = vidUrl;
    }

    @Override
    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    @Override
    public String getVideoUuid() {
        return videoUuid;
    }

    public void setVideoUuid(String videoUuid) {
        this.videoUuid = videoUuid;
    }

    @Override
    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    @Override
    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }
}
