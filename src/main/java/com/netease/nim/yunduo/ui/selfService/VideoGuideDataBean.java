package com.netease.nim.yunduo.ui.selfService;

/**
 * One guide video: title, picture, length, view count and page url.
 */
public class VideoGuideDataBean {
    public String title;
    public String imgurl;
    public String time;
    public int view_num;
    public String url;
}
