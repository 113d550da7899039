/*
 * Serializable holder of one child category, which CategoryMain keeps in its childList. It holds a
 * name, an image, a uuid and a categoryUrl, with no checks on any of them.
 */
package com.netease.nim.yunduo.bean;

import java.io.Serializable;

/**
 * Filled from the API answer (fastjson/Gson); field names follow the answer's keys.
 */
public class CategoryChild implements Serializable {

    /**
     * categoryUrl has a setter but no getter, so code outside this class can set it but cannot
     * read it back through this class.
     */
    private String categoryUrl;

    private String categoryName;
    private String imgUrl;
    private String uuid;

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

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setCategoryUrl(String categoryUrl) {
        this.categoryUrl = categoryUrl;
    }
}
