/*
 * Serializable record of one home-page product: an id, a picture, a name, a price and a unity
 * price kept as text, a member flag and an icon path. Each is read and written through plain
 * getters and setters with no checks or conversion.
 */
package com.netease.nim.yunduo.entity;

import java.io.Serializable;

/**
 * Filled from the API answer (fastjson/Gson); field names follow the answer's keys.
 */
public class HomeGoodsEntity implements Serializable {

    private String uuid;
    private String pic;
    private String price;
    private String name;
    /**
     * A primitive, so it reads false when the answer omits the key.
     */
    private boolean member;
    /**
     * Held beside price as a separate string; nothing here relates the two or parses either one.
     */
    private String unityPrice;
    private String iconPath;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isMember() {
        return member;
    }

    public void setMember(boolean member) {
        this.member = member;
    }

    public String getUnityPrice() {
        return unityPrice;
    }

    public void setUnityPrice(String unityPrice) {
        this.unityPrice = unityPrice;
    }

    public String getIconPath() {
        return iconPath;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }
}
