/*
 * Declares both sides of the channels screen: the presenter fetches a token and the channel list
 * and starts search, and the view gets the list or an error.
 */
package com.netease.nim.yunduo.ui.video;

import com.netease.nim.yunduo.author.bean.video.VideoChannelBean;
import com.netease.nim.yunduo.base.BaseInf;

import java.util.List;

/**
 * The video channels screen (VideoClassifyActivity) and its presenter.
 */
public interface VideoClassifyContract {

    interface view extends BaseInf.BaseView {
        void updateVideoClassify(List<VideoChannelBean> channelBeanList);

        /**
         * Gets the failure's code and message; the presenter sends "-1" when the reply cannot be
         * parsed as a list.
         */
        void onUpdateVideoClassifyError(String errorCode, String errotMsg);
    }

    interface presenter extends BaseInf.BasePresenter {
        void requestTclToken();

        void requestClassifyData();

        void startSearch();
    }
}
