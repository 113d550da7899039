/*
 * Groups the two interfaces that link the invoice form screen and its presenter. The presenter
 * side starts save, mode, VAT-commit and company lookups, and the view side receives each result,
 * or a failure code and message.
 */
package com.netease.nim.yunduo.ui.mine.order.invoice;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.mine.order.module.Company;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvoiceSaveContract {

    public interface view extends BaseInf.BaseView{
        void vatInvoiceModeData(String allData);
        void vatDataCommitData(String allData);
        void invoiceSaveData(String  backCode);
        void allCompanyData(List<Company> list);
        void allCompanyDataInfo(Company company);
        void  requestFail(String code,String msg);
    }
    public interface presenter extends BaseInf.BasePresenter{
        void requestInvoiceModeShow(Map<String,Object> params);
        void requestInvoiceSave(Map<String,Object> params);
        void  requestVatDataCommit(Map<String,Object> params);
        void requestAllCompany(Map<String, String> headerMap, HashMap<String, Object> paramsMap);
        void requestAllCompanyInfo(Map<String, String> headerMap, HashMap<String, Object> paramsMap);
    }
}
