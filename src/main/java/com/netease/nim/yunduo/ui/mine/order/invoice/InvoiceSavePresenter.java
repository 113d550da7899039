package com.netease.nim.yunduo.ui.mine.order.invoice;

import com.alibaba.fastjson.JSON;
import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.mine.order.module.Company;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the invoice screen's requests over one shared BaseHttpRequest and routes each response to
 * the matching view callback. For the two company lookups it converts the response data to Company
 * objects with fastjson. These lookups also carry headers chosen by the caller and share one
 * endpoint. onCreate must run before any request, since it creates the HTTP client, and onDestroy
 * drops both the client and the view.
 */
public class InvoiceSavePresenter implements InvoiceSaveContract.presenter {
    private InvoiceSaveContract.view invoiceView;
    /**
     * Null until onCreate and again after onDestroy; a request made outside that window has no
     * client to send with.
     */
    private BaseHttpRequest baseHttpRequest;

    public  InvoiceSavePresenter(InvoiceSaveContract.view invoiceView){
        this.invoiceView = invoiceView;
    }

    @Override
    public void requestInvoiceSave(Map<String, Object> params) {
        baseHttpRequest.sendPostData("https://api.shop.example/api/user/order/v0/saveInvoiceInfo/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData t, String code, String msg) {
                // The view is nulled in onDestroy, so late responses are dropped here, and late
                // failures in the failure callbacks.
                if (invoiceView == null)return;
                // Passes the code from the response body, not the callback's code argument; the
                // screen treats "200" as saved.
                invoiceView.invoiceSaveData(t.getCode());
            }

            @Override
            public void requestFail(String code, String msg) {
                if (invoiceView == null)return;
                invoiceView.requestFail(code,msg);
            }
        });
    }



    @Override
    public void requestInvoiceModeShow(Map<String, Object> params) {
        baseHttpRequest.sendPostData("https://api.shop.example/api/user/order/v0/getInvoiceMode/app", params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData t, String code, String msg) {
                if (invoiceView == null)return;
                // The raw data string is passed on unparsed.
                invoiceView.vatInvoiceModeData(t.getData());
            }

            @Override
            public void requestFail(String code, String msg) {
                if (invoiceView == null)return;
                invoiceView.requestFail(code,msg);
            }
        });
    }

    @Override
    public void requestVatDataCommit(Map<String, Object> Params) {
        baseHttpRequest.sendPostData("https://api.shop.example/api/user/center/v0/applyInvoice/app", Params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData t, String code, String msg) {
                if (invoiceView == null)return;
                invoiceView.vatDataCommitData(t.getData());
            }

            @Override
            public void requestFail(String code, String msg) {
                if (invoiceView == null)return;
                invoiceView.requestFail(code,msg);
            }
        });
    }

    @Override
    public void requestAllCompany(Map<String, String> headerMap, HashMap<String, Object> paramsMap) {
        baseHttpRequest.sendPostDataAddHeader("https://api.shop.example/api/api-proxy/call/app", paramsMap, headerMap,new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData t, String code, String msg) {
                if (invoiceView == null)return;
                // The data string is parsed as a JSON array of Company; the screen hides its
                // results popup for a null or empty list.
                invoiceView.allCompanyData(JSON.parseArray(t.getData(), Company.class));
            }

            @Override
            public void requestFail(String code, String msg) {
                if (invoiceView == null)return;
                invoiceView.requestFail(code,msg);
            }
        });
    }

    @Override
    public void requestAllCompanyInfo(Map<String, String> headerMap, HashMap<String, Object> paramsMap) {
        baseHttpRequest.sendPostDataAddHeader("https://api.shop.example/api/api-proxy/call/app", paramsMap, headerMap,new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData t, String code, String msg) {
                // Only this callback also guards against a null response before reading its data.
                if ((invoiceView == null)||(t==null))return;
                invoiceView.allCompanyDataInfo(FastJsonInstrumentation.parseObject(t.getData(), Company.class));
            }

            @Override
            public void requestFail(String code, String msg) {
                if (invoiceView == null)return;
                invoiceView.requestFail(code,msg);
            }
        });
    }


    @Override
    public void onCreate() {
        // Repeated calls keep the existing client.
        if (baseHttpRequest == null)baseHttpRequest = new BaseHttpRequest();
    }

    @Override
    public void onDestroy() {
        if(baseHttpRequest!=null)baseHttpRequest = null;
        // The view is set only in the constructor, so once dropped here this presenter stays
        // detached, and a new request would also need onCreate again.
        if (invoiceView!=null){
            invoiceView = null;
        }
    }
}
