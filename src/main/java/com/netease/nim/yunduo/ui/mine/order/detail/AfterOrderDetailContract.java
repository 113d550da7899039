/*
 * Pairs the view and presenter interfaces of the after-sale detail screen: the activity implements
 * view and receives each reply as a callback, while presenter issues the detail, cancel,
 * received-records, customer-service and order-info requests.
 */
package com.netease.nim.yunduo.ui.mine.order.detail;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.mine.order.module.AfterSaleDetail;

import java.util.Map;

public class AfterOrderDetailContract {

    public interface view extends BaseInf.BaseView {

        void requestFail(String hint, String error);

        /**
         * Gets the parsed detail object, while the other callbacks get raw strings that the view
         * parses itself.
         */
        void orderDetailsData(AfterSaleDetail data);

        void cancelOrderData(String data);

        void receivedData(String data);

        void kefuData(String data);

        void orderInfoData(String data);
    }
    public interface presenter extends BaseInf.BasePresenter {
        void requestOrderDetails(Map<String, Object> map);

        void cancelOrder(String uuid);

        void requestReceived(Map<String, Object> map);

        void requestKefuInfo(Map<String, Object> map);

        void requestOrderInfo(String uuid);
    }

}
