/*
 * Holds one organiser entry; OrganizeBean groups these under a title. All fields are strings, and
 * Serializable lets entries pass through Intents or Bundles.
 */
package com.galsalor.lib_action.bean;

import java.io.Serializable;

/**
 * An organisation or medium supporting an event, shown by its logo.
 */
public class MediaBean implements Serializable {
    private String uuid;
    private String name;
    private String icon;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
