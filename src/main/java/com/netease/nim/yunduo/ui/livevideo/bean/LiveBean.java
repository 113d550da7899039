/*
 * Holds five lists of VideoLiveInfoBean entries, one per section, each with a plain getter and
 * setter; nothing is filtered, sorted or merged between the lists.
 */
package com.netease.nim.yunduo.ui.livevideo.bean;

import java.util.List;

public class LiveBean {

    /**
     * None of the five lists is initialized, so each getter returns null until its setter runs,
     * and callers must check for null before iterating.
     */
    private List<VideoLiveInfoBean> appointmentEntrance;
    private List<VideoLiveInfoBean> liveEntrance;
    private List<VideoLiveInfoBean> recommendedVideo;
    private List<VideoLiveInfoBean> videoEntrance;
    private List<VideoLiveInfoBean> nearEntrance;

    public List<VideoLiveInfoBean> getVideoEntrance() {
        return videoEntrance;
    }

    /**
     * Each setter keeps the given list reference itself, so later changes to that list show
     * through the matching getter.
     */
    public void setVideoEntrance(List<VideoLiveInfoBean> videoEntrance) {
        this.videoEntrance = videoEntrance;
    }

    public List<VideoLiveInfoBean> getAppointmentEntrance() {
        return appointmentEntrance;
    }

    public void setAppointmentEntrance(List<VideoLiveInfoBean> appointmentEntrance) {
        this.appointmentEntrance = appointmentEntrance;
    }

    public List<VideoLiveInfoBean> getRecommendedVideo() {
        return recommendedVideo;
    }

    public List<VideoLiveInfoBean> getNearEntrance() {
        return nearEntrance;
    }

    public void setNearEntrance(List<VideoLiveInfoBean> nearEntrance) {
        this.nearEntrance = nearEntrance;
    }

    public void setRecommendedVideo(List<VideoLiveInfoBean> recommendedVideo) {
        this.recommendedVideo = recommendedVideo;
    }

    public List<VideoLiveInfoBean> getLiveEntrance() {
        return liveEntrance;
    }

    public void setLiveEntrance(List<VideoLiveInfoBean> liveEntrance) {
        this.liveEntrance = liveEntrance;
    }

}
