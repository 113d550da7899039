/*
 * Sends the delivery screen's three POST requests and forwards each reply to the view. onCreate
 * must run before any request, since the requests use the helper it creates, and onDestroy drops
 * both the helper and the view. Each success callback passes the response's data string for the
 * view to parse, each failure callback passes the error pair, and both return silently once the
 * view is cleared.
 */
package com.netease.nim.yunduo.ui.mine.order.customer;

import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;

import java.util.Map;

public class ToDeliveryPresenter implements CustomerContract.toDeliveryPresenter {

    /**
     * Set in the constructor and cleared in onDestroy; every callback checks it before use.
     */
    private CustomerContract.toDeliveryView view;
    /**
     * Created in onCreate and cleared in onDestroy.
     */
    private BaseHttpRequest baseHttpRequest;
    public  ToDeliveryPresenter(CustomerContract.toDeliveryView view)
    {
        this.view = view;
    }
    @Override
    public void requestdeliveryDataReturn(final Map<String, Object> map) {
        // Fetches the order by its "id" entry; the view parses the returned string as
        // ToDeliveryData.
        baseHttpRequest.sendPostData("https://shop-server.example/api/user/center/v0/deliveryDataReturn/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String json) {
                if (view == null)
                    return;
                view.deliveryDataReturnData(data.getData());
            }

            @Override
            public void requestFail(String error, String message) {
                // Drops the failure too once onDestroy has cleared the view.
                if (view == null)
                    return;
                view.requestFail(error,message);
            }
        });
    }

    @Override
    public void requestLogisticsCompany(final Map<String, Object> map) {
        // The activity sends an empty map here; the view parses the reply as a list of companies.
        baseHttpRequest.sendPostData("https://shop-server.example/api/user/center/v0/showLogisCompanies/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String json) {
                if (view == null)
                    return;
                view.logisticsCompanyData(data.getData());
            }

            @Override
            public void requestFail(String error, String message) {
                if (view == null)
                    return;
                view.requestFail(error,message);
            }
        });
    }

    @Override
    public void requestDeliveryDataSubmit(final Map<String, Object> map) {
        // The map carries stockOrderMain, the method-specific fields and the values array built by
        // the activity.
        baseHttpRequest.sendPostData("https://shop-server.example/api/user/center/v0/deliveryDataSubmit/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String message, String json) {
                if (view == null)
                    return;
                view.deliveryDataSubmit(data.getData());
            }

            @Override
            public void requestFail(String error, String message) {
                if (view == null)
                    return;
                view.requestFail(error,message);
            }
        });
    }

    @Override
    public void onCreate() {
        // Repeated onCreate calls keep the same helper.
        if (baseHttpRequest == null)
        {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        if (baseHttpRequest != null)
        {
            baseHttpRequest = null;
        }
        if (view != null)
        {
            view = null;
        }
    }
}
