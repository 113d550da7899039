/*
 * Presenter for the refund screen. It posts parameter maps through BaseHttpRequest and forwards
 * the results to the view. The list response's data is parsed into OrderRefund objects, while the
 * submit response goes through unparsed. onCreate must run before either request, because the HTTP
 * helper is created there; onDestroy drops both the helper and the view.
 */
package com.netease.nim.yunduo.ui.mine.order.others;

import com.alibaba.fastjson.JSONArray;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.ui.mine.order.module.OrderRefund;

import java.util.List;
import java.util.Map;

public class OrderRefundPresenter implements OrderButtonContract.refundPresenter {
	/**
	 * Null until onCreate and again after onDestroy.
	 */
	private BaseHttpRequest baseHttpRequest;
	private OrderButtonContract.refundView refundView;

	/**
	 * 接口实现
	 * @param refundView
	 */
	public OrderRefundPresenter(OrderButtonContract.refundView refundView) {
		this.refundView = refundView;
	}

	/**
	 * 订单退款商品列表数据
	 */
	@Override
	public void requestListRefund(Map<String, Object> params) {
		baseHttpRequest.sendPostData("https://shop.example/api/user/center/v0/listRefund/app", params, new BaseHttpRequest.HttpCallBackData() {
			@Override
			public void requestSuccess(ResponseData result, String msg, String code) {
				// After onDestroy the view is null, so a late success is dropped.
				if (refundView == null) {
					return;
				}
				// The response data string is parsed as a JSON array of OrderRefund.
				List<OrderRefund> orderRefundList = JSONArray.parseArray(result.getData(), OrderRefund.class);
				refundView.listRefundData(orderRefundList);
			}

			@Override
			public void requestFail(String code, String msg) {
				refundView.requestFail(code, msg);
			}
		});
	}

	/**
	 * 订单退款提交数据
	 */
	@Override
	public void requestRefundSubmit(Map<String, Object> params) {
		baseHttpRequest.sendPostData("https://shop.example/api/user/center/v0/listRefundSubmit/app", params, new BaseHttpRequest.HttpCallBackData() {
			@Override
			public void requestSuccess(ResponseData result, String msg, String code) {
				if (refundView == null) {
					return;
				}
				// The view reads the result code itself.
				refundView.refundSubmitData(result);
			}

			@Override
			public void requestFail(String code, String msg) {
				refundView.requestFail(code, msg);
			}
		});
	}

	@Override
	public void onCreate() {
		// Repeated calls reuse the existing helper.
		if (baseHttpRequest == null) {
			baseHttpRequest = new BaseHttpRequest();
		}
	}

	@Override
	public void onDestroy() {
		if (baseHttpRequest != null) {
			baseHttpRequest = null;
		}
		if (refundView != null) {
			refundView = null;
		}
	}
}
