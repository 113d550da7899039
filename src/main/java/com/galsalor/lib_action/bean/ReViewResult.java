package com.galsalor.lib_action.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of an event's earlier editions and their total.
 */
public class ReViewResult implements Serializable {
    private int count;
    private List<ReViewBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ReViewBean> getList() {
        return list;
    }

    public void setList(List<ReViewBean> list) {
        this.list = list;
    }
}
