/*
 * Pairs a group name with its ChannelBean list in child; the list is kept and returned as given,
 * so edits through the getter change this object.
 */
package com.galsalor.lib_news.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A group of channels under its name.
 */
public class ChannelListResult implements Serializable {
    private String name;
    private List<ChannelBean> child;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ChannelBean> getChild() {
        return child;
    }

    public void setChild(List<ChannelBean> child) {
        this.child = child;
    }
}
