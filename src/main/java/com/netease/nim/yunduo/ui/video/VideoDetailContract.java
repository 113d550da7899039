/*
 * Declares the detail screen's three data callbacks and the presenter's three requests. Each
 * request is keyed by a source id and a video id; the detail request also takes a channel id, and
 * the recommendation request takes a count passed as a string.
 */
package com.netease.nim.yunduo.ui.video;

import com.netease.nim.yunduo.author.bean.video.ActorBean;
import com.netease.nim.yunduo.author.bean.video.MovieDetailBean;
import com.netease.nim.yunduo.author.bean.video.VideoDetailBean;
import com.netease.nim.yunduo.base.BaseInf;

import java.util.List;

/**
 * The VIP video detail screen (VideoDetailActivity) and its presenter.
 */
public interface VideoDetailContract {

    interface view extends BaseInf.BaseView {
        void showMovieInfo(MovieDetailBean data);

        /**
         * Recommendations arrive as VideoDetailBean, the same type SearchVideoResultShowAdapter
         * binds as cards.
         */
        void onRecommendMovieBack(List<VideoDetailBean> listList);

        void onActorInfoBack(List<ActorBean> listList);
    }

    interface presenter extends BaseInf.BasePresenter {
        void requestMovieInfo(String sourceId, String vid, String channelId);

        void requestActorInfo(String sourceId, String vid);

        void requestRecommendMovie(String sourceId, String vid, String reqNum);
    }
}
