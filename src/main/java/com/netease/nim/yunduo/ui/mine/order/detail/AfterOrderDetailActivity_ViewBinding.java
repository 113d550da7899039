/*
 * Binds the activity's annotated view fields to the views with matching ids, and clears them again
 * on unbind. Both constructors assign every field through Utils.findRequiredViewAsType, which
 * throws when an id is missing or has the wrong type and names the field in its message. unbind
 * first drops the target reference and then nulls all ten fields, so a second call finds no target
 * and throws IllegalStateException.
 */
package com.netease.nim.yunduo.ui.mine.order.detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class AfterOrderDetailActivity_ViewBinding implements Unbinder {
  private AfterOrderDetailActivity target;

  @UiThread
  public AfterOrderDetailActivity_ViewBinding(AfterOrderDetailActivity target) {
    // The decor view contains the whole content layout, so every id can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AfterOrderDetailActivity_ViewBinding(AfterOrderDetailActivity target, View source) {
    this.target = target;

    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'title'", TextView.class);
    target.orderCode = Utils.findRequiredViewAsType(source, R.id.order_code, "field 'orderCode'", TextView.class);
    target.typeLabel = Utils.findRequiredViewAsType(source, R.id.type_label, "field 'typeLabel'", TextView.class);
    target.statusLabel = Utils.findRequiredViewAsType(source, R.id.status_label, "field 'statusLabel'", TextView.class);
    target.productInfoRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_info, "field 'productInfoRecyclerView'", RecyclerView.class);
    target.buttonRecycler = Utils.findRequiredViewAsType(source, R.id.button_recycler, "field 'buttonRecycler'", RecyclerView.class);
    target.buttonContainer = Utils.findRequiredViewAsType(source, R.id.button_container, "field 'buttonContainer'", RelativeLayout.class);
    target.orderToKefu = Utils.findRequiredViewAsType(source, R.id.order_to_kefu, "field 'orderToKefu'", Button.class);
    target.orderInfoLayout = Utils.findRequiredViewAsType(source, R.id.order_info, "field 'orderInfoLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AfterOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, which is what makes any later unbind call fail at the
    // check above.
    this.target = null;

    target.backBtn = null;
    target.title = null;
    target.orderCode = null;
    target.typeLabel = null;
    target.statusLabel = null;
    target.productInfoRecyclerView = null;
    target.buttonRecycler = null;
    target.buttonContainer = null;
    target.orderToKefu = null;
    target.orderInfoLayout = null;
  }
}
