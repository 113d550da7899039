/*
 * Connects OutBoundActivity's twenty view fields to the views with matching ids and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view, so the
 * layout must be set first. A missing id or a view of another class fails at once, naming the
 * field. unbind may be called once: it forgets the activity first and then nulls every field, so
 * later code in the activity sees null views.
 */
package com.netease.nim.yunduo.ui.mine.order.customer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class OutBoundActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already cleared.
   */
  private OutBoundActivity target;

  @UiThread
  public OutBoundActivity_ViewBinding(OutBoundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutBoundActivity_ViewBinding(OutBoundActivity target, View source) {
    this.target = target;

    // The string argument is the description placed in the error if this lookup fails.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'title'", TextView.class);
    // The from and to parties each get a contact person and an address.
    target.logistics = Utils.findRequiredViewAsType(source, R.id.logistics, "field 'logistics'", TextView.class);
    target.logisticsAddress = Utils.findRequiredViewAsType(source, R.id.logistics_address, "field 'logisticsAddress'", TextView.class);
    target.toContactPerson = Utils.findRequiredViewAsType(source, R.id.to_contact_person, "field 'toContactPerson'", TextView.class);
    target.toAddress = Utils.findRequiredViewAsType(source, R.id.to_address, "field 'toAddress'", TextView.class);
    target.codeLabel = Utils.findRequiredViewAsType(source, R.id.code_label, "field 'codeLabel'", TextView.class);
    target.typeLabel = Utils.findRequiredViewAsType(source, R.id.type_label, "field 'typeLabel'", TextView.class);
    // The target warehouse's caption and value pairs come first, then the source warehouse's
    // pairs.
    target.toWarehouseContactPersonTip = Utils.findRequiredViewAsType(source, R.id.to_warehouse_contactPerson_tip, "field 'toWarehouseContactPersonTip'", TextView.class);
    target.toWarehouseContactPerson = Utils.findRequiredViewAsType(source, R.id.to_warehouse_contactPerson, "field 'toWarehouseContactPerson'", TextView.class);
    target.toWareHouseAddressTip = Utils.findRequiredViewAsType(source, R.id.to_warehouse_address_tip, "field 'toWareHouseAddressTip'", TextView.class);
    target.toToWareHouseAddress = Utils.findRequiredViewAsType(source, R.id.to_warehouse_address, "field 'toToWareHouseAddress'", TextView.class);
    target.fromWarehouseContactPersonTip = Utils.findRequiredViewAsType(source, R.id.from_warehouse_contactPerson_tip, "field 'fromWarehouseContactPersonTip'", TextView.class);
    target.fromWarehouseContactPerson = Utils.findRequiredViewAsType(source, R.id.from_warehouse_contactPerson, "field 'fromWarehouseContactPerson'", TextView.class);
    target.fromWarehouseAddressTip = Utils.findRequiredViewAsType(source, R.id.from_warehouse_address_tip, "field 'fromWarehouseAddressTip'", TextView.class);
    target.fromWarehouseAddress = Utils.findRequiredViewAsType(source, R.id.from_warehouse_address, "field 'fromWarehouseAddress'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.productState = Utils.findRequiredViewAsType(source, R.id.product_state, "field 'productState'", TextView.class);
    target.dealQty = Utils.findRequiredViewAsType(source, R.id.deal_qty, "field 'dealQty'", TextView.class);
    // The product list is bound as a RecyclerView; the activity sets its layout manager and
    // adapter.
    target.productInfo = Utils.findRequiredViewAsType(source, R.id.product_info, "field 'productInfo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutBoundActivity target = this.target;
    // Throws on a second call instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field names must match the activity's declarations exactly, since this class assigns them
    // directly.
    target.backBtn = null;
    target.title = null;
    target.logistics = null;
    target.logisticsAddress = null;
    target.toContactPerson = null;
    target.toAddress = null;
    target.codeLabel = null;
    target.typeLabel = null;
    target.toWarehouseContactPersonTip = null;
    target.toWarehouseContactPerson = null;
    target.toWareHouseAddressTip = null;
    target.toToWareHouseAddress = null;
    target.fromWarehouseContactPersonTip = null;
    target.fromWarehouseContactPerson = null;
    target.fromWarehouseAddressTip = null;
    target.fromWarehouseAddress = null;
    target.time = null;
    target.productState = null;
    target.dealQty = null;
    target.productInfo = null;
  }
}
