/*
 * Serializable holder for one picture of a topic, a title plus an image string; both stay null
 * until set.
 */
package com.galsalor.lib_topic.bean;

import java.io.Serializable;

/**
 * One picture of a topic's picture banner.
 */
public class TopicImageBean implements Serializable {
    private String title;
    private String image;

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
