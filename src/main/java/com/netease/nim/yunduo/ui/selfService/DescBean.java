package com.netease.nim.yunduo.ui.selfService;

/**
 * One written guide: its title and the page it opens.
 */
public class DescBean {
    public String title;
    public String url;
}
