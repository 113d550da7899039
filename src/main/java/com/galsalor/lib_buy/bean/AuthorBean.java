/*
 * Plain mutable holder of four strings with getters and setters; nothing is validated, and each
 * field reads null until it is set.
 */
package com.galsalor.lib_buy.bean;

/**
 * The author or special-topic column a subscription is for.
 */
public class AuthorBean {
    private String uuid;
    private String name;
    private String headImg;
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

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
}
