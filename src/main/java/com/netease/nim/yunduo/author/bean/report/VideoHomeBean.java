/*
 * One video entry: two titles, cover, author, file id, and counts of plays, comments and praises.
 * The counts are strings, while praiseState is an int. setPraiseState does not touch praiseAmount.
 * To show 13 after 12, the caller must parse "12", add one and store "13" with setPraiseAmount.
 */
package com.netease.nim.yunduo.author.bean.report;

import java.io.Serializable;

/**
 * Filled from the API answer (fastjson/Gson); field names follow the answer's keys.
 */
public class VideoHomeBean implements Serializable {

    /**
     * titleName and title are two separate strings; neither falls back to the other when empty.
     */
    private String titleName;
    private String title;
    private String commentsAmount;
    private String coverUrl;
    /**
     * praiseState is an int and reads 0 when absent, the same as an explicit 0.
     */
    private int praiseState;
    private String praiseAmount;
    private String authorId;
    private String id;
    /**
     * fileId is kept apart from id, so the two can differ.
     */
    private String fileId;
    private String playAmount;

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCommentsAmount() {
        return commentsAmount;
    }

    public void setCommentsAmount(String commentsAmount) {
        this.commentsAmount = commentsAmount;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public int getPraiseState() {
        return praiseState;
    }

    public void setPraiseState(int praiseState) {
        this.praiseState = praiseState;
    }

    public String getPraiseAmount() {
        return praiseAmount;
    }

    public void setPraiseAmount(String praiseAmount) {
        this.praiseAmount = praiseAmount;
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
}
