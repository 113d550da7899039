/*
 * Bundles the content lists for a live and video home screen: recommended videos, live rooms,
 * videos, appointments and nearby entries, each an ArrayList of its own nested type. The outer
 * class only stores and returns the lists. The nested types are bare public fields with no
 * accessors, read and written directly. Any list stays null until its setter is called.
 */
package com.netease.nim.yunduo.author.bean.report;

import java.io.Serializable;
import java.util.ArrayList;

public class LiveHomeBean implements Serializable {

    /**
     * The lists are declared as ArrayList rather than List, so each setter only accepts that
     * concrete type.
     */
    private ArrayList<RecommendedVideo> recommendedVideo;

    private ArrayList<LiveEntrance> liveEntrance;

    private ArrayList<VideoEntrance> videoEntrance;

    private ArrayList<AppointmentEntrance> appointmentEntrance;

    private ArrayList<NearEntrance> nearEntrance;

    public ArrayList<RecommendedVideo> getRecommendedVideo() {
        return recommendedVideo;
    }

    public void setRecommendedVideo(ArrayList<RecommendedVideo> recommendedVideo) {
        this.recommendedVideo = recommendedVideo;
    }

    public ArrayList<LiveEntrance> getLiveEntrance() {
        return liveEntrance;
    }

    public void setLiveEntrance(ArrayList<LiveEntrance> liveEntrance) {
        this.liveEntrance = liveEntrance;
    }

    public ArrayList<VideoEntrance> getVideoEntrance() {
        return videoEntrance;
    }

    public void setVideoEntrance(ArrayList<VideoEntrance> videoEntrance) {
        this.videoEntrance = videoEntrance;
    }

    public ArrayList<AppointmentEntrance> getAppointmentEntrance() {
        return appointmentEntrance;
    }

    public void setAppointmentEntrance(ArrayList<AppointmentEntrance> appointmentEntrance) {
        this.appointmentEntrance = appointmentEntrance;
    }

    public ArrayList<NearEntrance> getNearEntrance() {
        return nearEntrance;
    }

    public void setNearEntrance(ArrayList<NearEntrance> nearEntrance) {
        this.nearEntrance = nearEntrance;
    }

    /**
     * The nested types are inner, not static, so each instance holds a reference to an enclosing
     * LiveHomeBean and can only be created through one, for example outer.new RecommendedVideo();
     * serializing an item also serializes that enclosing object.
     */
    public class RecommendedVideo implements Serializable {

        public String id;//视频id
        public String liveId; //直播id
        public String coverUrl;//封面图
        public String title;//标题
        public String authorId;//作者id
        public String authorDataId;//作者数据id
        public String nickName;//作者昵称
        public String imageUrl;//头像
        public String rtmppullUrl;//直播流地址
        public String audienceAmount;//观看人数
    }

    /**
     * Has the same fields as RecommendedVideo except that there is no liveId.
     */
    public class NearEntrance implements Serializable {
        public String id;
        public String coverUrl;
        public String title;
        public String authorId;
        public String authorDataId;
        public String nickName;
        public String imageUrl;
        public String rtmppullUrl;//直播流地址
        public String audienceAmount;//观看人数
    }

    /**
     * Unlike the live types, it has no stream address or audience count; it carries a file id and
     * a play count instead.
     */
    public class VideoEntrance implements Serializable {

        public String id;//视频id
        public String coverUrl;//封面图
        public String title;//标题
        public String authorId;//作者id
        public String authorDataId;//作者数据id
        public String nickName;//作者昵称
        public String imageUrl;//头像
        public String fileId;//视频文件id
        public String playAmount;//播放量
    }

    public class LiveEntrance implements Serializable {
        public String id;//直播间编号
        public String liveId;//直播id
        public String coverUrl;//封面图
        public String title;//标题
        public String authorId;//作者id
        public String authorDataId;//作者数据id
        public String nickName;//作者昵称
        public String imageUrl;//头像
        public String rtmppullUrl;//直播流地址
        public String audienceAmount;//观看人数
    }

    /**
     * The smallest entry type: only id, cover, title and author fields, with no stream, file or
     * count.
     */
    public class AppointmentEntrance implements Serializable {
        public String id;
        public String coverUrl;//封面图
        public String title;//标题
        public String authorId;//作者id
        public String authorDataId;//作者数据id
        public String nickName;//作者昵称
        public String imageUrl;//头像
    }
}
