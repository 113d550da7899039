/*
 * Pairs one ReportPersonalInfoBean with three strings (a group name, a relation text and a bind
 * type) through plain accessors.
 */
package com.netease.nim.yunduo.author.bean.report;

import java.io.Serializable;

public class ReportPersonalAllBean implements Serializable{

    /**
     * The setter stores the given object and the getter returns that same reference, so changes
     * made through the getter's result show up in this bean.
     */
    private ReportPersonalInfoBean customer;
    private String groupName;
    private String relateStr;
    private String bindType;

    public ReportPersonalInfoBean getCustomer() {
        return customer;
    }

    public void setCustomer(ReportPersonalInfoBean customer) {
        this.customer = customer;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getRelateStr() {
        return relateStr;
    }

    public void setRelateStr(String relateStr) {
        this.relateStr = relateStr;
    }

    public String getBindType() {
        return bindType;
    }

    public void setBindType(String bindType) {
        this.bindType = bindType;
    }
}
