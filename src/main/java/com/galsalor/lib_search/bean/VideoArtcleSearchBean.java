/*
 * Holds a video article's display data as plain strings with unchecked getters and setters.
 * BaseSearchBean reaches it through articleVideoObj.
 */
package com.galsalor.lib_search.bean;

import java.io.Serializable;

/**
 * A video article found by the search.
 */
public class VideoArtcleSearchBean implements Serializable {
    private String id;
    /**
     * Here the title is vodTitle, while VideoSearchBean calls its title field title, so code that
     * shows either kind must pick the matching getter.
     */
    private String vodTitle;
    private String author;
    private String coverUrl;
    private String publishedDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVodTitle() {
        return vodTitle;
    }

    public void setVodTitle(String vodTitle) {
        this.vodTitle = vodTitle;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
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
