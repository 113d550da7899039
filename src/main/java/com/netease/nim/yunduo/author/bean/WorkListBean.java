/*
 * Serializable holder for three separate WorkItemBean lists, list1 to list3. They are set together
 * by the constructor or one at a time through setters. The lists are stored by reference and are
 * never combined or checked here, so each may be null or shared with the caller.
 */
package com.netease.nim.yunduo.author.bean;

import java.io.Serializable;
import java.util.List;

public class WorkListBean implements Serializable {

    private List<WorkItemBean> list1;
    private List<WorkItemBean> list2;
    private List<WorkItemBean> list3;

    public WorkListBean(List<WorkItemBean> list1, List<WorkItemBean> list2, List<WorkItemBean> list3) {
        this.list1 = list1;
        this.list2 = list2;
        this.list3 = list3;
    }

    public List<WorkItemBean> getList1() {
        return list1;
    }

    public void setList1(List<WorkItemBean> list1) {
        this.list1 = list1;
    }

    public List<WorkItemBean> getList2() {
        return list2;
    }

    public void setList2(List<WorkItemBean> list2) {
        this.list2 = list2;
    }

    public List<WorkItemBean> getList3() {
        return list3;
    }

    public void setList3(List<WorkItemBean> list3) {
        this.list3 = list3;
    }
}
