package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * The newest version of the app, as the update endpoint answers it: its name and the title and
 * description that the download shows.
 */
public class VersionBean implements Serializable {
    private String versionName;
    private String title;
    private String desc;

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
