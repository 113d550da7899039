/*
 * Carries one category as returned by the level-one request. It is Serializable because the
 * activity stores whole lists of it in the local cache. Its uuid identifies the category and is
 * handed to the right-hand fragment; showType chooses which fragment shows it and how.
 */
package com.netease.nim.yunduo.ui.product_category.beans;

import java.io.Serializable;

/**
 * A product category: its uuid, name, picture and how its page shows (showType 1 picture and text, 2 text, 3 picture only, 4 products only; pageType for its sub-categories).
 */
public class ProductCategoryNamesBean implements Serializable {

    /**
     * uuid, not categoryUuid, is what ProductCategoryActivity compares and passes to the
     * fragments.
     */
    private String uuid;
    private String categoryUuid;
    private String categoryName;
    private String imgUrl;
    /**
     * A string code; besides the values listed above, the activity treats "9" to "12" as
     * periodical types.
     */
    private String showType;
    private String pageType;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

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

    public String getShowType() {
        return showType;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }
}
