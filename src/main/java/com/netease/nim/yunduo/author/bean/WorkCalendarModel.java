package com.netease.nim.yunduo.author.bean;

/**
 * Public-field model; status is 0 for not submitted and 1 for submitted.
 */
public class WorkCalendarModel {

    // 日期
    public String date;

    // 状态
    public String status; // 0:未提交 1:已提交
}
