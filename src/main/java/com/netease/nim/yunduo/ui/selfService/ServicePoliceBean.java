package com.netease.nim.yunduo.ui.selfService;

/**
 * One service policy: title and content.
 */
public class ServicePoliceBean {
    public String title;
    public String content;
}
