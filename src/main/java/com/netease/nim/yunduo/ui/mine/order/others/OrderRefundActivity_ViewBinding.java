/*
 * ButterKnife view binder for OrderRefundActivity. The constructor looks up eleven views by id:
 * the toolbar, the product list, the amount fields, the submit button and the reason and
 * description inputs. It stores each one in the activity's package-visible fields. unbind nulls
 * every one of these fields and throws if it is called a second time.
 */
package com.netease.nim.yunduo.ui.mine.order.others;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class OrderRefundActivity_ViewBinding implements Unbinder {
	private OrderRefundActivity target;

	@UiThread
	public OrderRefundActivity_ViewBinding(OrderRefundActivity target) {
		// Searches from the window's decor view, so the activity's content view must be set before
		// binding.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public OrderRefundActivity_ViewBinding(OrderRefundActivity target, View source) {
		this.target = target;

		// Each lookup throws if the id is missing or the view's class does not match the field
		// type. Because of that, a layout change that drops a view fails at bind time and not
		// later.
		target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
		target.title = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'title'", TextView.class);
		target.refundProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.refund_product_list, "field 'refundProductRecyclerView'", RecyclerView.class);
		target.amtTextView = Utils.findRequiredViewAsType(source, R.id.amt, "field 'amtTextView'", TextView.class);
		target.vchAmtTextView = Utils.findRequiredViewAsType(source, R.id.vchAmt, "field 'vchAmtTextView'", TextView.class);
		target.freightTextView = Utils.findRequiredViewAsType(source, R.id.freight, "field 'freightTextView'", TextView.class);
		target.totalNum = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'totalNum'", TextView.class);
		target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
		target.commitBtn = Utils.findRequiredViewAsType(source, R.id.commit_btn, "field 'commitBtn'", TextView.class);
		target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
		// description is the only EditText; the rest are plain TextViews apart from the
		// RecyclerView and back ImageView.
		target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", EditText.class);

	}

	@Override
	@CallSuper
	public void unbind() {
		OrderRefundActivity target = this.target;
		// Clearing target first makes a repeated unbind fail fast.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields drops the binder's references to the views.
		target.backBtn = null;
		target.title = null;
		target.refundProductRecyclerView = null;
		target.amtTextView = null;
		target.vchAmtTextView = null;
		target.freightTextView = null;
		target.totalNum = null;
		target.totalMoney = null;
		target.commitBtn = null;
		target.reason = null;
		target.description = null;
	}
}
