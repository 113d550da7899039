/*
 * Describes one course or live entry as mutable data. The nine-argument constructor sets all of it
 * at once, and setters change it field by field. Its three booleans are stored independently, so
 * nothing here stops an entry from being both a course and a live entry, or from being marked top
 * without being live.
 */
package com.netease.nim.yunduo.ui.family_doctor;

/**
 * One course or live entry: title, description, price, page url, picture, service id, and whether it is a course, a live entry, and a live entry shown first.
 */
public class LiveWithCoursewareBean {
    private String introduction;
    private String description;
    private String lowPrice;
    /**
     * Going by the order of the class comment, this is the page url, even though the field is
     * named content.
     */
    private String content;
    private String imgUrl;
    /**
     * Text id of the service the entry belongs to, stored without any check.
     */
    private String serviceId;
    private boolean courseware;
    private boolean live;
    /**
     * The setter does not tie this flag to live, so callers must keep the two consistent
     * themselves.
     */
    private boolean top;

    /**
     * The first six arguments are all Strings and are placed by position, so swapping two of them
     * still compiles. Keep callers in the order introduction, description, lowPrice, content,
     * imgUrl, serviceId, then the three flags.
     */
    public LiveWithCoursewareBean(String introduction, String description, String lowPrice, String content, String imgUrl, String serviceId, boolean courseware, boolean live, boolean top) {
        this.introduction = introduction;
        this.description = description;
        this.lowPrice = lowPrice;
        this.content = content;
        this.imgUrl = imgUrl;
        this.serviceId = serviceId;
        this.courseware = courseware;
        this.live = live;
        this.top = top;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLowPrice() {
        return lowPrice;
    }

    public void setLowPrice(String lowPrice) {
        this.lowPrice = lowPrice;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public boolean isCourseware() {
        return courseware;
    }

    public void setCourseware(boolean courseware) {
        this.courseware = courseware;
    }

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }
}
