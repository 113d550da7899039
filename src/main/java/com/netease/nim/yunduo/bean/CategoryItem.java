/*
 * Serializable holder of one category entry: its categoryName, iconPath and uuid, through plain
 * getters and setters. CategoryModel keeps a list of these.
 */
package com.netease.nim.yunduo.bean;

import java.io.Serializable;

/**
 * Filled from the API answer (fastjson/Gson); field names follow the answer's keys.
 */
public class CategoryItem implements Serializable {

    private String categoryName;
    private String iconPath;
    /**
     * No field has a default or a check, so each getter returns null until its setter runs.
     */
    private String uuid;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
