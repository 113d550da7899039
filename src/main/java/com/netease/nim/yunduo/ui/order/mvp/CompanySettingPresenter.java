/*
 * Sends the invoice list, delete and set-default requests as POSTs and forwards each reply to the
 * view: the raw data string on success, or the code and message on failure. The HTTP helper exists
 * only between onCreate and onDestroy, so onCreate must run before any request. onDestroy also
 * drops the view, and every callback checks for that first, so replies arriving after it are
 * discarded.
 */
package com.netease.nim.yunduo.ui.order.mvp;

import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;

import java.util.Map;

public class CompanySettingPresenter implements CompanySettingContract.presenter {
    private BaseHttpRequest baseHttpRequest;
    private CompanySettingContract.view invoiceView;

    /**
     * Only the view is stored here; the HTTP helper stays null until onCreate.
     */
    public CompanySettingPresenter(CompanySettingContract.view invoiceView) {
        this.invoiceView = invoiceView;
    }

    @Override
    public void queryInvoiceList(Map<String, Object> map) {
        // The map is passed to the helper as given; CompanySettingActivity sends it empty.
        baseHttpRequest.sendPostData("https://new.shop.example/api/user/order/v0/getInvoiceHistory/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                if (invoiceView == null) {
                    return;
                }
                invoiceView.invoiceListData(responseData.getData());
            }

            @Override
            public void requestFail(String code, String msg) {
                // Once onDestroy has cleared the view, a late failure is ignored too.
                if (invoiceView == null) {
                    return;
                }
                invoiceView.requestFail(code, msg);
            }
        });
    }

    @Override
    public void deleteInvoiceItem(Map<String, Object> map) {
        // The caller puts the entry's id in the map; on success the view decides what to do next.
        baseHttpRequest.sendPostData("https://new.shop.example/api/user/order/v0/delInvoice/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                if (invoiceView == null) {
                    return;
                }
                invoiceView.deleteInvoiceItemData(responseData.getData());
            }

            @Override
            public void requestFail(String code, String msg) {
                if (invoiceView == null) {
                    return;
                }
                invoiceView.requestFail(code, msg);
            }
        });
    }

    @Override
    public void setDefaultInvoiceItem(Map<String, Object> map) {
        // As with delete, the map carries only the chosen entry's id when called from
        // CompanySettingActivity.
        baseHttpRequest.sendPostData("https://new.shop.example/api/user/order/v0/setDefaultInvoice/app", map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData responseData, String msg, String code) {
                if (invoiceView == null) {
                    return;
                }
                invoiceView.setDefaultInvoiceItemData(responseData.getData());
            }

            @Override
            public void requestFail(String code, String msg) {
                if (invoiceView == null) {
                    return;
                }
                invoiceView.requestFail(code, msg);
            }
        });
    }

    @Override
    public void onCreate() {
        // Repeat calls keep the existing helper rather than replacing it.
        if (baseHttpRequest == null) {
            baseHttpRequest = new BaseHttpRequest();
        }
    }

    @Override
    public void onDestroy() {
        // Both references are nulled. No request is cancelled here; only its later callback is
        // silenced through the null view check.
        if (baseHttpRequest != null) {
            baseHttpRequest = null;
        }
        if (invoiceView != null) {
            invoiceView = null;
        }
    }

}
