/*
 * Narrow contract for the new invoice-apply screen: one invoice-mode request, plus its success and
 * failure callbacks.
 */
package com.netease.nim.yunduo.ui.mine.order.invoice;

import com.netease.nim.yunduo.base.BaseInf;

import java.util.Map;

public class InvoiceNewContract {

    public interface view extends BaseInf.BaseView{

        void vatInvoiceModeData(String data);

        void requestFail(String msg, String code);

    }

    public interface presenter extends BaseInf.BasePresenter{

        void requestInvoiceModeShow(Map<String, Object> map);

    }
}
