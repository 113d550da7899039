/*
 * Holds one guest as shown by DetailsGuestViewHolder: image feeds the head picture, name and
 * position fill the text views, and introduce opens a bubble when the position is tapped, but only
 * if it is not empty. Serializable lets guests pass through Intents.
 */
package com.galsalor.lib_action.bean;

import java.io.Serializable;

/**
 * A guest of an event.
 */
public class GuestBean implements Serializable {
    private String uuid;
    private String name;
    private String image;
    private String position;
    private String introduce;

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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }
}
