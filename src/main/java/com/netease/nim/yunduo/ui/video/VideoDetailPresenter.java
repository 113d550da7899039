/*
 * Each request gets base parameters from VipVideoApi.params with the source id, adds the video id
 * and any extra field, and sends them through one shared BasePostRequest. GsonUtil parses the
 * reply, which reaches the view only if the view is still attached and parsing gave a non-null
 * result. Failures and unparseable replies make no view call. The three requests are independent
 * and may finish in any order.
 */
package com.netease.nim.yunduo.ui.video;

import android.content.Context;

import com.netease.nim.yunduo.author.bean.video.ActorBean;
import com.netease.nim.yunduo.author.bean.video.MovieDetailBean;
import com.netease.nim.yunduo.author.bean.video.VideoDetailBean;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.util.List;
import java.util.Map;

/**
 * Asks the platform for a video's details and episodes, its actors, and videos like it.
 */
public class VideoDetailPresenter implements VideoDetailContract.presenter {
    private VideoDetailContract.view view;
    private final BasePostRequest request = new BasePostRequest();

    public VideoDetailPresenter(Context context, VideoDetailContract.view view) {
        this.view = view;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
        // Replies arriving after this find a null view and are dropped.
        view = null;
    }

    @Override
    public void requestMovieInfo(String sourceId, String vid, String channelId) {
        // Only this request gives params a channel id; the actor and recommendation requests pass
        // null.
        Map<String, String> map = VipVideoApi.params(sourceId, channelId);
        map.put("vid", vid);
        request.requestStringGet_vip(VipVideoApi.DETAIL, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String wLogId, String version) {
                // The detail reply is parsed as one object, while the actor and recommendation
                // replies below are parsed as JSON arrays.
                MovieDetailBean bean = GsonUtil.changeGsonToBean(response, MovieDetailBean.class);
                if (view != null && bean != null) {
                    view.showMovieInfo(bean);
                }
            }

            // A failed detail request leaves the screen as it was; the view gets no error
            // callback.
            @Override
            public void requestFail(String message, String code) {
            }
        });
    }

    @Override
    public void requestActorInfo(String sourceId, String vid) {
        Map<String, String> map = VipVideoApi.params(sourceId, null);
        map.put("vid", vid);
        request.requestStringGet_vip(VipVideoApi.ACTOR, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String wLogId, String version) {
                List<ActorBean> list = GsonUtil.changeGsonToList(response, ActorBean.class);
                if (view != null && list != null) {
                    view.onActorInfoBack(list);
                }
            }

            @Override
            public void requestFail(String message, String code) {
            }
        });
    }

    @Override
    public void requestRecommendMovie(String sourceId, String vid, String reqNum) {
        Map<String, String> map = VipVideoApi.params(sourceId, null);
        map.put("vid", vid);
        // reqNum is sent exactly as the caller passes it.
        map.put("reqNum", reqNum);
        request.requestStringGet_vip(VipVideoApi.RECOMMEND, map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String response, String wLogId, String version) {
                List<VideoDetailBean> list = GsonUtil.changeGsonToList(response, VideoDetailBean.class);
                if (view != null && list != null) {
                    view.onRecommendMovieBack(list);
                }
            }

            @Override
            public void requestFail(String message, String code) {
            }
        });
    }
}
