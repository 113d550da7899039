/*
 * Serializable holder of one product: name, price, pic and uuid, each through a plain getter and
 * setter.
 */
package com.netease.nim.yunduo.bean;

import java.io.Serializable;

/**
 * Filled from the API answer (fastjson/Gson); field names follow the answer's keys.
 */
public class ProductModel implements Serializable {

    private String name;
    /**
     * price is kept as a string exactly as given. Nothing here parses it as a number, so its
     * formatting passes through unchanged.
     */
    private String price;
    private String pic;
    private String uuid;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
