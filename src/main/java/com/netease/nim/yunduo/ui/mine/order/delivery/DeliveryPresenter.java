/*
 * Posts a received-deliveries query for an order and passes the reply's raw data string to the
 * delivery view. onCreate creates the HTTP helper and must come before requestReceived. onDestroy
 * clears the helper and the view, and success replies after that are dropped.
 */
package com.netease.nim.yunduo.ui.mine.order.delivery;

import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;

import java.util.Map;

public class DeliveryPresenter implements DeliveryContract.presenter{

    private BaseHttpRequest baseHttpRequest;
    private DeliveryContract.view deliveryView;

    public DeliveryPresenter(DeliveryContract.view deliveryView){
        this.deliveryView = deliveryView;
    }

    @Override
    public void requestReceived(Map<String, Object> url) {
        // First loads and later pages both come through here; the caller's map sets the page
        // number, page size and order id.
        baseHttpRequest.sendPostData("https://new.store.example/api/user/center/v0/received/app", url, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseBean, String resultCode, String errorMessage) {
                // Stops a reply that returns after onDestroy from reaching a view that has been
                // cleared.
                if (deliveryView == null){
                    return;
                }
                deliveryView.receivedData(responseBean.getData());
            }

            @Override
            public void requestFail(String errorCode, String errorMessage) {
                deliveryView.requestFail(errorCode,errorMessage);
            }
        });
    }

    @Override
    public void onCreate() {
        if (baseHttpRequest == null){
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        if (baseHttpRequest != null){
            baseHttpRequest = null;
        }
        if (deliveryView != null){
            deliveryView = null;
        }
    }
}
