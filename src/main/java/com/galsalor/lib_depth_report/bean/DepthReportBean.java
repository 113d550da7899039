/*
 * A serializable holder parsed by GsonUtil.changeGsonToList in DepthReportActivity. Each one is
 * wrapped in its own HOME_DEPTH_CONTENT ItemBean for the list adapter.
 */
package com.galsalor.lib_depth_report.bean;

import java.io.Serializable;

/**
 * One in-depth report card.
 */
public class DepthReportBean implements Serializable {
    /**
     * DepthReportActivity sends this value as the "news_id" extra when the card is tapped to open
     * the details screen.
     */
    private String uuid;
    private String title;
    private String author;
    private String articleAbstract;
    private String image;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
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

    public String getArticleAbstract() {
        return articleAbstract;
    }

    public void setArticleAbstract(String articleAbstract) {
        this.articleAbstract = articleAbstract;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
