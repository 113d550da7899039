/*
 * Holds one banner as plain string fields, read and written through getters and setters with no
 * logic between them.
 */
package com.galsalor.lib_common.bean;

import java.io.Serializable;

/**
 * A banner (advertisement) of the shop, category and newspaper pages: its picture and where a tap leads.
 */
public class BannerBean implements Serializable {
    private String id;
    private String title;
    /**
     * Three picture fields sit side by side: imagePath, imageUrl and imgUrl. None of the getters
     * falls back to another when its own field is null, so a reader must pick the one that was
     * filled.
     */
    private String imagePath;
    private String imageUrl;
    private String imgUrl;
    /**
     * The same holds for the two link fields, linkUrl and url, which are stored and returned
     * independently.
     */
    private String linkUrl;
    private String url;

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

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
