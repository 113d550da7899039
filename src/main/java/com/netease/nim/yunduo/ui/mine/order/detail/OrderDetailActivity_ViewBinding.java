/*
 * Binds OrderDetailActivity's view fields to views found by resource id, and releases them again.
 * The one-argument constructor searches the activity window's decor view, while the two-argument
 * form takes any root view to search. Every lookup uses Butterknife's findRequiredViewAsType,
 * which throws when an id is missing from the layout or the found view is not of the given class,
 * so the inflated layout must contain all of these ids with matching widget types. unbind clears
 * the stored target and then nulls every bound field, and a second call throws.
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

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private OrderDetailActivity target;

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Uses the whole window as the search root, so the content view must be set before this runs
    // or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // The quoted text only labels the field in the exception message if the lookup fails.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    // The title field is bound to the bar_title id, not to an id named after the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'title'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.statusLabel = Utils.findRequiredViewAsType(source, R.id.status_label, "field 'statusLabel'", TextView.class);
    // Both lists are typed as RecyclerView, so the layout views with these ids must be
    // RecyclerViews or a ClassCastException-style failure is reported.
    target.productInfoRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_info, "field 'productInfoRecyclerView'", RecyclerView.class);
    target.buttonRecycler = Utils.findRequiredViewAsType(source, R.id.button_recycler, "field 'buttonRecycler'", RecyclerView.class);
    target.buttonContainer = Utils.findRequiredViewAsType(source, R.id.button_container, "field 'buttonContainer'", RelativeLayout.class);
    target.logisticsViewBtn = Utils.findRequiredViewAsType(source, R.id.logistics_view_btn, "field 'logisticsViewBtn'", RelativeLayout.class);
    target.orderToKefu = Utils.findRequiredViewAsType(source, R.id.order_to_kefu, "field 'orderToKefu'", Button.class);
    target.orderInfoLayout = Utils.findRequiredViewAsType(source, R.id.order_info, "field 'orderInfoLayout'", LinearLayout.class);
    target.orderEduInfoLayout = Utils.findRequiredViewAsType(source, R.id.order_edu_info, "field 'orderEduInfoLayout'", LinearLayout.class);
    target.invoiceInfoLayout = Utils.findRequiredViewAsType(source, R.id.invoice_info, "field 'invoiceInfoLayout'", LinearLayout.class);
    target.invoiceOtherLayout = Utils.findRequiredViewAsType(source, R.id.invoice_other, "field 'invoiceOtherLayout'", LinearLayout.class);
    target.orderAddressLl = Utils.findRequiredViewAsType(source, R.id.order_address_ll, "field 'orderAddressLl'", LinearLayout.class);
    target.orderMyselfLl = Utils.findRequiredViewAsType(source, R.id.order_myself_ll, "field 'orderMyselfLl'", LinearLayout.class);
    // Despite its name, orderMyselfRl is bound as a RecyclerView, not a RelativeLayout.
    target.orderMyselfRl = Utils.findRequiredViewAsType(source, R.id.order_myself_rl, "field 'orderMyselfRl'", RecyclerView.class);
    target.companyLayout = Utils.findRequiredViewAsType(source, R.id.company_layout, "field 'companyLayout'", RelativeLayout.class);
    target.purchaserTip = Utils.findRequiredViewAsType(source, R.id.purchaser_tip, "field 'purchaserTip'", TextView.class);
    target.companySelect = Utils.findRequiredViewAsType(source, R.id.company_select, "field 'companySelect'", LinearLayout.class);
    target.purchaserInfo = Utils.findRequiredViewAsType(source, R.id.purchaser_info, "field 'purchaserInfo'", TextView.class);
    target.purchaserMore = Utils.findRequiredViewAsType(source, R.id.purchaser_more, "field 'purchaserMore'", ImageView.class);
    target.orderStudentInfo = Utils.findRequiredViewAsType(source, R.id.order_student_info, "field 'orderStudentInfo'", RelativeLayout.class);
    target.studentInfo = Utils.findRequiredViewAsType(source, R.id.student_info, "field 'studentInfo'", TextView.class);
    target.courseAddress = Utils.findRequiredViewAsType(source, R.id.course_address, "field 'courseAddress'", TextView.class);
    target.addressMore = Utils.findRequiredViewAsType(source, R.id.address_more, "field 'addressMore'", ImageView.class);
    target.locationLayout = Utils.findRequiredViewAsType(source, R.id.location_layout, "field 'locationLayout'", RelativeLayout.class);
    target.nftTitleLayout = Utils.findRequiredViewAsType(source, R.id.nft_title_layout, "field 'nftTitleLayout'", RelativeLayout.class);
    target.nftHeadImage = Utils.findRequiredViewAsType(source, R.id.nft_head_image, "field 'nftHeadImage'", ImageView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
    target.companyCode = Utils.findRequiredViewAsType(source, R.id.company_code, "field 'companyCode'", TextView.class);
  }

  /**
   * Callers overriding this must still call it, as the CallSuper annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderDetailActivity target = this.target;
    // Guards against a second unbind, since the target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a call that fails partway still counts as unbound.
    this.target = null;

    // Nulling each field lets the views be released while the activity object may still be
    // referenced.
    target.backBtn = null;
    target.title = null;
    target.name = null;
    target.phoneNumber = null;
    target.address = null;
    target.storeName = null;
    target.statusLabel = null;
    target.productInfoRecyclerView = null;
    target.buttonRecycler = null;
    target.buttonContainer = null;
    target.logisticsViewBtn = null;
    target.orderToKefu = null;
    target.orderInfoLayout = null;
    target.orderEduInfoLayout = null;
    target.invoiceInfoLayout = null;
    target.invoiceOtherLayout = null;
    target.orderAddressLl = null;
    target.orderMyselfLl = null;
    target.orderMyselfRl = null;
    target.companyLayout = null;
    target.purchaserTip = null;
    target.companySelect = null;
    target.purchaserInfo = null;
    target.purchaserMore = null;
    target.orderStudentInfo = null;
    target.studentInfo = null;
    target.courseAddress = null;
    target.addressMore = null;
    target.locationLayout = null;
    target.nftTitleLayout = null;
    target.nftHeadImage = null;
    target.companyName = null;
    target.companyCode = null;
  }
}
