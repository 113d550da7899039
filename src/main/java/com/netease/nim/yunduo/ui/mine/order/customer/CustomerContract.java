/*
 * Declares the paired view and presenter interfaces for three order screens: a paged customer
 * order list, an outbound order detail and a delivery form. Each presenter takes a parameter map
 * for its request. Its view then receives either the result or requestFail with an error code and
 * message.
 */
package com.netease.nim.yunduo.ui.mine.order.customer;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.mine.order.module.CustomerOrderData;

import java.util.List;
import java.util.Map;

public class CustomerContract {

    public interface view extends BaseInf.BaseView{
        /**
         * Receives one decoded page of customer orders; the list screen treats an empty page as
         * the end of the data.
         */
        void CustomerOrderData(List<CustomerOrderData> data);
        void requestFail(String errorCode, String errorMsg);

    }
    public interface presenter extends BaseInf.BasePresenter{
        void requestCustomerOrder(Map<String, Object> params);
    }

    public interface outBoundview extends BaseInf.BaseView{
        /**
         * Takes the reply's data as raw text, and the view does its own parsing.
         */
        void outBoundData(String data);
        void requestFail(String errorCode, String errorMsg);
    }

    public interface outBoundPresenter extends BaseInf.BasePresenter{
        void requestOutBound(Map<String, Object> params);
    }

    public interface toDeliveryView extends BaseInf.BaseView{
        void requestFail(String errorCode, String errorMsg);
        void logisticsCompanyData(String data);
        void deliveryDataSubmit(String data);
        void deliveryDataReturnData(String data);
    }

    public interface toDeliveryPresenter extends BaseInf.BasePresenter{
        void requestLogisticsCompany(Map<String, Object> params);
        void requestDeliveryDataSubmit(Map<String, Object> params);
        void requestdeliveryDataReturn(Map<String, Object> params);
    }
}
