/*
 * Plain mutable holder for one list entry: a name, theme, uuid, cover image path and live count as
 * text, plus a video count and two sign-up codes as ints, each reached only through its own getter
 * and setter.
 */
package com.galsalor.lib_action.bean;

public class ActionBean {

    private String name;
    private String theme;
    private String uuid;
    private String visualImg;
    /**
     * liveCount is a String while videoCount is an int, so a caller that wants to add or compare
     * counts must parse this one first.
     */
    private String liveCount;
    private int videoCount;//视频个数
    /**
     * Both sign-up codes start at 0 and keep it until a setter or deserializer assigns them; the
     * class itself gives no meaning to any value.
     */
    private int signUp=0;
    private int signUpStatus = 0;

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

    public int getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }

    public String getLiveCount() {
        return liveCount;
    }

    public void setLiveCount(String liveCount) {
        this.liveCount = liveCount;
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
}
