/*
 * Connects SearchProductActivity to its layout with ButterKnife. The constructor finds fifteen
 * views and stores them on the activity. It also gives five views debounced click listeners, and
 * each of those passes the clicked view to the activity's single onViewClick handler. Three of the
 * clickable views (filter container, reset and confirm) have no activity field, so this binding
 * holds all five clickable views itself and unbind can detach their listeners. unbind may run only
 * once: it nulls the activity's view fields and removes every listener.
 */
package com.netease.nim.yunduo.ui.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.netease.nim.yunduo.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchProductActivity_ViewBinding implements Unbinder {
  private SearchProductActivity target;

  /**
   * Each view with a click listener is kept here as well as on the activity, so unbind can remove
   * that listener even where the activity has no field for the view.
   */
  private View tvSearchView;

  private View imgvBackView;

  private View llFilterContainerView;

  private View tvResetView;

  private View tvConfirmView;

  @UiThread
  public SearchProductActivity_ViewBinding(SearchProductActivity target) {
    // Binding from the decor view lets the lookups reach any view in the activity's window. The
    // window must already hold the content layout, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchProductActivity_ViewBinding(final SearchProductActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view is not of the
    // given class. The quoted text names the field in that error.
    target.tv_lsb_tag = Utils.findRequiredViewAsType(source, R.id.tv_lsb_tag, "field 'tv_lsb_tag'", TextView.class);
    target.edt_lsb_input_text = Utils.findRequiredViewAsType(source, R.id.edt_lsb_input_text, "field 'edt_lsb_input_text'", EditText.class);
    // The search button is found as a plain View first, so the same object can be cast into the
    // activity field and also given a listener.
    view = Utils.findRequiredView(source, R.id.tv_lsb_search, "field 'tv_lsb_search' and method 'onViewClick'");
    target.tv_lsb_search = Utils.castView(view, R.id.tv_lsb_search, "field 'tv_lsb_search'", TextView.class);
    tvSearchView = view;
    // DebouncingOnClickListener ignores further clicks until the accepted one has been handled, so
    // a quick double tap reaches onViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_search_prod_nodata_hint = Utils.findRequiredViewAsType(source, R.id.tv_search_prod_nodata_hint, "field 'tv_search_prod_nodata_hint'", TextView.class);
    target.imgv_search_prod_nodata = Utils.findRequiredViewAsType(source, R.id.imgv_search_prod_nodata, "field 'imgv_search_prod_nodata'", ImageView.class);
    target.imgv_lsb_search_icon = Utils.findRequiredViewAsType(source, R.id.imgv_lsb_search_icon, "field 'imgv_lsb_search_icon'", ImageView.class);
    // This field is bound as a LinearLayout; the lookup checks the view against that class, not
    // against the field's name.
    target.rl_search_prod_filter_container = Utils.findRequiredViewAsType(source, R.id.rl_search_prod_filter_container, "field 'rl_search_prod_filter_container'", LinearLayout.class);
    target.rlv_search_prod_list = Utils.findRequiredViewAsType(source, R.id.rlv_search_prod_list, "field 'rlv_search_prod_list'", RecyclerView.class);
    target.srl_search_prod_list_container = Utils.findRequiredViewAsType(source, R.id.srl_search_prod_list_container, "field 'srl_search_prod_list_container'", SmartRefreshLayout.class);
    target.dl_search_prod_container = Utils.findRequiredViewAsType(source, R.id.dl_search_prod_container, "field 'dl_search_prod_container'", DrawerLayout.class);
    target.ll_search_prod_search_tip_container = Utils.findRequiredViewAsType(source, R.id.ll_search_prod_search_tip_container, "field 'll_search_prod_search_tip_container'", LinearLayout.class);
    target.tv_search_prod_filter_text = Utils.findRequiredViewAsType(source, R.id.tv_search_prod_filter_text, "field 'tv_search_prod_filter_text'", TextView.class);
    target.rlv_search_prod_filter_container = Utils.findRequiredViewAsType(source, R.id.rlv_search_prod_filter_container, "field 'rlv_search_prod_filter_container'", RecyclerView.class);
    target.ll_search_prod_right_filter_container = Utils.findRequiredViewAsType(source, R.id.ll_search_prod_right_filter_container, "field 'll_search_prod_right_filter_container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgv_lsb_back, "field 'imgv_lsb_back' and method 'onViewClick'");
    target.imgv_lsb_back = Utils.castView(view, R.id.imgv_lsb_back, "field 'imgv_lsb_back'", ImageView.class);
    imgvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The remaining three views are bound only for clicks. The activity has no field for them, so
    // only this binding's own View fields keep them.
    view = Utils.findRequiredView(source, R.id.ll_search_prod_filter_container, "method 'onViewClick'");
    llFilterContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_reset, "method 'onViewClick'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_confirm, "method 'onViewClick'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchProductActivity target = this.target;
    // Unbinding twice is rejected: the first call sets target to null, so the second call finds
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_lsb_tag = null;
    target.edt_lsb_input_text = null;
    target.tv_lsb_search = null;
    target.tv_search_prod_nodata_hint = null;
    target.imgv_search_prod_nodata = null;
    target.imgv_lsb_search_icon = null;
    target.rl_search_prod_filter_container = null;
    target.rlv_search_prod_list = null;
    target.srl_search_prod_list_container = null;
    target.dl_search_prod_container = null;
    target.ll_search_prod_search_tip_container = null;
    target.tv_search_prod_filter_text = null;
    target.rlv_search_prod_filter_container = null;
    target.ll_search_prod_right_filter_container = null;
    target.imgv_lsb_back = null;

    // The anonymous listeners capture the activity. Removing them before dropping the references
    // stops the views from keeping the activity reachable.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    imgvBackView.setOnClickListener(null);
    imgvBackView = null;
    llFilterContainerView.setOnClickListener(null);
    llFilterContainerView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
