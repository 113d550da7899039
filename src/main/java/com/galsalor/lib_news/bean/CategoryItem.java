/*
 * Serializable holder for a category's uuid, name and image url; accessors store and return values
 * unchanged, and Serializable lets an instance go into a Bundle or Intent extra.
 */
package com.galsalor.lib_news.bean;

import java.io.Serializable;

/**
 * One category of the category row; a tap searches in it.
 */
public class CategoryItem implements Serializable {
    private String categoryUuid;
    private String categoryName;
    private String imgUrl;

    public String getCategoryUuid() {
        return categoryUuid;
    }

    public void setCategoryUuid(String categoryUuid) {
        this.categoryUuid = categoryUuid;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
