/*
 * Fetches one after-sale order's detail over HTTP and hands the raw data string to the detail
 * view. The HTTP helper exists only between onCreate and onDestroy, so requestAfterSaleDetail must
 * be called after onCreate. onDestroy drops both the helper and the view.
 */
package com.netease.nim.yunduo.ui.mine.order.aftersale;

import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;

import java.util.Map;

public class AfterSaleDetailPresenter implements AfterSaleContract.detailPresenter {
    private AfterSaleContract.detailView detailView;
    private BaseHttpRequest baseHttpRequest;

    public AfterSaleDetailPresenter(AfterSaleContract.detailView detailView) {
        this.detailView = detailView;
    }

    @Override
    public void requestAfterSaleDetail(Map<String, Object> params) {
        baseHttpRequest.sendPostData("https://shop.example/api/user/center/v0/queryAfterOrderDetails/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String errorCode, String data) {
                // A success that arrives after onDestroy cleared the view is dropped here, so no
                // result reaches a closed screen.
                if (detailView == null) return;
                detailView.afterSaleDetail(responseData.getData());
            }

            @Override
            public void requestFail(String errorCode, String msg) {
                detailView.requestFail(errorCode, msg);
            }
        });
    }

    @Override
    public void onCreate() {
        if (baseHttpRequest == null) baseHttpRequest = new BaseHttpRequest();
    }

    @Override
    public void onDestroy() {
        if (baseHttpRequest != null) baseHttpRequest = null;
        if (detailView != null) detailView = null;
    }
}
