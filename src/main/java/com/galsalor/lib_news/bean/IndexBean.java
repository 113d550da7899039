package com.galsalor.lib_news.bean;

import java.io.Serializable;

/**
 * One entry of the index row; its title picks the screen it opens.
 */
public class IndexBean implements Serializable {
    private String icon;
    private String title;
    private String pageTitle;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }
}
