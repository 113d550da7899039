/*
 * One health article entry: title, content, uuid, reading and view counts, two time strings and
 * two image lists. imageCount is stored on its own and is not worked out from either list.
 * setImgUrls with three entries leaves imageCount at its earlier value, which is 0 for a new
 * object. A caller that changes the images must set the count itself.
 */
package com.netease.nim.yunduo.author.bean.report;

import java.io.Serializable;
import java.util.List;

/**
 * Filled from the API answer (fastjson/Gson); field names follow the answer's keys.
 */
public class ReportHealthTopBean implements Serializable {

    /**
     * image and imgUrls are separate lists; either may be null when the answer omits it, and
     * neither fills in for the other.
     */
    private List<String> image;
    private String title;
    /**
     * readingNumber and views are both strings; neither is updated from the other.
     */
    private String readingNumber;
    /**
     * nowTime and time are separate raw strings, never parsed here.
     */
    private String nowTime;
    private String uuid;
    private List<String> imgUrls;
    private String content;
    private String views;
    private String time;
    /**
     * imageCount defaults to 0 when absent, the same as an explicit zero.
     */
    private int imageCount;

    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReadingNumber() {
        return readingNumber;
    }

    public void setReadingNumber(String readingNumber) {
        this.readingNumber = readingNumber;
    }

    public String getNowTime() {
        return nowTime;
    }

    public void setNowTime(String nowTime) {
        this.nowTime = nowTime;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this object.
     */
    public List<String> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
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

    public int getImageCount() {
        return imageCount;
    }

    public void setImageCount(int imageCount) {
        this.imageCount = imageCount;
    }
}
