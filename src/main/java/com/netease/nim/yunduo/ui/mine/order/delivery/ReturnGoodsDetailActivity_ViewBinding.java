/*
 * Connects each @BindView field of ReturnGoodsDetailActivity to the view with the matching id
 * under a root view, and clears those fields again on unbind. The one-argument constructor uses
 * the activity window's decor view as that root.
 */
package com.netease.nim.yunduo.ui.mine.order.delivery;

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

/**
 * Holds the activity only between construction and unbind, which is how a second unbind is
 * detected.
 */
public class ReturnGoodsDetailActivity_ViewBinding implements Unbinder {
  private ReturnGoodsDetailActivity target;

  @UiThread
  public ReturnGoodsDetailActivity_ViewBinding(ReturnGoodsDetailActivity target) {
    // Delegates with the decor view, so lookups search the whole window content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnGoodsDetailActivity_ViewBinding(ReturnGoodsDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: Butter Knife throws if the id is missing or the view has a
    // different type, and the quoted field name appears in that error.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'title'", TextView.class);
    target.refundProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.refund_product_list, "field 'refundProductRecyclerView'", RecyclerView.class);
    target.amtTextView = Utils.findRequiredViewAsType(source, R.id.amt, "field 'amtTextView'", TextView.class);
    target.vchAmtTextView = Utils.findRequiredViewAsType(source, R.id.vchAmt, "field 'vchAmtTextView'", TextView.class);
    target.totalNum = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'totalNum'", TextView.class);
    target.totalMoney = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'totalMoney'", TextView.class);
    target.commitBtn = Utils.findRequiredViewAsType(source, R.id.commit_btn, "field 'commitBtn'", TextView.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    target.orderState = Utils.findRequiredViewAsType(source, R.id.order_state, "field 'orderState'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnGoodsDetailActivity target = this.target;
    // A second call fails instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first so the binding no longer holds the activity after unbinding.
    this.target = null;

    target.backBtn = null;
    target.title = null;
    target.refundProductRecyclerView = null;
    target.amtTextView = null;
    target.vchAmtTextView = null;
    target.totalNum = null;
    target.totalMoney = null;
    target.commitBtn = null;
    target.reason = null;
    target.orderState = null;
    target.description = null;
  }
}
