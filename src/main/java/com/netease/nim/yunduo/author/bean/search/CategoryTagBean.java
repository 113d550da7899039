/*
 * A category with its third-level child categories. One parse fills both the name and the nested
 * list of GoodCategoryTitleBean items.
 */
package com.netease.nim.yunduo.author.bean.search;

import com.netease.nim.yunduo.ui.home.bean.GoodCategoryTitleBean;

import java.io.Serializable;
import java.util.List;

/**
 * Filled from the API answer (fastjson/Gson); field names follow the answer's keys.
 */
public class CategoryTagBean implements Serializable {

    private String categoryName;
    /**
     * Null when absent. Its getter returns the stored list itself, so edits made through it change
     * this object.
     */
    private List<GoodCategoryTitleBean> levelThreeCategoryList;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<GoodCategoryTitleBean> getLevelThreeCategoryList() {
        return levelThreeCategoryList;
    }

    public void setLevelThreeCategoryList(List<GoodCategoryTitleBean> levelThreeCategoryList) {
        this.levelThreeCategoryList = levelThreeCategoryList;
    }
}
