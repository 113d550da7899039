/*
 * Holds one image's URL; the no-argument constructor and setter let JSON mapping fill it.
 */
package com.dalrevex.im.processor.bean.content;

/**
 * One image of an image message.
 */
public class PbImageInfo {
    private String url;

    public PbImageInfo() {
    }

    public PbImageInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
