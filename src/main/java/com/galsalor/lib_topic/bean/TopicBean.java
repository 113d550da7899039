/*
 * Serializable holder for one topic of the list, keyed by uuid, with its name and the visualImg
 * string; every field is null until its setter runs.
 */
package com.galsalor.lib_topic.bean;

import java.io.Serializable;

/**
 * One topic of the topic list.
 */
public class TopicBean implements Serializable {
    private String uuid;
    private String name;
    private String visualImg;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVisualImg() {
        return visualImg;
    }

    public void setVisualImg(String visualImg) {
        this.visualImg = visualImg;
    }
}
