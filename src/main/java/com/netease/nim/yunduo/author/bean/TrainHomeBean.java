/*
 * Describes one listed item with its display text (poster, title, service description, video
 * duration, play count and product introduction), a numeric price, a buy state, and links by uuid,
 * url and doctor id.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

/**
 * Filled from the API answer (fastjson/Gson); field names follow the answer's keys.
 */
public class TrainHomeBean implements Serializable {

    private String poster;
    private String title;
    private String serviceDescription;
    /**
     * videoDuration and playCount are text, so any number formatting stays exactly as the answer
     * sends it.
     */
    private String videoDuration;
    private String playCount;
    /**
     * price is an Integer, not an int, so it stays null when the answer has no price. Unboxing it
     * without a null check throws NullPointerException.
     */
    private Integer price;
    /**
     * buyState is text, and this class does not check which values it takes.
     */
    private String buyState;
    private String uuid;
    private String url;
    /**
     * Only the doctor's id is kept here; no other doctor details are stored on this bean.
     */
    private String doctorId;
    private String productIntroduce;

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getServiceDescription() {
        return serviceDescription;
    }

    public void setServiceDescription(String serviceDescription) {
        this.serviceDescription = serviceDescription;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public String getPlayCount() {
        return playCount;
    }

    public void setPlayCount(String playCount) {
        this.playCount = playCount;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public String getBuyState() {
        return buyState;
    }

    public void setBuyState(String buyState) {
        this.buyState = buyState;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getProductIntroduce() {
        return productIntroduce;
    }

    public void setProductIntroduce(String productIntroduce) {
        this.productIntroduce = productIntroduce;
    }
}
