/*
 * Holds the same five string fields as CharacterBean, under the same names, with plain getters and
 * setters and no logic. Fields that are never set stay null. Because it implements Serializable, a
 * whole instance can be put into a Bundle or Intent extra.
 */
package com.galsalor.lib_character.bean;

import java.io.Serializable;

/**
 * A person's details page.
 */
public class CharacterDetailsBean implements Serializable {
    private String uuid;
    private String name;
    private String headImg;
    private String title;
    private String introduction;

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

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
}
