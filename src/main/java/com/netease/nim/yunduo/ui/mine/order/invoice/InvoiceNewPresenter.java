/*
 * Fetches the invoice mode for the new invoice-apply screen and forwards the raw response string
 * to the view. onCreate must run before requestInvoiceModeShow, since the HTTP helper is created
 * only there. onDestroy drops both the helper and the view, after which a late success is ignored.
 */
package com.netease.nim.yunduo.ui.mine.order.invoice;

import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;

import java.util.Map;

public class InvoiceNewPresenter implements InvoiceNewContract.presenter {
    private InvoiceNewContract.view invoiceView;
    /**
     * Null until onCreate and again after onDestroy.
     */
    private BaseHttpRequest baseHttpRequest;

    public InvoiceNewPresenter(InvoiceNewContract.view invoiceView) {
        this.invoiceView = invoiceView;
    }

    @Override
    public void requestInvoiceModeShow(Map<String, Object> map) {
        baseHttpRequest.sendPostData("https://mall.example/api/user/order/v0/getInvoiceMode/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String url, String title) {
                // Drops a success that arrives after onDestroy has cleared the view.
                if (null == invoiceView) return;
                invoiceView.vatInvoiceModeData(responseData.getData());
            }

            @Override
            public void requestFail(String msg, String code) {
                invoiceView.requestFail(msg, code);
            }
        });
    }

    @Override
    public void onCreate() {
        // Repeated onCreate calls keep the existing helper and do not create another.
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }
        if (invoiceView != null) {
            invoiceView = null;
        }
    }
}
