package com.netease.nim.yunduo.ui.mine.advice;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;

import java.util.Map;

/**
 * Posts feedback maps to the save endpoint and passes the outcome to the view. onCreate must run
 * first, since it creates the BaseHttpRequest that saveCustomerAdvice uses. On success the
 * ResponseData is converted into a fastjson JSONObject before it reaches the view. onDestroy drops
 * both the request helper and the view. Each callback checks the view, so answers that arrive
 * after onDestroy are ignored.
 */
public class CustomerAdvicePresenter implements CustomerAdviceContract.presenter {
    private static final String SAVE_CUSTOMER_ADVICE = "https://api.shop.example/api/user/center/v0/saveCustomerAdvice/app";
    private CustomerAdviceContract.view customerAdviceView;
    private BaseHttpRequest baseHttpRequest;

    public CustomerAdvicePresenter(CustomerAdviceContract.view customerAdviceView) {
        this.customerAdviceView = customerAdviceView;
    }

    @Override
    public void saveCustomerAdvice(Map<String, Object> req) {
        baseHttpRequest.sendPostData(SAVE_CUSTOMER_ADVICE, req, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String code, String msg) {
                if(customerAdviceView == null) return;
                customerAdviceView.saveCustomerAdviceResult((JSONObject) JSONObject.toJSON(data));
            }

            @Override
            public void requestFail(String code, String msg) {
                if(customerAdviceView == null) return;
                customerAdviceView.requestFail(code,msg);
            }
        });
    }

    @Override
    public void onCreate() {
        if(baseHttpRequest == null) baseHttpRequest = new BaseHttpRequest();
    }

    @Override
    public void onDestroy() {
        if(baseHttpRequest != null){
            baseHttpRequest = null;
        }
        if(customerAdviceView !=null){
            customerAdviceView = null;
        }
    }
}
