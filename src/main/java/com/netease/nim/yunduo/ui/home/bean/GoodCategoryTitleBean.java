package com.netease.nim.yunduo.ui.home.bean;

import java.io.Serializable;

/**
 * A goods category title (name and uuid) of the home and search pages.
 */
public class GoodCategoryTitleBean implements Serializable {

    private String categoryName;
    private String categoryUuid;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryUuid() {
        return categoryUuid;
    }

    public void setCategoryUuid(String categoryUuid) {
        this.categoryUuid = categoryUuid;
    }
}
