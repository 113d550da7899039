/*
 * Plain serializable holder of an anchor's or author's details: sixteen strings and two int flags,
 * each with a getter and setter and no logic. No field is checked or derived, so the strings stay
 * null and the ints read 0 until set.
 */
package com.netease.nim.yunduo.ui.livevideo.bean;

import java.io.Serializable;

/**
 * The anchor of a live room or author of a video: who it is, followers, follow state, and the room or video on show.
 */
public class LiveAnchorBean implements Serializable {
    /**
     * id and authorId are separate fields; nothing here ties one to the other.
     */
    private String id;
    private String authorId;
    private String authorType;
    private String type;
    /**
     * name and nickName are both kept; a reader picks the one its data fills.
     */
    private String name;
    private String nickName;
    /**
     * Two image fields, imageUrl and imgUrl, each set on its own; nothing copies one into the
     * other.
     */
    private String imageUrl;
    private String imgUrl;
    private String introduce;
    /**
     * Counts such as this one, playAmount and onLine are held as text, so any arithmetic on them
     * needs parsing by the reader.
     */
    private String fansAmount;
    /**
     * Primitive ints, so an absent flag reads 0 rather than null; the setters accept any value
     * with no range check.
     */
    private int isFocusOn;
    private int isFavoriteOn;
    /**
     * liveId and videoId are both present; which one is filled is left to the data and not checked
     * here.
     */
    private String liveId;
    private String videoId;
    private String coverUrl;
    private String playAmount;
    private String onLine;
    private String message;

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

    public String getAuthorType() {
        return authorType;
    }

    public void setAuthorType(String authorType) {
        this.authorType = authorType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getFansAmount() {
        return fansAmount;
    }

    public void setFansAmount(String fansAmount) {
        this.fansAmount = fansAmount;
    }

    public int getIsFocusOn() {
        return isFocusOn;
    }

    public void setIsFocusOn(int isFocusOn) {
        this.isFocusOn = isFocusOn;
    }

    public int getIsFavoriteOn() {
        return isFavoriteOn;
    }

    public void setIsFavoriteOn(int isFavoriteOn) {
        this.isFavoriteOn = isFavoriteOn;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getPlayAmount() {
        return playAmount;
    }

    public void setPlayAmount(String playAmount) {
        this.playAmount = playAmount;
    }

    public String getOnLine() {
        return onLine;
    }

    public void setOnLine(String onLine) {
        this.onLine = onLine;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
