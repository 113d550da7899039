/*
 * Fetches the picker's area list by posting the given parameters, then hands the parsed list of
 * AreaItem back to the view. onCreate must run before requestPCRSList because it creates the HTTP
 * helper. onDestroy drops both the helper and the view.
 */
package com.netease.nim.yunduo.ui.mine.order.address;

import com.alibaba.fastjson.JSON;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.mine.order.module.AreaItem;

import java.util.Map;

public class AddressSelectPresenter implements AddressSelectContract.presenter {
    private AddressSelectContract.view view;
    private BaseHttpRequest baseHttpRequest;

    public AddressSelectPresenter(AddressSelectContract.view view) {
        this.view = view;
    }
    @Override
    public void requestPCRSList(Map<String, Object> params) {
        baseHttpRequest.sendPostData("https://api.store.example/api/user/center/v0/getPCRSList/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String serviceCode, String message) {
                // A reply that arrives after onDestroy has cleared the view is dropped.
                if (view == null)return;
                // The reply data is parsed as a JSON array of AreaItem.
                view.pcrsListData(JSON.parseArray(responseData.getData(), AreaItem.class));
            }

            @Override
            public void requestFail(String serviceCode, String message) {
                view.requestFail(serviceCode,message);
            }
        });
    }

    @Override
    public void onCreate() {
        // A repeated onCreate keeps the existing helper.
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }
        if (view != null) {
            view = null;
        }
    }
}
