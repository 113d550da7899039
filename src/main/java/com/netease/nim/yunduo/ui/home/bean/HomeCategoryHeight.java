package com.netease.nim.yunduo.ui.home.bean;

/**
 * Event sent by a home category page once its grid is laid out: the grid height, the category it
 * shows and the page position.
 */
public class HomeCategoryHeight {

    private int height;
    private String categoryId;
    private int position;

    public HomeCategoryHeight(int height, String categoryId, int position) {
        this.height = height;
        this.categoryId = categoryId;
        this.position = position;
    }

    public int getHeight() {
        return height;
    }

    public String getCategoryId() {
        return categoryId;
    }
}
