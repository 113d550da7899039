/*
 * Posts the outbound detail request for OutBoundActivity and hands back the reply's data field as
 * a string, untouched. onCreate creates the BaseHttpRequest that requestOutBound needs, so it must
 * come first. onDestroy drops the helper and the view, after which both callbacks return early.
 */
package com.netease.nim.yunduo.ui.mine.order.customer;

import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;

import java.util.Map;

public class OutBoundPresenter implements CustomerContract.outBoundPresenter{

    private CustomerContract.outBoundview view;
    private BaseHttpRequest baseHttpRequest;

    public OutBoundPresenter(CustomerContract.outBoundview view) {
        this.view = view;
    }

    @Override
    public void requestOutBound(Map<String, Object> params) {
        baseHttpRequest.sendPostData("https://new.shop.example/api/user/center/v0/outbound/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String code, String msg) {
                if (view == null)
                    return;
                // No parsing happens here; OutBoundActivity parses the text.
                view.outBoundData(data.getData());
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
        // Repeated calls reuse the existing helper.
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
