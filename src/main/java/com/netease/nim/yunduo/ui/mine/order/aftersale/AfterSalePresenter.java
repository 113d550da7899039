/*
 * Sends the list fragment's after-sale network requests: the paged after-sale list, the delivery
 * records of an order, and order cancellation. Each success forwards responseData's data string to
 * the matching view method, and each failure forwards its code and message to requestFail. The
 * HTTP helper is made in onCreate and cleared in onDestroy, so requests must come between those
 * two calls.
 */
package com.netease.nim.yunduo.ui.mine.order.aftersale;

import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;

import java.util.HashMap;
import java.util.Map;

public class AfterSalePresenter implements AfterSaleContract.presenter {
    private AfterSaleContract.view afterSaleView;
    private BaseHttpRequest baseHttpRequest;

    public AfterSalePresenter(AfterSaleContract.view afterSaleView) {
        this.afterSaleView = afterSaleView;
    }

    /**
     * 售后订单列表
     */
    @Override
    public void requestAfterSaleList(Map<String, Object> params) {
        baseHttpRequest.sendPostData("https://shop.example/api/user/center/v0/listCheckAfterSale/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String errorCode, String data) {
                // A success that arrives after onDestroy finds no view and is ignored.
                if (afterSaleView == null) return;
                afterSaleView.afterSaleListData(responseData.getData());
            }

            @Override
            public void requestFail(String errorCode, String msg) {
                afterSaleView.requestFail(errorCode, msg);
            }
        });
    }

    @Override
    public void requestReceived(Map<String, Object> params) {
        // The params carry orderMain, pageNum and pageSize as built by the fragment's requestData,
        // and the reply goes to receivedData.
        baseHttpRequest.sendPostData("https://shop.example/api/user/center/v0/received/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String s, String s1) {
                if (afterSaleView == null) return;
                afterSaleView.receivedData(responseData.getData());
            }

            @Override
            public void requestFail(String s, String s1) {
                afterSaleView.requestFail(s, s1);
            }
        });
    }

    /**
     * 取消订单
     */
    @Override
    public void cancelOrder(String id) {
        // Only the order id is sent; the fragment takes it from the adapter's CANCEL_ORDER
        // message.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        baseHttpRequest.sendPostData("https://shop.example/api/user/center/v0/cancelOrder/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String errorCode, String data) {
                if (afterSaleView == null) return;
                afterSaleView.cancelOrderData(responseData.getData());
            }

            @Override
            public void requestFail(String errorCode, String msg) {
                afterSaleView.requestFail(errorCode, msg);
            }
        });
    }

    @Override
    public void onCreate() {
        // Creates the helper once, so calling onCreate again keeps the same instance.
        if (baseHttpRequest == null) baseHttpRequest = new BaseHttpRequest();
    }

    @Override
    public void onDestroy() {
        // After this the view is null, so success callbacks return early.
        if (baseHttpRequest != null) baseHttpRequest = null;
        if (afterSaleView != null) afterSaleView = null;
    }
}
