/*
 * Declares both sides of the history screen: the view receives a parsed page, a delete answer or a
 * failure, and the presenter takes list parameters or one product id to delete.
 */
package com.netease.nim.yunduo.ui.mine.history;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.mine.collection.module.CollectionList;

import java.util.Map;

public class HistoryContract {
    public interface view extends
    BaseInf.BaseView{
        void historyListResult(CollectionList data);

        void deleteProductResult(String data);

        void requestFail(String code, String msg);
    }

    public interface presenter extends
    BaseInf.BasePresenter{
        void requestHistoryListData(Map<String, Object> postParams);

        void requestDeleteProductData(String productUuid);

    }
}
