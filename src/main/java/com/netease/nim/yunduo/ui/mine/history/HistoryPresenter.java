/*
 * Sends the history list and delete requests as POSTs through BaseHttpRequest and hands the
 * results back to the view. onCreate must run before either request, because it creates the
 * request object; onDestroy clears both that object and the view reference. A list response's data
 * is parsed with fastjson into CollectionList before it reaches historyListResult. A delete
 * response's data is passed on as a string. Failures of both requests go to the same requestFail,
 * with the request command as the code.
 */
package com.netease.nim.yunduo.ui.mine.history;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.mine.collection.module.CollectionList;

import java.util.HashMap;
import java.util.Map;

public class HistoryPresenter implements HistoryContract.presenter {

    private HistoryContract.view historyView;
    private BaseHttpRequest baseHttpRequest;

    public HistoryPresenter(HistoryContract.view historyView) {
        this.historyView = historyView;
    }

    @Override
    public void requestHistoryListData(Map<String, Object> postParams) {
        baseHttpRequest.sendPostData("https://api.service.example/api/user/center/v0/historyList/app", postParams, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String requestCmd, String requestTag) {
                // Drops the answer when onDestroy has already cleared the view.
                if (historyView == null) {
                    return;
                }
                // If parsing yields null, historyListResult shows the empty view when no rows are
                // loaded yet.
                CollectionList productList = JSONObject.parseObject(response.getData(), CollectionList.class);
                historyView.historyListResult(productList);
            }

            @Override
            public void requestFail(String requestCmd, String failMsg) {
                // requestCmd becomes the view's code argument.
                historyView.requestFail(requestCmd, failMsg);
            }
        });
    }

    @Override
    public void requestDeleteProductData(String productUuid) {
        Map<String, Object> postParams = new HashMap<>();
        postParams.put("productUuid", productUuid);
        baseHttpRequest.sendPostData("https://api.service.example/api/user/center/v0/deleteProduct/app", postParams, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData response, String requestCmd, String requestTag) {
                if (historyView == null) {
                    return;
                }
                historyView.deleteProductResult(response.getData());
            }

            @Override
            public void requestFail(String requestCmd, String failMsg) {
                historyView.requestFail(requestCmd, failMsg);
            }
        });
    }

    @Override
    public void onCreate() {
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        // With historyView cleared, answers that arrive later are dropped by the null checks in
        // the success callbacks.
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }
        if (historyView != null) {
            historyView = null;
        }
    }
}
