/*
 * Implements ButterKnife's Unbinder for DeliveryExchangeActivity. The constructor finds each of
 * the seven bound ids under the source view and assigns it, cast, to the matching activity field,
 * and unbind nulls those fields again. The one-argument constructor searches the window's decor
 * view, so the content layout must already be set.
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

public class DeliveryExchangeActivity_ViewBinding implements Unbinder {
  private DeliveryExchangeActivity target;

  @UiThread
  public DeliveryExchangeActivity_ViewBinding(DeliveryExchangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryExchangeActivity_ViewBinding(DeliveryExchangeActivity target, View source) {
    this.target = target;

    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'title'", TextView.class);
    target.refundProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.refund_product_list, "field 'refundProductRecyclerView'", RecyclerView.class);
    target.exchangeReason = Utils.findRequiredViewAsType(source, R.id.exchange_reason, "field 'exchangeReason'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", EditText.class);
    // The layout's commit_btn must be a TextView or a subclass, since the cast checks against
    // TextView to match the field type.
    target.commitBtn = Utils.findRequiredViewAsType(source, R.id.commit_btn, "field 'commitBtn'", TextView.class);
    target.totalNumber = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'totalNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryExchangeActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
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
