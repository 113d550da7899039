/*
 * Holds one course entry of an API answer as sixteen fields, each with a getter and setter and no
 * checks. Every field is text except price, so counts, times and dates are parsed, if at all, by
 * the code that reads them.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * Filled from the API answer (fastjson/Gson); field names follow the answer's keys.
 */
public class CourseListBean implements Serializable {

    private String title;
    private String opeTime;
    /**
     * A count kept as text; an absent key leaves it null, so check before converting or comparing
     * it.
     */
    private String lockingcount;
    /**
     * A boxed Double that is null when the answer has no price; unboxing it to double then throws
     * NullPointerException.
     */
    private Double price;
    private String poster;
    private String duration;
    /**
     * time, opeTime, duration and date are all plain text, in whatever form the answer sends.
     */
    private String time;
    private String serviceDescription;
    /**
     * There are four id fields besides uuid; each getter returns exactly what was set, so mixing
     * them up is not detected here.
     */
    private String doctorId;
    private String productId;
    private String serviceId;
    private String uuid;
    private String date;
    private String timeModelId;
    /**
     * state is text, so compare it with equals rather than ==.
     */
    private String state;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOpeTime() {
        return opeTime;
    }

    public void setOpeTime(String opeTime) {
        this.opeTime = opeTime;
    }

    public String getLockingcount() {
        return lockingcount;
    }

    public void setLockingcount(String lockingcount) {
        this.lockingcount = lockingcount;
    }

    /**
     * Returns the boxed value as it is; callers doing arithmetic must check for null first.
     */
    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }

    public void setServiceDescription(String serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTimeModelId() {
        return timeModelId;
    }

    public void setTimeModelId(String timeModelId) {
        this.timeModelId = timeModelId;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
