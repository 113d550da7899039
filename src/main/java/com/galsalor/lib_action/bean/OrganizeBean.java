package com.galsalor.lib_action.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One group of an event's organisers (sponsors, live media, supporters...) under its title.
 */
public class OrganizeBean implements Serializable {
    private String title;
    private List<MediaBean> list;

    public OrganizeBean(String title, List<MediaBean> list) {
        this.title = title;
        this.list = list;
    }

    public String getTitle() {
        return title;
    }

    public List<MediaBean> getList() {
        return list;
    }
}
