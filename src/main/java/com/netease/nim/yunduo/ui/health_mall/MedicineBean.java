/*
 * Holds a medicine category and its sub-categories as Serializable data set through constructors.
 * There are no setters, so only the list it was given can change after construction.
 */
package com.netease.nim.yunduo.ui.health_mall;

import java.io.Serializable;
import java.util.List;

/**
 * A medicine category of the health mall with its sub-categories.
 */
public class MedicineBean implements Serializable {

    private String categoryName;
    private String categoryUrl;
    /**
     * Stored as passed, not copied, and getChildList returns this same list, so changes made
     * through it show in the bean.
     */
    private List<ChildListBean> childList;

    public MedicineBean(String categoryName, String categoryUrl, List<ChildListBean> childList) {
        this.categoryName = categoryName;
        this.categoryUrl = categoryUrl;
        this.childList = childList;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryUrl() {
        return categoryUrl;
    }

    public List<ChildListBean> getChildList() {
        return childList;
    }

    /**
     * A sub-category: its name, the page it opens, its icon and where it stands in the tree.
     */
    public static class ChildListBean implements Serializable {
        private String categoryName;
        private String categoryUrl;
        private String iconPath;
        private String parentUuid;
        private String uuid;

        /**
         * The order is name, url, icon, parent uuid, uuid, unlike the health examination
         * ChildListBean. All are Strings, so a swapped call still compiles.
         */
        public ChildListBean(String categoryName, String categoryUrl, String iconPath, String parentUuid, String uuid) {
            this.categoryName = categoryName;
            this.categoryUrl = categoryUrl;
            this.iconPath = iconPath;
            this.parentUuid = parentUuid;
            this.uuid = uuid;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getCategoryUrl() {
            return categoryUrl;
        }

        public String getIconPath() {
            return iconPath;
        }

        public String getParentUuid() {
            return parentUuid;
        }

        public String getUuid() {
            return uuid;
        }
    }
}
