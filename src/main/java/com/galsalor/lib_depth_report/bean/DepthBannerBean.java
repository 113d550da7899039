/*
 * A serializable holder filled by GsonUtil.changeGsonToList in DepthReportActivity from the banner
 * response. The whole list of these beans is stored as one adapter row.
 */
package com.galsalor.lib_depth_report.bean;

import java.io.Serializable;

/**
 * One banner of the in-depth report list.
 */
public class DepthBannerBean implements Serializable {
    private String id;
    private String uuid;
    private String title;
    private String image;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
