/*
 * Defines the two sides of the saved-products and browsing-history list screen: the presenter
 * takes page and cancel requests, and the answers come back through the view's list, cancel and
 * failure callbacks.
 */
package com.netease.nim.yunduo.ui.mine.collection.fragment;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.mine.collection.module.CollectionList;

import java.util.Map;

public class CollectionContract {
    public interface view extends BaseInf.BaseView {
        void collectionListResult(CollectionList data);
        /**
         * A successful cancel's reply; nothing in this screen acts on it.
         */
        void cancelCollectionResult(String data);
        /**
         * Both presenter requests report their failures here.
         */
        void requestFail(String code, String msg);
    }

    public interface presenter extends BaseInf.BasePresenter {
        void requestCollectionListData(Map<String, Object> requestMap);
        void requestcancelCollectionData(String productUuid, String favoriteType);
    }
}
