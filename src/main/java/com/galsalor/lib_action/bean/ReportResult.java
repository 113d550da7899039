package com.galsalor.lib_action.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the reports about an event and their total.
 */
public class ReportResult implements Serializable {
    private int count;
    private List<ReportBean> list;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<ReportBean> getList() {
        return list;
    }

    public void setList(List<ReportBean> list) {
        this.list = list;
    }
}
