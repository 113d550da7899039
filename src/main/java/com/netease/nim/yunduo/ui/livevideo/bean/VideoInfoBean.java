/*
 * Plain serializable holder of a video's details: seventeen strings, five ints and one list of
 * sign-up fields, each with a getter and setter and no logic. Nothing is checked or derived, so
 * the strings and the list stay null and the ints read 0 until set.
 */
package com.netease.nim.yunduo.ui.livevideo.bean;

import com.galsalor.lib_common.bean.main.SignUpFieldBean;
import java.util.List;
import java.io.Serializable;

/**
 * A short video or replay as the video lists and players show it: author, counts, praise and follow state, and its sign-up form.
 */
public class VideoInfoBean implements Serializable {
    /**
     * id, authorId and authorDataId are three separate strings; nothing here links them.
     */
    private String id;
    private String authorId;
    private String authorDataId;
    private String type;
    private String fileId;
    private String videoUrl;
    /**
     * firstImage and imageUrl are two separate image fields, each set on its own.
     */
    private String firstImage;
    /**
     * title, titleName and partName are held side by side; none is built from the others.
     */
    private String title;
    private String titleName;
    private String partName;
    private String nickName;
    private String imageUrl;
    /**
     * The three counts are text, so arithmetic such as adding one praise needs parsing and writing
     * back by the caller.
     */
    private String playAmount;
    private String praiseAmount;
    private String commentsAmount;
    /**
     * from and fromId are set independently; nothing keeps them matched.
     */
    private String from;
    private String fromId;
    /**
     * Primitive ints, so an absent flag or type reads 0 rather than null; the setters accept any
     * value.
     */
    private int praiseState;
    private int isFocusOn;
    private int videoType;
    /**
     * signUp and signUpStatus are two separate ints; nothing here requires one to be set before
     * the other.
     */
    private int signUp;
    private int signUpStatus;
    /**
     * Serializing this object with a non-null list succeeds only if the list and its
     * SignUpFieldBean elements are themselves serializable.
     */
    private List<SignUpFieldBean> signUpFields;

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

    public String getAuthorDataId() {
        return authorDataId;
    }

    public void setAuthorDataId(String authorDataId) {
        this.authorDataId = authorDataId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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

    public String getFirstImage() {
        return firstImage;
    }

    public void setFirstImage(String firstImage) {
        this.firstImage = firstImage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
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

    public String getPlayAmount() {
        return playAmount;
    }

    public void setPlayAmount(String playAmount) {
        this.playAmount = playAmount;
    }

    public String getPraiseAmount() {
        return praiseAmount;
    }

    public void setPraiseAmount(String praiseAmount) {
        this.praiseAmount = praiseAmount;
    }

    public String getCommentsAmount() {
        return commentsAmount;
    }

    public void setCommentsAmount(String commentsAmount) {
        this.commentsAmount = commentsAmount;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public int getPraiseState() {
        return praiseState;
    }

    public void setPraiseState(int praiseState) {
        this.praiseState = praiseState;
    }

    public int getIsFocusOn() {
        return isFocusOn;
    }

    public void setIsFocusOn(int isFocusOn) {
        this.isFocusOn = isFocusOn;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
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

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object.
     */
    public List<SignUpFieldBean> getSignUpFields() {
        return signUpFields;
    }

    public void setSignUpFields(List<SignUpFieldBean> signUpFields) {
        this.signUpFields = signUpFields;
    }
}
