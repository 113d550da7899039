/*
 * Posts customer order queries for CustomerOrderActivity and turns each JSON reply into a list of
 * CustomerOrderData for the view. onCreate must run before requestCustomerOrder, since it creates
 * the BaseHttpRequest used for posting. onDestroy drops both the helper and the view, after which
 * the success callback returns without effect.
 */
package com.netease.nim.yunduo.ui.mine.order.customer;

import com.alibaba.fastjson.JSON;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.mine.order.module.CustomerOrderData;

import java.util.List;
import java.util.Map;

public class CustomerOrderPresenter implements CustomerContract.presenter {

    private BaseHttpRequest baseHttpRequest;

    /**
     * Null after onDestroy; both callbacks check it before use.
     */
    private CustomerContract.view view;

    public CustomerOrderPresenter(CustomerContract.view view) {
        this.view = view;
    }

    @Override
    public void requestCustomerOrder(Map<String, Object> params) {
        baseHttpRequest.sendPostData("https://new.shop.example/api/user/center/v0/customerOrder/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String code, String msg) {
                if (view == null)
                    return;
                // The reply's data field holds a JSON array, and parseArray maps each element to
                // CustomerOrderData.
                String jsonStr = data.getData();
                List<CustomerOrderData> customerOrderDataList = JSON.parseArray(jsonStr, CustomerOrderData.class);
                view.CustomerOrderData(customerOrderDataList);
            }

            @Override
            public void requestFail(String errorCode, String errorMsg) {
                // Drops the failure too once onDestroy has cleared the view.
                if (view == null)
                    return;
                view.requestFail(errorCode, errorMsg);
            }
        });
    }

    @Override
    public void onCreate() {
        // Only the first call creates the helper, so repeated onCreate calls keep the same one.
        if (baseHttpRequest == null)
            baseHttpRequest = new BaseHttpRequest();
    }

    @Override
    public void onDestroy() {
        // After this, requestCustomerOrder has no helper until onCreate runs again.
        if (baseHttpRequest != null)
            baseHttpRequest = null;
        if (view != null)
            view = null;
    }
}
