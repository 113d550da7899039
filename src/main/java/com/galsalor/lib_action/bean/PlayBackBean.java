/*
 * Holds a recorded video's id, title and picture reference as strings; Serializable lets it be
 * passed in Intent extras.
 */
package com.galsalor.lib_action.bean;

import java.io.Serializable;

/**
 * A recorded video of an event.
 */
public class PlayBackBean implements Serializable {
    private String uuid;
    private String title;
    private String img;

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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
