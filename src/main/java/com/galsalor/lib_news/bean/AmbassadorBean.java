/*
 * Serializable holder for one picture's id, title and imageUrl, set and read through plain
 * accessors; each field stays null until its setter is called.
 */
package com.galsalor.lib_news.bean;

import java.io.Serializable;

/**
 * One picture of the observation row.
 */
public class AmbassadorBean implements Serializable {
    private String id;
    private String title;
    private String imageUrl;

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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
