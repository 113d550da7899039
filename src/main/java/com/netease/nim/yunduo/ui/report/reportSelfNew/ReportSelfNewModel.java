/*
 * Empty dataModel for this screen; it holds no state.
 */
package com.netease.nim.yunduo.ui.report.reportSelfNew;

public class ReportSelfNewModel implements ReportSelfNewContract.dataModel {

    public ReportSelfNewModel() {
    }

}
