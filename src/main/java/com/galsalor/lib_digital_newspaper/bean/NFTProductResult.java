/*
 * A Serializable holder for one page of NFT products plus the total reported with it; list stays
 * null until setList is called.
 */
package com.galsalor.lib_digital_newspaper.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of digital-collection (NFT) products of a category.
 */
public class NFTProductResult implements Serializable {
    private int total;
    private List<NFTProductBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<NFTProductBean> getList() {
        return list;
    }

    public void setList(List<NFTProductBean> list) {
        this.list = list;
    }
}
