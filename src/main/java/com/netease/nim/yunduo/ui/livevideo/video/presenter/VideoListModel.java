/*
 * Holds the parsed state of the video list: the current page of beans, the latest share data and
 * one selected bean. The string setters parse JSON through GsonUtil and replace the field, so the
 * list reference changes on each page load.
 */
package com.netease.nim.yunduo.ui.livevideo.video.presenter;

import com.galsalor.lib_common.bean.SharedInfo;
import com.netease.nim.yunduo.ui.livevideo.bean.VideoInfoBean;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

//类名称     ：VideoListModel
//使用说明   ：视频 业务逻辑层MVP
public class VideoListModel implements VideoListContract.model {

    private List<VideoInfoBean> videoInfoBeanList;
    private SharedInfo sharedInfo;
    private VideoInfoBean bean;

    /**
     * Starts with an empty list so getVideoInfoBeanList is non-null before the first load.
     */
    public VideoListModel() {
        videoInfoBeanList = new ArrayList<>();
    }

    @Override
    public List<VideoInfoBean> getVideoInfoBeanList() {
        return videoInfoBeanList;
    }

    @Override
    public SharedInfo getSharedInfo() {
        return sharedInfo;
    }

    @Override
    public void setSharedInfo(String string) {
        sharedInfo = GsonUtil.changeGsonToBean(string, SharedInfo.class);
    }

    @Override
    public void setVideoInfoBeanList(String string) {
        videoInfoBeanList = GsonUtil.changeGsonToList(string, VideoInfoBean.class);
    }

    @Override
    public void setClickBeanList(VideoInfoBean videoInfoBean) {
        this.bean = videoInfoBean;
    }

    @Override
    public VideoInfoBean getClickBeanList() {
        return bean;
    }

}
