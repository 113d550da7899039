/*
 * Refund request screen for an order. On start it loads the reason options from an array resource,
 * wires up the clicks and asks the presenter for the order's refundable items. Items with a
 * non-zero aRefQty go into a list adapter that shares this activity's Handler. Message 0 on that
 * Handler triggers caculateMoney, which recomputes totals, rebuilds the JSON detail list and
 * switches the submit button on or off. Submitting posts the order id, detail JSON, mapped reason
 * code and description, and refundSubmitData interprets the server's result code.
 */
package com.netease.nim.yunduo.ui.mine.order.others;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.ToastUtils;
import com.example.customview.widget.TipViewUtils;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.constants.CommonConstants;
import com.netease.nim.yunduo.ui.mine.model.OrderDetails;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;
import com.netease.nim.yunduo.ui.mine.order.actionsheet.ActionSheetActivity;
import com.netease.nim.yunduo.ui.mine.order.adapter.OrderRefundItemAdapter;
import com.netease.nim.yunduo.ui.mine.order.module.ActionSheet;
import com.netease.nim.yunduo.ui.mine.order.module.OrderRefund;
import com.netease.nim.yunduo.utils.DataConvertUtils;
import com.netease.nim.yunduo.utils.FloatConvertUtils;
import com.netease.nim.yunduo.utils.PixAndDpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderRefundActivity extends BaseActivity implements OrderButtonContract.refundView {
	@BindView(R.id.backBtn)
	ImageView backBtn;
	@BindView(R.id.bar_title)
	TextView title;
	@BindView(R.id.refund_product_list)
	RecyclerView refundProductRecyclerView;
	@BindView(R.id.amt)
	TextView amtTextView;
	@BindView(R.id.vchAmt)
	TextView vchAmtTextView;
	@BindView(R.id.freight)
	TextView freightTextView;

	@BindView(R.id.total_num)
	TextView totalNum;
	@BindView(R.id.total_money)
	TextView totalMoney;
	@BindView(R.id.commit_btn)
	TextView commitBtn;

	@BindView(R.id.reason)
	TextView reason;
	@BindView(R.id.description)
	EditText description;

	/**
	 * Filtered items that caculateMoney iterates; stays null until listRefundData receives a
	 * non-empty list.
	 */
	private List<OrderRefund> orderRefundList;
	private OrderRefundItemAdapter adapter;
	/**
	 * Options passed to the picker screen; built from the same array resource as actionMap.
	 */
	private List<ActionSheet> actionSheet;
	/**
	 * Maps a reason's display text to the value sent to the server; looked up with the reason
	 * view's current text.
	 */
	private Map<String, String> actionMap;

	/**
	 * JSON array of {orderDetail, quantity} written by caculateMoney; stays empty until the first
	 * recalculation.
	 */
	private String detailsData = "";
	private KProgressHUD kProgressHUD;
	private OrderRefundPresenter presenter;

	@Override
	public int bindLayout() {
		OrderStatusUtils.setTittle(this);
		return R.layout.activity_order_refund;
	}

	@Override
	public void doBusiness(Context context) {
		// One HUD instance is shown on submit and dismissed by both refundSubmitData and
		// requestFail.
		kProgressHUD = KProgressHUD.create(mContext);
		title.setText(getIntent().getStringExtra("title_str"));
		actionSheet = DataConvertUtils.arrayToActionList(mContext, R.array.action_sheet);
		actionMap = DataConvertUtils.arrayToMap(mContext, R.array.action_sheet);

		Event();

		// presenter.onCreate creates the presenter's HTTP helper, so it must run before any
		// request call.
		if (presenter == null) {
			presenter = new OrderRefundPresenter(this);
		}
		presenter.onCreate();
		Map<String, Object> params = new HashMap<>();
		// The list request uses keys "type" and "id", while the submit uses "orderMain" for the
		// same order id.
		params.put("type", "PURCHASE");
		params.put("id", getIntent().getStringExtra("order_id"));
		presenter.requestListRefund(params);

		// A single-column grid, so each item takes a full row.
		refundProductRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
	}

	private void Event() {
		// 选择退款原因
		reason.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MethodInfo.onClickEventEnter(v, OrderRefundActivity.class);
				// Called with the currently shown reason text before the picker opens.
				DataConvertUtils.actionSheetDataSelect(actionSheet, reason.getText().toString());
				Intent intent = new Intent(mContext, ActionSheetActivity.class);
				intent.putParcelableArrayListExtra("action_sheet_data", (ArrayList) actionSheet);
				// The chosen option comes back in onActivityResult under ACTION_SHEET_CODE.
				startActivityForResult(intent, CommonConstants.ACTION_SHEET_CODE);
				MethodInfo.onClickEventEnd();
			}
		});

		// 提交退款数据
		commitBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MethodInfo.onClickEventEnter(v, OrderRefundActivity.class);
				commitOrderRefundData();
				MethodInfo.onClickEventEnd();
			}
		});

		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MethodInfo.onClickEventEnter(v, OrderRefundActivity.class);
				finish();
				MethodInfo.onClickEventEnd();
			}
		});
	}

	/**
	 * 提交订单退款信息
	 */
	public void commitOrderRefundData() {
		// The HUD stays up until refundSubmitData or requestFail dismisses it.
		AlertViewUtils.loadingShow(kProgressHUD, "提交中请稍后...");

		Map<String, Object> params = new HashMap<>();
		params.put("orderMain", getIntent().getStringExtra("order_id"));
		// Holds only what the last caculateMoney produced; it is an empty string if no
		// recalculation happened.
		params.put("details", detailsData);
		// Gives null when the displayed text is not one of the map's keys.
		params.put("reason", actionMap.get(reason.getText()));
		params.put("description", description.getText().toString().trim());

		presenter.requestRefundSubmit(params);
	}

	/**
	 * Created on the activity's thread, so messages posted by the adapter run caculateMoney on
	 * that thread; any what other than 0 is ignored.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(@NonNull Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
				// 计算总金额
				case 0:
					caculateMoney();
					break;
			}
		}
	};

	/**
	 * 请求接口错误处理
	 */
	@Override
	public void requestFail(String code, String message) {
		AlertViewUtils.loadingDismiss(kProgressHUD);
		// Only the code goes to the error view; the message argument is not shown.
		TipViewUtils.showError(mContext, code);
	}

	/**
	 * 订单退款商品列表数据
	 * @param orderRefundList 数据实体
	 */
	@Override
	public void listRefundData(List<OrderRefund> orderRefundList) {
		// A null or empty result changes nothing, so the list, adapter and totals keep their
		// previous state.
		if (orderRefundList != null && orderRefundList.size() > 0) {
			List<OrderRefund> orderRefundNewList = orderRefundList;
			List<OrderRefund> refundList = new ArrayList<>();
			for (OrderRefund bean : orderRefundNewList) {
				// Items with no refundable quantity (aRefQty of 0) are left out of both the
				// adapter and the totals.
				if (bean.getaRefQty()!=0) {
					refundList.add(bean);
				}
			}
			this.orderRefundList = refundList;
			// The adapter receives the Handler, and "refund" is passed as its mode string.
			adapter = new OrderRefundItemAdapter(mContext, refundList, handler, "refund");
			refundProductRecyclerView.setAdapter(adapter);
			adapter.notifyDataSetChanged();
			// Height is fixed at 95dp per row; for 3 items it is dip2px(95) multiplied by 3.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					PixAndDpUtil.dip2px(mContext, 95) * refundList.size());
			refundProductRecyclerView.setLayoutParams(params);
		}
	}

	/**
	 * 计算退款金额
	 */
	private void caculateMoney() {
		// All sums are kept in integer cents to avoid float drift. Each value is rounded to whole
		// cents after multiplying.
		int number = 0, amountTotal = 0, diffTotal = 0, freightMoney = 0, vchAmount = 0;
		// One entry per listed item, including items whose quantity is 0.
		List<OrderDetails> details = new ArrayList<>();
		for (OrderRefund bean : orderRefundList) {
			// Only quantities of 1 or more count toward number, which later decides whether submit
			// is enabled.
			if (bean.getQuantity() >= 1) {
				number += bean.getQuantity();
			}
			// For example, amt 12.5 with quantity 2 gives round(12.5 * 100 * 2) = 2500 cents.
			amountTotal += Math.round(bean.getAmt() * 100 * bean.getQuantity());
			// Freight is added once per item and does not depend on quantity.
			freightMoney += Math.round(bean.getPayFreight() * 100);
			// The diff amount is counted unless the quantity equals the item's diff limit; diffAmt
			// 0.3 with quantity 1 and limit 2 adds 30, while quantity 2 adds 0.
			diffTotal += Math.round(bean.getDiffAmt() * 100) * (bean.getQuantity() == bean.getDiffLimit() ? 0 : 1);
			vchAmount += Math.round(bean.getVchAmt() * 100 * bean.getQuantity());
			OrderDetails orderDetails = new OrderDetails();
			orderDetails.setOrderDetail(bean.getDetailId());
			orderDetails.setQuantity(bean.getQuantity());
			details.add(orderDetails);
		}

		// The refund total is amount + freight + diff, and the voucher sum is left out; 2500 + 500
		// + 30 = 3030 cents is formatted from that integer string.
		String money = FloatConvertUtils.intToDoubleFormat("" + (amountTotal + freightMoney + diffTotal));
		// The shown amount covers goods plus diff, without freight.
		String amount = FloatConvertUtils.intToDoubleFormat("" + (amountTotal + diffTotal));
		String vchAmt = FloatConvertUtils.intToDoubleFormat("" + vchAmount);
		String freightAmount = FloatConvertUtils.intToDoubleFormat("" + freightMoney);
		// Stored for commitOrderRefundData, which sends it as "details".
		detailsData = FastJsonInstrumentation.toJSONString(details);

		totalNum.setText(String.format(getString(R.string.order_refund_total_num), "" + number));
		totalMoney.setText(String.format(getString(R.string.order_refund_total_money), money));
		amtTextView.setText(amount);
		vchAmtTextView.setText(vchAmt);
		freightTextView.setText(freightAmount);

		// With no item quantity of 1 or more, the button is disabled and greyed out.
		if (number == 0) {
			commitBtn.setEnabled(false);
			commitBtn.setBackgroundResource(R.drawable.bg_grey_circle_corner2);
			commitBtn.setTextColor(getResources().getColor(R.color.black_4));
		} else {
			commitBtn.setEnabled(true);
			commitBtn.setBackgroundResource(R.drawable.order_button_payment);
			commitBtn.setTextColor(getResources().getColor(R.color.white));
		}
	}

	/**
	 * 订单退款提交数据
	 * @param data 数据实体
	 */
	@Override
	public void refundSubmitData(ResponseData data) {
		// The HUD is dismissed before any branch, including the silent ones.
		AlertViewUtils.loadingDismiss(kProgressHUD);
		// "200" means success only when data holds JSON whose "message" is shown. Then the
		// list-reload flag is set and the screen closes. Empty data, or a parse failure, leaves
		// the screen open without a toast.
		if (data.getCode().equals("200")) {
			if (data.getData() != null && !data.getData().isEmpty()) {
				try {
					JSONObject jsonObject = JSON.parseObject(data.getData());
					ToastUtils.showShort(mContext, jsonObject.getString("message"));
					// Sets the shared static flag App.orderListReload before this screen closes.
					App.orderListReload = true;
					finish();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else if (data.getCode().equals("400")) {
			// For "400" the raw message is shown as it is.
			if (data.getMessage() != null && !data.getMessage().isEmpty()) {
				ToastUtils.showShort(mContext, data.getMessage());
			}
		} else {
			if (data.getMessage() != null && !data.getMessage().isEmpty()) {
				// Other codes may carry a JSON body in the message. Its "message" field is used
				// when it can be parsed. Otherwise the raw text is shown, and a database charset
				// error is replaced with a fixed notice.
				if (data.getMessage().contains("message")) {
					String msg = null;
					try {
						JSONObject jsonObject = JSON.parseObject(data.getMessage());
						msg = jsonObject == null ? null : jsonObject.getString("message");
					} catch (Exception e) {
						e.printStackTrace();
					}
					if (msg == null) {
						ToastUtils.showLong(mContext, data.getMessage());
					} else if (msg.contains("Incorrect string value")) {
						ToastUtils.showLong(mContext, "提交内容包含不可识别字符");
					} else {
						ToastUtils.showLong(mContext, msg);
					}
				} else {
					ToastUtils.showLong(mContext, data.getMessage());
				}
			}
		}
	}

	/**
	 * 获取退款原因
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled picks leave the current reason unchanged.
		if (requestCode == CommonConstants.ACTION_SHEET_CODE && resultCode == Activity.RESULT_OK) {
			ActionSheet sheet = data.getExtras().getParcelable("select_sheet");
			// The displayed name later becomes the key for actionMap in commitOrderRefundData.
			reason.setText(sheet.getName());
		}
	}

	@Override
	public void onDestroyView() {

	}
}
