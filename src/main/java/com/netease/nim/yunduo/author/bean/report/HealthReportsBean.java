/*
 * Groups the report entries of one year, with the year kept as a string and the entries as a list;
 * both are null until set, and there is no logic beyond plain accessors.
 */
package com.netease.nim.yunduo.author.bean.report;

import java.io.Serializable;
import java.util.List;

public class HealthReportsBean implements Serializable {
    private List<LookReportListBean> reportList;
    private String year;

    public List<LookReportListBean> getReportList() {
        return reportList;
    }

    public void setReportList(List<LookReportListBean> reportList) {
        this.reportList = reportList;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
