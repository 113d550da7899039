/*
 * Pairs the order detail screen's view callbacks with its presenter requests: each presenter
 * request has a matching result method on the view, and failures from all of them go to the one
 * shared requestFail.
 */
package com.netease.nim.yunduo.ui.mine.order.detail;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.mine.order.module.NewOrderDetail;
import com.netease.nim.yunduo.ui.mine.order.module.OrderDetail;
import com.netease.nim.yunduo.ui.mine.order.module.OrderMyselfAddressBean;

import java.util.List;
import java.util.Map;

public class OrderDetailContract {
    /**
     * Callbacks the presenter invokes on success or failure; string-typed results carry the
     * response data unparsed.
     */
    public interface view extends BaseInf.BaseView {
        /* 订单详情 */
        void orderDetailsData(OrderDetail orderDetail);

        /**
         * Result of requestNewOrderDetails, already converted into NewOrderDetail.
         */
        void orderNewDetailsData(NewOrderDetail newOrderDetail);

        /* 获取自提点列表 */
        void orderGetSelfs(List<OrderMyselfAddressBean> selfList);

        /* 收货 */
        void receivedData(String data);

        /* 客服信息 */
        void kefuData(String data);

        /**
         * 订单信息
         */
        void orderInfoData(String data);

        /**
         * Shared failure path for every request, carrying the server code and message.
         */
        void requestFail(String requestCode, String errorMsg);
    }

    public interface presenter extends BaseInf.BasePresenter {
        /* 请求订单详情信息 */
        void requestOrderDetails(Map<String, Object> map);

        /**
         * Unlike the other requests, takes a map of string values.
         */
        void requestNewOrderDetails(Map<String, String> map);

        /* 请求自提点列表 */
        void requestGetSelfs(Map<String, Object> map);

        /* 收货 */
        void requestReceived(Map<String, Object> map);

        /* 客服信息 */
        void requestKefuInfo(Map<String, Object> map);

        /**
         * 获取订单信息
         */
        void requestOrderInfo(String orderNo);
    }
}
