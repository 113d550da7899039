package com.netease.nim.yunduo.ui.home.bean;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

/**
 * A home page category entry, parsed from the server's JSON.
 */
public class HomeCategory implements Serializable {

    private String uuid;
    private String parentUuid;
    private String categoryName;
    private String categoryUrl;
    private String imgUrl;
    /** A local icon that, when set, is shown instead of imgUrl; never part of the JSON. */
    private transient Drawable drawable;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getParentUuid() {
        return parentUuid;
    }

    public void setParentUuid(String parentUuid) {
        this.parentUuid = parentUuid;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryUrl() {
        return categoryUrl;
    }

    public void setCategoryUrl(String categoryUrl) {
        this.categoryUrl = categoryUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public Drawable getDrawable() {
        return drawable;
    }
}
