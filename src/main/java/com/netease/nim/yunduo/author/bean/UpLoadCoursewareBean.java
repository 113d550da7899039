/*
 * Holds one item's details. Poster, title, service description, price, state and date are text,
 * and there are ids for the item itself, a time model, a doctor, a product and a service. A
 * numeric time and a text duration are kept separately.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * Filled from the API answer (fastjson/Gson); field names follow the answer's keys.
 */
public class UpLoadCoursewareBean implements Serializable {

    private String poster;
    /**
     * price is text here, unlike the Integer price in TrainHomeBean, so this class does no numeric
     * checks or arithmetic on it.
     */
    private String price;
    private String serviceDescription;
    private String title;
    private String state;
    private String uuid;
    /**
     * Stored only as an id string, and no lookup happens here.
     */
    private String timeModelId;
    private String doctorId;
    /**
     * time is a primitive int, so it reads 0 when the answer leaves it out. That cannot be told
     * apart from a real zero.
     */
    private int time;
    /**
     * duration is separate text, and nothing here keeps it in step with time.
     */
    private String duration;
    /**
     * productId and serviceId are independent ids, and neither is derived from uuid.
     */
    private String productId;
    private String date;
    private String serviceId;

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }

    public void setServiceDescription(String serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTimeModelId() {
        return timeModelId;
    }

    public void setTimeModelId(String timeModelId) {
        this.timeModelId = timeModelId;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
