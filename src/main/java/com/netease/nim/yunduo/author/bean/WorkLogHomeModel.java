/*
 * Holder whose public detailList field carries the WorkReportModel entries.
 */
package com.netease.nim.yunduo.author.bean;

import java.util.List;

public class WorkLogHomeModel {
    public List<WorkReportModel> detailList;
}
