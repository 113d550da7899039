package com.netease.nim.yunduo.ui.selfService;

import java.util.List;

/**
 * One group of guide video tabs.
 */
public class VideoGuideResultBean {
    public String code;
    public String name;
    public List<VideoGuideSecondBean> childs;
}
