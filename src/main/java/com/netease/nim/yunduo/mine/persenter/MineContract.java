/*
 * Holds the MVP contracts for the profile screens: two view callbacks that receive a parsed
 * CollectionBean or an error message, and a presenter that issues paged collection, paged
 * watch-history and history-delete requests.
 */
package com.netease.nim.yunduo.mine.persenter;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.mine.bean.CollectionBean;

public class MineContract {
    public interface CollectionView extends BaseInf.BaseView {
        void OnCollectionListCallBack(CollectionBean bean);
        void onError(String msg);
    }
    public interface WatchHistoryView extends BaseInf.BaseView{
        void onWatchHistory(CollectionBean bean);
        void onError(String msg);
    }

    public interface presenter extends BaseInf.BasePresenter {
        void requestCollectionList(String from,String pageSize,String pageNum);
        void requestWatchHistoryList(String from,String pageSize,String pageNum);
        void requestDeleteHistory(String id);
    }



}
