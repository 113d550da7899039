/*
 * Carries a total count and a record list; nothing ties total to the list's size, and unset values
 * are 0 and null.
 */
package com.galsalor.lib_news.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of ESG ratings.
 */
public class EsgListResult implements Serializable {
    private int total;
    private List<EsgListBean> recordList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<EsgListBean> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<EsgListBean> recordList) {
        this.recordList = recordList;
    }
}
