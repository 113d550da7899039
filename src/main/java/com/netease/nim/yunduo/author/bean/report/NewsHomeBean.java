/*
 * One home-page news entry with title, published date, image and id. publishedDate is kept as the
 * raw string, so formatting it or comparing dates needs a parse first.
 */
package com.netease.nim.yunduo.author.bean.report;

import java.io.Serializable;

/**
 * Filled from the API answer (fastjson/Gson); field names follow the answer's keys.
 */
public class NewsHomeBean implements Serializable {

    private String title;
    private String publishedDate;
    private String image;
    /**
     * id is a string, so ordering by number needs a parse; "10" sorts before "9" as text.
     */
    private String id;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPublishedDate() {
        return publishedDate;
    }

    public void setPublishedDate(String publishedDate) {
        this.publishedDate = publishedDate;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
