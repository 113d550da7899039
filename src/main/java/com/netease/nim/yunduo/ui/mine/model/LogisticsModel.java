/*
 * Serializable holder that ties a picture and an order id to a list of route nodes. The list is
 * stored and returned as given, with no sorting and no null check.
 */
package com.netease.nim.yunduo.ui.mine.model;

import java.io.Serializable;
import java.util.List;

/**
 * One parcel on the way: product picture, order id and its route nodes, newest first.
 */
public class LogisticsModel implements Serializable {
    /**
     * A fixed version id lets serialized instances be read back as long as the fields stay
     * compatible. The RoutesDetail elements also implement Serializable, which serializing
     * routesDetails requires.
     */
    private static final long serialVersionUID = 1L;
    private String image;
    private String orderId;
    private List<RoutesDetail> routesDetails;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<RoutesDetail> getRoutesDetails() {
        return routesDetails;
    }

    public void setRoutesDetails(List<RoutesDetail> routesDetails) {
        this.routesDetails = routesDetails;
    }
}
