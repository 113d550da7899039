/*
 * Serves two shapes with one class. The four-argument constructor builds a category with
 * parentUuid and its sub-category list. The seven-argument one builds an examination package with
 * picture, age, efficacy, usages and price. Fields that the chosen constructor does not set stay
 * null: a category has no price, and a package has no childList or parentUuid, until a setter
 * fills them.
 */
package com.netease.nim.yunduo.ui.health_examination;

import java.util.List;

/**
 * A health examination category with its sub-categories, or one examination package (picture, age range, efficacy, sampling and price).
 */
public class HeathTestBean {
    private String name;
    private String uuid;
    private String parentUuid;
    /**
     * The list is stored as passed, not copied, so later changes to the caller's list show here.
     */
    private List<ChildListBean> childList;
    private String imgUrl;
    /**
     * The age range is kept as a single string rather than as two bounds.
     */
    private String age;
    private String efficacy;
    private String usages;
    /**
     * Price stays text, and no number is parsed here.
     */
    private String price;

    public HeathTestBean(String name, String uuid, String parentUuid, List<ChildListBean> childList) {
        this.name = name;
        this.uuid = uuid;
        this.parentUuid = parentUuid;
        this.childList = childList;
    }

    /**
     * Package form. The seven Strings are placed by position, so passing age and efficacy swapped
     * compiles silently.
     */
    public HeathTestBean(String name, String uuid, String imgUrl, String age, String efficacy, String usages, String price) {
        this.name = name;
        this.uuid = uuid;
        this.imgUrl = imgUrl;
        this.age = age;
        this.efficacy = efficacy;
        this.usages = usages;
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public List<ChildListBean> getChildList() {
        return childList;
    }

    public void setChildList(List<ChildListBean> childList) {
        this.childList = childList;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getEfficacy() {
        return efficacy;
    }

    public void setEfficacy(String efficacy) {
        this.efficacy = efficacy;
    }

    public String getUsages() {
        return usages;
    }

    public void setUsages(String usages) {
        this.usages = usages;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
