/*
 * Parses the live entrance response into the list shown in the adapter and the recommended list
 * shown as a banner. setLiveBean is the path the presenter uses; setVideoLiveInfoBeanList instead
 * parses a bare JSON array into the main list. Both lists start empty and are replaced, not
 * merged, on each parse.
 */
package com.netease.nim.yunduo.ui.livevideo.video.presenter;

import com.netease.nim.yunduo.ui.livevideo.bean.LiveBean;
import com.netease.nim.yunduo.ui.livevideo.bean.VideoLiveInfoBean;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

//类名称     ：VideoLiveListModel
//使用说明   ：视频 业务逻辑层MVP
public class VideoLiveListModel implements VideoLiveListContract.model {

    private List<VideoLiveInfoBean> videoLiveInfoBeanList;//热门直播列表
    private List<VideoLiveInfoBean> recommendedLiveList;//推广列表
    private LiveBean liveBean;

    public VideoLiveListModel() {
        videoLiveInfoBeanList = new ArrayList<>();
        recommendedLiveList = new ArrayList<>();
    }

    /**
     * Returns the same field as getVideoLiveInfoBeanList but is not part of the contract.
     */
    public List<VideoLiveInfoBean> getVideoInfoBeanList() {
        return videoLiveInfoBeanList;
    }

    @Override
    public void setLiveBean(String string) {
        liveBean = GsonUtil.changeGsonToBean(string, LiveBean.class);
        // If parsing yields null, both lists keep their previous values.
        if (liveBean != null) {
            // The entrance checks run in order, and each non-null one overwrites the list, so the
            // last present wins: appointment over video over near over live. With only live and
            // near present, the near list is kept. If all four are null, the previous list stays.
            if (liveBean.getLiveEntrance() != null) {
                videoLiveInfoBeanList = liveBean.getLiveEntrance();
            }
            if (liveBean.getNearEntrance() != null) {
                videoLiveInfoBeanList = liveBean.getNearEntrance();
            }
            if (liveBean.getVideoEntrance() != null) {
                videoLiveInfoBeanList = liveBean.getVideoEntrance();
            }
            if (liveBean.getAppointmentEntrance() != null) {
                videoLiveInfoBeanList = liveBean.getAppointmentEntrance();
            }
            // Assigned without a null check, so the recommended list becomes whatever
            // getRecommendedVideo returns.
            recommendedLiveList = liveBean.getRecommendedVideo();
        }

    }

    @Override
    public void setVideoLiveInfoBeanList(String string) {
        videoLiveInfoBeanList = GsonUtil.changeGsonToList(string, VideoLiveInfoBean.class);
    }

    @Override
    public List<VideoLiveInfoBean> getVideoLiveInfoBeanList() {
        return videoLiveInfoBeanList;
    }

    @Override
    public List<VideoLiveInfoBean> getRecommendedLiveList() {
        return recommendedLiveList;
    }


}
