/*
 * Exposes the views of the fragment_mall layout that carry ids as public final fields, so fragment
 * code can reach them without findViewById. Every static inflate and bind entry point ends in
 * ViewDataBinding, which inflates or adopts the layout and returns the concrete subclass. This
 * abstract class only stores the views handed to its constructor. A binding must be obtained
 * before any field is read, and the fields never change for the life of that binding.
 * FragmentMallBindingImpl shows that the layout declares no binding variables, so the binding
 * carries views only and pushes no data into them.
 */
package com.netease.nim.yunduo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.yunduo.R;

/**
 * The protected constructor leaves creation to subclasses such as FragmentMallBindingImpl, which
 * maps the layout's views to array slots; callers should hold and pass around this abstract type.
 */
public abstract class FragmentMallBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Despite its name this is a NestedScrollView, read from slot 10, which R.id.app_bar_layout maps
   * to in the Impl; the declared type must match the real view or the cast there throws when the
   * binding is built.
   */
  @NonNull
  public final androidx.core.widget.NestedScrollView appBarLayout;

  /**
   * Spelled exactly as the id R.id.coordnatorLayout, which the Impl maps to slot 11.
   */
  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordnatorLayout;

  @NonNull
  public final android.widget.RelativeLayout employeeRecommendDataLayout;

  @NonNull
  public final android.widget.LinearLayout employeeRecommendLayout;

  @NonNull
  public final android.widget.LinearLayout employeeRecommendTitle;

  @NonNull
  public final androidx.viewpager.widget.ViewPager employeeViewPager;

  @NonNull
  public final android.widget.LinearLayout goodProduct;

  @NonNull
  public final android.widget.TextView goodProductTitle;

  @NonNull
  public final android.widget.LinearLayout headLinesLayout;

  /**
   * A tab strip from lib_common, read from the slot of R.id.head_tab_layout (32).
   */
  @NonNull
  public final com.galsalor.lib_common.view.widget.XTabLayout headTabLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager headlinesViewpager;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView healthService;

  @NonNull
  public final android.widget.LinearLayout healthServiceContainer;

  @NonNull
  public final android.widget.LinearLayout healthServiceLayout;

  @NonNull
  public final android.widget.TextView healthServiceTitle;

  /**
   * Banner pager from lib_common, taken from slot 12 (R.id.home_banner).
   */
  @NonNull
  public final com.galsalor.lib_common.view.banner.CycleViewPager homeBanner;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView homeMianService;

  @NonNull
  public final android.widget.LinearLayout homeSearchLayout;

  @NonNull
  public final android.widget.LinearLayout homeServiceContainer;

  /**
   * Unlike most fields, this view has no entry in the Impl's id table; it is found by its binding
   * tag in slot 2, and the Impl clears that tag after mapping.
   */
  @NonNull
  public final android.widget.LinearLayout homeServiceLayout;

  @NonNull
  public final android.widget.TextView homeServiceTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView homeShopService;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView homeSmartRv;

  @NonNull
  public final android.widget.ImageView imgHomeScan;

  @NonNull
  public final android.widget.ImageView ivCar;

  @NonNull
  public final android.widget.LinearLayout liveLayout;

  @NonNull
  public final android.widget.LinearLayout llGoodProductContainer;

  @NonNull
  public final android.widget.LinearLayout llHomeRelateProductContainer;

  @NonNull
  public final android.widget.LinearLayout llHotRecommend;

  @NonNull
  public final android.widget.LinearLayout llLive;

  @NonNull
  public final android.widget.LinearLayout llNewGoodReleaseContainer;

  @NonNull
  public final android.widget.LinearLayout llTodayNew;

  @NonNull
  public final android.widget.LinearLayout mallTitleLayout;

  @NonNull
  public final android.widget.ImageView nearbyStore;

  @NonNull
  public final android.widget.TextView newGoodReleaseTitle;

  @NonNull
  public final android.widget.LinearLayout newProductRelease;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerHot;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerToday;

  /**
   * Pull-to-refresh container from the SmartRefresh library, read from slot 9
   * (R.id.refresh_layout).
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rlvHomeRelateProduct;

  @NonNull
  public final android.widget.ImageView serviceEngineer;

  @NonNull
  public final android.widget.LinearLayout serviceLayout;

  @NonNull
  public final android.widget.TextView shopMallTitle;

  @NonNull
  public final android.widget.LinearLayout smartHomeContainer;

  /**
   * Like homeServiceLayout, this view has no id entry in the Impl; it comes from tagged slot 1,
   * and the Impl then clears its tag.
   */
  @NonNull
  public final android.widget.LinearLayout smartHomeLayout;

  @NonNull
  public final android.widget.TextView smartHomeTitle;

  @NonNull
  public final android.widget.ImageView topBgImage;

  @NonNull
  public final android.widget.TextView tvHomeHotRecommend;

  @NonNull
  public final android.widget.TextView tvHomeNewRecommend;

  @NonNull
  public final android.widget.TextView tvHomeRelateProduct;

  @NonNull
  public final android.widget.TextView tvHomeSearch;

  @NonNull
  public final android.widget.LinearLayout viewTitle;

  @NonNull
  public final com.galsalor.lib_common.view.widget.XTabLayout xtabLayout;

  /**
   * Views arrive in a fixed positional order that matches the field list. The Impl must pass its
   * casts in exactly this order, because swapping two neighbours of the same type, such as the
   * many LinearLayouts, would compile and silently bind the wrong views.
   */
  protected FragmentMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.core.widget.NestedScrollView appBarLayout, androidx.coordinatorlayout.widget.CoordinatorLayout coordnatorLayout,
      android.widget.RelativeLayout employeeRecommendDataLayout,
      android.widget.LinearLayout employeeRecommendLayout,
      android.widget.LinearLayout employeeRecommendTitle,
      androidx.viewpager.widget.ViewPager employeeViewPager,
      android.widget.LinearLayout goodProduct, android.widget.TextView goodProductTitle,
      android.widget.LinearLayout headLinesLayout,
      com.galsalor.lib_common.view.widget.XTabLayout headTabLayout,
      androidx.viewpager.widget.ViewPager headlinesViewpager,
      androidx.recyclerview.widget.RecyclerView healthService,
      android.widget.LinearLayout healthServiceContainer,
      android.widget.LinearLayout healthServiceLayout, android.widget.TextView healthServiceTitle,
      com.galsalor.lib_common.view.banner.CycleViewPager homeBanner,
      androidx.recyclerview.widget.RecyclerView homeMianService,
      android.widget.LinearLayout homeSearchLayout,
      android.widget.LinearLayout homeServiceContainer,
      android.widget.LinearLayout homeServiceLayout, android.widget.TextView homeServiceTitle,
      androidx.recyclerview.widget.RecyclerView homeShopService,
      androidx.recyclerview.widget.RecyclerView homeSmartRv, android.widget.ImageView imgHomeScan,
      android.widget.ImageView ivCar, android.widget.LinearLayout liveLayout,
      android.widget.LinearLayout llGoodProductContainer,
      android.widget.LinearLayout llHomeRelateProductContainer,
      android.widget.LinearLayout llHotRecommend, android.widget.LinearLayout llLive,
      android.widget.LinearLayout llNewGoodReleaseContainer,
      android.widget.LinearLayout llTodayNew, android.widget.LinearLayout mallTitleLayout,
      android.widget.ImageView nearbyStore, android.widget.TextView newGoodReleaseTitle,
      android.widget.LinearLayout newProductRelease,
      androidx.recyclerview.widget.RecyclerView recyclerHot,
      androidx.recyclerview.widget.RecyclerView recyclerToday,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rlvHomeRelateProduct,
      android.widget.ImageView serviceEngineer, android.widget.LinearLayout serviceLayout,
      android.widget.TextView shopMallTitle, android.widget.LinearLayout smartHomeContainer,
      android.widget.LinearLayout smartHomeLayout, android.widget.TextView smartHomeTitle,
      android.widget.ImageView topBgImage, android.widget.TextView tvHomeHotRecommend,
      android.widget.TextView tvHomeNewRecommend, android.widget.TextView tvHomeRelateProduct,
      android.widget.TextView tvHomeSearch, android.widget.LinearLayout viewTitle,
      com.galsalor.lib_common.view.widget.XTabLayout xtabLayout) {
    // Must run first, as Java requires; ViewDataBinding keeps the component and root view and
    // sizes its table of observed fields from _localFieldCount, which the Impl passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once here; because the fields are final, a view replaced in the
    // hierarchy later is not reflected in this binding.
    this.appBarLayout = appBarLayout;
    this.coordnatorLayout = coordnatorLayout;
    this.employeeRecommendDataLayout = employeeRecommendDataLayout;
    this.employeeRecommendLayout = employeeRecommendLayout;
    this.employeeRecommendTitle = employeeRecommendTitle;
    this.employeeViewPager = employeeViewPager;
    this.goodProduct = goodProduct;
    this.goodProductTitle = goodProductTitle;
    this.headLinesLayout = headLinesLayout;
    this.headTabLayout = headTabLayout;
    this.headlinesViewpager = headlinesViewpager;
    this.healthService = healthService;
    this.healthServiceContainer = healthServiceContainer;
    this.healthServiceLayout = healthServiceLayout;
    this.healthServiceTitle = healthServiceTitle;
    this.homeBanner = homeBanner;
    this.homeMianService = homeMianService;
    this.homeSearchLayout = homeSearchLayout;
    this.homeServiceContainer = homeServiceContainer;
    this.homeServiceLayout = homeServiceLayout;
    this.homeServiceTitle = homeServiceTitle;
    this.homeShopService = homeShopService;
    this.homeSmartRv = homeSmartRv;
    this.imgHomeScan = imgHomeScan;
    this.ivCar = ivCar;
    this.liveLayout = liveLayout;
    this.llGoodProductContainer = llGoodProductContainer;
    this.llHomeRelateProductContainer = llHomeRelateProductContainer;
    this.llHotRecommend = llHotRecommend;
    this.llLive = llLive;
    this.llNewGoodReleaseContainer = llNewGoodReleaseContainer;
    this.llTodayNew = llTodayNew;
    this.mallTitleLayout = mallTitleLayout;
    this.nearbyStore = nearbyStore;
    this.newGoodReleaseTitle = newGoodReleaseTitle;
    this.newProductRelease = newProductRelease;
    this.recyclerHot = recyclerHot;
    this.recyclerToday = recyclerToday;
    this.refreshLayout = refreshLayout;
    this.rlvHomeRelateProduct = rlvHomeRelateProduct;
    this.serviceEngineer = serviceEngineer;
    this.serviceLayout = serviceLayout;
    this.shopMallTitle = shopMallTitle;
    this.smartHomeContainer = smartHomeContainer;
    this.smartHomeLayout = smartHomeLayout;
    this.smartHomeTitle = smartHomeTitle;
    this.topBgImage = topBgImage;
    this.tvHomeHotRecommend = tvHomeHotRecommend;
    this.tvHomeNewRecommend = tvHomeNewRecommend;
    this.tvHomeRelateProduct = tvHomeRelateProduct;
    this.tvHomeSearch = tvHomeSearch;
    this.viewTitle = viewTitle;
    this.xtabLayout = xtabLayout;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which is null unless the app has set one
   * with DataBindingUtil.setDefaultComponent; when attachToRoot is false, root only supplies
   * layout params for the inflated top view.
   */
  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit <FragmentMallBinding> type witness lets the generic inflateInternal return this
   * type directly, and R.layout.fragment_mall decides which layout, and so which binding class, is
   * produced.
   */
  @Deprecated
  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMallBinding>inflateInternal(inflater, R.layout.fragment_mall, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and the layout_ attributes of the top view
   * take effect only once it is added to a parent.
   */
  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument variant with root null and attachToRoot false.
    return ViewDataBinding.<FragmentMallBinding>inflateInternal(inflater, R.layout.fragment_mall, null, false, component);
  }

  /**
   * Meant for a view that was already inflated from fragment_mall, such as a fragment's existing
   * root view, to wrap it in a binding.
   */
  public static FragmentMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the layout id tells
    // the library which binding class to build for this view.
    return (FragmentMallBinding)bind(component, view, R.layout.fragment_mall);
  }
}
