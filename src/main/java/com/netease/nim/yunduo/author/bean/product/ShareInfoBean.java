/*
 * Holds the text, image, target and product identity of a share as six mutable String fields, with
 * no validation and no defaults.
 */
package com.netease.nim.yunduo.author.bean.product;

public class ShareInfoBean {
    /**
     * Every field, including imgUrl and toUrl, accepts any String or null; no URL format is
     * checked, so consumers must validate values before using them.
     */
    private String imgUrl;
    private String titleText;
    private String titleCon;
    private String toUrl;
    private String action;
    private String productUuid;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public String getTitleCon() {
        return titleCon;
    }

    public void setTitleCon(String titleCon) {
        this.titleCon = titleCon;
    }

    public String getToUrl() {
        return toUrl;
    }

    public void setToUrl(String toUrl) {
        this.toUrl = toUrl;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getProductUuid() {
        return productUuid;
    }

    public void setProductUuid(String productUuid) {
        this.productUuid = productUuid;
    }
}
