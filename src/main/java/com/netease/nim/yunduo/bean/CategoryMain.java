/*
 * Serializable holder of a top-level category: its name, categoryUrl, imgUrl and uuid, plus a
 * childList of CategoryChild entries. Every field is reached through a plain getter and setter.
 */
package com.netease.nim.yunduo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Filled from the API answer (fastjson/Gson); field names follow the answer's keys.
 */
public class CategoryMain implements Serializable {

    private String categoryName;
    /**
     * The getter returns the same list object the setter stored, not a copy, so changes made
     * through it show in this model. The list is null until it is set.
     */
    private List<CategoryChild> childList;
    private String categoryUrl;
    private String imgUrl;
    private String uuid;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<CategoryChild> getChildList() {
        return childList;
    }

    public void setChildList(List<CategoryChild> childList) {
        this.childList = childList;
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

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
