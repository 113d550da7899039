/*
 * Describes one group of cart products: a name, an icon, an id, and the list of ProductDetailBean
 * in the group. It also carries type and data_flag, which are read only through getters.
 */
package com.netease.nim.yunduo.author.bean.cart;

import java.io.Serializable;
import java.util.List;

/**
 * Filled from the API answer (fastjson/Gson); field names follow the answer's keys.
 */
public class CartProductListBean implements Serializable {

    /**
     * type and data_flag have getters but no setters, so code outside this class cannot change
     * them once they are parsed.
     */
    private String type;
    private String data_flag;

    private String name;
    private String icon;
    /**
     * Null, not empty, when the answer leaves it out, so check it before looping over it.
     */
    private List<ProductDetailBean> products;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<ProductDetailBean> getProducts() {
        return products;
    }

    public void setProducts(List<ProductDetailBean> products) {
        this.products = products;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public String getData_flag() {
        return data_flag;
    }
}
