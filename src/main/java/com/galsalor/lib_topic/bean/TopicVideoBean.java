/*
 * Serializable holder for one video of a topic: a uuid, a title and an image string, all null
 * until their setters run.
 */
package com.galsalor.lib_topic.bean;

import java.io.Serializable;

/**
 * One video of a topic's video banner.
 */
public class TopicVideoBean implements Serializable {
    private String uuid;
    private String title;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
