package com.netease.nim.yunduo.ui.livevideo.bean;

import java.io.Serializable;

/**
 * A product presented in a live room or video, with its place in the room's list.
 */
public class LivePopupBean implements Serializable {
    private LiveProductBean product;
    private String sortNo;

    public LivePopupBean() {
    }

    public LivePopupBean(LiveProductBean product, String sortNo) {
        this.product = product;
        this.sortNo = sortNo;
    }

    public LiveProductBean getProduct() {
        return product;
    }

    public void setProduct(LiveProductBean product) {
        this.product = product;
    }

    public String getSortNo() {
        return sortNo;
    }

    public void setSortNo(String sortNo) {
        this.sortNo = sortNo;
    }
}
