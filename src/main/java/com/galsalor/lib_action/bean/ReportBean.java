/*
 * Holds one report entry as plain strings with getters and setters and no checks. Because it is
 * Serializable, the whole object can be written out with standard Java serialization.
 */
package com.galsalor.lib_action.bean;

import java.io.Serializable;

/**
 * A report about an event.
 */
public class ReportBean implements Serializable {
    private String uuid;
    private String title;
    private String thumbnailUrl;
    /**
     * The count is kept as text, so it must be parsed before it can be compared or summed.
     */
    private String articleCount;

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

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getArticleCount() {
        return articleCount;
    }

    public void setArticleCount(String articleCount) {
        this.articleCount = articleCount;
    }
}
