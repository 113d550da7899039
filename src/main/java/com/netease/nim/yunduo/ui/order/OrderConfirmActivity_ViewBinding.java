/*
 * Binds OrderConfirmActivity's view fields to views in its layout and sets them to null on unbind.
 * The constructor looks up each field in turn, and a missing view, or one of the wrong type, stops
 * binding with an exception that names the field. unbind may be called only once; afterwards every
 * field it touched is null.
 */
package com.netease.nim.yunduo.ui.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;

public class OrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the binding has already been released.
   */
  private OrderConfirmActivity target;

  @UiThread
  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must be in place
    // before binding, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target, View source) {
    this.target = target;

    target.img_head_left = Utils.findRequiredViewAsType(source, R.id.img_head_left, "field 'img_head_left'", ImageView.class);
    target.title_center_text = Utils.findRequiredViewAsType(source, R.id.title_center_text, "field 'title_center_text'", TextView.class);
    // These two fields are bound as plain View with no type check, so the layout may use any view
    // type for them.
    target.no_address_layout = Utils.findRequiredView(source, R.id.no_address_layout, "field 'no_address_layout'");
    target.has_address_layout = Utils.findRequiredView(source, R.id.has_address_layout, "field 'has_address_layout'");
    target.company_layout = Utils.findRequiredViewAsType(source, R.id.company_layout, "field 'company_layout'", RelativeLayout.class);
    target.address_name = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'address_name'", TextView.class);
    target.address_tel = Utils.findRequiredViewAsType(source, R.id.address_tel, "field 'address_tel'", TextView.class);
    target.address_detail = Utils.findRequiredViewAsType(source, R.id.address_detail, "field 'address_detail'", TextView.class);
    // Each amount row pairs a container with its value text, and each is looked up separately by
    // its own id.
    target.good_amount_layout = Utils.findRequiredViewAsType(source, R.id.good_amount_layout, "field 'good_amount_layout'", ConstraintLayout.class);
    target.all_amount = Utils.findRequiredViewAsType(source, R.id.all_amount, "field 'all_amount'", TextView.class);
    target.postage_layout = Utils.findRequiredViewAsType(source, R.id.postage_layout, "field 'postage_layout'", ConstraintLayout.class);
    target.post_amount = Utils.findRequiredViewAsType(source, R.id.post_amount, "field 'post_amount'", TextView.class);
    target.reduce_layout = Utils.findRequiredViewAsType(source, R.id.reduce_layout, "field 'reduce_layout'", ConstraintLayout.class);
    target.reduce_amount = Utils.findRequiredViewAsType(source, R.id.reduce_amount, "field 'reduce_amount'", TextView.class);
    target.coupon_layout = Utils.findRequiredViewAsType(source, R.id.coupon_layout, "field 'coupon_layout'", ConstraintLayout.class);
    target.coupon_amount = Utils.findRequiredViewAsType(source, R.id.coupon_amount, "field 'coupon_amount'", TextView.class);
    target.voucher_layout = Utils.findRequiredViewAsType(source, R.id.voucher_layout, "field 'voucher_layout'", ConstraintLayout.class);
    target.voucher_amount = Utils.findRequiredViewAsType(source, R.id.voucher_amount, "field 'voucher_amount'", TextView.class);
    // Here the value text is looked up before its container, the reverse of the other pairs; the
    // order only decides which missing id is reported first.
    target.payway = Utils.findRequiredViewAsType(source, R.id.payway, "field 'payway'", TextView.class);
    target.payway_layout = Utils.findRequiredViewAsType(source, R.id.payway_layout, "field 'payway_layout'", ConstraintLayout.class);
    target.menu_count = Utils.findRequiredViewAsType(source, R.id.menu_count, "field 'menu_count'", TextView.class);
    target.menu_total_amount = Utils.findRequiredViewAsType(source, R.id.menu_total_amount, "field 'menu_total_amount'", TextView.class);
    target.orderconfirm_submit = Utils.findRequiredViewAsType(source, R.id.orderconfirm_submit, "field 'orderconfirm_submit'", TextView.class);
    target.confirm_detail_layout = Utils.findRequiredViewAsType(source, R.id.confirm_detail_layout, "field 'confirm_detail_layout'", LinearLayout.class);
    target.confirm_good_list = Utils.findRequiredViewAsType(source, R.id.confirm_good_list, "field 'confirm_good_list'", RecyclerView.class);
    target.address_tag = Utils.findRequiredViewAsType(source, R.id.address_tag, "field 'address_tag'", TextView.class);
    target.transaction_layout = Utils.findRequiredViewAsType(source, R.id.transaction_layout, "field 'transaction_layout'", LinearLayout.class);
    // From here on, the field names are camel case while the layout ids use underscores, e.g. id
    // company_select binds companySelect; the message string carries the field name.
    target.companySelect = Utils.findRequiredViewAsType(source, R.id.company_select, "field 'companySelect'", LinearLayout.class);
    target.purchaserInfo = Utils.findRequiredViewAsType(source, R.id.purchaser_info, "field 'purchaserInfo'", TextView.class);
    target.checkBtn = Utils.findRequiredViewAsType(source, R.id.check_btn, "field 'checkBtn'", ImageView.class);
    target.transactionInfo = Utils.findRequiredViewAsType(source, R.id.transaction_info, "field 'transactionInfo'", TextView.class);
    target.checkLayout = Utils.findRequiredViewAsType(source, R.id.check_layout, "field 'checkLayout'", LinearLayout.class);
    target.purchaserTip = Utils.findRequiredViewAsType(source, R.id.purchaser_tip, "field 'purchaserTip'", TextView.class);
    // Last lookup: if any earlier id is missing, the exception aborts the constructor, and this
    // field and those after the failing one stay unset.
    target.purchaserMore = Utils.findRequiredViewAsType(source, R.id.purchaser_more, "field 'purchaserMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderConfirmActivity target = this.target;
    // Calling unbind twice throws instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is set to null here, so both lists must be edited
    // together when a view is added or removed.
    target.img_head_left = null;
    target.title_center_text = null;
    target.no_address_layout = null;
    target.has_address_layout = null;
    target.company_layout = null;
    target.address_name = null;
    target.address_tel = null;
    target.address_detail = null;
    target.good_amount_layout = null;
    target.all_amount = null;
    target.postage_layout = null;
    target.post_amount = null;
    target.reduce_layout = null;
    target.reduce_amount = null;
    target.coupon_layout = null;
    target.coupon_amount = null;
    target.voucher_layout = null;
    target.voucher_amount = null;
    target.payway = null;
    target.payway_layout = null;
    target.menu_count = null;
    target.menu_total_amount = null;
    target.orderconfirm_submit = null;
    target.confirm_detail_layout = null;
    target.confirm_good_list = null;
    target.address_tag = null;
    target.transaction_layout = null;
    target.companySelect = null;
    target.purchaserInfo = null;
    target.checkBtn = null;
    target.transactionInfo = null;
    target.checkLayout = null;
    target.purchaserTip = null;
    target.purchaserMore = null;
  }
}
