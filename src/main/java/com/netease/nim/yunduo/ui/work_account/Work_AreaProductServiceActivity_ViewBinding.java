/*
 * Fills the work-account activity's view fields from a layout and sends clicks on the tappable
 * views to the activity's onViewClicked method. The two-argument constructor does every lookup
 * against a given source view. The one-argument form passes the activity window's decor view as
 * that source. Each clickable view is also kept in a private field here, so unbind can detach its
 * listener after the activity's own fields have been cleared. unbind may run only once per
 * binding.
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
 * Binds the views of Work_AreaProductServiceActivity, routes their clicks to its @OnClick method and undoes both in unbind(),
 * in the style of the generated bindings beside it.
 */
public class Work_AreaProductServiceActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound, set by the constructor and nulled by unbind. A null value here is
   * how unbind detects that the binding was already released.
   */
  private Work_AreaProductServiceActivity target;

  /**
   * Each view* field holds the same object as the matching field on the target. It is kept here
   * only so that unbind can still reach the view to remove its click listener after the target's
   * field has been set to null.
   */
  private View viewTvSwichElse;

  private View viewTvSwichPersonage;

  private View viewImgUserHead;

  private View viewIvPersonCenter;

  private View viewRlEarnings;

  private View viewRlStatement;

  private View viewRlOrderManager;

  private View viewRlAvailableGoods;

  private View viewRlCommodityAudit;

  private View viewRlPriceAudit;

  private View viewRlSupplierAudit;

  private View viewRlGoodsManager;

  private View viewRlInventoryManager;

  private View viewRlAssistant;

  private View viewRlStaffManager;

  private View viewRlSupplier;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * inflated when this runs. Otherwise findRequiredView throws for the first id it cannot find.
   */
  @UiThread
  public Work_AreaProductServiceActivity_ViewBinding(Work_AreaProductServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding order: look up, type-check, store, then attach a listener. The first view that is
   * missing or of the wrong type throws, and no later view is bound.
   */
  @UiThread
  public Work_AreaProductServiceActivity_ViewBinding(final Work_AreaProductServiceActivity target, View source) {
    this.target = target;

    // Reused for every clickable view. Each round overwrites it after the previous view has been
    // saved in its own view* field.
    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when source has no
    // view with the id. castView on the next line does the same when the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_swich_else, "field 'tvSwichElse' and method 'onViewClicked'");
    target.tvSwichElse = Utils.castView(view, R.id.tv_swich_else, "field 'tvSwichElse'", TextView.class);
    viewTvSwichElse = view;
    // A fresh DebouncingOnClickListener is created per view, and each captures the final target
    // parameter. doClick passes the clicked view through, so a single onViewClicked method can
    // branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_swich_personage, "field 'tvSwichPersonage' and method 'onViewClicked'");
    target.tvSwichPersonage = Utils.castView(view, R.id.tv_swich_personage, "field 'tvSwichPersonage'", TextView.class);
    viewTvSwichPersonage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_user_head, "field 'imgUserHead' and method 'onViewClicked'");
    // Checked against RoundImageView rather than ImageView, so a plain ImageView with this id in
    // the layout would fail the cast check here.
    target.imgUserHead = Utils.castView(view, R.id.img_user_head, "field 'imgUserHead'", RoundImageView.class);
    viewImgUserHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvName, tvPost and tvCompany are display-only. They are found and type-checked in one call,
    // get no listener, and so have no view* field to clean up later.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_person_center, "field 'ivPersonCenter' and method 'onViewClicked'");
    target.ivPersonCenter = Utils.castView(view, R.id.iv_person_center, "field 'ivPersonCenter'", ImageView.class);
    viewIvPersonCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Every RelativeLayout row below repeats the same four steps. Their order only decides which
    // missing id gets reported first if the layout lacks several.
    view = Utils.findRequiredView(source, R.id.rl_earnings, "field 'rlEarnings' and method 'onViewClicked'");
    target.rlEarnings = Utils.castView(view, R.id.rl_earnings, "field 'rlEarnings'", RelativeLayout.class);
    viewRlEarnings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_statement, "field 'rlStatement' and method 'onViewClicked'");
    target.rlStatement = Utils.castView(view, R.id.rl_statement, "field 'rlStatement'", RelativeLayout.class);
    viewRlStatement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order_manager, "field 'rlOrderManager' and method 'onViewClicked'");
    target.rlOrderManager = Utils.castView(view, R.id.rl_order_manager, "field 'rlOrderManager'", RelativeLayout.class);
    viewRlOrderManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Commodity audit is bound before available goods here, while unbind clears them in the other
    // order. Each pair of steps is independent, so the order does not matter.
    view = Utils.findRequiredView(source, R.id.rl_commodity_audit, "field 'rlCommodityAudit' and method 'onViewClicked'");
    target.rlCommodityAudit = Utils.castView(view, R.id.rl_commodity_audit, "field 'rlCommodityAudit'", RelativeLayout.class);
    viewRlCommodityAudit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_price_audit, "field 'rlPriceAudit' and method 'onViewClicked'");
    target.rlPriceAudit = Utils.castView(view, R.id.rl_price_audit, "field 'rlPriceAudit'", RelativeLayout.class);
    viewRlPriceAudit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_supplier_audit, "field 'rlSupplierAudit' and method 'onViewClicked'");
    target.rlSupplierAudit = Utils.castView(view, R.id.rl_supplier_audit, "field 'rlSupplierAudit'", RelativeLayout.class);
    viewRlSupplierAudit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_goods_manager, "field 'rlGoodsManager' and method 'onViewClicked'");
    target.rlGoodsManager = Utils.castView(view, R.id.rl_goods_manager, "field 'rlGoodsManager'", RelativeLayout.class);
    viewRlGoodsManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_available_goods, "field 'rlAvailableGoods' and method 'onViewClicked'");
    target.rlAvailableGoods = Utils.castView(view, R.id.rl_available_goods, "field 'rlAvailableGoods'", RelativeLayout.class);
    viewRlAvailableGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_assistant, "field 'rlAssistant' and method 'onViewClicked'");
    target.rlAssistant = Utils.castView(view, R.id.rl_assistant, "field 'rlAssistant'", RelativeLayout.class);
    viewRlAssistant = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_supplier, "field 'rlSupplier' and method 'onViewClicked'");
    target.rlSupplier = Utils.castView(view, R.id.rl_supplier, "field 'rlSupplier'", RelativeLayout.class);
    viewRlSupplier = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_inventory_manager, "field 'rlInventoryManager' and method 'onViewClicked'");
    target.rlInventoryManager = Utils.castView(view, R.id.rl_inventory_manager, "field 'rlInventoryManager'", RelativeLayout.class);
    viewRlInventoryManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_staff_manager, "field 'rlStaffManager' and method 'onViewClicked'");
    target.rlStaffManager = Utils.castView(view, R.id.rl_staff_manager, "field 'rlStaffManager'", RelativeLayout.class);
    viewRlStaffManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Work_AreaProductServiceActivity target = this.target;
    // A second call finds target already null and throws here, before any listener could be
    // removed twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the view fields are touched, so the check above catches any later call to
    // unbind.
    this.target = null;

    // Drops the activity's references to all nineteen bound views, including the three
    // display-only text views that never had a listener.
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
    target.rlCommodityAudit = null;
    target.rlPriceAudit = null;
    target.rlSupplierAudit = null;
    target.rlGoodsManager = null;
    target.rlAvailableGoods = null;
    target.rlAssistant = null;
    target.rlSupplier = null;
    target.rlInventoryManager = null;
    target.rlStaffManager = null;

    // Removing each listener cuts the view's link to its anonymous listener, which holds the
    // activity through the captured target. Nulling the view* field afterwards drops this
    // binding's own reference to the view.
    viewTvSwichElse.setOnClickListener(null);
    viewTvSwichElse = null;
    viewTvSwichPersonage.setOnClickListener(null);
    viewTvSwichPersonage = null;
    viewImgUserHead.setOnClickListener(null);
    viewImgUserHead = null;
    viewIvPersonCenter.setOnClickListener(null);
    viewIvPersonCenter = null;
    viewRlEarnings.setOnClickListener(null);
    viewRlEarnings = null;
    viewRlStatement.setOnClickListener(null);
    viewRlStatement = null;
    viewRlOrderManager.setOnClickListener(null);
    viewRlOrderManager = null;
    viewRlAvailableGoods.setOnClickListener(null);
    viewRlAvailableGoods = null;
    viewRlCommodityAudit.setOnClickListener(null);
    viewRlCommodityAudit = null;
    viewRlPriceAudit.setOnClickListener(null);
    viewRlPriceAudit = null;
    viewRlSupplierAudit.setOnClickListener(null);
    viewRlSupplierAudit = null;
    viewRlGoodsManager.setOnClickListener(null);
    viewRlGoodsManager = null;
    viewRlInventoryManager.setOnClickListener(null);
    viewRlInventoryManager = null;
    viewRlAssistant.setOnClickListener(null);
    viewRlAssistant = null;
    viewRlStaffManager.setOnClickListener(null);
    viewRlStaffManager = null;
    viewRlSupplier.setOnClickListener(null);
    viewRlSupplier = null;
  }
}
