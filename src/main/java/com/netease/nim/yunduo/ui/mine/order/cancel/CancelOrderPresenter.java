/*
 * Fetches cancellation data and submits cancellations over HTTP, handing the results to the view.
 * The two older requests post through baseHttpRequest, which exists only after onCreate and is
 * dropped by onDestroy, so they must be made between those calls. The two new requests each build
 * their own client from the common library and post to one proxy endpoint, where module and
 * real-path headers choose the target. On success, data is parsed with fastjson into CancelOrder
 * or passed on as a raw string; failures are forwarded unchanged.
 */
package com.netease.nim.yunduo.ui.mine.order.cancel;

import com.alibaba.fastjson.JSON;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.mine.order.module.CancelOrder;

import java.util.HashMap;
import java.util.Map;

/**
 * Description:
 * 取消订单
 */

public class CancelOrderPresenter implements CancelOrderContract.presenter {
    private BaseHttpRequest baseHttpRequest;
    /**
     * Set to null by onDestroy; the success callbacks check this and drop replies that arrive
     * later.
     */
    private CancelOrderContract.view view;

    public CancelOrderPresenter(CancelOrderContract.view view) {
        this.view = view;
    }

    @Override
    public void requestCancelOrder(Map<String, Object> params) {
        baseHttpRequest.sendPostData("https://new.mall.example/api/user/center/v0/cancelReturnData/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String code, String message) {
                if (view == null) return;
                // The data string is JSON parsed into CancelOrder; the view handles a null or
                // empty result.
                CancelOrder cancelOrder = JSON.parseObject(responseData.getData(), CancelOrder.class);
                view.receivedCancelOrderData(cancelOrder);
            }

            @Override
            public void requestFail(String code, String message) {
                view.requestFail(code, message);
            }
        });
    }

    @Override
    public void requestCancelOrderCommit(Map<String, Object> params) {
        baseHttpRequest.sendPostData("https://new.mall.example/api/user/center/v0/cancelDataSubmit/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String code, String message) {
                if (view == null) return;
                // The raw data string is passed on, and the activity reads its message field to
                // decide success.
                view.receivedCancelOrderCommitData(responseData.getData());
            }

            @Override
            public void requestFail(String code, String message) {
                view.requestFail(code, message);
            }
        });
    }

    @Override
    public void requestNewCancelOrder(Map<String, String> params) {
        // This local client hides the field, so the new-style requests do not depend on onCreate
        // having run.
        com.galsalor.lib_common.base.BaseHttpRequest baseHttpRequest = new com.galsalor.lib_common.base.BaseHttpRequest();
        Map<String, String> headers = new HashMap<>();
        headers.put("module", "order-center");
        // The real-path header names the backend route; the submit request uses the same proxy URL
        // with cancelDataSubmit instead.
        headers.put("real-path", "/xnOrderMain/cancelReturnData");
        baseHttpRequest.requestString1("https://new.mall.example/api/api-proxy/call/app", params, headers, new com.galsalor.lib_common.base.BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(com.galsalor.lib_common.net.bean.ResponseData responseData, String code, String message) {
                if (view == null) return;
                CancelOrder cancelOrder = JSON.parseObject(responseData.getData(), CancelOrder.class);
                view.receivedCancelOrderData(cancelOrder);
            }

            @Override
            public void requestFail(String code, String message) {
                view.requestFail(code, message);
            }
        });
    }

    @Override
    public void requestNewCancelOrderCommit(Map<String, String> params) {
        com.galsalor.lib_common.base.BaseHttpRequest baseHttpRequest = new com.galsalor.lib_common.base.BaseHttpRequest();
        Map<String, String> headers = new HashMap<>();
        headers.put("module", "order-center");
        headers.put("real-path", "/xnOrderMain/cancelDataSubmit");
        baseHttpRequest.requestString1("https://new.mall.example/api/api-proxy/call/app", params, headers, new com.galsalor.lib_common.base.BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(com.galsalor.lib_common.net.bean.ResponseData responseData, String code, String message) {
                if (view == null) return;
                view.receivedCancelOrderCommitData(responseData.getData());
            }

            @Override
            public void requestFail(String code, String message) {
                view.requestFail(code, message);
            }
        });
    }


    @Override
    public void onCreate() {
        // The null check means that a repeated onCreate keeps the existing client.
        if (baseHttpRequest == null)
            baseHttpRequest = new BaseHttpRequest();
    }

    @Override
    public void onDestroy() {
        if (baseHttpRequest != null)
            baseHttpRequest = null;
        if (view != null)
            view = null;
    }
}
