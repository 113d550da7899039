/*
 * Collects the lists for a report home screen: top content, first categories, health management
 * ads, call doctor entries and new courses. Each field is a list with a plain getter and setter
 * and no default, so each is null until set.
 */
package com.netease.nim.yunduo.author.bean.report;

import com.netease.nim.yunduo.author.bean.TrainHomeBean;

import java.io.Serializable;
import java.util.List;

public class ReportSelfBean implements Serializable {

    private List<ReportHealthTopBean> contentList;
    private List<ReportCatesBean> firstCates;
    private List<ReportCatesBean> healthmanageAd;
    private List<ReportCatesBean> callDoctor;
    /**
     * This is the only list whose element type, TrainHomeBean, comes from the parent bean package;
     * the three lists above it all reuse ReportCatesBean.
     */
    private List<TrainHomeBean> newcourse;


    public List<TrainHomeBean> getNewcourse() {
        return newcourse;
    }

    public void setNewcourse(List<TrainHomeBean> newcourse) {
        this.newcourse = newcourse;
    }

    public List<ReportHealthTopBean> getContentList() {
        return contentList;
    }

    public void setContentList(List<ReportHealthTopBean> contentList) {
        this.contentList = contentList;
    }

    public List<ReportCatesBean> getFirstCates() {
        return firstCates;
    }

    public void setFirstCates(List<ReportCatesBean> firstCates) {
        this.firstCates = firstCates;
    }

    public List<ReportCatesBean> getHealthmanageAd() {
        return healthmanageAd;
    }

    public void setHealthmanageAd(List<ReportCatesBean> healthmanageAd) {
        this.healthmanageAd = healthmanageAd;
    }

    public List<ReportCatesBean> getCallDoctor() {
        return callDoctor;
    }

    public void setCallDoctor(List<ReportCatesBean> callDoctor) {
        this.callDoctor = callDoctor;
    }
}
