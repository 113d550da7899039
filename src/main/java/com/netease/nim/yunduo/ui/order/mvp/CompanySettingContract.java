/*
 * Pairs each invoice settings request on the presenter side with a view callback that receives the
 * reply's raw data string; requestFail takes a code and message for failures.
 */
package com.netease.nim.yunduo.ui.order.mvp;

import com.netease.nim.yunduo.base.BaseInf;

import java.util.Map;

/**
 * 发票设置
 */
public class CompanySettingContract {
    public interface presenter extends BaseInf.BasePresenter {
        void queryInvoiceList(Map<String, Object> map);
        void deleteInvoiceItem(Map<String, Object> map);
        void setDefaultInvoiceItem(Map<String, Object> map);
    }

    public interface view extends BaseInf.BaseView {
        void invoiceListData(String data);
        void deleteInvoiceItemData(String data);
        void setDefaultInvoiceItemData(String data);
        void requestFail(String code, String msg);

    }
}
