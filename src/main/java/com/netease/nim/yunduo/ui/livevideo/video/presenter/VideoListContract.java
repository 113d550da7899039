/*
 * Declares the three roles of the video list screen as nested interfaces. The view receives lists,
 * share data and error text. The presenter starts server and cache loads. The model turns JSON
 * strings into beans and holds them. VideoListPresenter drives the flow: it feeds response JSON
 * into the model setters and hands the parsed results to the view.
 */
package com.netease.nim.yunduo.ui.livevideo.video.presenter;

import com.galsalor.lib_common.bean.SharedInfo;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.livevideo.bean.VideoInfoBean;

import java.util.List;

//类名称     ：VideoListContract
//使用说明   ：视频  契约类MVP
public class VideoListContract {

    public interface view extends BaseInf.BaseView {

        //错误
        void onError(String error);

        //分享信息
        void setShowShare(SharedInfo sharedInfo);

        //分享海报信息
        void setShowSharePoster(SharedInfo sharedInfo);

        /**
         * Receives the same bean whose focus flag the presenter flipped after the server accepted
         * the change.
         */
        void setFocusOn(VideoInfoBean videoInfoBean);

        /**
         * Receives the bean after its praise state and count were updated locally.
         */
        void setPraise(VideoInfoBean videoInfoBean);

        //设置适配器
        void setAdapter(List<VideoInfoBean> videoInfoBeanList);
    }


    public interface presenter extends BaseInf.BasePresenter {

        //请求服务器数据
        void requestVideoList();

        //加载本地数据
        void loadLocalData();

        //请求服务器数据
        void requestShare(String id);

        //请求服务器数据
        void requestSharePoster(String id, String toUrl);

        //关注/取消关注
        void requestAttentionAnchor(VideoInfoBean videoInfoBean);

        //点赞
        void likeVideo(VideoInfoBean videoInfoBean);
    }


    public interface model extends BaseInf.BaseModel {

        //信息
        List<VideoInfoBean> getVideoInfoBeanList();

        //信息
        VideoInfoBean getClickBeanList();

        //分享
        SharedInfo getSharedInfo();

        //设置数据
        void setVideoInfoBeanList(String string);

        //设置数据
        void setClickBeanList(VideoInfoBean videoInfoBean);

        //设置数据
        void setSharedInfo(String string);
    }

}
