/*
 * Connects CancelOrderActivity's @BindView fields to views in its layout and clears them again.
 * Each field is looked up by id in the source view, by default the window's decor view.
 * ButterKnife's findRequiredViewAsType throws if a view is missing or of another type, and names
 * the field in its message.
 */
package com.netease.nim.yunduo.ui.mine.order.cancel;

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

public class CancelOrderActivity_ViewBinding implements Unbinder {
  private CancelOrderActivity target;

  @UiThread
  public CancelOrderActivity_ViewBinding(CancelOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelOrderActivity_ViewBinding(CancelOrderActivity target, View source) {
    this.target = target;

    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'title'", TextView.class);
    target.refundProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.refund_product_list, "field 'refundProductRecyclerView'", RecyclerView.class);
    target.exchangeReason = Utils.findRequiredViewAsType(source, R.id.exchange_reason, "field 'exchangeReason'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", EditText.class);
    target.commitBtn = Utils.findRequiredViewAsType(source, R.id.commit_btn, "field 'commitBtn'", TextView.class);
    target.totalNumber = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'totalNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelOrderActivity target = this.target;
    // unbind can run only once: target is set to null first, so a second call throws. Each bound
    // field is then set to null so the activity no longer holds the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.title = null;
    target.refundProductRecyclerView = null;
    target.exchangeReason = null;
    target.description = null;
    target.commitBtn = null;
    target.totalNumber = null;
  }
}
