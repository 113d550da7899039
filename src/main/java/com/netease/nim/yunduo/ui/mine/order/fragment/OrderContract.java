/*
 * Defines the view and presenter halves of the order list screen. The presenter starts list,
 * delivery-record, cancel and delete requests, and the view gets each reply as a raw JSON string.
 */
package com.netease.nim.yunduo.ui.mine.order.fragment;

import com.netease.nim.yunduo.base.BaseInf;

import java.util.Map;

public class OrderContract {

    public interface view extends BaseInf.BaseView {

        void orderListData(String bean);

        void receivedData(String bean);

        void cancelOrderData(String bean);

        void orderNewListData(String bean);

        void deteleOrderData(String bean);

        /**
         * Every presenter request reports failure here, so the view cannot tell which call failed.
         */
        void requestFail(String code, String msg);
    }

    public interface presenter extends BaseInf.BasePresenter {

        void requestOrderList(Map<String, Object> parames);

        void requestReceived(Map<String, Object> parames);

        void cancelOrder(String orderId);

        void requestNewOrderList(Map<String, String> parames);

        void deteleOrder(String orderId);
    }

}
