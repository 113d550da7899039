/*
 * Connects HomeFragment's view fields to the inflated layout and wires its two clickable views.
 * The constructor finds each layout id inside the source view, casts it to the declared widget
 * type and assigns it to the fragment's field. The scan icon and the search bar also get click
 * listeners that forward to target.onViewClicked. unbind reverses all of this: it clears every
 * field the constructor set, detaches both listeners and forgets the target, so it may run only
 * once per binding.
 */
package com.netease.nim.yunduo.home;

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
   * Held so unbind can clear the fragment's fields. It is null after unbind, which is how a second
   * unbind is detected.
   */
  private HomeFragment target;

  /**
   * The two clickable views are kept apart from the fragment's fields because unbind needs them to
   * remove the listeners after those fields have been nulled.
   */
  private View imgHomeScanView;
  private View layoutSearchView;

  /**
   * Must run on the main thread, and source is the root of the fragment's layout. Every lookup
   * here is required, so a missing id or a view of the wrong class makes the constructor throw
   * instead of leaving a field null.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // The string argument appears only in the error message when a lookup fails, naming the field
    // that could not be bound.
    target.recyclerToday = Utils.findRequiredViewAsType(source, R.id.recycler_today, "field 'recyclerToday'", RecyclerView.class);
    target.newTodayLayout = Utils.findRequiredViewAsType(source, R.id.new_today_layout, "field 'newTodayLayout'", LinearLayout.class);
    target.newTodayTitle = Utils.findRequiredViewAsType(source, R.id.new_today_title, "field 'newTodayTitle'", LinearLayout.class);
    target.recyclerHot = Utils.findRequiredViewAsType(source, R.id.recycler_hot, "field 'recyclerHot'", RecyclerView.class);
    target.hotRecommendLayout = Utils.findRequiredViewAsType(source, R.id.hot_recommend_layout, "field 'hotRecommendLayout'", LinearLayout.class);
    target.hotRecommendTitle = Utils.findRequiredViewAsType(source, R.id.hot_recommend_title, "field 'hotRecommendTitle'", LinearLayout.class);
    target.recyclerLovely = Utils.findRequiredViewAsType(source, R.id.recycler_lovely, "field 'recyclerLovely'", RecyclerView.class);
    target.guessLovelyLayout = Utils.findRequiredViewAsType(source, R.id.guess_lovely_layout, "field 'guessLovelyLayout'", LinearLayout.class);
    target.guessLovelyTitle = Utils.findRequiredViewAsType(source, R.id.guess_lovely_title, "field 'guessLovelyTitle'", LinearLayout.class);
    target.headlinesViewpager = Utils.findRequiredViewAsType(source, R.id.headlines_viewpager, "field 'headlinesViewpager'", ViewPager.class);
    // The headline tabs and the main tab strip are both the custom XTabLayout, so the cast targets
    // that class.
    target.headTabLayout = Utils.findRequiredViewAsType(source, R.id.head_tab_layout, "field 'headTabLayout'", XTabLayout.class);
    target.headLinesLayout = Utils.findRequiredViewAsType(source, R.id.head_lines_layout, "field 'headLinesLayout'", LinearLayout.class);
    target.employeeRecommendViewPager = Utils.findRequiredViewAsType(source, R.id.employee_recommend_viewpager, "field 'employeeRecommendViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", XTabLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.employeeRecommendLayout = Utils.findRequiredViewAsType(source, R.id.employee_recommend_layout, "field 'employeeRecommendLayout'", LinearLayout.class);
    target.employeeRecommendTitle = Utils.findRequiredViewAsType(source, R.id.employee_recommend_title, "field 'employeeRecommendTitle'", LinearLayout.class);
    target.employeeRecommendDataLayout = Utils.findRequiredViewAsType(source, R.id.employee_recommend_data_layout, "field 'employeeRecommendDataLayout'", RelativeLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'banner'", Banner.class);
    // The untyped view is kept in a local because it is both cast into the fragment's field and
    // given a listener.
    View view;
    // The description string names both the field and the click method, so a failure message
    // points at both bindings.
    view = Utils.findRequiredView(source, R.id.img_home_scan, "field 'imgHomeScan' and method 'onViewClicked'");
    target.imgHomeScan = Utils.castView(view, R.id.img_home_scan, "field 'imgHomeScan'", ImageView.class);
    imgHomeScanView = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after an accepted one, so a
    // fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both clickable views share this one handler, so the fragment must check clicked.getId()
        // to tell the scan icon from the search bar.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_search_layout, "field 'layoutSearch' and method 'onViewClicked'");
    target.layoutSearch = Utils.castView(view, R.id.home_search_layout, "field 'layoutSearch'", LinearLayout.class);
    layoutSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining lookups bind the refresh container and the service, mall, doctor and
    // new-product sections. Like the earlier lookups, they throw if the id is absent.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_srl, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.healthServiceLayout = Utils.findRequiredViewAsType(source, R.id.ll_health_service, "field 'healthServiceLayout'", LinearLayout.class);
    target.healthServiceDevice = Utils.findRequiredViewAsType(source, R.id.health_service_device, "field 'healthServiceDevice'", RecyclerView.class);
    target.healthServiceOther = Utils.findRequiredViewAsType(source, R.id.health_service_other, "field 'healthServiceOther'", RecyclerView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_title_service, "field 'tvService'", TextView.class);
    target.shopMallLayout = Utils.findRequiredViewAsType(source, R.id.shopMall_layout, "field 'shopMallLayout'", LinearLayout.class);
    target.tvMall = Utils.findRequiredViewAsType(source, R.id.tv_title_mall, "field 'tvMall'", TextView.class);
    target.shopService = Utils.findRequiredViewAsType(source, R.id.home_shop_service, "field 'shopService'", RecyclerView.class);
    target.nearbyDoctorLayout = Utils.findRequiredViewAsType(source, R.id.nearby_doctor_layout, "field 'nearbyDoctorLayout'", LinearLayout.class);
    target.nearbyDoctor = Utils.findRequiredViewAsType(source, R.id.nearby_doctor, "field 'nearbyDoctor'", RecyclerView.class);
    target.newProductTitle = Utils.findRequiredViewAsType(source, R.id.new_product_title, "field 'newProductTitle'", TextView.class);
    target.newProductImageView = Utils.findRequiredViewAsType(source, R.id.new_product_image, "field 'newProductImageView'", ImageView.class);
    target.newProductReleaseLayout = Utils.findRequiredViewAsType(source, R.id.ll_new_product_release, "field 'newProductReleaseLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so this.target can be cleared first while the fragment's
    // fields are still reachable.
    HomeFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException, so the owner
    // must call it exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here so the fragment does not keep the
    // destroyed view hierarchy alive. Any field added to the constructor needs a matching line in
    // this list.
    target.recyclerToday = null;
    target.newTodayLayout = null;
    target.newTodayTitle = null;
    target.recyclerHot = null;
    target.hotRecommendLayout = null;
    target.hotRecommendTitle = null;
    target.recyclerLovely = null;
    target.guessLovelyLayout = null;
    target.guessLovelyTitle = null;
    target.headlinesViewpager = null;
    target.headTabLayout = null;
    target.headLinesLayout = null;
    target.employeeRecommendViewPager = null;
    target.mTabLayout = null;
    target.appBarLayout = null;
    target.employeeRecommendLayout = null;
    target.employeeRecommendTitle = null;
    target.employeeRecommendDataLayout = null;
    target.banner = null;
    target.imgHomeScan = null;
    target.layoutSearch = null;
    target.swipeRefreshLayout = null;
    target.healthServiceLayout = null;
    target.healthServiceDevice = null;
    target.healthServiceOther = null;
    target.tvService = null;
    target.shopMallLayout = null;
    target.tvMall = null;
    target.shopService = null;
    target.nearbyDoctorLayout = null;
    target.nearbyDoctor = null;
    target.newProductTitle = null;
    target.newProductImageView = null;
    target.newProductReleaseLayout = null;

    // Listeners are removed through the saved views, since target.imgHomeScan and
    // target.layoutSearch were just cleared. Without this step, the views would keep a listener
    // that still references the fragment.
    imgHomeScanView.setOnClickListener(null);
    imgHomeScanView = null;
    layoutSearchView.setOnClickListener(null);
    layoutSearchView = null;
  }
}
