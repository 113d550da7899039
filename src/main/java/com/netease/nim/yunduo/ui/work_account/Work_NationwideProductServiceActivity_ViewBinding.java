/*
 * Connects the views of a Work_NationwideProductServiceActivity window to that activity's fields
 * and sends their clicks back to it. The constructor looks up nineteen views by id under a root
 * view and stores each one, cast to its declared type, in a field of the target. For sixteen of
 * them it also keeps the view in a local field and attaches a debouncing click listener that calls
 * target.onViewClicked. unbind reverses all of this once: it clears the target's fields, detaches
 * every listener and drops every reference, so it must come after construction and must not be
 * called twice.
 */
package com.netease.nim.yunduo.ui.work_account;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.view.RoundImageView;

/**
 * Holds the target only between construction and unbind; the sixteen View fields exist only so
 * unbind can reach the clickable views after the target's own fields have been cleared.
 */
public class Work_NationwideProductServiceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind, which sets it to null; unbind then treats null as
   * proof that bindings were already released.
   */
  private Work_NationwideProductServiceActivity target;

  /**
   * Kept apart from target.tvSwichElse because unbind nulls the target field first and still needs
   * this reference to remove the listener.
   */
  private View tvSwichElseView;

  private View tvSwichPersonageView;

  private View imgUserHeadView;

  private View ivPersonCenterView;

  private View rlEarningsView;

  private View rlStatementView;

  private View rlOrderManagerView;

  private View rlSupplierView;

  private View rlAvailableGoodsView;

  private View rlMerchandisingView;

  private View rlCommodityAuditView;

  private View rlPriceAuditView;

  private View rlSupplierAuditView;

  private View rlGoodsManagerView;

  private View rlInventoryManagerView;

  private View rlStaffManagerView;

  /**
   * Uses the activity's window decor view as the root, so every id is searched across the whole
   * window; the activity's content must already be in place or the lookups below fail.
   */
  @UiThread
  public Work_NationwideProductServiceActivity_ViewBinding(
      Work_NationwideProductServiceActivity target) {
    // Passing target as both owner and view source is what lets the two-argument constructor do
    // all the work.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Work_NationwideProductServiceActivity_ViewBinding(
      final Work_NationwideProductServiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent under source; the
    // description names both the field and onViewClicked because this one view supplies both.
    view = Utils.findRequiredView(source, R.id.tv_swich_else, "field 'tvSwichElse' and method 'onViewClicked'");
    // castView fails with an exception naming the field if the found view is not a TextView, so a
    // layout change to another widget type surfaces here rather than later.
    target.tvSwichElse = Utils.castView(view, R.id.tv_swich_else, "field 'tvSwichElse'", TextView.class);
    tvSwichElseView = view;
    // The debouncing listener drops a click that arrives too soon after another, so a quick double
    // tap does not start two actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed through unchanged, which leaves it to onViewClicked to tell
        // the sixteen sources apart, for example by view id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_swich_personage, "field 'tvSwichPersonage' and method 'onViewClicked'");
    target.tvSwichPersonage = Utils.castView(view, R.id.tv_swich_personage, "field 'tvSwichPersonage'", TextView.class);
    tvSwichPersonageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_user_head, "field 'imgUserHead' and method 'onViewClicked'");
    // Cast to RoundImageView rather than ImageView, so the layout must declare that exact class
    // (or a subclass) for img_user_head.
    target.imgUserHead = Utils.castView(view, R.id.img_user_head, "field 'imgUserHead'", RoundImageView.class);
    imgUserHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These three have no click handler, so the lookup and cast are done in one step and no View
    // reference is kept for unbind.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_person_center, "field 'ivPersonCenter' and method 'onViewClicked'");
    target.ivPersonCenter = Utils.castView(view, R.id.iv_person_center, "field 'ivPersonCenter'", ImageView.class);
    ivPersonCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // From here every row follows the same four steps as above: find, cast into the target field,
    // remember the view, attach the listener.
    view = Utils.findRequiredView(source, R.id.rl_earnings, "field 'rlEarnings' and method 'onViewClicked'");
    target.rlEarnings = Utils.castView(view, R.id.rl_earnings, "field 'rlEarnings'", RelativeLayout.class);
    rlEarningsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_statement, "field 'rlStatement' and method 'onViewClicked'");
    target.rlStatement = Utils.castView(view, R.id.rl_statement, "field 'rlStatement'", RelativeLayout.class);
    rlStatementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order_manager, "field 'rlOrderManager' and method 'onViewClicked'");
    target.rlOrderManager = Utils.castView(view, R.id.rl_order_manager, "field 'rlOrderManager'", RelativeLayout.class);
    rlOrderManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_supplier, "field 'rlSupplier' and method 'onViewClicked'");
    target.rlSupplier = Utils.castView(view, R.id.rl_supplier, "field 'rlSupplier'", RelativeLayout.class);
    rlSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_available_goods, "field 'rlAvailableGoods' and method 'onViewClicked'");
    target.rlAvailableGoods = Utils.castView(view, R.id.rl_available_goods, "field 'rlAvailableGoods'", RelativeLayout.class);
    rlAvailableGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_merchandising, "field 'rlMerchandising' and method 'onViewClicked'");
    target.rlMerchandising = Utils.castView(view, R.id.rl_merchandising, "field 'rlMerchandising'", RelativeLayout.class);
    rlMerchandisingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The audit rows use the same listener instance type, so all of them end up in the same
    // onViewClicked call.
    view = Utils.findRequiredView(source, R.id.rl_commodity_audit, "field 'rlCommodityAudit' and method 'onViewClicked'");
    target.rlCommodityAudit = Utils.castView(view, R.id.rl_commodity_audit, "field 'rlCommodityAudit'", RelativeLayout.class);
    rlCommodityAuditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_price_audit, "field 'rlPriceAudit' and method 'onViewClicked'");
    target.rlPriceAudit = Utils.castView(view, R.id.rl_price_audit, "field 'rlPriceAudit'", RelativeLayout.class);
    rlPriceAuditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_supplier_audit, "field 'rlSupplierAudit' and method 'onViewClicked'");
    target.rlSupplierAudit = Utils.castView(view, R.id.rl_supplier_audit, "field 'rlSupplierAudit'", RelativeLayout.class);
    rlSupplierAuditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_goods_manager, "field 'rlGoodsManager' and method 'onViewClicked'");
    target.rlGoodsManager = Utils.castView(view, R.id.rl_goods_manager, "field 'rlGoodsManager'", RelativeLayout.class);
    rlGoodsManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_inventory_manager, "field 'rlInventoryManager' and method 'onViewClicked'");
    target.rlInventoryManager = Utils.castView(view, R.id.rl_inventory_manager, "field 'rlInventoryManager'", RelativeLayout.class);
    rlInventoryManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Last binding; any view added to the layout later needs a matching block here and a matching
    // pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.rl_staff_manager, "field 'rlStaffManager' and method 'onViewClicked'");
    target.rlStaffManager = Utils.castView(view, R.id.rl_staff_manager, "field 'rlStaffManager'", RelativeLayout.class);
    rlStaffManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Work_NationwideProductServiceActivity target = this.target;
    // A second unbind call therefore fails fast instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so even if a later step throws, the binding already counts
    // as released.
    this.target = null;

    // Nulling these stops the activity from holding views that belong to a window being torn down.
    target.tvSwichElse = null;
    target.tvSwichPersonage = null;
    target.imgUserHead = null;
    target.tvName = null;
    target.tvPost = null;
    target.tvCompany = null;
    target.ivPersonCenter = null;
    target.rlEarnings = null;
    target.rlStatement = null;
    target.rlOrderManager = null;
    target.rlSupplier = null;
    target.rlAvailableGoods = null;
    target.rlMerchandising = null;
    target.rlCommodityAudit = null;
    target.rlPriceAudit = null;
    target.rlSupplierAudit = null;
    target.rlGoodsManager = null;
    target.rlInventoryManager = null;
    target.rlStaffManager = null;

    // Each listener captured target, so it must be removed from the view; otherwise the view would
    // keep the activity reachable through its click listener.
    tvSwichElseView.setOnClickListener(null);
    tvSwichElseView = null;
    tvSwichPersonageView.setOnClickListener(null);
    tvSwichPersonageView = null;
    imgUserHeadView.setOnClickListener(null);
    imgUserHeadView = null;
    ivPersonCenterView.setOnClickListener(null);
    ivPersonCenterView = null;
    rlEarningsView.setOnClickListener(null);
    rlEarningsView = null;
    rlStatementView.setOnClickListener(null);
    rlStatementView = null;
    rlOrderManagerView.setOnClickListener(null);
    rlOrderManagerView = null;
    rlSupplierView.setOnClickListener(null);
    rlSupplierView = null;
    rlAvailableGoodsView.setOnClickListener(null);
    rlAvailableGoodsView = null;
    rlMerchandisingView.setOnClickListener(null);
    rlMerchandisingView = null;
    rlCommodityAuditView.setOnClickListener(null);
    rlCommodityAuditView = null;
    rlPriceAuditView.setOnClickListener(null);
    rlPriceAuditView = null;
    rlSupplierAuditView.setOnClickListener(null);
    rlSupplierAuditView = null;
    rlGoodsManagerView.setOnClickListener(null);
    rlGoodsManagerView = null;
    rlInventoryManagerView.setOnClickListener(null);
    rlInventoryManagerView = null;
    rlStaffManagerView.setOnClickListener(null);
    // After this the binding holds no views and no target, and only its class remains.
    rlStaffManagerView = null;
  }
}
