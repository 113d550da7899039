/*
 * Declares the callback pairs that link the after-sale screens to their presenters: the list
 * fragment implements view and calls presenter, and the detail activity implements detailView and
 * calls detailPresenter. Each presenter method sends a request. It answers through the matching
 * view method with the raw data string, or through requestFail with the error code and message.
 */
package com.netease.nim.yunduo.ui.mine.order.aftersale;

import com.netease.nim.yunduo.base.BaseInf;

import java.util.Map;

public class AfterSaleContract {
    public interface view extends BaseInf.BaseView {

        void requestFail(String code, String msg);

        /**
         * 售后订单列表
         */
        void afterSaleListData(String data);

        /**
         * 取消订单
         */
        void cancelOrderData(String data);

        /**
         * Receives the raw data string for requestReceived; the fragment parses it as a list of
         * delivery records.
         */
        void receivedData(String s);
    }

    public interface presenter extends BaseInf.BasePresenter {
        /**
         * 参数
         * @param params: 订单id，pageNum、pageSize
         */
        void requestReceived(Map<String, Object> params);

        /**
         * 参数
         * @param params: 订单状态，pageNum、pageSize
         */
        void requestAfterSaleList(Map<String, Object> params);

        void cancelOrder(String id);
    }

    public interface detailView extends BaseInf.BaseView {
        void requestFail(String code, String msg);

        /**
         * 售后详情
         */
        void afterSaleDetail(String data);
    }

    public interface detailPresenter extends BaseInf.BasePresenter {
        void requestAfterSaleDetail(Map<String, Object> params);
    }
}
