/*
 * Plain serializable holder of a splash ad's eight strings and one float ratio, each with a getter
 * and setter and no logic. Nothing here checks or derives a value, so the strings stay null and
 * ratio stays 0.0 until set.
 */
package com.netease.nim.yunduo.ui.home;

import java.io.Serializable;

/**
 * A splash advertisement: its image, link and the ratio that picks the best fit for the screen.
 */
public class SplashAdvertisementBean implements Serializable {

    private String uuid;
    private String id;
    private String title;
    /**
     * Three image fields, name, path and url, each set on its own; nothing here keeps them
     * consistent with one another.
     */
    private String imageName;
    private String imagePath;
    private String imageUrl;
    private String inside;
    private String adLinkType;
    /**
     * A primitive float, so an unset ratio reads 0.0f rather than null, and the setter accepts any
     * value, negative included.
     */
    private float ratio;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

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

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getInside() {
        return inside;
    }

    public void setInside(String inside) {
        this.inside = inside;
    }

    public String getAdLinkType() {
        return adLinkType;
    }

    public void setAdLinkType(String adLinkType) {
        this.adLinkType = adLinkType;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
