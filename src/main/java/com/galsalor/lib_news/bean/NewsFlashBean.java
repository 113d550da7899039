/*
 * Carries one flash's id and title as nullable Strings, and is Serializable so it can pass whole
 * between screens.
 */
package com.galsalor.lib_news.bean;

import java.io.Serializable;

/**
 * One news flash of the flash row.
 */
public class NewsFlashBean implements Serializable {
    private String id;
    private String title;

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
}
