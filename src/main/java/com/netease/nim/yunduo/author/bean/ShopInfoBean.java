/*
 * Serializable cart summary that pairs a price string with the list of ShopCartBean lines. The
 * price is stored on its own, and the bean never recomputes it when the list or its items change.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;
import java.util.List;

public class ShopInfoBean implements Serializable {
    private String price;
    private List<ShopCartBean> shopCartBeans;

    public ShopInfoBean(){}

    public ShopInfoBean(String price, List<ShopCartBean> shopCartBeans) {
        this.price = price;
        this.shopCartBeans = shopCartBeans;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public List<ShopCartBean> getShopCartBeans() {
        return shopCartBeans;
    }

    public void setShopCartBeans(List<ShopCartBean> shopCartBeans) {
        this.shopCartBeans = shopCartBeans;
    }
}
