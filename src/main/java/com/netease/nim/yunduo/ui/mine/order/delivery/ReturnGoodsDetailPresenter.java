/*
 * Sends the return-detail and return-submit POST requests through BaseHttpRequest and passes the
 * results back to the view. onCreate must be called before either request, because it creates the
 * HTTP helper. onDestroy drops both the helper and the view, after which success callbacks return
 * early.
 */
package com.netease.nim.yunduo.ui.mine.order.delivery;

import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.mine.order.module.OrderRefundData;

import java.util.Map;

public class ReturnGoodsDetailPresenter implements DeliveryContract.returnPresenter {
    private BaseHttpRequest baseHttpRequest;
    /**
     * Set by the constructor and cleared by onDestroy; success callbacks check it before use.
     */
    private DeliveryContract.returnView returnView;

    public ReturnGoodsDetailPresenter(DeliveryContract.returnView returnView) {
        this.returnView = returnView;
    }

    @Override
    public void requestReturnDetail(Map<String, Object> map) {
        // The success body's data string is parsed into OrderRefundData before it reaches the
        // view, so the view receives null if parsing yields nothing.
        baseHttpRequest.sendPostData("https://shop.example/api/user/center/v0/listReturn/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String currentUrl, String message) {
                // Skips delivery once onDestroy has cleared the view, for example when the
                // response arrives after the screen is gone.
                if(returnView==null)
                {
                    return;
                }
                OrderRefundData orderRefundData = FastJsonInstrumentation.parseObject(data.getData(), OrderRefundData.class);
                returnView.returnDetailData(orderRefundData);
            }

            @Override
            public void requestFail(String errorCode, String errorMessage) {
                returnView.requestFail(errorCode, errorMessage);
            }
        });


    }

    @Override
    public void requestReturnCommit(Map<String, Object> map) {
        // Unlike the detail request, the raw ResponseData is forwarded, and the view itself checks
        // the code and message.
        baseHttpRequest.sendPostData("https://shop.example/api/user/center/v0/listReturnSubmit/app",map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String currentUrl, String message) {
                if(returnView==null)
                {
                    return;
                }
                returnView.returnCommitData(data);

            }

            @Override
            public void requestFail(String errorCode, String errorMessage) {
                returnView.requestFail(errorCode, errorMessage);
            }
        });

    }

    @Override
    public void onCreate() {
        // Creates the helper only once, so repeated calls reuse the same instance.
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }
        if (returnView != null) {
            returnView = null;
        }

    }
}
