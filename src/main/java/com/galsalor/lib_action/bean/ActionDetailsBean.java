/*
 * Plain mutable holder for the full detail of one entry: styling strings (background, border and
 * two font colours), descriptive text, sign-up codes and field definitions, and eleven lists of
 * child beans. Each setter stores the reference it is given and each getter returns that same
 * reference, so a list changed by one caller is seen by every other caller. There are no defaults
 * for the lists, so any of them reads as null until set. The class has no behaviour beyond field
 * access.
 */
package com.galsalor.lib_action.bean;

import com.galsalor.lib_common.bean.main.SignUpFieldBean;

import java.util.List;

public class ActionDetailsBean {

    /**
     * message and online are kept as raw strings; nothing here parses or checks them.
     */
    private String message;
    private String online;
    private String backgroundVal;
    private String borderColor;
    private String fontColor;
    /**
     * fontColor1 is a second, separate colour string that is not derived from fontColor; each must
     * be set on its own.
     */
    private String fontColor1;

    /**
     * Agenda entries use ChildRenBean, unlike the sponsor and support groups below.
     */
    private List<ChildRenBean> groupAgendaList;
    private List<GuestBean> guestList;
    /**
     * Seven lists from here to areaSupportList share the element type MediaBean, so the same item
     * handling can serve every sponsor or support group.
     */
    private List<MediaBean> broadcastMediaList;
    private List<MediaBean> mediaSupportList;
    private List<MediaBean> specialSupportList;
    private List<MediaBean> sponsorList;
    private List<MediaBean> brandSupportList;
    private List<MediaBean> dataSupportList;
    private List<MediaBean> areaSupportList;//区域支持
    private List<VideoBean> videoList;
    private List<PlayBackBean> playbackList;
    /**
     * The element type comes from the lib_common module, so a change to that bean also affects
     * this one.
     */
    private List<SignUpFieldBean> signUpFields;//报名字段
    /**
     * Both ints start at 0, the same defaults ActionBean uses, so an unset response reads as code
     * 0 rather than null.
     */
    private int signUpStatus = 0;//报名状态
    private int signUp=0;

    /**
     * Returns the stored list itself, or null when it was never set; callers must check for null
     * before iterating.
     */
    public List<SignUpFieldBean> getSignUpFields() {
        return signUpFields;
    }

    public void setSignUpFields(List<SignUpFieldBean> signUpFields) {
        this.signUpFields = signUpFields;
    }

    public int getSignUpStatus() {
        return signUpStatus;
    }

    public void setSignUpStatus(int signUpStatus) {
        this.signUpStatus = signUpStatus;
    }

    public int getSignUp() {
        return signUp;
    }

    public void setSignUp(int signUp) {
        this.signUp = signUp;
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

    public String getBackgroundVal() {
        return backgroundVal;
    }

    public void setBackgroundVal(String backgroundVal) {
        this.backgroundVal = backgroundVal;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public String getFontColor1() {
        return fontColor1;
    }

    public void setFontColor1(String fontColor1) {
        this.fontColor1 = fontColor1;
    }

    /**
     * These three pairs for the data, brand and area support lists sit apart from the other list
     * accessors but behave in the same way.
     */
    public List<MediaBean> getDataSupportList() {
        return dataSupportList;
    }

    public List<MediaBean> getBrandSupportList() {
        return brandSupportList;
    }

    public List<MediaBean> getAreaSupportList() {
        return areaSupportList;
    }

    public void setAreaSupportList(List<MediaBean> areaSupportList) {
        this.areaSupportList = areaSupportList;
    }

    public void setBrandSupportList(List<MediaBean> brandSupportList) {
        this.brandSupportList = brandSupportList;
    }

    public void setDataSupportList(List<MediaBean> dataSupportList) {
        this.dataSupportList = dataSupportList;
    }

    /**
     * This second group of fields is declared after several methods; in Java the position of a
     * field does not change its meaning.
     */
    private String introduce;
    private String liveImg;
    private String liveIntro;
    private String name;
    /**
     * nickName appears here but not in ReViewBean, which otherwise carries the same scalar fields.
     */
    private String nickName;
    private String orgCom;
    /**
     * sort is an int that defaults to 0; this class does no ordering itself.
     */
    private int sort;
    private String theme;
    private String uuid;
    private String visualImg;

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getLiveImg() {
        return liveImg;
    }

    public void setLiveImg(String liveImg) {
        this.liveImg = liveImg;
    }

    public String getLiveIntro() {
        return liveIntro;
    }

    public void setLiveIntro(String liveIntro) {
        this.liveIntro = liveIntro;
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

    public String getOrgCom() {
        return orgCom;
    }

    public void setOrgCom(String orgCom) {
        this.orgCom = orgCom;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getVisualImg() {
        return visualImg;
    }

    public void setVisualImg(String visualImg) {
        this.visualImg = visualImg;
    }

    /**
     * The list accessors below follow the same pattern: the setter stores the given reference and
     * the getter returns it unchanged, with no copying.
     */
    public List<ChildRenBean> getGroupAgendaList() {
        return groupAgendaList;
    }

    public void setGroupAgendaList(List<ChildRenBean> groupAgendaList) {
        this.groupAgendaList = groupAgendaList;
    }

    public List<GuestBean> getGuestList() {
        return guestList;
    }

    public void setGuestList(List<GuestBean> guestList) {
        this.guestList = guestList;
    }

    public List<MediaBean> getBroadcastMediaList() {
        return broadcastMediaList;
    }

    public void setBroadcastMediaList(List<MediaBean> broadcastMediaList) {
        this.broadcastMediaList = broadcastMediaList;
    }

    public List<MediaBean> getMediaSupportList() {
        return mediaSupportList;
    }

    public void setMediaSupportList(List<MediaBean> mediaSupportList) {
        this.mediaSupportList = mediaSupportList;
    }

    public List<MediaBean> getSpecialSupportList() {
        return specialSupportList;
    }

    public void setSpecialSupportList(List<MediaBean> specialSupportList) {
        this.specialSupportList = specialSupportList;
    }

    public List<MediaBean> getSponsorList() {
        return sponsorList;
    }

    public void setSponsorList(List<MediaBean> sponsorList) {
        this.sponsorList = sponsorList;
    }

    public List<VideoBean> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<VideoBean> videoList) {
        this.videoList = videoList;
    }

    public List<PlayBackBean> getPlaybackList() {
        return playbackList;
    }

    public void setPlaybackList(List<PlayBackBean> playbackList) {
        this.playbackList = playbackList;
    }


}
