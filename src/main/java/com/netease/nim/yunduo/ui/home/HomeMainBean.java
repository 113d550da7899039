package com.netease.nim.yunduo.ui.home;

import java.io.Serializable;

/**
 * A home page service or shop entry: its name, icon path, the page it opens (returnUrl), its type
 * ("service" opens the page) and where it stands in the category tree.
 */
public class HomeMainBean implements Serializable {

    private String name;
    private String path;
    private String returnUrl;
    private String type;
    private String parentUuid;
    private String uuid;

    public HomeMainBean(String name, String path, String returnUrl, String type, String parentUuid, String uuid) {
        this.name = name;
        this.path = path;
        this.returnUrl = returnUrl;
        this.type = type;
        this.parentUuid = parentUuid;
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public String getType() {
        return type;
    }
}
