/*
 * Plain data row of an article list. Its string fields are set from outside and handed back
 * unchanged through getters, and because it implements Conllection it can stand wherever that type
 * is expected.
 */
package com.netease.nim.yunduo.mine.bean;

/**
 * One collected or watched article: ids for opening and deleting it, the cover (thumbnail, else
 * image), title and date shown in the row.
 */
public class ArticlesBean implements Conllection {
    private String id;
    private String articleUuid;
    private String title;
    private String date;
    /**
     * Kept apart from image; this class picks neither, and each getter returns its value exactly
     * as stored.
     */
    private String thumbnailUrl;
    private String image;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getArticleUuid() {
        return articleUuid;
    }

    public void setArticleUuid(String articleUuid) {
        this.articleUuid = articleUuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
