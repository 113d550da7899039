package com.galsalor.lib_topic.bean;

import java.io.Serializable;

/**
 * One entry of a topic's section menu; the screen also adds entries of its own for the picture,
 * video and flash parts, made from their titles.
 */
public class ClassifyListBean implements Serializable {
    private String title;

    public ClassifyListBean() {
    }

    public ClassifyListBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
