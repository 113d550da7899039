/*
 * Built by hand rather than parsed. The constructor fills all four fields, and each field can be
 * replaced later through its setter, so a count or icon can change after the entry is created.
 */
package com.netease.nim.yunduo.author.bean.product;

import java.io.Serializable;

/**
 * An entry of the product page's "more" menu: its key, title, icon and unread count.
 */
public class FunctionItemBean implements Serializable {

    private String id;
    /**
     * An int resource id, not a URL, so it is resolved against the app's resources.
     */
    private int iconRes;
    private int messageCount;
    private String name;

    /**
     * The arguments run id, name, iconRes, messageCount, not in field order. Swapping the two ints
     * still compiles: passing (id, name, 5, icon) stores 5 as the icon id and the icon id as the
     * count.
     */
    public FunctionItemBean(String id, String name, int iconRes, int messageCount) {
        this.id = id;
        this.name = name;
        this.iconRes = iconRes;
        this.messageCount = messageCount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
