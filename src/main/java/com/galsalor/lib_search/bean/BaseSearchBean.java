/*
 * Carries the fields shared by every search hit. The article, image and video hit types shown add
 * no fields, so all their data lives here. Getters and setters are plain field access with no
 * checks, and any field left unset stays null.
 */
package com.galsalor.lib_search.bean;

import java.io.Serializable;

/**
 * Fields shared by every search hit; showType "1" is a video article, "2" a short video.
 */
public class BaseSearchBean implements Serializable {
    /**
     * Kept as a string like every other scalar field here, so ids are compared as text.
     */
    private String id;
    private String title;
    private String author;
    /**
     * Two image fields, image and imgUrl, sit side by side. Nothing in this class relates them, so
     * check which one a given hit fills.
     */
    private String image;
    private String imgUrl;
    /**
     * Stored as text, and no date parsing happens in this class.
     */
    private String publishedDate;
    private String showType;
    /**
     * Read together with showType: "2" points at this short-video object and "1" at
     * articleVideoObj below.
     */
    private VideoSearchBean shortVideoObj;
    private VideoArtcleSearchBean articleVideoObj;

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

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public VideoSearchBean getShortVideoObj() {
        return shortVideoObj;
    }

    public void setShortVideoObj(VideoSearchBean shortVideoObj) {
        this.shortVideoObj = shortVideoObj;
    }

    public VideoArtcleSearchBean getArticleVideoObj() {
        return articleVideoObj;
    }

    public void setArticleVideoObj(VideoArtcleSearchBean articleVideoObj) {
        this.articleVideoObj = articleVideoObj;
    }
}
