/*
 * Connects HomeFragment's view fields to the views of an inflated layout, and later undoes that
 * connection. The constructor looks up each view by its resource id in the source view, casts it
 * to the field's declared type and stores it in the fragment. Two of those views, the scan icon
 * and the search layout, also get debouncing click listeners that forward to the fragment's
 * onViewClicked. Both are kept in fields of this binding so that unbind can detach their
 * listeners. unbind may run only once: it nulls every bound field on the fragment, removes both
 * listeners and refuses any further call.
 */
package com.netease.nim.yunduo.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.home.widget.XTabLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; set in the constructor and cleared by unbind, where a null value
   * marks the binding as already released.
   */
  private HomeFragment target;

  /**
   * Scan icon view, kept only so unbind can remove the click listener set on it.
   */
  private View view2131296567;

  /**
   * Search layout view, kept for the same reason as the scan icon field.
   */
  private View view2131296615;

  /**
   * Must run on the main thread. Every lookup is required: if an id is missing from source or the
   * view has another type, ButterKnife's Utils throws with the field named in the message, so the
   * layout and the fragment's field types must agree. Assignments run in order, so a failure
   * partway leaves the earlier fields already set.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused local for the two views that need both a field and a listener; each is found first as
    // a plain View and then cast.
    View view;
    target.mainService = Utils.findRequiredViewAsType(source, R.id.home_mian_service, "field 'mainService'", RecyclerView.class);
    target.shopService = Utils.findRequiredViewAsType(source, R.id.home_shop_service, "field 'shopService'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'banner'", Banner.class);
    // The description names both the field and the click method, so a missing view reports both in
    // the exception.
    view = Utils.findRequiredView(source, R.id.img_home_scan, "field 'imgHomeScan' and method 'onViewClicked'");
    target.imgHomeScan = Utils.castView(view, R.id.img_home_scan, "field 'imgHomeScan'", ImageView.class);
    view2131296567 = view;
    // DebouncingOnClickListener lets rapid repeated taps reach onViewClicked only once instead of
    // once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onViewClicked, so the fragment has to tell the scan icon
        // and the search layout apart by the view passed in.
        target.onViewClicked(p0);
      }
    });
    target.service_engineer = Utils.findRequiredViewAsType(source, R.id.service_engineer, "field 'service_engineer'", ImageView.class);
    target.nearby_store = Utils.findRequiredViewAsType(source, R.id.nearby_store, "field 'nearby_store'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.home_search_layout, "field 'layoutSearch' and method 'onViewClicked'");
    target.layoutSearch = Utils.castView(view, R.id.home_search_layout, "field 'layoutSearch'", LinearLayout.class);
    view2131296615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mallTitleLayout = Utils.findRequiredViewAsType(source, R.id.mallTitleLayout, "field 'mallTitleLayout'", LinearLayout.class);
    target.liveLayout = Utils.findRequiredViewAsType(source, R.id.liveLayout, "field 'liveLayout'", LinearLayout.class);
    target.serviceLayout = Utils.findRequiredViewAsType(source, R.id.serviceLayout, "field 'serviceLayout'", LinearLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.shop_mall_layout = Utils.findRequiredViewAsType(source, R.id.shop_mall_layout, "field 'shop_mall_layout'", LinearLayout.class);
    target.shop_mall_title = Utils.findRequiredViewAsType(source, R.id.shop_mall_title, "field 'shop_mall_title'", TextView.class);
    target.smart_home_container = Utils.findRequiredViewAsType(source, R.id.smart_home_container, "field 'smart_home_container'", LinearLayout.class);
    target.smart_home_layout = Utils.findRequiredViewAsType(source, R.id.smart_home_layout, "field 'smart_home_layout'", LinearLayout.class);
    target.smart_home_title = Utils.findRequiredViewAsType(source, R.id.smart_home_title, "field 'smart_home_title'", TextView.class);
    target.home_service_layout = Utils.findRequiredViewAsType(source, R.id.home_service_layout, "field 'home_service_layout'", LinearLayout.class);
    target.home_service_container = Utils.findRequiredViewAsType(source, R.id.home_service_container, "field 'home_service_container'", LinearLayout.class);
    target.home_service_title = Utils.findRequiredViewAsType(source, R.id.home_service_title, "field 'home_service_title'", TextView.class);
    target.healthServiceContainer = Utils.findRequiredViewAsType(source, R.id.health_service_container, "field 'healthServiceContainer'", LinearLayout.class);
    target.healthServiceLayout = Utils.findRequiredViewAsType(source, R.id.health_service_layout, "field 'healthServiceLayout'", LinearLayout.class);
    target.healthServiceTitle = Utils.findRequiredViewAsType(source, R.id.health_service_title, "field 'healthServiceTitle'", TextView.class);
    target.healthServiceRecyclerView = Utils.findRequiredViewAsType(source, R.id.health_service, "field 'healthServiceRecyclerView'", RecyclerView.class);
    target.new_good_release_title = Utils.findRequiredViewAsType(source, R.id.new_good_release_title, "field 'new_good_release_title'", TextView.class);
    target.newProductRelease = Utils.findRequiredViewAsType(source, R.id.new_product_release, "field 'newProductRelease'", LinearLayout.class);
    target.ll_new_good_release_container = Utils.findRequiredViewAsType(source, R.id.ll_new_good_release_container, "field 'll_new_good_release_container'", LinearLayout.class);
    // The type check goes by the class argument, so this view must be a SwipeRefreshLayout or a
    // subclass of it.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SwipeRefreshLayout.class);
    target.mSmartRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_smart_rv, "field 'mSmartRecyclerView'", RecyclerView.class);
    target.imgv_home_title_bg = Utils.findRequiredViewAsType(source, R.id.top_bg_image, "field 'imgv_home_title_bg'", ImageView.class);
    target.img_home_search = Utils.findRequiredViewAsType(source, R.id.img_home_search, "field 'img_home_search'", ImageView.class);
    target.tv_home_search = Utils.findRequiredViewAsType(source, R.id.tv_home_search, "field 'tv_home_search'", TextView.class);
    target.tv_home_hot_recommend = Utils.findRequiredViewAsType(source, R.id.tv_home_hot_recommend, "field 'tv_home_hot_recommend'", TextView.class);
    target.llHotRecommend = Utils.findRequiredViewAsType(source, R.id.ll_hot_recommend, "field 'llHotRecommend'", LinearLayout.class);
    target.recycler_hot = Utils.findRequiredViewAsType(source, R.id.recycler_hot, "field 'recycler_hot'", RecyclerView.class);
    target.llToday = Utils.findRequiredViewAsType(source, R.id.ll_today_new, "field 'llToday'", LinearLayout.class);
    target.tv_home_new_recommend = Utils.findRequiredViewAsType(source, R.id.tv_home_new_recommend, "field 'tv_home_new_recommend'", TextView.class);
    target.recycler_today = Utils.findRequiredViewAsType(source, R.id.recycler_today, "field 'recycler_today'", RecyclerView.class);
    // xtab_layout here and head_tab_layout below must both be the app's own XTabLayout, not a
    // platform tab layout.
    target.xTabLayout = Utils.findRequiredViewAsType(source, R.id.xtab_layout, "field 'xTabLayout'", XTabLayout.class);
    target.employeeViewPager = Utils.findRequiredViewAsType(source, R.id.employee_view_pager, "field 'employeeViewPager'", ViewPager.class);
    target.employeeRecommendLayout = Utils.findRequiredViewAsType(source, R.id.employee_recommend_layout, "field 'employeeRecommendLayout'", LinearLayout.class);
    // employee_recommend_title is bound as a LinearLayout, not a TextView like the other title
    // fields.
    target.employeeRecommendTitle = Utils.findRequiredViewAsType(source, R.id.employee_recommend_title, "field 'employeeRecommendTitle'", LinearLayout.class);
    target.employeeRecommendDataLayout = Utils.findRequiredViewAsType(source, R.id.employee_recommend_data_layout, "field 'employeeRecommendDataLayout'", RelativeLayout.class);
    target.headlinesViewpager = Utils.findRequiredViewAsType(source, R.id.headlines_viewpager, "field 'headlinesViewpager'", ViewPager.class);
    target.headTabLayout = Utils.findRequiredViewAsType(source, R.id.head_tab_layout, "field 'headTabLayout'", XTabLayout.class);
    target.headLinesLayout = Utils.findRequiredViewAsType(source, R.id.head_lines_layout, "field 'headLinesLayout'", LinearLayout.class);
    target.ll_home_relate_product_container = Utils.findRequiredViewAsType(source, R.id.ll_home_relate_product_container, "field 'll_home_relate_product_container'", LinearLayout.class);
    target.tv_home_relate_product = Utils.findRequiredViewAsType(source, R.id.tv_home_relate_product, "field 'tv_home_relate_product'", TextView.class);
    target.rlv_home_relate_product = Utils.findRequiredViewAsType(source, R.id.rlv_home_relate_product, "field 'rlv_home_relate_product'", RecyclerView.class);
    // appColorV is bound without a type cast, so any View subclass is accepted for app_color_v.
    target.appColorV = Utils.findRequiredView(source, R.id.app_color_v, "field 'appColorV'");
    target.view_title = Utils.findRequiredViewAsType(source, R.id.view_title, "field 'view_title'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released before any field is touched.
    this.target = null;

    // Nulling every field drops the fragment's references to the view tree, so the fragment holds
    // no views after unbinding.
    target.mainService = null;
    target.shopService = null;
    target.banner = null;
    target.imgHomeScan = null;
    target.service_engineer = null;
    target.nearby_store = null;
    target.layoutSearch = null;
    target.mallTitleLayout = null;
    target.liveLayout = null;
    target.serviceLayout = null;
    target.appBarLayout = null;
    target.shop_mall_layout = null;
    target.shop_mall_title = null;
    target.smart_home_container = null;
    target.smart_home_layout = null;
    target.smart_home_title = null;
    target.home_service_layout = null;
    target.home_service_container = null;
    target.home_service_title = null;
    target.healthServiceContainer = null;
    target.healthServiceLayout = null;
    target.healthServiceTitle = null;
    target.healthServiceRecyclerView = null;
    target.new_good_release_title = null;
    target.newProductRelease = null;
    target.ll_new_good_release_container = null;
    target.smartRefreshLayout = null;
    target.mSmartRecyclerView = null;
    target.imgv_home_title_bg = null;
    target.img_home_search = null;
    target.tv_home_search = null;
    target.tv_home_hot_recommend = null;
    target.llHotRecommend = null;
    target.recycler_hot = null;
    target.llToday = null;
    target.tv_home_new_recommend = null;
    target.recycler_today = null;
    target.xTabLayout = null;
    target.employeeViewPager = null;
    target.employeeRecommendLayout = null;
    target.employeeRecommendTitle = null;
    target.employeeRecommendDataLayout = null;
    target.headlinesViewpager = null;
    target.headTabLayout = null;
    target.headLinesLayout = null;
    target.ll_home_relate_product_container = null;
    target.tv_home_relate_product = null;
    target.rlv_home_relate_product = null;
    target.appColorV = null;
    target.view_title = null;

    // The listeners are anonymous classes that capture target, so removing them stops the views
    // from keeping the fragment reachable; the view fields are then nulled too.
    view2131296567.setOnClickListener(null);
    view2131296567 = null;
    view2131296615.setOnClickListener(null);
    view2131296615 = null;
  }
}
