/*
 * Holds the category list; getItems returns the stored list itself, null until setItems runs.
 */
package com.galsalor.lib_news.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The categories of the category row.
 */
public class CategoryResult implements Serializable {
    private List<CategoryItem> items;

    public List<CategoryItem> getItems() {
        return items;
    }

    public void setItems(List<CategoryItem> items) {
        this.items = items;
    }
}
