/*
 * Plain mutable holder with the same scalar fields as ActionDetailsBean except nickName: introduce
 * text, live image and intro, name, orgCom, sort, theme, uuid and visual image. It has no lists
 * and no logic, only a getter and setter for each field.
 */
package com.galsalor.lib_action.bean;

public class ReViewBean {

    private String introduce;
    private String liveImg;
    private String liveIntro;
    private String name;
    private String orgCom;
    /**
     * sort is the only primitive field, so it reads 0 rather than null when unset.
     */
    private int sort;
    private String theme;
    private String uuid;
    private String visualImg;

    /**
     * Each getter returns the stored value directly, which is null for any string field that was
     * never set.
     */
    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getLiveImg() {
        return liveImg;
    }

    public void setLiveImg(String liveImg) {
        this.liveImg = liveImg;
    }

    public String getLiveIntro() {
        return liveIntro;
    }

    public void setLiveIntro(String liveIntro) {
        this.liveIntro = liveIntro;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrgCom() {
        return orgCom;
    }

    public void setOrgCom(String orgCom) {
        this.orgCom = orgCom;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getVisualImg() {
        return visualImg;
    }

    public void setVisualImg(String visualImg) {
        this.visualImg = visualImg;
    }
}
