/*
 * Pairs the cancel-order screen's callbacks with the presenter requests that feed them. Both
 * request styles report through the same callbacks, so the view cannot tell which backend
 * answered.
 */
package com.netease.nim.yunduo.ui.mine.order.cancel;

import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.mine.order.module.CancelOrder;

import java.util.Map;

public class CancelOrderContract {

    public interface view extends BaseInf.BaseView {
        //获取取消订单数据
        void receivedCancelOrderData(CancelOrder cancelOrder);

        //提交取消订单数据
        void receivedCancelOrderCommitData(String refundOrder);

        //网络请求失败
        void requestFail(String code, String message);
    }

    /**
     * The older requests take Object-valued params and the new ones String-valued params.
     */
    public interface presenter extends BaseInf.BasePresenter {
        //请求数据
        void requestCancelOrder(Map<String, Object> params);

        //提交数据
        void requestCancelOrderCommit(Map<String, Object> params);

        //请求数据
        void requestNewCancelOrder(Map<String, String> params);

        //提交数据
        void requestNewCancelOrderCommit(Map<String, String> params);
    }
}
