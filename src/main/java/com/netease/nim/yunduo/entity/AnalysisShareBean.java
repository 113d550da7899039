/*
 * Serializable holder of six strings: channelType, channelId, store, storeType,
 * recommendCustomerUuid and productUuid. Each is reached through a plain getter and setter with no
 * checks, and stays null until it is set.
 */
package com.netease.nim.yunduo.entity;

import java.io.Serializable;

/**
 * Filled from the API answer (fastjson/Gson); field names follow the answer's keys.
 */
public class AnalysisShareBean implements Serializable {

    private String channelType;
    private String channelId;
    /**
     * store and storeType are independent fields. Nothing here keeps them consistent with each
     * other.
     */
    private String store;
    private String storeType;
    /**
     * recommendCustomerUuid and productUuid are kept as opaque strings, and their format is never
     * checked.
     */
    private String recommendCustomerUuid;
    private String productUuid;

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public String getRecommendCustomerUuid() {
        return recommendCustomerUuid;
    }

    public void setRecommendCustomerUuid(String recommendCustomerUuid) {
        this.recommendCustomerUuid = recommendCustomerUuid;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public void setProductUuid(String productUuid) {
        this.productUuid = productUuid;
    }
}
