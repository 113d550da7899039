/*
 * Base bean that VdoWorksBean extends; each getter returns and each setter stores its String field
 * as is, with no validation, so any field may be null until set.
 */
package com.galsalor.lib_author.bean;

import java.io.Serializable;

/**
 * What every kind of an author's works has: its id, title, author and play count.
 */
public class Works implements Serializable {
    private String id;
    private String title;
    private String authorId;
    /**
     * The play count is text, not a number, so sorting or summing counts needs the caller to parse
     * it.
     */
    private String playAmount;
    /**
     * fileId and videoUrl are independent fields; setting one never fills in the other.
     */
    private String fileId;
    private String videoUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getPlayAmount() {
        return playAmount;
    }

    public void setPlayAmount(String playAmount) {
        this.playAmount = playAmount;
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
}
