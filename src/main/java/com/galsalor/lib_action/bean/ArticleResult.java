package com.galsalor.lib_action.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of an event's speech articles and their total.
 */
public class ArticleResult implements Serializable {
    private int count;
    private List<ArticleBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ArticleBean> getList() {
        return list;
    }

    public void setList(List<ArticleBean> list) {
        this.list = list;
    }
}
