/*
 * Plain serializable holder of a headline's uuid, title, content, counts and times as strings, two
 * lists of image strings and an int imageCount, each with a getter and setter and no logic.
 */
package com.netease.nim.yunduo.ui.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A headline (news, forum, exhibition or training item) of the home multimedia tabs.
 */
public class HeadLinesModel implements Serializable {

    private String uuid;
    private String title;
    private String content;
    private String views;
    private String time;
    /**
     * nowTime sits beside time as its own string; nothing here compares or formats the two.
     */
    private String nowTime;
    /**
     * image and imgUrls are two separate lists; serializing this object succeeds only if each
     * non-null list object is itself serializable.
     */
    private List<String> image;
    private List<String> imgUrls;
    private String readingNumber;
    /**
     * Stored on its own; nothing here keeps it equal to the size of either image list, and unset
     * it reads 0.
     */
    private int imageCount;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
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

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getNowTime() {
        return nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this model.
     */
    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    public String getReadingNumber() {
        return readingNumber;
    }

    public void setReadingNumber(String readingNumber) {
        this.readingNumber = readingNumber;
    }

    public int getImageCount() {
        return imageCount;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }
}
