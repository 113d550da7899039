/*
 * Sends the change-address screen's two requests, one loading an order's current address and one
 * submitting edits, and passes each result to the view. onCreate must be called before either
 * request, since it creates the HTTP helper. onDestroy drops both the helper and the view, and the
 * success callbacks return early once the view is gone.
 */
package com.netease.nim.yunduo.ui.mine.order.address;

import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.mine.order.module.AddressData;

import java.util.Map;

public class ChangeDetailAddressPresenter implements ChangeDetailAddressContract.presenter {
    private ChangeDetailAddressContract.view view;
    private BaseHttpRequest baseHttpRequest;

    public ChangeDetailAddressPresenter(ChangeDetailAddressContract.view view) {
        this.view = view;
    }

    @Override
    public void onCreate() {
        // A repeated onCreate reuses the existing helper.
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

    @Override
    public void requestAddressReturnData(Map<String, Object> params) {
        baseHttpRequest.sendPostData("https://api.store.example/api/user/center/v0/addressReturnData/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String serviceCode, String message) {
                if (view == null)return;
                // The reply data is parsed as a single AddressData object through
                // FastJsonInstrumentation.parseObject.
                view.addressReturnData(FastJsonInstrumentation.parseObject(responseData.getData(),AddressData.class));
            }

            @Override
            public void requestFail(String serviceCode, String message) {
                // The server code and message are passed on, and the activity shows the message as
                // a toast.
                view.requestFail(serviceCode,message);
            }
        });
    }

    @Override
    public void requestAddressSubmit(Map<String, Object> params) {
        baseHttpRequest.sendPostData("https://api.store.example/api/user/center/v0/addressSubmit/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String serviceCode, String message) {
                if (view == null)return;
                // The reply data is passed on unparsed; the activity reads its "message" field to
                // decide whether to close.
                view.addressSubmitData(responseData.getData());
            }

            @Override
            public void requestFail(String serviceCode, String message) {
                // The activity uses this failure to dismiss its loading dialog and show the
                // message.
                view.requestFail(serviceCode,message);
            }
        });
    }

}
