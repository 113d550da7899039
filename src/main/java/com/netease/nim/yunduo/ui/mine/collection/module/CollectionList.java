package com.netease.nim.yunduo.ui.mine.collection.module;

import java.util.List;

/**
 * The product rows of one collection or history page.
 */
public class CollectionList {
    private List<CollectionProduct> list;

    public List<CollectionProduct> getList() {
        return list;
    }

    public void setList(List<CollectionProduct> list) {
        this.list = list;
    }
}
