/*
 * Declares the contract between the invoice screens and their presenter. The presenter side
 * requests selectable invoice headers, the invoice mode, invoice submission and company data. The
 * view side receives each result through its own callback, plus a shared failure callback. Header,
 * mode and submission results arrive as raw strings; company results arrive already parsed into
 * Company objects.
 */
package com.netease.nim.yunduo.ui.mine.order.invoice;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.mine.order.module.Company;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvoiceContract {

    public interface view extends BaseInf.BaseView{

        void vatDataShowData(String data);

        void vatInvoiceModeData(String data);

        void vatDataCommitData(String data);

        void allCompanyData(List<Company> companies);

        void allCompanyDataInfo(Company company);

        void requestFail(String msg, String code);

    }

    public interface presenter extends BaseInf.BasePresenter{

        void requestVatDataShow(Map<String, Object> parms);

        void requestInvoiceModeShow(Map<String, Object> map);

        void requestVatDataCommit(Map<String, Object> map);

        /**
         * The header map is sent as HTTP headers, next to the body parameters.
         */
        void requestAllCompany(Map<String, String> header, HashMap<String, Object> parms);

        void requestAllCompanyInfo(Map<String, String> header, HashMap<String, Object> parms);

    }
}
