/*
 * Holds one recommended article as plain string fields that the getters and setters read and write
 * without checks or conversion. Every field stays null until it is set, and the class is
 * Serializable, so an instance can be passed whole wherever Java serialization is used.
 */
package com.galsalor.lib_character.bean;

import java.io.Serializable;

/**
 * An article recommended on a person's details page.
 */
public class DetailsRecommendedBean implements Serializable {
    private String uuid;
    private String title;
    private String image;
    private String author;
    /**
     * Kept as the text it was given; nothing here parses, validates or formats the time.
     */
    private String publishTime;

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

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }
}
