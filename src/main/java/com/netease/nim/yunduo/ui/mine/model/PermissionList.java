/*
 * Data holder for one permission row, with a getter and setter for each field and no logic of its
 * own.
 */
package com.netease.nim.yunduo.ui.mine.model;

/**
 * One system permission row: id, title, explanation and whether it is granted (1) or not (0).
 */
public class PermissionList {
    private String id;
    private String title;
    private String content;
    /**
     * The granted state is an int, not a boolean, and nothing checks it. Values other than 0 and 1
     * are stored as given, and an unset field reads as 0, the same as not granted.
     */
    private int havePermission;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getHavePermission() {
        return havePermission;
    }

    public void setHavePermission(int havePermission) {
        this.havePermission = havePermission;
    }
}
