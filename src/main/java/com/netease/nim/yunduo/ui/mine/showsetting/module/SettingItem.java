/*
 * Plain holder for the four strings of one display setting, each read and written through
 * unchecked accessors.
 */
package com.netease.nim.yunduo.ui.mine.showsetting.module;

/**
 * One display setting: its uuid, name, the view it shows and whether it is on ("1").
 */
public class SettingItem {
    private String uuid;
    private String name;
    private String viewName;
    /**
     * Kept as a string, not a boolean, so callers compare it as text; this class accepts any
     * value, null included.
     */
    private String value;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getViewName() {
        return viewName;
    }

    public void setViewName(String viewName) {
        this.viewName = viewName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
