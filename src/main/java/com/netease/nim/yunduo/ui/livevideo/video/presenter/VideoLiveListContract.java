/*
 * Declares the view, presenter and model roles of the live list screen. The presenter requests
 * entrance data, the model parses it into a main list and a recommended list, and the view shows
 * them as a list and a banner.
 */
package com.netease.nim.yunduo.ui.livevideo.video.presenter;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.livevideo.bean.VideoLiveInfoBean;

import java.util.List;

//类名称     ：VideoLiveListContract
//使用说明   ：直播  契约类MVP
public class VideoLiveListContract {

    public interface view extends BaseInf.BaseView {

        //错误
        void onError(String error);

        //设置轮播
        void setBanner(List<VideoLiveInfoBean> videoLiveInfoBeanList);

        //设置适配器
        void setAdapter(List<VideoLiveInfoBean> videoLiveInfoBeanList);
    }


    public interface presenter extends BaseInf.BasePresenter {

        //请求服务器数据
        void requestLiveList();
    }


    /**
     * setLiveBean takes the whole response JSON and fills both lists.
     */
    public interface model extends BaseInf.BaseModel {

        //信息
        List<VideoLiveInfoBean> getVideoLiveInfoBeanList();

        //推荐直播间
        List<VideoLiveInfoBean> getRecommendedLiveList();

        //设置数据
        void setVideoLiveInfoBeanList(String string);

        //设置数据
        void setLiveBean(String string);
    }

}
