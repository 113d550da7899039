/*
 * Serializable holder for one banner's id, title, two image strings and two link switches, all
 * plain strings with getters and setters.
 */
package com.galsalor.lib_news.bean;

import java.io.Serializable;

/**
 * One banner picture; adLinkType says what a tap opens ("5" a video), inside "1" opens imageUrl as a web page.
 */
public class NewBannerBean implements Serializable {
    private String id;
    private String title;
    private String imagePath;
    private String imageUrl;
    /**
     * Kept as a String, so tests must compare text, e.g. "5".equals(adLinkType), which also stays
     * false when the value is null.
     */
    private String adLinkType;
    /**
     * Also a String rather than a boolean; checks go by text equality with "1".
     */
    private String inside;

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

    public String getAdLinkType() {
        return adLinkType;
    }

    public void setAdLinkType(String adLinkType) {
        this.adLinkType = adLinkType;
    }

    public String getInside() {
        return inside;
    }

    public void setInside(String inside) {
        this.inside = inside;
    }
}
