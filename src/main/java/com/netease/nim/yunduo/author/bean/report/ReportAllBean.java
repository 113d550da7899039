/*
 * Holds three lists of ReportCatesBean, one each for customer, sub-customer and master-customer
 * infos, with plain accessors and no logic.
 */
package com.netease.nim.yunduo.author.bean.report;

import java.io.Serializable;
import java.util.List;

public class ReportAllBean implements Serializable {

    /**
     * All three lists share the same element type, so only the field a list is stored in tells
     * them apart; each is null until set.
     */
    private List<ReportCatesBean> customerInfos;
    private List<ReportCatesBean> subCustomerInfos;
    private List<ReportCatesBean> masterCustomerInfos;

    public List<ReportCatesBean> getCustomerInfos() {
        return customerInfos;
    }

    public void setCustomerInfos(List<ReportCatesBean> customerInfos) {
        this.customerInfos = customerInfos;
    }

    public List<ReportCatesBean> getSubCustomerInfos() {
        return subCustomerInfos;
    }

    public void setSubCustomerInfos(List<ReportCatesBean> subCustomerInfos) {
        this.subCustomerInfos = subCustomerInfos;
    }

    public List<ReportCatesBean> getMasterCustomerInfos() {
        return masterCustomerInfos;
    }

    public void setMasterCustomerInfos(List<ReportCatesBean> masterCustomerInfos) {
        this.masterCustomerInfos = masterCustomerInfos;
    }
}
