/*
 * Groups shop items under one title. The constructor takes the title and the list of
 * HealthShopItemBean together.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Filled from the API answer (fastjson/Gson); field names follow the answer's keys.
 */
public class ShopBean implements Serializable {

    private String title;
    private List<HealthShopItemBean> shopItemBeans;

    /**
     * Stores the list reference it is given without copying it, so later changes to that list also
     * show through getShopItemBeans.
     */
    public ShopBean(String title, List<HealthShopItemBean> shopItemBeans) {
        this.title = title;
        this.shopItemBeans = shopItemBeans;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<HealthShopItemBean> getShopItemBeans() {
        return shopItemBeans;
    }

    public void setShopItemBeans(List<HealthShopItemBean> shopItemBeans) {
        this.shopItemBeans = shopItemBeans;
    }
}
