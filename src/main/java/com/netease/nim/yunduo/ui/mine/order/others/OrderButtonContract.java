/*
 * Defines the pair of interfaces for the refund screen. The presenter side takes request parameter
 * maps. The view side receives either the parsed refund items, the raw submit response, or a
 * failure code and message.
 */
package com.netease.nim.yunduo.ui.mine.order.others;

import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseInf;
import com.netease.nim.yunduo.ui.mine.order.module.OrderRefund;

import java.util.List;
import java.util.Map;

// 接口封装
public class OrderButtonContract {
	/**
	 * Implemented by the refund activity; every callback is invoked from the presenter's HTTP
	 * callbacks.
	 */
	public interface refundView extends BaseInf.BaseView {
		void requestFail(String code, String message);
		void listRefundData(List<OrderRefund> orderRefundList);
		void refundSubmitData(ResponseData data);
	}
	/**
	 * Implemented by OrderRefundPresenter, which posts each parameter map unchanged.
	 */
	public interface refundPresenter extends BaseInf.BasePresenter {
		void requestListRefund(Map<String, Object> params);
		void requestRefundSubmit(Map<String, Object> params);
	}

}
