/*
 * Wraps a single list of ElectricModel entries under electricalReport, with a plain getter and
 * setter and no other logic.
 */
package com.netease.nim.yunduo.author.bean.report;

import java.util.List;

public class NewReportModel {


    private List<ElectricModel> electricalReport;


    public List<ElectricModel> getElectricalReport() {
        return electricalReport;
    }

    public void setElectricalReport(List<ElectricModel> electricalReport) {
        this.electricalReport = electricalReport;
    }




}
