/*
 * Plain serializable holder of four strings: an image address, a link, and a category name with
 * its own link. Each has a getter and setter and no checks, so any of them stays null until set.
 */
package com.netease.nim.yunduo.ui.home;

import java.io.Serializable;

/**
 * A new-product release entry of the home page, parsed from the server's JSON.
 */
public class HomeNewProductReleaseBean implements Serializable {

    private String imageUrl;
    private String url;
    /**
     * categoryName and categoryUrl are set separately; nothing here keeps them matched.
     */
    private String categoryName;
    private String categoryUrl;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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
}
