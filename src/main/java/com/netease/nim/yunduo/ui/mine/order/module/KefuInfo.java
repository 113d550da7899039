/*
 * Plain bean for a customer service identity: several id strings and a name, each with a getter
 * and setter and no logic.
 */
package com.netease.nim.yunduo.ui.mine.order.module;

/**
 * The customer service of a store: its ids and name.
 */
public class KefuInfo {
    private String id;
    private String name;
    /**
     * The site, seller and user ids are separate strings; nothing here checks that they belong
     * together.
     */
    private String siteId;
    private String sellerId;
    private String userId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
