/*
 * Runs the order payment flow: doPayOrder starts a payment, getPayInfo loads what is to be paid,
 * and getPayStatus checks the outcome. The isVirtual flag given at construction picks, for all
 * three, either the proxy endpoint with module and real-path headers or the direct order endpoint.
 * Replies whose code is "0" are parsed through OrderPayModel or read as JSON and handed to the
 * view; other replies and failures go to onError. The constructor calls onCreate, so the model and
 * HTTP helper exist as soon as the presenter does.
 */
package com.netease.nim.yunduo.ui.order.mvp;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.base.BasePresenter;
import com.netease.nim.yunduo.utils.SPUtils;

import java.util.HashMap;
import java.util.Map;

@Instrumented
public class OrderPayPresenter extends BasePresenter implements OrderPayContract.presenter {
    private OrderPayContract.view mView;
    private OrderPayModel mModel;
    protected    BaseHttpRequest baseHttpRequest;
    private Context mContext;
    /**
     * Fixed at construction, so later calls cannot switch routes.
     */
    private boolean isVirtual = false;

    public OrderPayPresenter(OrderPayContract.view view,Context context,boolean isVitual) {
        mView =  view;
        mContext = context;
        isVirtual = isVitual;
        onCreate();
    }

    @Override
    public void onCreate() {
        if (mModel==null){
            mModel = new OrderPayModel();
        }
        if (baseHttpRequest==null){
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void doPayOrder(String ids, String pType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("channel", pType);
        if(isVirtual){
            // Proxy payments identify the user by the customerUuid saved in the "sp_user"
            // preferences and treat ids as a pay token.
            map.put("customerUuid", SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
            map.put("terminalType","APP");
            map.put("payToken", ids);
            Map<String, String> header = new HashMap<>();
            header.put("module", "order-center");
            header.put("real-path", "/PayInfor/doPayOrder");
            HashMap<String, Object> hashMap=new HashMap<>();
            // Unlike getPayStatus, this proxy call does not send the parameters as separate
            // fields. It sends them as one string under the single key "data", alongside the
            // headers.
            String json= FastJsonInstrumentation.toJSONString(map);
            hashMap.put("data", json);
            baseHttpRequest.sendPostDataAddHeader("https://new.shop.example/api/api-proxy/call/app", hashMap, header,doPayOrderCallBackData());
        }else{
            // The direct route sends channel, tType and ids as one flat map.
            map.put("tType", "APP");
            map.put("ids", ids);
            baseHttpRequest.sendPostData("https://new.shop.example/api/user/order/v0/doPayOrder/app", map, doPayOrderCallBackData());
        }

    }

    private BaseHttpRequest.HttpCallBackData doPayOrderCallBackData() {
        return new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                // A reply that arrives after the view or model is gone is dropped. With both
                // present, code "0" stores and forwards the parsed PayResultBean, and any other
                // code shows the server message.
                if (mView!=null && mModel!=null){
                    if (code.equals("0")) {
                        mModel.setPayResultBean(responseData.getData());
                        mView.setPayResult(mModel.getPayResultBean());
                    } else {
                        mView.onError(msg);
                    }
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                mView.onError(msg);
            }
        };
    }

    @Override
    public void getPayInfo(String orderId) {
        HashMap<String, Object> map = new HashMap<>();
        if(isVirtual){
            // The same orderId argument is sent as payToken on the proxy route and as ids on the
            // direct route. Of the proxy calls in this class, only this one uses GET.
            map.put("payToken", orderId);
            Map<String, String> header = new HashMap<>();
            header.put("module", "order-center");
            header.put("real-path", "/PayInfor/getPayInfo");
            baseHttpRequest.sendGetDataAddHeader("https://new.shop.example/api/api-proxy/call/app", map,header, callBackData());
        }else{
            map.put("ids", orderId);
            baseHttpRequest.sendPostData("https://new.shop.example/api/user/order/v0/getPayInfo/app", map, callBackData());
        }

    }

    private BaseHttpRequest.HttpCallBackData callBackData() {
        return new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                if (mView==null || mModel==null){
                    return;
                }
                // Code "0" alone is not enough: a null response or a null data string also goes to
                // onError, so the model is never asked to parse null here.
                if (code.equals("0") && responseData != null && responseData.getData() != null) {
                    mModel.setPayDetailBean(responseData.getData());
                    mView.setPayInfoView(mModel.getPayDetailBean());
                } else {
                    mView.onError(msg);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                if (mView!=null){
                    mView.onError(msg);
                }
            }
        };
    }

    @Override
    public void getPayStatus(String orderId) {
        HashMap<String, Object> map = new HashMap<>();
        // Both routes send ids. On the proxy route the map is posted as is, without the data
        // wrapping used by doPayOrder.
        map.put("ids", orderId);
        if(isVirtual) {
            Map<String, String> header = new HashMap<>();
            header.put("module", "order-center");
            header.put("real-path", "/PayInfor/getPayStatus");
            baseHttpRequest.sendPostDataAddHeader("https://new.shop.example/api/api-proxy/call/app", map, header, statusCallBackData());
        }else{
            baseHttpRequest.sendPostData("https://new.shop.example/api/user/order/v0/getPayStatus/app", map, statusCallBackData());
        }

    }

    private BaseHttpRequest.HttpCallBackData statusCallBackData() {
        return new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                if (mView==null || mModel==null){
                    return;
                }
                if (code.equals("0") && responseData != null && responseData.getData() != null) {
                    // The data string is parsed as a JSON object and only its status field is
                    // read. For example, {"status":"A"} yields "A", while {} yields the literal
                    // "error". The view therefore receives "error" both for a missing field and
                    // for a server status spelled that way.
                    JSONObject jsonObject = JSONObject.parseObject(responseData.getData());
                    if (jsonObject.containsKey("status")) {
                        mView.setPayStatus(jsonObject.getString("status"));
                    } else {
                        mView.setPayStatus("error");
                    }
                } else {
                    mView.onError(msg);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                if (mView!=null){
                    mView.onError(msg);
                }
            }
        };
    }
}
