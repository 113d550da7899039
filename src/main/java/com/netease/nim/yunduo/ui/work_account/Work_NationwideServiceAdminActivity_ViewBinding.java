/*
 * Connects the views of Work_NationwideServiceAdminActivity's layout to the activity's fields and
 * click handler, and later undoes that link. The constructor looks up each view id under a root
 * view and stores the cast view in the matching target field. Sixteen of those views also get a
 * debouncing listener that forwards to target.onViewClicked, while the name, post and company text
 * views are bound without listeners. The clickable views are kept in this object's own fields so
 * unbind can detach their listeners after it has nulled the target's fields. unbind may succeed
 * only once per binding; a second call throws.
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

public class Work_NationwideServiceAdminActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled and whose onViewClicked receives clicks; it stays non-null
   * until unbind, which uses null as its "already cleared" marker.
   */
  private Work_NationwideServiceAdminActivity target;

  /**
   * Each ...ClickView field holds the same View object as the matching target field. It is kept
   * here because unbind nulls the target's fields first and still needs these references to remove
   * the listeners.
   */
  private View tvSwichElseClickView;

  private View tvSwichPersonageClickView;

  private View imgUserHeadClickView;

  private View ivPersonCenterClickView;

  private View rlEarningsClickView;

  private View rlStatementClickView;

  private View rlOrderManagerClickView;

  private View rlSupplierClickView;

  private View rlAvailableGoodsClickView;

  private View rlMerchandisingClickView;

  private View rlCommodityAuditClickView;

  private View rlPriceAuditClickView;

  private View rlSupplierAuditClickView;

  private View rlGoodsManagerClickView;

  private View rlInventoryManagerClickView;

  private View rlStaffManagerClickView;

  @UiThread
  public Work_NationwideServiceAdminActivity_ViewBinding(
      Work_NationwideServiceAdminActivity target) {
    // The one-argument form searches the activity window's whole decor view, so every id below
    // must be present somewhere in the activity's content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source argument is the root under which every id is looked up, which lets a caller bind
   * against a view other than the window's decor view.
   */
  @UiThread
  public Work_NationwideServiceAdminActivity_ViewBinding(
      final Work_NationwideServiceAdminActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is not found
    // under source. A layout missing any bound id therefore fails here instead of leaving a null
    // field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_swich_else, "field 'tvSwichElse' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView; on success the same View object becomes
    // both the field value and the click source.
    target.tvSwichElse = Utils.castView(view, R.id.tv_swich_else, "field 'tvSwichElse'", TextView.class);
    tvSwichElseClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous debounced click
    // has been re-enabled on the main thread, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener passes the clicked view through unchanged, so the single onViewClicked
        // method must tell the sixteen sources apart by view id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_swich_personage, "field 'tvSwichPersonage' and method 'onViewClicked'");
    target.tvSwichPersonage = Utils.castView(view, R.id.tv_swich_personage, "field 'tvSwichPersonage'", TextView.class);
    tvSwichPersonageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_user_head, "field 'imgUserHead' and method 'onViewClicked'");
    // The cast type here is RoundImageView, so the layout element with this id must be that class
    // or a subclass of it.
    target.imgUserHead = Utils.castView(view, R.id.img_user_head, "field 'imgUserHead'", RoundImageView.class);
    imgUserHeadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call. These three views get no
    // listener, so no click-view field is kept for them and unbind only nulls their fields on the
    // target.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_person_center, "field 'ivPersonCenter' and method 'onViewClicked'");
    target.ivPersonCenter = Utils.castView(view, R.id.iv_person_center, "field 'ivPersonCenter'", ImageView.class);
    ivPersonCenterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The RelativeLayout rows follow the same steps: each whole row is both the bound field and
    // the click target.
    view = Utils.findRequiredView(source, R.id.rl_earnings, "field 'rlEarnings' and method 'onViewClicked'");
    target.rlEarnings = Utils.castView(view, R.id.rl_earnings, "field 'rlEarnings'", RelativeLayout.class);
    rlEarningsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_statement, "field 'rlStatement' and method 'onViewClicked'");
    target.rlStatement = Utils.castView(view, R.id.rl_statement, "field 'rlStatement'", RelativeLayout.class);
    rlStatementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_order_manager, "field 'rlOrderManager' and method 'onViewClicked'");
    target.rlOrderManager = Utils.castView(view, R.id.rl_order_manager, "field 'rlOrderManager'", RelativeLayout.class);
    rlOrderManagerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_supplier, "field 'rlSupplier' and method 'onViewClicked'");
    target.rlSupplier = Utils.castView(view, R.id.rl_supplier, "field 'rlSupplier'", RelativeLayout.class);
    rlSupplierClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_available_goods, "field 'rlAvailableGoods' and method 'onViewClicked'");
    target.rlAvailableGoods = Utils.castView(view, R.id.rl_available_goods, "field 'rlAvailableGoods'", RelativeLayout.class);
    rlAvailableGoodsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_merchandising, "field 'rlMerchandising' and method 'onViewClicked'");
    target.rlMerchandising = Utils.castView(view, R.id.rl_merchandising, "field 'rlMerchandising'", RelativeLayout.class);
    rlMerchandisingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_commodity_audit, "field 'rlCommodityAudit' and method 'onViewClicked'");
    target.rlCommodityAudit = Utils.castView(view, R.id.rl_commodity_audit, "field 'rlCommodityAudit'", RelativeLayout.class);
    rlCommodityAuditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_price_audit, "field 'rlPriceAudit' and method 'onViewClicked'");
    target.rlPriceAudit = Utils.castView(view, R.id.rl_price_audit, "field 'rlPriceAudit'", RelativeLayout.class);
    rlPriceAuditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_supplier_audit, "field 'rlSupplierAudit' and method 'onViewClicked'");
    target.rlSupplierAudit = Utils.castView(view, R.id.rl_supplier_audit, "field 'rlSupplierAudit'", RelativeLayout.class);
    rlSupplierAuditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_goods_manager, "field 'rlGoodsManager' and method 'onViewClicked'");
    target.rlGoodsManager = Utils.castView(view, R.id.rl_goods_manager, "field 'rlGoodsManager'", RelativeLayout.class);
    rlGoodsManagerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_inventory_manager, "field 'rlInventoryManager' and method 'onViewClicked'");
    target.rlInventoryManager = Utils.castView(view, R.id.rl_inventory_manager, "field 'rlInventoryManager'", RelativeLayout.class);
    rlInventoryManagerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_staff_manager, "field 'rlStaffManager' and method 'onViewClicked'");
    target.rlStaffManager = Utils.castView(view, R.id.rl_staff_manager, "field 'rlStaffManager'", RelativeLayout.class);
    rlStaffManagerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target into a local and nulling the field before any other work means a second
    // unbind call reaches the null check and throws.
    Work_NationwideServiceAdminActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views; code that reads these
    // fields after unbind sees null.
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

    // Each anonymous listener captures target, so a view that outlives the activity would keep it
    // reachable while its listener is set. Clearing the listeners releases it, and clicks on these
    // views have no effect after unbind.
    tvSwichElseClickView.setOnClickListener(null);
    tvSwichElseClickView = null;
    tvSwichPersonageClickView.setOnClickListener(null);
    tvSwichPersonageClickView = null;
    imgUserHeadClickView.setOnClickListener(null);
    imgUserHeadClickView = null;
    ivPersonCenterClickView.setOnClickListener(null);
    ivPersonCenterClickView = null;
    rlEarningsClickView.setOnClickListener(null);
    rlEarningsClickView = null;
    rlStatementClickView.setOnClickListener(null);
    rlStatementClickView = null;
    rlOrderManagerClickView.setOnClickListener(null);
    rlOrderManagerClickView = null;
    rlSupplierClickView.setOnClickListener(null);
    rlSupplierClickView = null;
    rlAvailableGoodsClickView.setOnClickListener(null);
    rlAvailableGoodsClickView = null;
    rlMerchandisingClickView.setOnClickListener(null);
    rlMerchandisingClickView = null;
    rlCommodityAuditClickView.setOnClickListener(null);
    rlCommodityAuditClickView = null;
    rlPriceAuditClickView.setOnClickListener(null);
    rlPriceAuditClickView = null;
    rlSupplierAuditClickView.setOnClickListener(null);
    rlSupplierAuditClickView = null;
    rlGoodsManagerClickView.setOnClickListener(null);
    rlGoodsManagerClickView = null;
    rlInventoryManagerClickView.setOnClickListener(null);
    rlInventoryManagerClickView = null;
    rlStaffManagerClickView.setOnClickListener(null);
    rlStaffManagerClickView = null;
  }
}
