package com.netease.nim.yunduo.ui.selfService;

import java.util.List;

/**
 * One tab of guide videos: code, name and its videos.
 */
public class VideoGuideSecondBean {
    public String code;
    public String name;
    public List<VideoGuideDataBean> childs;
}
