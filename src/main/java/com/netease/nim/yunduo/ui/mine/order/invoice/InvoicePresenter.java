/*
 * Presenter for the invoice screens that sends every request through one HTTP helper and routes
 * results to the view. Header, mode and submission results reach the view as raw strings. The two
 * company requests post through a proxy endpoint with caller-supplied headers and are parsed
 * first, into a Company list or a single Company. onCreate must come before any request, because
 * it creates the helper. onDestroy clears helper and view, and every callback returns quietly once
 * the view is gone.
 */
package com.netease.nim.yunduo.ui.mine.order.invoice;

import com.alibaba.fastjson.JSON;
import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.mine.order.module.Company;

import java.util.HashMap;
import java.util.Map;

public class InvoicePresenter implements InvoiceContract.presenter {
    private InvoiceContract.view invoiceView;
    /**
     * Shared by all five request methods; null before onCreate and after onDestroy.
     */
    private BaseHttpRequest baseHttpRequest;

    public InvoicePresenter(InvoiceContract.view invoiceView) {
        this.invoiceView = invoiceView;
    }
    /**
     * 展示可选发票抬头
     * @param parms
     */
    @Override
    public void requestVatDataShow(Map<String, Object> parms) {
        baseHttpRequest.sendPostData("https://mall.example/api/user/center/v0/vatDataShow/app", parms, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String url, String title) {
                if(null == invoiceView) return;
                invoiceView.vatDataShowData(responseData.getData());
            }

            @Override
            public void requestFail(String msg, String code) {
                // Once onDestroy has cleared the view, a late failure is ignored too.
                if(null == invoiceView) return;
                invoiceView.requestFail(msg,code);
            }
        });
    }

    @Override
    public void requestInvoiceModeShow(Map<String, Object> map) {
        baseHttpRequest.sendPostData("https://mall.example/api/user/order/v0/getInvoiceMode/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String url, String title) {
                if(null == invoiceView) return;
                // The view receives the unparsed data string and does the parsing itself.
                invoiceView.vatInvoiceModeData(responseData.getData());
            }

            @Override
            public void requestFail(String msg, String code) {
                if(null == invoiceView) return;
                invoiceView.requestFail(msg,code);
            }
        });
    }

    /**
     * 申请发票
     * @param map
     */
    @Override
    public void requestVatDataCommit(Map<String, Object> map) {
        baseHttpRequest.sendPostData("https://mall.example/api/user/center/v0/applyInvoice/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String url, String title) {
                if(null == invoiceView) return;
                // The submission result is passed through as the raw data string, without parsing.
                invoiceView.vatDataCommitData(responseData.getData());
            }

            @Override
            public void requestFail(String msg, String code) {
                if(null == invoiceView) return;
                invoiceView.requestFail(msg,code);
            }
        });
    }

    /**
     * 开票公司信息列表
     * @param parms
     */
    @Override
    public void requestAllCompany(Map<String, String> header, HashMap<String, Object> parms) {
        // Both company requests post to this same proxy endpoint. The caller's parms and header
        // are all that tell the two calls apart, and this presenter differs only in how it parses
        // each reply.
        baseHttpRequest.sendPostDataAddHeader("https://mall.example/api/api-proxy/call/app", parms, header, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String url, String title) {
                if(null == invoiceView) return;
                // fastjson's parseArray reads the data string as a JSON array of Company objects.
                invoiceView.allCompanyData(JSON.parseArray(responseData.getData(),Company.class));
            }

            @Override
            public void requestFail(String msg, String code) {
                if(null == invoiceView) return;
                invoiceView.requestFail(msg,code);
            }
        });
    }

    @Override
    public void requestAllCompanyInfo(Map<String, String> header, HashMap<String, Object> parms) {
        baseHttpRequest.sendPostDataAddHeader("https://mall.example/api/api-proxy/call/app", parms, header, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String url, String title) {
                // This callback also ignores a null response object before reading its data.
                if(null == invoiceView || null == responseData) return;
                // Unlike requestAllCompany, the data here is parsed as a single Company object,
                // not a list.
                invoiceView.allCompanyDataInfo(FastJsonInstrumentation.parseObject(responseData.getData(), Company.class));
            }

            @Override
            public void requestFail(String msg, String code) {
                if(null == invoiceView) return;
                invoiceView.requestFail(msg,code);
            }
        });
    }

    @Override
    public void onCreate() {
        // Repeated onCreate calls reuse the existing helper.
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        // After this, a request method call throws until onCreate runs again. Callbacks still
        // pending find the view null and do nothing.
        if(baseHttpRequest != null){
            baseHttpRequest = null;
        }
        if(invoiceView != null){
            invoiceView = null;
        }
    }
}
