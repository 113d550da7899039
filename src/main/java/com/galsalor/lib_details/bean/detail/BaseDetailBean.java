/*
 * Abstract, serializable base for an article's detail data. It stores the fields shared by detail
 * types and reads a missing price or media type as "0". Payment type, charge, subscription flag
 * and the access decision are left to subclasses; DetailsBean computes them from its own fields.
 */
package com.galsalor.lib_details.bean.detail;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public abstract class BaseDetailBean implements Serializable {
    private String id;
    private String title;
    public abstract String getPayType();
    /**
     * Declared as Object, so code holding a BaseDetailBean must use equals or cast; DetailsBean
     * narrows this and the subscription flag to String.
     */
    public abstract Object getCharge();
    public abstract Object getSubscriptionAlreadyFlag();
    /**
     * 0  资讯
     * 1  时政
     * 2  期刊阅读  电子报
     * 3  课程
     * 4  专利
     * 5  视频
     * 6  过期或者补发刊
     */
    private String originalType;/**
     * 0 图文
     * 1 视频
     * 2 语音
     */
    private String mediaType;

    /**
     * 语音路径
     */
    private String audioUrl;


    private String author;
    private String releaseTime;
    /**
     * Maps the JSON key "abstract" onto this field, because abstract is a reserved word in Java
     * and cannot be used as a field name.
     */
    @SerializedName("abstract")
    private String abstractX;
    private String price;

    private String electronicPeriods;
    private String online;

    private String readAmount;
    private String authorTypeName;


    /**
     * Each subclass decides whether the content may be accessed; DetailsBean derives the answer
     * from getCharge and getSubscriptionAlreadyFlag.
     */
    public abstract boolean getJurisdiction();

    /**
     * 订阅到期时间
     *
     */
    private String subscriptionExpiration;

    public String getSubscriptionExpiration() {
        return subscriptionExpiration;
    }

    public void setSubscriptionExpiration(String subscriptionExpiration) {
        this.subscriptionExpiration = subscriptionExpiration;
    }

    public String getAuthorTypeName() {
        return authorTypeName;
    }

    public void setAuthorTypeName(String authorTypeName) {
        this.authorTypeName = authorTypeName;
    }

    public String getReadAmount() {
        return readAmount;
    }

    public void setReadAmount(String readAmount) {
        this.readAmount = readAmount;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getElectronicPeriods() {
        return electronicPeriods;
    }

    public void setElectronicPeriods(String electronicPeriods) {
        this.electronicPeriods = electronicPeriods;
    }


    public String getAbstractX() {
        return abstractX;
    }

    /**
     * A missing price reads as "0", so callers can parse it without a null check; an empty or
     * non-numeric string is still returned unchanged.
     */
    public String getPrice() {
        return price == null ? "0" : price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setAbstractX(String abstractX) {
        this.abstractX = abstractX;
    }

    /**
     * The getter and setter use the name time while the field is releaseTime, so anything that
     * goes by field name sees releaseTime.
     */
    public String getTime() {
        return releaseTime;
    }

    public void setTime(String time) {
        this.releaseTime = time;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getOriginalType() {
        return originalType;
    }

    public void setOriginalType(String originalType) {
        this.originalType = originalType;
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

    /**
     * A null value reads as "0", which the field's comment lists as the picture-and-text type.
     */
    public String getMediaType() {
        return mediaType == null ? "0" : mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    /**
     * Default for detail types without an order target; DetailsBean overrides it to choose an id
     * based on its type.
     */
    public String getOrderId() {
        return "";
    }

    public int getModelType() {
        return 0;
    }
}
