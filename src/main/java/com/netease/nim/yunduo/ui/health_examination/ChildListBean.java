/*
 * Holds one sub-category of the examination list as mutable strings, filled by a five-argument
 * constructor and read or replaced through getters and setters. parentUuid points at the uuid of
 * the enclosing category.
 */
package com.netease.nim.yunduo.ui.health_examination;

/**
 * One sub-category of the health examination list: name, icon, uuid, parent uuid and its page url.
 */
public class ChildListBean {
    private String categoryName;
    private String iconPath;
    private String uuid;
    private String parentUuid;
    private String categoryUrl;

    /**
     * The argument order differs from the health mall's MedicineBean.ChildListBean, which takes
     * name, url, icon, parent, uuid. All five are Strings, so a mixed-up call still compiles.
     */
    public ChildListBean(String categoryName, String iconPath, String uuid, String parentUuid, String categoryUrl) {
        this.categoryName = categoryName;
        this.iconPath = iconPath;
        this.uuid = uuid;
        this.parentUuid = parentUuid;
        this.categoryUrl = categoryUrl;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getParentUuid() {
        return parentUuid;
    }

    public void setParentUuid(String parentUuid) {
        this.parentUuid = parentUuid;
    }

    public String getCategoryUrl() {
        return categoryUrl;
    }

    public void setCategoryUrl(String categoryUrl) {
        this.categoryUrl = categoryUrl;
    }
}
