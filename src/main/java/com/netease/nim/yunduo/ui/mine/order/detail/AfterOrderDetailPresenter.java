/*
 * Presenter for the after-sale order detail screen: each request method posts a parameter map to
 * one fixed endpoint through a shared BaseHttpRequest and hands the result to the view. onCreate
 * must run before any request, because the HTTP helper is created only there, and onDestroy drops
 * both the helper and the view. Every callback returns early once the view is cleared, so a
 * response that arrives after onDestroy is discarded. Successes pass the raw data string to the
 * view, except the detail query, which fastjson parses into AfterSaleDetail first; all failures go
 * to the view's single requestFail.
 */
package com.netease.nim.yunduo.ui.mine.order.detail;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.mine.order.module.AfterSaleDetail;

import java.util.HashMap;
import java.util.Map;

/**
 * 订单详情
 */
public class AfterOrderDetailPresenter implements AfterOrderDetailContract.presenter {

    /**
     * Set by the constructor and cleared in onDestroy; the null checks in every callback test this
     * field.
     */
    private AfterOrderDetailContract.view orderDetailView;
    /**
     * Null until onCreate and again after onDestroy, so the request methods below may only be
     * called between those two calls.
     */
    private BaseHttpRequest baseHttpRequest;
    public AfterOrderDetailPresenter(AfterOrderDetailContract.view orderDetailView){
        this.orderDetailView = orderDetailView;
    }

    /**
     * The caller builds the whole request map and it is posted as given; the success data is
     * parsed into AfterSaleDetail before it reaches the view.
     */
    @Override
    public void requestOrderDetails(Map<String, Object> map) {
        String url = "https://api.mall.example/api/user/center/v0/queryAfterOrderDetails/app";
        baseHttpRequest.sendPostData(url, map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String requestCode, String requestMessage) {
                // Drops the result if onDestroy has already run while the request was in flight.
                if (orderDetailView == null) return;
                orderDetailView.orderDetailsData(JSONObject.parseObject(responseData.getData(), AfterSaleDetail.class));
            }

            @Override
            public void requestFail(String requestCode, String errorMsg) {
                if (orderDetailView == null) return;
                orderDetailView.requestFail(requestCode, errorMsg);
            }
        });
    }


    /**
     * Builds its own map with the order id as the only entry, under the key "id"; the view
     * receives the unparsed data string.
     */
    @Override
    public void cancelOrder(String orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);

        String url = "https://api.mall.example/api/user/center/v0/cancelOrder/app";
        baseHttpRequest.sendPostData(url, map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String requestCode, String requestMessage) {
                if (orderDetailView == null) return;
                orderDetailView.cancelOrderData(responseData.getData());
            }

            @Override
            public void requestFail(String requestCode, String errorMsg) {
                if (orderDetailView == null) return;
                orderDetailView.requestFail(requestCode, errorMsg);
            }
        });
    }

    /**
     * Parameters come from the caller, and the unparsed data string is delivered to receivedData.
     */
    @Override
    public void requestReceived(Map<String, Object> map) {
        String url = "https://api.mall.example/api/user/center/v0/received/app";
        baseHttpRequest.sendPostData(url, map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String requestCode, String requestMessage) {
                if (orderDetailView == null) return;
                orderDetailView.receivedData(responseData.getData());
            }

            @Override
            public void requestFail(String requestCode, String errorMsg) {
                if (orderDetailView == null) return;
                orderDetailView.requestFail(requestCode, errorMsg);
            }
        });
    }

    @Override
    public void requestKefuInfo(Map<String, Object> map) {
        String url = "https://api.mall.example/api/yunxin/kefu/v0/getToKefuPageInfo/app";
        baseHttpRequest.sendPostData(url, map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String requestCode, String requestMessage) {
                if (orderDetailView == null) return;
                orderDetailView.kefuData(responseData.getData());
            }

            @Override
            public void requestFail(String requestCode, String errorMsg) {
                if (orderDetailView == null) return;
                orderDetailView.requestFail(requestCode, errorMsg);
            }
        });
    }

    /**
     * Builds its map here from the order number, stored under "orderUuid" rather than taken from
     * the caller.
     */
    @Override
    public void requestOrderInfo(String orderNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderUuid", orderNo);

        String url = "https://api.mall.example/api/yunxin/kefu/v0/getOrderInfo/app";
        baseHttpRequest.sendPostData(url, map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String requestCode, String requestMessage) {
                if (orderDetailView == null) return;
                orderDetailView.orderInfoData(responseData.getData());
            }

            @Override
            public void requestFail(String requestCode, String errorMsg) {
                if (orderDetailView == null) return;
                orderDetailView.requestFail(requestCode, errorMsg);
            }
        });
    }

    /**
     * Creates the helper only when none exists, so a repeated onCreate keeps the existing
     * instance.
     */
    @Override
    public void onCreate() {
        if (baseHttpRequest == null){
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    /**
     * After this, pending callbacks return without touching the view, and request methods must not
     * be called again until onCreate recreates the helper.
     */
    @Override
    public void onDestroy() {
        if (baseHttpRequest != null){
            baseHttpRequest = null;
        }
        if (orderDetailView != null){
            orderDetailView = null;
        }
    }

}
