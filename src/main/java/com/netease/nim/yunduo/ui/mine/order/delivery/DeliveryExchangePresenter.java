/*
 * Posts an order's exchange requests to two server endpoints and passes the replies to an exchange
 * view. The constructor receives the view, and onCreate creates the HTTP helper, so onCreate must
 * run before either request method. onDestroy drops both references. Success callbacks return
 * silently once the view is cleared, and failures are forwarded with their code and message.
 */
package com.netease.nim.yunduo.ui.mine.order.delivery;

import com.alibaba.fastjson.JSON;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.mine.order.module.ExchangeDetail;

import java.util.Map;

public class DeliveryExchangePresenter implements DeliveryContract.exchangePresenter{

    /**
     * Exists only between onCreate and onDestroy; outside that window it is null.
     */
    private BaseHttpRequest baseHttpRequest;
    private DeliveryContract.exchangeView exchangeView;

    public DeliveryExchangePresenter(DeliveryContract.exchangeView exchangeView){
        this.exchangeView = exchangeView;
    }

    @Override
    public void requestExchangeDetail(Map<String, Object> url) {
        baseHttpRequest.sendPostData("https://new.store.example/api/user/center/v0/change/app", url, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseBean, String resultCode, String errorMessage) {
                if (exchangeView == null){
                    return;
                }
                // The reply's data string is parsed as a JSON array of ExchangeDetail objects
                // before it reaches the view.
                exchangeView.exchangeDetailData(JSON.parseArray(responseBean.getData(), ExchangeDetail.class));
            }

            @Override
            public void requestFail(String errorCode, String errorMessage) {
                exchangeView.requestFail(errorCode,errorMessage);
            }
        });
    }

    @Override
    public void requestExchangeCommit(Map<String, Object> url) {
        baseHttpRequest.sendPostData("https://new.store.example/api/user/center/v0/changeSubmit/app", url, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseBean, String resultCode, String errorMessage) {
                if (exchangeView == null){
                    return;
                }
                // The commit reply's data goes to the view as the raw string, unparsed.
                exchangeView.exchangeCommitData(responseBean.getData());
            }

            @Override
            public void requestFail(String errorCode, String errorMessage) {
                exchangeView.requestFail(errorCode,errorMessage);
            }
        });
    }

    @Override
    public void onCreate() {
        // The guard keeps a repeated onCreate from replacing a request object that already exists.
        if (baseHttpRequest == null){
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        if (baseHttpRequest != null){
            baseHttpRequest = null;
        }
        if (exchangeView != null){
            exchangeView = null;
        }
    }
}
