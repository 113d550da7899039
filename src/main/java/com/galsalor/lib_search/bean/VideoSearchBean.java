/*
 * Holds a short video's display data as plain strings with unchecked getters and setters.
 * BaseSearchBean reaches it through shortVideoObj.
 */
package com.galsalor.lib_search.bean;

import java.io.Serializable;

/**
 * A short video found by the search.
 */
public class VideoSearchBean implements Serializable {
    private String id;
    private String title;
    /**
     * The creator is under nickName here, while BaseSearchBean and VideoArtcleSearchBean have an
     * author field.
     */
    private String nickName;
    private String coverUrl;
    private String publishedDate;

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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }
}
