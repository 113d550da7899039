package com.netease.nim.yunduo.ui.mine.advice;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.base.BaseInf;

import java.util.Map;

/**
 * Pairs the presenter call that submits feedback with the view callbacks that receive its parsed
 * result or the failure code and message.
 */
public class CustomerAdviceContract {
    public interface presenter extends BaseInf.BasePresenter{
        void saveCustomerAdvice(Map<String,Object> req);
    }

    public interface view extends BaseInf.BaseView{
        void requestFail(String code, String msg);

        void saveCustomerAdviceResult(JSONObject data);
    }
}
