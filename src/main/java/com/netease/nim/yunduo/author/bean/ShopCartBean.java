/*
 * Serializable shopping cart line: product name, image, price, quantity, product and store UUIDs,
 * age, attribute ids and a selection flag. Price and quantity are strings, so any total must parse
 * them first; nothing here validates or converts them. The no-argument constructor leaves every
 * string null and isSelect false, while the full constructor sets all nine fields in one call.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;

public class ShopCartBean implements Serializable {
    private String name;
    private String imgUrl;
    private String price;
    private String num;
    private String productUuid;
    private String age;
    private String storeUuid;
    private String attrIds;
    /**
     * Checkbox state for this line, written through setSelect and read through isSelect().
     */
    private boolean isSelect;

    public ShopCartBean(){}

    public ShopCartBean(String name, String imgUrl, String price, String num, String productUuid, String age, String storeUuid, String attrIds, boolean isSelect) {
        this.name = name;
        this.imgUrl = imgUrl;
        this.price = price;
        this.num = num;
        this.productUuid = productUuid;
        this.age = age;
        this.storeUuid = storeUuid;
        this.attrIds = attrIds;
        this.isSelect = isSelect;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public void setProductUuid(String productUuid) {
        this.productUuid = productUuid;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getStoreUuid() {
        return storeUuid;
    }

    public void setStoreUuid(String storeUuid) {
        this.storeUuid = storeUuid;
    }

    public String getAttrIds() {
        return attrIds;
    }

    public void setAttrIds(String attrIds) {
        this.attrIds = attrIds;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
