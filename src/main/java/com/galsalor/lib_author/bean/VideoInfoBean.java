/*
 * Serializable holder for one video and its author: ids, cover, title, duration, the viewer's
 * follow and praise flags, and play, praise, comment and forward counts. All getters and setters
 * are plain except that praiseAmount has two setters, one taking long and one taking double, both
 * writing the same double field.
 */
package com.galsalor.lib_author.bean;

import java.io.Serializable;

public class VideoInfoBean implements Serializable {
    private String authorDataId;
    private String id;//视频id
    private String fileId;
    private String headPortrait;
    private String authorId;
    private String title;
    private String nickName;
    private int isFocusOn;//0未关注 1已关注
    /**
     * Stored as an int flag with no range check.
     */
    private int praiseState;
    private String coverUrl;
    private String titleName;//主题名称
    /**
     * The counts are doubles, so string concatenation shows a decimal point, for example 5.0, and
     * from ten million up uses exponent form, for example 12000000 prints as 1.2E7.
     */
    private double playAmount;
    /**
     * Duration is plain text, unlike the numeric counts.
     */
    private String duration;
    private double praiseAmount;
    private double commentsAmount;
    private double forwardingAmount;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthorDataId() {
        return authorDataId;
    }

    public void setAuthorDataId(String authorDataId) {
        this.authorDataId = authorDataId;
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

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getIsFocusOn() {
        return isFocusOn;
    }

    public void setIsFocusOn(int isFocusOn) {
        this.isFocusOn = isFocusOn;
    }

    public int getPraiseState() {
        return praiseState;
    }

    public void setPraiseState(int praiseState) {
        this.praiseState = praiseState;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public double getPlayAmount() {
        return playAmount;
    }

    public void setPlayAmount(double playAmount) {
        this.playAmount = playAmount;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public double getPraiseAmount() {
        return praiseAmount;
    }

    /**
     * The long is widened to double; for example 123L is stored as 123.0. Values above 2^53 can
     * lose precision in this conversion.
     */
    public void setPraiseAmount(long praiseAmount) {
        this.praiseAmount = praiseAmount;
    }

    public void setPraiseAmount(double praiseAmount) {
        this.praiseAmount = praiseAmount;
    }

    public double getCommentsAmount() {
        return commentsAmount;
    }

    public void setCommentsAmount(double commentsAmount) {
        this.commentsAmount = commentsAmount;
    }

    public double getForwardingAmount() {
        return forwardingAmount;
    }

    public void setForwardingAmount(double forwardingAmount) {
        this.forwardingAmount = forwardingAmount;
    }
}
