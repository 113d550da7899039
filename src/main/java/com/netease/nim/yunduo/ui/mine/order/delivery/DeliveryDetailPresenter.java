/*
 * Sends the receipt-detail and receipt-commit requests as POSTs through BaseHttpRequest and
 * forwards each outcome to the detailView given at construction. On success, obj.getData() goes to
 * the matching view callback. On failure, status and message go to requestFail. onCreate must be
 * called before either request, because it is the only place the helper is created. onDestroy
 * clears both the helper and the view reference.
 */
package com.netease.nim.yunduo.ui.mine.order.delivery;

import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;

import java.util.Map;

public class DeliveryDetailPresenter implements DeliveryContract.detailPresenter {
    private DeliveryContract.detailView deliveryDetailView;
    private BaseHttpRequest baseHttpRequest;

    public DeliveryDetailPresenter(DeliveryContract.detailView deliveryDetailView) {
        this.deliveryDetailView = deliveryDetailView;
    }

    @Override
    public void requestReceivedDetail(Map<String, Object> params) {
        baseHttpRequest.sendPostData("https://shop.example/api/user/center/v0/receivedDetails/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData obj, String status, String message) {
                // After onDestroy the view is null, so a success that arrives late is dropped.
                if (deliveryDetailView == null) {
                    return;
                }

                deliveryDetailView.receivedDetailData(obj.getData());
            }

            @Override
            public void requestFail(String status, String message) {
                deliveryDetailView.requestFail(status, message);
            }
        });
    }

    @Override
    public void requestReceivedCommit(Map<String, Object> params) {
        baseHttpRequest.sendPostData("https://shop.example/api/user/center/v0/receivedSubmit/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData obj, String status, String message) {
                if (deliveryDetailView == null) {
                    return;
                }

                deliveryDetailView.receivedReceivedCommitData(obj.getData());
            }

            @Override
            public void requestFail(String status, String message) {
                deliveryDetailView.requestFail(status, message);
            }
        });
    }

    @Override
    public void onCreate() {
        // The guard keeps the existing helper if onCreate is called more than once.
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        // Both references are released so callbacks that arrive afterwards cannot reach the
        // destroyed view.
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }

        if (deliveryDetailView != null) {
            deliveryDetailView = null;
        }
    }
}
