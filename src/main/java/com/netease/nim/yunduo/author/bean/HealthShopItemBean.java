/*
 * Describes one shop item by its name and url, plus two uuids that tie it to a parent and to a
 * category. All four values are set through the one constructor and can be replaced later through
 * the setters.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * Filled from the API answer (fastjson/Gson); field names follow the answer's keys.
 */
public class HealthShopItemBean implements Serializable {

    private String name;
    private String url;
    private String parentUuid;
    private String categoryUuid;

    /**
     * There is no no-argument constructor, so any code that builds this type must pass all four
     * values, and any of them may be null.
     */
    public HealthShopItemBean(String name, String url, String parentUuid, String categoryUuid) {
        this.name = name;
        this.url = url;
        this.parentUuid = parentUuid;
        this.categoryUuid = categoryUuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getParentUuid() {
        return parentUuid;
    }

    public void setParentUuid(String parentUuid) {
        this.parentUuid = parentUuid;
    }

    public String getCategoryUuid() {
        return categoryUuid;
    }

    public void setCategoryUuid(String categoryUuid) {
        this.categoryUuid = categoryUuid;
    }
}
