/*
 * Declares the three roles of the pay screen. The presenter starts pay, pay-info and status
 * requests. The model turns JSON strings into PayDetailBean and PayResultBean and hands them back.
 * The view receives those beans, a status string or an error message.
 */
package com.netease.nim.yunduo.ui.order.mvp;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.order.bean.PayDetailBean;
import com.netease.nim.yunduo.ui.order.bean.PayResultBean;

public class OrderPayContract {
    public interface view extends BaseInf.BaseView{
        void setPayInfoView(PayDetailBean payDetailBean);
        void setPayResult(PayResultBean payResultBean);
        void setPayStatus(String status);
        void onError(String msg);
    }
    public interface presenter extends BaseInf.BasePresenter{
        void doPayOrder(String ids, String pType);
        void getPayInfo(String orderId);
        void getPayStatus(String orderId);
    }

    public interface model extends BaseInf.BaseModel{
        PayDetailBean getPayDetailBean();
        void setPayDetailBean(String data);

        PayResultBean getPayResultBean();
        void setPayResultBean(String data);
    }
}
