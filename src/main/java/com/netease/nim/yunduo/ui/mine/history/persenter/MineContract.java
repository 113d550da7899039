/*
 * Declares the presenter operations for favourites and history lists, plus two sets of view
 * callbacks. MinePersenter holds one BaseView and calls only whichever of CollectionView or
 * WatchHistoryView that view implements.
 */
package com.netease.nim.yunduo.ui.mine.history.persenter;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.mine.history.bean.CollectionBean;

public class MineContract {
    public interface presenter extends BaseInf.BasePresenter {
        void requestCollectionList(String from,String pageSize,String pageNum);
        void requestWatchHistoryList(String from,String pageSize,String pageNum);
        void requestDeleteHistory(String id);
    }

    public interface CollectionView extends BaseInf.BaseView {
        void OnCollectionListCallBack(CollectionBean data);
        void onError(String message);
    }
    public interface WatchHistoryView extends BaseInf.BaseView {
        void onWatchHistory(CollectionBean data);
        void onError(String message);
    }


}
