/*
 * Serializable holder for everything one topic-details screen reads about a topic, filled field by
 * field through setters. Reference fields stay null and the two int fields stay 0 until set, so
 * readers must handle a missing list or title. The list getters return the stored list itself, so
 * changing that list changes this bean.
 */
package com.galsalor.lib_topic.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A topic's details: head, sign-up state, the article sections and the titles of its picture, video and flash parts.
 */
public class TopicDetailsBean implements Serializable {
    private String uuid;
    private String name;
    private String theme;
    private String visualImg;
    private String message;
    private String online;
    /**
     * Plain int that stays 0 when never set; no range is checked here.
     */
    private int signUp;
    private int signUpStatus;
    /**
     * The element type comes from the common module; whether this whole bean can be serialized
     * also depends on that type being Serializable.
     */
    private List<com.galsalor.lib_common.bean.main.SignUpFieldBean> signUpFields;
    /**
     * Serializing this bean also serializes these lists, and their element types ClassifyListBean,
     * TopicImageBean and TopicVideoBean all implement Serializable.
     */
    private List<ClassifyListBean> classifyList;
    private String imageTitle;
    private List<TopicImageBean> imageList;
    private String videoTitle;
    private List<TopicVideoBean> videoList;
    /**
     * The flash part carries only a title here; unlike the picture and video parts, there is no
     * list field beside it.
     */
    private String flashTitle;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getVisualImg() {
        return visualImg;
    }

    public void setVisualImg(String visualImg) {
        this.visualImg = visualImg;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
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

    public List<com.galsalor.lib_common.bean.main.SignUpFieldBean> getSignUpFields() {
        return signUpFields;
    }

    public void setSignUpFields(List<com.galsalor.lib_common.bean.main.SignUpFieldBean> signUpFields) {
        this.signUpFields = signUpFields;
    }

    public List<ClassifyListBean> getClassifyList() {
        return classifyList;
    }

    public void setClassifyList(List<ClassifyListBean> classifyList) {
        this.classifyList = classifyList;
    }

    public String getImageTitle() {
        return imageTitle;
    }

    public void setImageTitle(String imageTitle) {
        this.imageTitle = imageTitle;
    }

    public List<TopicImageBean> getImageList() {
        return imageList;
    }

    public void setImageList(List<TopicImageBean> imageList) {
        this.imageList = imageList;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    public List<TopicVideoBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<TopicVideoBean> videoList) {
        this.videoList = videoList;
    }

    public String getFlashTitle() {
        return flashTitle;
    }

    public void setFlashTitle(String flashTitle) {
        this.flashTitle = flashTitle;
    }
}
