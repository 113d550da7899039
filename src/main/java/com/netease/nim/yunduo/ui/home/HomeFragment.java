/*
 * Drives the app's home tab: a title bar with search and scan, a banner, several category grids,
 * product recommendation lists, employee recommendation tabs and a media tab strip. initView wires
 * the views, reads cached feature switches, loads every section on a background thread, starts
 * location, posts a forced refresh five seconds later and asks for location permission.
 * requestAllData runs only once a customer uuid is stored; for each section it either asks
 * HomePresenter for fresh data (when refresh is true) or replays the LocalCacheUtils copy on the
 * UI thread. The presenter answers through the HomeContract.view methods such as bannerData and
 * onSmartHomeDataBack, which rebuild their section. Camera permission (code 114, through the
 * generated proxy) leads to the scanner, whose result opens BrowserActivity, and
 * DetoryViewAndThing tears down the presenter and the EventBus registration.
 */
package com.netease.nim.yunduo.ui.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.bumptech.glide.Glide;
import com.galsalor.lib_common.bean.BannerBean;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.constants.ThridConstants;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.joker.annotation.PermissionsCustomRationale;
import com.joker.annotation.PermissionsDenied;
import com.joker.annotation.PermissionsGranted;
import com.joker.annotation.PermissionsNonRationale;
import com.joker.api.Permissions4M;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.HomeCategoryItemAdapter;
import com.netease.nim.yunduo.author.bean.CustomerInfoBean;
import com.netease.nim.yunduo.author.bean.nearby.LocationModel;
import com.netease.nim.yunduo.author.bean.report.ReportHealthTopBean;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.constants.CommonConstants;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.constants.MessageEvent;
import com.netease.nim.yunduo.factory.ModuleFactory;
import com.netease.nim.yunduo.healthMallCategory.HealthMallCategoryActivity;
import com.netease.nim.yunduo.ui.capacity_detection.AddEquipmentActivity;
import com.netease.nim.yunduo.ui.cart.CartRecommendProductHolder;
import com.netease.nim.yunduo.ui.health_examination.HealthMainActivity;
import com.netease.nim.yunduo.ui.health_shop.HealthShopActivity;
import com.netease.nim.yunduo.ui.home.adapter.NewProductBannerAdapter;
import com.netease.nim.yunduo.ui.home.bean.CallDoctor;
import com.netease.nim.yunduo.ui.home.bean.GoodCategoryTitleBean;
import com.netease.nim.yunduo.ui.home.bean.HomeCategory;
import com.netease.nim.yunduo.ui.home.bean.HomeCategoryHeight;
import com.netease.nim.yunduo.ui.home.employeeMvp.EmployeeFragment;
import com.netease.nim.yunduo.ui.home.multiMediaMvp.ExhibitionFragment;
import com.netease.nim.yunduo.ui.home.multiMediaMvp.ForumFragment;
import com.netease.nim.yunduo.ui.home.multiMediaMvp.HeadLineFragment;
import com.netease.nim.yunduo.ui.home.multiMediaMvp.TrainsFragment;
import com.netease.nim.yunduo.ui.home.widget.ViewPagerAdapter;
import com.netease.nim.yunduo.ui.home.widget.XTabLayout;
import com.netease.nim.yunduo.ui.livevideo.LiveAudienceActivity;
import com.netease.nim.yunduo.ui.livevideo.bean.VideoLiveInfoBean;
import com.netease.nim.yunduo.ui.livevideo.util.TcLoginMgrUtil;
import com.netease.nim.yunduo.ui.nearby.NearbyStoreActivity;
import com.netease.nim.yunduo.ui.nearby.RequestLocationDialog;
import com.netease.nim.yunduo.ui.product_category.ProductCategoryActivity;
import com.netease.nim.yunduo.ui.search.SearchActivity;
import com.netease.nim.yunduo.ui.video.VipVideo;
import com.netease.nim.yunduo.utils.BannerRoundImageUtils;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.GotoProductUtils;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.utils.LocationManager;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.netease.nim.yunduo.utils.ScreenUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;
import com.netease.nim.yunduo.view.RoundCornerImageView;
import com.netease.nim.yunduo.view.ShoppingLiveView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Instrumented
public class HomeFragment extends BaseFragment implements HomeContract.view {

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.home_banner)
    Banner banner;
    @BindView(R.id.img_home_search)
    ImageView img_home_search;
    @BindView(R.id.img_home_scan)
    ImageView imgHomeScan;
    @BindView(R.id.ll_today_new)
    LinearLayout llToday;
    @BindView(R.id.mallTitleLayout)
    LinearLayout mallTitleLayout;
    @BindView(R.id.home_smart_rv)
    RecyclerView mSmartRecyclerView;//智能家居展示
    @BindView(R.id.recycler_today)
    RecyclerView recycler_today;//今日新款
    @BindView(R.id.home_search_layout)
    LinearLayout layoutSearch;
    @BindView(R.id.xtab_layout)
    XTabLayout xTabLayout;
    @BindView(R.id.tv_home_search)
    TextView tv_home_search;

    @BindView(R.id.top_bg_image)
    ImageView imgv_home_title_bg; //首页头部背景图

    /**
     * 智能家居
     */
    @BindView(R.id.smart_home_layout)
    LinearLayout smart_home_layout;
    @BindView(R.id.smart_home_title)
    TextView smart_home_title;

    /**
     * 医疗服务
     */
    @BindView(R.id.home_service_layout)
    LinearLayout home_service_layout;
    @BindView(R.id.home_service_title)
    TextView home_service_title;
    @BindView(R.id.home_mian_service)
    RecyclerView mainService;

    @BindView(R.id.view_title)
    LinearLayout view_title;
    /**
     * 商城入口
     */
    @BindView(R.id.shop_mall_layout)
    LinearLayout shop_mall_layout;
    @BindView(R.id.shop_mall_title)
    TextView shop_mall_title;
    @BindView(R.id.home_shop_service)
    RecyclerView shopService;
    /**
     * 适老化特点
     */
    @BindView(R.id.health_service_layout)
    LinearLayout healthServiceLayout;
    @BindView(R.id.health_service_title)
    TextView healthServiceTitle;
    @BindView(R.id.health_service)
    RecyclerView healthServiceRecyclerView;
    @BindView(R.id.app_color_v)
    View appColorV;
    @BindView(R.id.smart_home_container)
    LinearLayout smart_home_container;
    @BindView(R.id.home_service_container)
    LinearLayout home_service_container;
    @BindView(R.id.health_service_container)
    LinearLayout healthServiceContainer;
    @BindView(R.id.serviceLayout)
    LinearLayout serviceLayout;
    @BindView(R.id.service_engineer)
    ImageView service_engineer;

    @BindView(R.id.nearby_store)
    ImageView nearby_store;
    /**
     * 新品发布
     */
    @BindView(R.id.liveLayout)
    LinearLayout liveLayout;
    @BindView(R.id.new_good_release_title)
    TextView new_good_release_title;

    @BindView(R.id.ll_new_good_release_container)
    LinearLayout ll_new_good_release_container;
    @BindView(R.id.new_product_release)
    LinearLayout newProductRelease;

    /**
     * Same request code that the generated permissions proxy compares against the literal 114;
     * changing it here alone would stop the granted, denied and rationale callbacks from reaching
     * this fragment.
     */
    private final int CAMERA_CODE = 114;
    /**
     * Created lazily in initView, requestAllData, location and uploadAddress2Server, and set back
     * to null by DetoryViewAndThing, which is why each of those paths checks for null first.
     */
    private HomePresenter presenter = null;
    /**
     * When true, requestAllData fetches every section from the network instead of replaying the
     * cache; pull-to-refresh and mRunnable set it, and requestAllData sets it back to false at its
     * end.
     */
    private boolean refresh = false;
    private boolean controllerHomeTabShow = true;

    //为首页底部今日推荐底，热销推荐
    @BindView(R.id.tv_home_new_recommend)
    TextView tv_home_new_recommend;
    @BindView(R.id.tv_home_hot_recommend)
    TextView tv_home_hot_recommend;
    @BindView(R.id.recycler_hot)
    RecyclerView recycler_hot;
    @BindView(R.id.tv_home_relate_product)
    TextView tv_home_relate_product;
    @BindView(R.id.rlv_home_relate_product)
    RecyclerView rlv_home_relate_product;

    @BindView(R.id.ll_hot_recommend)
    LinearLayout llHotRecommend;

    @BindView(R.id.ll_home_relate_product_container)
    LinearLayout ll_home_relate_product_container;

    /**
     * 曝光标题背景色
     */
    @BindView(R.id.head_lines_layout)
    LinearLayout headLinesLayout;
    /**
     * 曝光标题滚动条
     */
    @BindView(R.id.head_tab_layout)
    XTabLayout headTabLayout;

    @BindView(R.id.headlines_viewpager)
    ViewPager headlinesViewpager;
    /**
     * 员工推荐商品
     */
    @BindView(R.id.employee_recommend_layout)
    LinearLayout employeeRecommendLayout;
    @BindView(R.id.employee_recommend_title)
    LinearLayout employeeRecommendTitle;
    @BindView(R.id.employee_recommend_data_layout)
    RelativeLayout employeeRecommendDataLayout;
    @BindView(R.id.employee_view_pager)
    ViewPager employeeViewPager;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout smartRefreshLayout;

    int screenWidthPx = 0;
    LayoutInflater mInflater = null;
    /**
     * Built-in media pages in a fixed order (headlines, trains, forum, exhibition), indexed by the
     * position of a tab title in R.array.forum.
     */
    private List<Fragment> fragmentList = null;
    /**
     * When true, any permission result that is not a granted location request (code 10000) sends
     * the user to this app's settings page.
     */
    private boolean miPermission = false;
    private boolean jump2permission = false;
    /**
     * Server feature switches read from the ASimpleCache object "switchMap"; it is static, so it
     * is shared by every instance of this fragment, and it is null when nothing is cached.
     */
    public static Map<String, String> switchMap;
    private Context mContext;
    /**
     * Request code for the system dialog that asks to turn Bluetooth on; onActivityResult uses it
     * to resume the device launch saved in intentPosition.
     */
    private final int REQUEST_ENABLE_BT = 0x0a01;
    private List<ReportHealthTopBean> newsModels;

    /**
     * Time of the last accepted refresh; it starts at construction, so a pull made within
     * ThridConstants.REFRESH_DELAY of creation only clears the spinner.
     */
    private long refreshTime = System.currentTimeMillis();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }
    /**
     * 初始化view
     */

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        // Order matters here: context and presenter first, then header layout and switches, then
        // the first data load, location, the delayed forced refresh and finally the permission
        // prompt. presenter.onCreate runs on every initView, even when the presenter already
        // exists.
        mContext = getContext();
        if (presenter == null) {
            presenter = new HomePresenter(this, mContext);
        }
        presenter.onCreate();
        // Converts the screen width, reported in dp, back to pixels for later layout sizing.
        screenWidthPx = DensityUtil.dip2px(getContext(), ScreenUtils.screenWidthDp(getContext()));
        mInflater = LayoutInflater.from(getContext());
        intentHealthServiceList = new ArrayList<>();
        imgv_home_title_bg.setVisibility(View.GONE);
        appColorV.setVisibility(View.VISIBLE);

        // The cast requires view_title's parent to be a RelativeLayout; any other parent type
        // makes getLayoutParams fail with a ClassCastException here.
        RelativeLayout.LayoutParams RLP = (RelativeLayout.LayoutParams) view_title.getLayoutParams(); //通过父布局的，取到一个LinearLayout.LayoutParams的对象
        // With a known status bar height the title bar drops its padding and is pushed down by
        // exactly that height, e.g. a 72 px bar gives topMargin 72, so the title sits just below
        // the bar; a height of 0 leaves the layout untouched.
        int barHeight = ImmersionBar.getStatusBarHeight(this);
        if (barHeight > 0) {
            view_title.setPadding(0, 0, 0, 0);
            RLP.topMargin = ImmersionBar.getStatusBarHeight(this);
            view_title.setLayoutParams(RLP);
        }

        // ModuleFactory may contribute a view for the mall title area; -1 and -2 are MATCH_PARENT
        // width and WRAP_CONTENT height, and a null view adds nothing.
        View view = ModuleFactory.getInstance().getHomeView(getActivity());
        if (view != null) {
            mallTitleLayout.addView(view, -1, -2);
        }
        // The live strip shows only when the home_live switch is on and ShoppingLiveView returns a
        // view; both other cases hide it.
        if (LocalCacheUtils.getControlState("home_live")) {
            View liveView = new ShoppingLiveView().getLiveDelivery(mContext);
            if (liveView != null) {
                liveLayout.setVisibility(View.VISIBLE);
                // liveLayout keeps a fixed first child; dropping index 1 when there are two or
                // more children means a repeated initView replaces the earlier live view instead
                // of stacking another one.
                if (liveLayout.getChildCount() >= 2) {
                    liveLayout.removeViewAt(1);
                }
                liveLayout.addView(liveView);
            } else {
                liveLayout.setVisibility(View.GONE);
            }
        } else {
            liveLayout.setVisibility(View.GONE);
        }

        // Paired with the unregister in DetoryViewAndThing; greenrobot EventBus throws if the same
        // object registers twice, so a second initView needs that teardown in between.
        EventBus.getDefault().register(this);

        // Unchecked cast of whatever object is cached under "switchMap"; it must be a Map<String,
        // String> for the get calls below to work.
        switchMap = (Map<String, String>) new ASimpleCacheUtils(getContext()).getObjectCache("switchMap");

        if (switchMap != null) {
            // True only when the homeTab switch is exactly "1"; a missing key or any other value
            // gives false.
            controllerHomeTabShow = TextUtils.equals(switchMap.get("homeTab"), "1");

            // serviceLayout is hidden only for an explicit "0"; a missing titleService key leaves
            // it as laid out.
            if (switchMap.containsKey("titleService") && TextUtils.equals(switchMap.get("titleService"), "0")) {
                serviceLayout.setVisibility(View.GONE);
            }
            switchFestival(LocalCacheUtils.getControlState("festival"));

            // The scan button follows the scanBtn control switch, but only when a switch map is
            // cached; without one the layout's default visibility stays.
            if (LocalCacheUtils.getControlState(KEY_SCAN_BUTTON)) {
                imgHomeScan.setVisibility(View.VISIBLE);
            } else {
                imgHomeScan.setVisibility(View.GONE);
            }
        }
        initHeadLinesContent(mActivity);

        // Covers the case where ButterKnife left the field null, so the calls below do not fail.
        if (smartRefreshLayout == null) {
            smartRefreshLayout = rootView.findViewById(R.id.refresh_layout);
        }
        // Pull-to-refresh starts disabled and is enabled only by the offset listener below once
        // the app bar reports its expanded position.
        smartRefreshLayout.setEnabled(false);
        // verticalOffset is 0 when the app bar is fully expanded and negative once content scrolls
        // it up, e.g. -120 disables refresh, so a pull can start only from the top of the page.
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            if (smartRefreshLayout != null) {
                if (verticalOffset < 0) {
                    smartRefreshLayout.setEnabled(false);
                } else {
                    smartRefreshLayout.setEnabled(true);
                }
            }
        });
        //设置下拉刷新整个页面
        smartRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // Accepts a pull only if more than REFRESH_DELAY ms have passed since refreshTime; for
            // example, with a 3000 ms delay and a last refresh 1000 ms ago, the spinner is just
            // cleared and nothing is requested.
            @Override
            public void onRefresh() {
                try {
                    smartRefreshLayout.setRefreshing(true);
                    long timenow = System.currentTimeMillis();
                    if (timenow - refreshTime > ThridConstants.REFRESH_DELAY) {
                        refreshTime = timenow;
                        refresh = true;
                        requestAllData();
                    } else {
                        smartRefreshLayout.setRefreshing(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // 开启线程
        new Thread(new Runnable() {
            @Override
            public void run() {

                // First load runs off the main thread; cached sections are pushed back through
                // runOnUiThread, and with refresh still false every section tries its cache before
                // the network.
                requestAllData();

            }
        }).start();
        // Clears the spinner right away, without waiting for the background load.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setRefreshing(false);
        }

        // Keeps the start-up load on the cache path; only later pulls or mRunnable set it to true.
        refresh = false;
        // Each location callback started here leads to a visitor login on the presenter.
        location();
        // Five seconds after start, mRunnable forces a network refresh of every section, replacing
        // whatever the cache showed first (after a visitor login when no location fix gave one).
        delayRequestHandler.postDelayed(mRunnable, 5000);

        // The boolean result is not used; the call is made for its side effect of showing the
        // location dialog when coarse location is not granted.
        hasLocationPermission();

    }

    /**
     * Created when the fragment is constructed, so it posts mRunnable on that thread's looper.
     */
    private Handler delayRequestHandler = new Handler();

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {

            // Stamping the time here means a pull made right after this forced load falls inside
            // REFRESH_DELAY and is ignored.
            refreshTime = System.currentTimeMillis();
            refresh = true;
            // No location fix has brought a visitor session by now (it may never come): the
            // visitor login runs without one, and its result loads the tab.
            if (SPUtils.getInstance("sp_user").getString("sp_customerUuid").isEmpty()) {
                presenter.onCreate();
                presenter.visitorLogin(null);
            }
            // When the uuid is still empty this returns immediately, so in that case it is
            // visitorLoginResult that eventually loads the tab.
            requestAllData();
        }
    };

    /**
     * Loads sections in a fixed order: banner, smart home, home service, health service, shop
     * mall, new releases, new recommendations, hot sales, related products, employee tabs. Banner
     * and shop mall have no control switch; new releases, new and hot recommendations and employee
     * tabs are fetched on refresh whatever their switch says, but replay the cache only when the
     * switch is on; the other sections are skipped entirely when their switch is off.
     */
    private void requestAllData() {

        // Without a stored customer uuid (null or empty) nothing is requested or replayed, so
        // calls made before any login do nothing; visitorLoginResult calls this again later.
        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        if (customerUuid == null || customerUuid.isEmpty()) {
            return;
        }
        if (presenter == null) {
            presenter = new HomePresenter(this, mContext);
        }
        // Runs before every batch of requests, not only the first.
        presenter.onCreate();
        //banner
        if (refresh) {
            presenter.requestBannerBottom();
        } else {
            // call_doctor is replayed only when a cached banner exists; when the banner goes to
            // the network, only requestBannerBottom is called here.
            if (LocalCacheUtils.getCacheData("banner_data") != null) {
                if (getActivity() != null) {
                    // If the fragment has no activity the cached list is not shown and no network
                    // request is made for the section either.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            bannerData((List<BannerBean>) LocalCacheUtils.getCacheData("banner_data"));
                            if (LocalCacheUtils.getCacheData("call_doctor") != null) {
                                callDoctorData((List<CallDoctor>) LocalCacheUtils.getCacheData("call_doctor"));
                            }
                        }
                    });
                }
            } else {
                presenter.requestBannerBottom();
            }
        }
        //智能家居
        if (refresh && LocalCacheUtils.getControlState("smartHome_title")) {
            presenter.requestSmartEquipmentData();
        } else if (LocalCacheUtils.getControlState("smartHome_title")) {
            // A cache miss falls back to the network, so an enabled section always gets some data
            // source.
            if (LocalCacheUtils.getCacheData("smart_home") != null) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onSmartHomeDataBack((List<HomeCategory>) LocalCacheUtils.getCacheData("smart_home"));
                        }
                    });
                }

            } else {
                presenter.requestSmartEquipmentData();
            }
        }
        //医疗服务
        if (refresh && LocalCacheUtils.getControlState("homeService_title")) {
            presenter.requestNavigationData();
        } else if (LocalCacheUtils.getControlState("homeService_title")) {
            if (LocalCacheUtils.getCacheData("home_service") != null) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onHomeServiceDataBack((List<HomeCategory>) LocalCacheUtils.getCacheData("home_service"));
                        }
                    });
                }

            } else {
                presenter.requestNavigationData();
            }
        }
        //健康服务
        if (refresh && LocalCacheUtils.getControlState("health_service")) {
            presenter.requestSmartEquipmentData();
        } else if (LocalCacheUtils.getControlState("health_service")) {
            if (LocalCacheUtils.getCacheData("health_service") != null) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onHealthServiceDataBack((List<HomeCategory>) LocalCacheUtils.getCacheData("health_service"));
                        }
                    });
                }
            } else {
                presenter.requestSmartEquipmentData();
            }
        }
        //购物商城
        if (refresh) {
            presenter.requestShoppingMallData();
        } else {
            if (LocalCacheUtils.getCacheData("shop_mall") != null) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onShopMallDataBack((List<HomeCategory>) LocalCacheUtils.getCacheData("shop_mall"));
                        }
                    });
                }
            } else {
                presenter.requestShoppingMallData();
            }
        }
        //新品发布
        if (refresh) {
            presenter.requestNewProductReleaseData();
        } else {
            // Unlike the refresh path above, cached new releases are replayed only while the
            // newProduct_release switch is on.
            if (LocalCacheUtils.getControlState("newProduct_release")) {
                if (LocalCacheUtils.getCacheData("new_product_release") != null) {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                newGoodsData((List<HomeNewProductReleaseBean>) LocalCacheUtils.getCacheData("new_product_release"));
                            }
                        });
                    }
                } else {
                    presenter.requestNewProductReleaseData();
                }
            }
        }
        //新品推荐
        if (refresh) {
            presenter.requestNewProductRecommendData();
        } else {
            if (LocalCacheUtils.getControlState("newProduct_recommend")) {
                if (LocalCacheUtils.getCacheData("new_product_recommend_new") != null) {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        todayGoodsData((List<SearchProductBean>) LocalCacheUtils.getCacheData("new_product_recommend_new"));
                                    }
                                }
                        );
                    }
                } else {
                    presenter.requestNewProductRecommendData();
                }
            }
        }
        //热销推荐
        if (refresh) {
            presenter.requestHotProductRecommendData();
        } else {
            if (LocalCacheUtils.getControlState("top_sale")) {
                if (LocalCacheUtils.getCacheData("top_sale_new") != null) {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        hotGoodsData((List<SearchProductBean>) LocalCacheUtils.getCacheData("top_sale_new"));
                                    }
                                }
                        );
                    }
                } else {
                    presenter.requestHotProductRecommendData();
                }
            }
        }
        //和售后相关的产品
        if (refresh && LocalCacheUtils.getControlState("lovelyProduct")) {
            // Related products need the lovelyProduct switch in both modes, so with it off neither
            // the network nor the cache is used.
            presenter.requestRelateProductData();
        } else {
            if (LocalCacheUtils.getControlState("lovelyProduct")) {
                if (LocalCacheUtils.getCacheData("lovelyProduct_new") != null) {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        onRelateProductDataBack((List<SearchProductBean>) LocalCacheUtils.getCacheData("lovelyProduct_new"));
                                    }
                                }
                        );
                    }
                } else {
                    presenter.requestRelateProductData();
                }
            }
        }
        //员工推荐
        if (refresh) {
            // Employee tabs are refreshed from the network regardless of the employee_recommend
            // switch; only the cache replay checks it.
            presenter.requestGoodCategoryTitle();
        } else {
            if (LocalCacheUtils.getControlState("employee_recommend")) {
                if (LocalCacheUtils.getCacheData("employee_recommend_menu_new") != null) {
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        onGoodCategoryTitleBack((List<GoodCategoryTitleBean>) LocalCacheUtils.getCacheData("employee_recommend_menu_new"));
                                    }
                                }
                        );
                    }
                } else {
                    presenter.requestGoodCategoryTitle();
                }
            }

        }
        // Resetting here makes the next call replay caches unless refresh is set again; the
        // spinner is cleared once the requests are sent, not when the answers arrive.
        refresh = false;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * requestAllData re-reads sp_customerUuid from SPUtils instead of using the uuid argument, so
     * if that preference is still empty nothing loads.
     */
    @Override
    public void visitorLoginResult(String uuid) {
        requestAllData();
    }

    /**
     * Network-only banner reload for outside callers; it needs a presenter, so it fails after
     * DetoryViewAndThing has nulled it.
     */
    public void loadBanner() {
        presenter.requestBannerBottom();
    }

    /**
     * Tab titles come from four switches checked in fixed order, headLines, train, forum and
     * exhibition, each enabled one adding its switch description. With no titles, or with
     * home_media off, the whole media block is hidden and nothing else is built. A tab view from
     * ModuleFactory takes priority; otherwise the built-in fragments are used.
     */
    private void initHeadLinesContent(Context context) {
        List<String> tabList = new ArrayList<String>();
        if (LocalCacheUtils.getControlState("headLines")) {
            tabList.add(LocalCacheUtils.getSwitchDesc("headLines"));
        }
        if (LocalCacheUtils.getControlState("train")) {
            tabList.add(LocalCacheUtils.getSwitchDesc("train"));
        }
        if (LocalCacheUtils.getControlState("forum")) {
            tabList.add(LocalCacheUtils.getSwitchDesc("forum"));
        }
        if (LocalCacheUtils.getControlState("exhibition")) {
            tabList.add(LocalCacheUtils.getSwitchDesc("exhibition"));
        }

        if (tabList.size() == 0 || !LocalCacheUtils.getControlState("home_media")) {
            headLinesLayout.setVisibility(View.GONE);
            return;
        }

        // The factory view replaces anything already in headLinesLayout, so a repeated call does
        // not stack views.
        View view = ModuleFactory.getInstance().getTabView(getActivity(), tabList);
        if (view != null) {
            headLinesLayout.setVisibility(View.VISIBLE);
            headLinesLayout.removeAllViews();
            headLinesLayout.addView(view);
        } else {
            headLinesLayout.setVisibility(View.VISIBLE);
            // The four fragments must keep this order, because a tab's page is chosen by its
            // title's index in R.array.forum.
            fragmentList = new ArrayList<Fragment>();
            fragmentList.add(HeadLineFragment.newInstance());
            fragmentList.add(TrainsFragment.newInstance());
            fragmentList.add(ForumFragment.newInstance());
            fragmentList.add(ExhibitionFragment.newInstance());
            // Titles not found in the string array (index -1) get no page; a title equal to the
            // second entry, for example, gets fragmentList.get(1), the TrainsFragment. Indexes
            // must stay below four, the number of fragments.
            List<String> legacyList = Arrays.asList(getResources().getStringArray(R.array.forum));

            // An empty adapter and a tab count of four are set first; the adapter is then replaced
            // by the filtered one attached below.
            ViewPagerAdapter viewPagerAdapter2 = new ViewPagerAdapter(getFragmentManager());
            headlinesViewpager.setAdapter(viewPagerAdapter2);
            headTabLayout.setxTabDisplayNum(fragmentList.size());

            ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getFragmentManager());
            for (String title : tabList) {
                int index = legacyList.indexOf(title);
                if (index >= 0) {
                    viewPagerAdapter.addItem(fragmentList.get(index), title);
                }
            }
            headlinesViewpager.setAdapter(viewPagerAdapter);
            // Ties the tab strip to the pager only after the final adapter is in place.
            headTabLayout.setupWithViewPager(headlinesViewpager);
        }
    }

    /**
     * Main-thread subscriber: a refresh event reloads the four product lists; a category height
     * event stores that grid's pixel height as a string under its category id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity msg) {
        switch (msg.getType()) {
            case CommonEvent.EVENT_REFRESHHOME_SUCCESS:
                refreshProductsList();
                break;
            case CommonEvent.EVENT_HOMECATEGORYHEIGHT_SUCCESS:
                HomeCategoryHeight evb = (HomeCategoryHeight) msg.getObject();
                int height = evb.getHeight();
                String id = evb.getCategoryId();
                // A height of 0 is not stored, so a previously saved height stays in
                // SharedPreferences.
                if (height != 0) {
                    //girdview高度保存到sp
                    SharedPreferencesUtil.put(mContext, id, String.valueOf(height));
                }
                break;
        }
    }

    /**
     * Runs on an EventBus background thread and handles only events flagged isMainThred; others
     * are dropped at once.
     */
    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void userEvenBus(MessageEvent messageEvent) {
        if (!messageEvent.isMainThred()) return;
        switch (messageEvent.getType()) {
            // On app quit the two queued request messages are removed so the handler does not call
            // the presenter afterwards.
            case CommonEvent.EVENT_APP_QUIT:
                if (handler != null) {
                    handler.removeMessages(MSG_ID_REQUEST_ALL_DATA);
                    handler.removeMessages(MSG_ID_REQUEST_CATEGORY_TITLE);
                }
                break;
            case CommonEvent.EVENT_REFRESHHOME_SUCCESS:
                System.out.println("-------------------------------data:");
                refreshProductsList();
                break;
        }
    }

    /**
     * Reloads hot, related and new recommendations plus employee tabs from the network; after
     * DetoryViewAndThing the presenter is null and this does nothing.
     */
    public void refreshProductsList() {
        if (presenter != null) {
            presenter.requestHotProductRecommendData();
            presenter.requestRelateProductData();
            presenter.requestNewProductRecommendData();
            presenter.requestGoodCategoryTitle();
        }
    }

    private void switchFestival(boolean festivalOn) {
        if (festivalOn) {
            view_title.setBackground(getResources().getDrawable(R.color.transparent));
            imgHomeScan.setBackground(getResources().getDrawable(R.mipmap.icon_scan_white));
        } else {
            view_title.setBackground(getResources().getDrawable(R.color.transparent));
            imgHomeScan.setBackground(getResources().getDrawable(R.mipmap.icon_scan_white));
        }

    }

    private final int MSG_ID_REQUEST_CATEGORY_TITLE = 4097;
    private final int MSG_ID_REQUEST_ALL_DATA = 4099;

    /**
     * The three cases use presenter without a null check, so pending messages have to be removed
     * before presenter is nulled; DetoryViewAndThing clears the queue first for that reason.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {

            // ALL_DATA refetches new recommendations, smart equipment and navigation;
            // CATEGORY_TITLE refetches related products and employee tabs; SELECTED_CAT_TAB_ONE
            // only resets the selected category index.
            switch (msg.what) {
                case MSG_ID_REQUEST_ALL_DATA:
                    presenter.requestNewProductRecommendData();
                    presenter.requestSmartEquipmentData();
                    presenter.requestNavigationData();
                    break;
                case MSG_ID_REQUEST_CATEGORY_TITLE:
                    presenter.requestRelateProductData();
                    presenter.requestGoodCategoryTitle();
                    break;
                case MSG_ID_SELECTED_CAT_TAB_ONE:
                    currentSelectedCategoryIndex = -1;
                    break;
            }
        }
    };

    /**
     * -1 means no category tab is selected; MSG_ID_SELECTED_CAT_TAB_ONE returns it to that value.
     */
    private int currentSelectedCategoryIndex = -1;
    private final int MSG_ID_SELECTED_CAT_TAB_ONE = 1901;

    /**
     * Called through the proxy's customRationale for code 114. Confirming re-requests CAMERA on
     * the rationale path; the dialog has no negative button, so dismissing it any other way
     * requests nothing.
     */
    @PermissionsCustomRationale(CAMERA_CODE)
    public void smsAndAudioCustomRationale() {
        new AlertDialog.Builder(getContext())
                .setMessage("相机权限申请：\n我们需要您开启相机权限")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Permissions4M.get(HomeFragment.this).requestOnRationale()
                                .requestPermissions(Manifest.permission.CAMERA)
                                .requestCodes(CAMERA_CODE)
                                .request();
                    }
                })
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permissions4M sees the result first so its annotated camera callbacks fire before the
        // location handling below.
        Permissions4M.onRequestPermissionsResult(this, requestCode, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 10000 is the location request from showReqDialog; the code assumes at least one
        // entry in grantResults for it, and a grant restarts location().
        if (requestCode == 10000 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            location();
        } else if (miPermission) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.parse("package:" + mContext.getPackageName());
            intent.setData(uri);
            startActivityForResult(intent, 10000);
        }
    }

    /**
     * Uses the application context from AppGlobals rather than this fragment's context.
     */
    @PermissionsDenied(CAMERA_CODE)
    public void smsAndAudioDenied() {
        ToastUtils.showLong(AppGlobals.getsApplication(), "相机权限申请失败");
    }

    /**
     * Reached through the proxy's granted callback once CAMERA is allowed for code 114.
     */
    @PermissionsGranted(CAMERA_CODE)
    public void smsAndAudioGranted() {

        // The scanner hands its decode back as a result (ScanActivity.REQUEST_CODE, below).
        startActivityForResult(new Intent(getContext(), ScanActivity.class), ScanActivity.REQUEST_CODE);
    }

    /**
     * Called through the proxy's intent callback when the camera permission can no longer be asked
     * for; OK starts the intent supplied there, Cancel just closes the dialog.
     */
    @PermissionsNonRationale(CAMERA_CODE)
    public void storageAndCallRationale(int requestCode, Intent intent) {
        if (requestCode == CAMERA_CODE) {
            new AlertDialog.Builder(getContext())
                    .setMessage("用户您好，我们需要您开启相机权限\n" +
                            "请点击前往设置页面\n")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(intent);
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    })
                    .show();
        }
    }

    /**
     * Left empty; new product releases are rendered by newGoodsData.
     */
    @Override
    public void goodProductData(List<HomeNewProductReleaseBean> lists) {
    }

    /**
     * With home_doctor off the whole service row is hidden. Otherwise
     * ModuleFactory.dealFunctionView may render it; when it returns false, only the first two
     * entries are used: index 0 on service_engineer, index 1 on nearby_store, and any further
     * entries are ignored. A single entry leaves nearby_store unchanged.
     */
    @Override
    public void callDoctorData(List<CallDoctor> doctorLists) {
        if (!LocalCacheUtils.getControlState("home_doctor")) {
            serviceLayout.setVisibility(View.GONE);
            return;
        }
        boolean show = ModuleFactory.getInstance().dealFunctionView(getActivity(), doctorLists, serviceLayout, locationModel);
        if (!show) {
            for (int i = 0; i < doctorLists.size(); i++) {
                if (i == 0) {
                    // Copy of the loop index for the anonymous click listener; it is always 0 in
                    // this branch.
                    int finalI = i;
                    ImageUtils.setRoundCornerImage(mContext, doctorLists.get(i).getImgUrl(), service_engineer);
                    service_engineer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sets App.kefuFlag before opening the entry's returnUrl as an H5 page
                            // with referer "1".
                            App.kefuFlag = true;
                            GoToH5PageUtils.startWithReferer(mContext, doctorLists.get(finalI).getReturnUrl(), "1");
                        }
                    });
                } else if (i == 1) {
                    // The nearby-store screen receives locationModel, which stays null until
                    // setLocation has been called.
                    ImageUtils.setRoundCornerImage(mContext, doctorLists.get(i).getImgUrl(), nearby_store);
                    nearby_store.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), NearbyStoreActivity.class);
                            intent.putExtra("model", locationModel);
                            ActivityUtils.startActivity(intent);
                        }
                    });
                }
            }
        }
    }

    /**
     * Creates a wrap-content vertical column with a red-to-yellow gradient, adds it to
     * parentLayout, and returns it so callers can fill it.
     */
    private LinearLayout initVerticalLayout(LinearLayout parentLayout) {
        LinearLayout verticalLayout = new LinearLayout(getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        verticalLayout.setOrientation(LinearLayout.VERTICAL);
        verticalLayout.setLayoutParams(params);
        verticalLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        verticalLayout.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_gradient_red_to_yellow));
        parentLayout.addView(verticalLayout);
        return verticalLayout;
    }

    /**
     * Inflates one product tile without a parent, so its root layout params are not applied, then
     * fixes the width of the itemLayoutId container to itemWidth and appends the tile to
     * parentLayout.
     */
    private void initItem(HomeNewProductReleaseBean homeGoodsBean, int layoutId, LinearLayout parentLayout, int itemLayoutId, int itemWidth, boolean roundCorner) {
        View view;
        if (mInflater instanceof LayoutInflater) {
            view = XMLParseInstrumentation.inflate(mInflater, layoutId, null);
        } else {
            view = mInflater.inflate(layoutId, null);
        }
        RoundCornerImageView imageView = view.findViewById(R.id.new_product_image);
        // Rounds either all four corners or none, depending on roundCorner.
        if (roundCorner) {
            imageView.setRadius(true, true, true, true);
        } else {
            imageView.setRadius(false, false, false, false);
        }
        Glide.with(getActivity()).load(homeGoodsBean.getImageUrl()).into(imageView);
        if (imageView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
            // A top margin of -1 pulls the image up by one pixel into the view above it.
            layoutParams.setMargins(0, -1, 0, 0);
            imageView.setLayoutParams(layoutParams);
        }
        ((LinearLayout) view.findViewById(itemLayoutId)).setLayoutParams(new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
        parentLayout.addView(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = homeGoodsBean.getUrl();
                // Live links are detected by "liveId="; "&referer=1" is stripped and the id is
                // everything after the last '='. For example "...?liveId=42&referer=1" becomes
                // "...?liveId=42" and then "42". Any other parameter left after liveId would be
                // taken instead, so liveId has to be last once referer is removed.
                if (url != null && url.contains("liveId=")) {
                    if (url.contains("&referer=1")) {
                        url = url.replace("&referer=1", "");
                    }
                    String liveIdId = url.substring(url.lastIndexOf("=") + 1);
                    presenter.requestLive(liveIdId);
                } else {
                    // Non-live URLs, null included, are handed to GotoProductUtils.toOpen.
                    GotoProductUtils.toOpen(mContext, url);
                }
            }
        });
    }

    /**
     * 获取新品发布
     *
     * @param list
     */
    @Override
    public void newGoodsData(List<HomeNewProductReleaseBean> list) {
        // An empty list hides the whole container; the list must not be null, since size() is
        // called directly.
        if (list.size() > 0) {
            // An empty switch description hides the title; this method never makes it visible
            // again, so it stays hidden on later calls.
            if (!LocalCacheUtils.getSwitchDesc("newProduct_release").isEmpty()) {
                new_good_release_title.setText(LocalCacheUtils.getSwitchDesc("newProduct_release"));
            } else {
                new_good_release_title.setVisibility(View.GONE);
            }
            ll_new_good_release_container.setVisibility(View.VISIBLE);
            // Clears the container before newProductBanner adds the banner, which clears it again
            // itself.
            newProductRelease.removeAllViews();
            newProductBanner(list, newProductRelease, 0);
        } else {
            ll_new_good_release_container.setVisibility(View.GONE);
        }
    }

    /**
     * 显示轮播切换的banner
     *
     * @param list
     */
    private void newProductBanner(List<HomeNewProductReleaseBean> list, LinearLayout linearLayout, int positon) {
        // Rebuilds the container with one freshly inflated banner view each call, so earlier
        // banners are not kept.
        if (linearLayout == null) {
            return;
        }
        linearLayout.removeAllViews();
        View view;
        if (mInflater instanceof LayoutInflater) {
            view = XMLParseInstrumentation.inflate(mInflater, R.layout.new_product_release_item_banner, null);
        } else {
            view = mInflater.inflate(R.layout.new_product_release_item_banner, null);
        }

        com.youth.banner2.Banner banner2 = view.findViewById(R.id.new_product_banner);
        linearLayout.addView(view);

        // The banner follows this fragment's lifecycle through addBannerLifecycleObserver, has
        // corner radius 8 and no auto loop; positon is passed on to the adapter.
        banner2.setAdapter(new NewProductBannerAdapter(mContext, list, positon), false)
                .setBannerGalleryEffect(11, 11, 10, 1.0f)
                .addBannerLifecycleObserver(this)
                .setBannerRound(8).isAutoLoop(false)
                .setOnBannerListener((data, position) -> {
                    // The click reads the list that was given to this method, so positions refer
                    // to that list; the link rules match initItem.
                    String url = list.get(position).getUrl();
                    if (url != null && url.contains("liveId=")) {
                        if (url.contains("&referer=1")) {
                            url = url.replace("&referer=1", "");
                        }
                        String liveIdId = url.substring(url.lastIndexOf("=") + 1);
                        presenter.requestLive(liveIdId);
                    } else {
                        GotoProductUtils.toOpen(mContext, url);
                    }

                });
        // With three or more items it opens on index 1 so an item shows on each side of the
        // current one; with one or two it opens on index 0. For example, five items start at index
        // 1.
        banner2.setCurrentItem(list.size() > 2 ? 1 : 0, false);
    }

    /**
     * 今日推荐列表
     *
     * @param lists
     */
    @Override
    public void todayGoodsData(List<SearchProductBean> lists) {
        // A null or empty list hides the section; otherwise a new two-column adapter is built on
        // each call.
        if (lists != null && lists.size() > 0) {
            tv_home_new_recommend.setText(LocalCacheUtils.getSwitchDesc("newProduct_recommend"));
            llToday.setVisibility(View.VISIBLE);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            recycler_today.setLayoutManager(gridLayoutManager);
            // Each cell uses the NEW_GOOD_RECOMMEND holder type with item_img_desc_text.
            SuperRcvAdapter recommendRcvAdapter = new SuperRcvAdapter<SearchProductBean>(lists, getActivity()) {
                @Override
                public SuperRcvHolder generateCoustomViewHolder(int viewType) {
                    return new CartRecommendProductHolder(HomeFragment.this.getActivity(), CartRecommendProductHolder.ITEM_TYPE.NEW_GOOD_RECOMMEND, inflate(R.layout.item_img_desc_text));
                }
            };
            recycler_today.setAdapter(recommendRcvAdapter);
        } else {
            llToday.setVisibility(View.GONE);
        }
    }

    /**
     * 热销推荐
     *
     * @param recommendStores
     */
    @Override
    public void hotGoodsData(List<SearchProductBean> recommendStores) {
        // Three columns, and the holder gets 3 as well, matching the span count; the section
        // becomes visible only after the adapter and font are set.
        if (recommendStores != null && recommendStores.size() > 0) {
            tv_home_hot_recommend.setText(LocalCacheUtils.getSwitchDesc("top_sale"));

            GridLayoutManager recomendLayoutManager = new GridLayoutManager(getContext(), 3);
            recycler_hot.setLayoutManager(recomendLayoutManager);

            SuperRcvAdapter<SearchProductBean> recommendRcvAdapter = new SuperRcvAdapter<SearchProductBean>(recommendStores, getActivity()) {
                @Override
                public SuperRcvHolder generateCoustomViewHolder(int viewType) {
                    return new CartRecommendProductHolder(HomeFragment.this.getActivity(), CartRecommendProductHolder.ITEM_TYPE.HOT_SALES, inflate(R.layout.item_img_desc_text), 3);
                }
            };
            recycler_hot.setAdapter(recommendRcvAdapter);
            // Applies the app's asset font to the hot-sales title only.
            setTvTypeFace(tv_home_hot_recommend);
            llHotRecommend.setVisibility(View.VISIBLE);
        } else {
            llHotRecommend.setVisibility(View.GONE);
        }

    }

    private void setTvTypeFace(TextView typeFace) {
        if (typeFace != null) {
            // Loads the font from the asset path in R.string.defaultFontPath on every call; it
            // requires an attached activity for the assets.
            typeFace.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), getActivity().getResources().getString(R.string.defaultFontPath)));
        }
    }

    @Override
    public void onRelateProductDataBack(List<SearchProductBean> recommendStores) {

        // Same rules as the today list: two columns, a new adapter each call, and a null or empty
        // list hides the container.
        if (recommendStores != null && recommendStores.size() > 0) {
            tv_home_relate_product.setText(LocalCacheUtils.getSwitchDesc("lovelyProduct"));
            GridLayoutManager recomendLayoutManager = new GridLayoutManager(getContext(), 2);
            rlv_home_relate_product.setLayoutManager(recomendLayoutManager);
            SuperRcvAdapter recommendRcvAdapter
                    = new SuperRcvAdapter<SearchProductBean>(recommendStores, getActivity()) {
                @Override
                public SuperRcvHolder generateCoustomViewHolder(int viewType) {
                    return new CartRecommendProductHolder(HomeFragment.this.getActivity(), CartRecommendProductHolder.ITEM_TYPE.RELATE_PRODUCT, inflate(R.layout.item_img_desc_text));
                }
            };
            rlv_home_relate_product.setAdapter(recommendRcvAdapter);
            ll_home_relate_product_container.setVisibility(View.VISIBLE);
        } else {
            ll_home_relate_product_container.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGoodCategoryTitleBack(List<GoodCategoryTitleBean> recommendStores) {
        // Both layouts are shown even when the list is empty, in which case only the title row
        // appears and there are no tabs.
        employeeRecommendLayout.setVisibility(View.VISIBLE);
        employeeRecommendDataLayout.setVisibility(View.VISIBLE);
        // Old pages and tabs are cleared and the tab count reset to 0 before the new set is built,
        // so nothing from the previous list is left.
        employeeViewPager.removeAllViews();
        xTabLayout.removeAllTabs();
        xTabLayout.setxTabDisplayNum(0);

        // The title row is rebuilt from the employee_recommend switch description with black_4
        // text and no icon (image id 0).
        initHomeCategoryTitle(mContext, LocalCacheUtils.getSwitchDesc("employee_recommend"), 0, R.color.black_4, employeeRecommendTitle);

        if (recommendStores.size() != 0) {

            ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getFragmentManager());
            for (GoodCategoryTitleBean bean : recommendStores) {
                // One EmployeeFragment per category, keyed by its categoryUuid and titled with its
                // categoryName, in list order.
                EmployeeFragment fragment = EmployeeFragment.newInstance(bean.getCategoryUuid());
                viewPagerAdapter.addItem(fragment, bean.getCategoryName());
            }

            employeeViewPager.setAdapter(viewPagerAdapter);
            viewPagerAdapter.notifyDataSetChanged();
            // The tab count equals the number of categories, e.g. four categories give four tabs.
            xTabLayout.setxTabDisplayNum(recommendStores.size());
            xTabLayout.setupWithViewPager(employeeViewPager);

        }

    }

    @Override
    public void onShopMallDataBack(List<HomeCategory> categoryList) {
        // Visibility follows the shoppingMall_title switch, but the grid below is filled whatever
        // the switch says.
        if (LocalCacheUtils.getControlState("shoppingMall_title")) {
            shop_mall_title.setText(LocalCacheUtils.getSwitchDesc("shoppingMall_title"));
            shop_mall_layout.setVisibility(View.VISIBLE);
        } else {
            shop_mall_layout.setVisibility(View.GONE);
        }
        if (categoryList != null) {
            // The adapter is created once and then reused; later calls replace the contents of its
            // list in place instead of swapping the adapter.
            if (this.shopAdapter == null) {
                shopAdapter = new HomeCategoryItemAdapter(getActivity(), categoryList);
            } else {
                if (this.shopAdapter.lists == null) {
                    this.shopAdapter.lists = categoryList;
                } else {
                    this.shopAdapter.lists.clear();
                    this.shopAdapter.lists.addAll(categoryList);
                }
            }
            // Five columns; the layout manager, adapter and click listener are set again on each
            // call.
            shopService.setLayoutManager(new GridLayoutManager(getActivity(), 5));
            shopService.setAdapter(shopAdapter);
            shopAdapter.notifyDataSetChanged();
            shopAdapter.setOnItemClickListener(new HomeCategoryItemAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, Object data, int position) {
                    // position is the adapter position in the current list, so the checks below
                    // depend on the order in which the presenter fills the slots.
                    HomeCategory homeCategory = (HomeCategory) data;
                    // Slot 9 is the mall's "more" entry (the presenter's slot order): the health
                    // mall home, as HomeMainHolder opens it.
                    if (position == 9) {
                        ActivityUtils.startActivity(new Intent(getActivity(), HealthShopActivity.class));
                        return;
                    }
                    // A health-mall category opens the health mall's category page, as the mall
                    // grid of home.HomeFragment does.
                    if (CommonConstants.MALL_CATEGORY.equals(homeCategory.getParentUuid())) {
                        Intent intent = new Intent(getActivity(), HealthMallCategoryActivity.class);
                        intent.putExtra("categoryUuid", homeCategory.getUuid());
                        intent.putExtra("categoryName", homeCategory.getCategoryName());
                        startActivity(intent);
                        return;
                    }
                    // Other categories open the product category page with the categoryUuid taken
                    // from the query of categoryUrl; if the URL has no such parameter, null is
                    // passed.
                    Map<String, String> map = StringUtil.urlToMap(homeCategory.getCategoryUrl());
                    ProductCategoryActivity.startProductCategoryActivity(getActivity(), homeCategory.getParentUuid(), homeCategory.getCategoryName(), map.get("categoryUuid"));
                }
            });
        }
    }

    @Override
    public void goLive(VideoLiveInfoBean liveData) {
        // Both the RTMP pull URL and the live id must be present; otherwise the user only sees a
        // toast saying the stream has not started.
        if (TextUtils.isEmpty(liveData.getRtmppullUrl()) || TextUtils.isEmpty(liveData.getLiveId())) {
            ToastUtils.showShort(getContext(), "暂未开播，敬请期待");
            return;
        }
        Intent intent4 = new Intent(getContext(), LiveAudienceActivity.class);
        intent4.putExtra("user_id", TcLoginMgrUtil.TcLoginAccount());
        intent4.putExtra("pusher_id", liveData.getAuthorId());
        intent4.putExtra("room_id", liveData.getId());
        // An empty audience amount is sent as "0", so the audience screen always gets a value.
        intent4.putExtra("member_count", TextUtils.isEmpty(liveData.getAudienceAmount()) ? "0" : liveData.getAudienceAmount());
        intent4.putExtra("group_id", liveData.getLiveId());
        intent4.putExtra("pull_url", liveData.getRtmppullUrl());
        // Opened with request code 100.
        startActivityForResult(intent4, 100);
    }

    /**
     * 请求失败
     * @param message
     */
    @Override
    public void requestFail(String message) {
        // Any presenter failure just stops the refresh spinner; the sections keep whatever they
        // showed before.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            if (banner != null) {
                banner.startAutoPlay();
            }
        } else {
            if (banner != null) {
                banner.stopAutoPlay();
            }
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void bannerData(List<BannerBean> list) {
        // banner页切换
        if (banner == null) return;
        // Only image URLs go to the banner; the original list is kept for click handling, so
        // banner position i maps to list entry i.
        List<String> bannerList = new ArrayList<>();
        for (BannerBean bannerBean : list) {
            bannerList.add(bannerBean.getImageUrl());
        }

        // A new banner configuration is applied on every call, with a fresh image loader and a
        // 3000 ms slide delay.
        banner.setImages(bannerList).setImageLoader(new BannerRoundImageUtils()).
                isAutoPlay(true).setDelayTime(3000).
                setIndicatorGravity(6).
                setBannerAnimation(Transformer.Default).setBannerStyle(1).
                setOnBannerListener(position -> {
                    // Same live-link rule as initItem: strip "&referer=1", take the text after the
                    // last '=' as the live id and ask the presenter for that stream.
                    String url = list.get(position).getUrl();
                    if (url != null && url.contains("liveId=")) {
                        if (url.contains("&referer=1")) {
                            url = url.replace("&referer=1", "");
                        }
                        String liveIdId = url.substring(url.lastIndexOf("=") + 1);
                        presenter.requestLive(liveIdId);
                    } else {
                        GotoProductUtils.toOpen(mContext, url);
                    }
                }).
                start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every pending message and callback from handler, then stops the
        // aMapLocationListener location; nulling the listener makes a second call skip the stop.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (null != aMapLocationListener) {
            LocationManager.getInstance().stopLocation(aMapLocationListener);
            aMapLocationListener = null;
        }
    }

    @Override
    public void DetoryViewAndThing() {
        // Teardown order: stop the banner, clear handler, destroy and drop the presenter, then
        // unregister from EventBus. After this, refreshProductsList and requestAllData's null
        // check recreate nothing until initView runs again.
        if (mRunnable != null && handler != null) {
            handler.removeCallbacks(mRunnable);
        }
        if (banner != null) {
            banner.stopAutoPlay();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        // presenter is set to null after onDestroy so the lazy-create paths build a new one next
        // time.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
        // Undoes the register in initView; this has to run before the next initView registers
        // again.
        EventBus.getDefault().unregister(this);
    }

    protected void setStatusBarTheme(boolean lightTheme) {
        // Below API 23 the light status bar flag does not exist, so nothing changes.
        if (Build.VERSION.SDK_INT >= 23) {
            View decorView = getActivity().getWindow().getDecorView();
            // Only the light status bar bit is changed and the other flags are kept: OR sets
            // 0x2000, AND with its complement clears it, e.g. 0x2000 becomes 0x0.
            int vis = decorView.getSystemUiVisibility();
            if (lightTheme) {
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            getActivity().getWindow().getDecorView().setSystemUiVisibility(vis);
        }
    }

    /**
     * Set only through setLocation; it is passed to ModuleFactory and to the nearby-store screen
     * and is null until set.
     */
    private LocationModel locationModel;

    /**
     * On a fix with error code 0, the cached "userbean" and the fix go to uploadAddress2Server; on
     * any other result it performs a visitor login with that result and reloads the sections, but
     * only if a presenter exists.
     */
    private AMapLocationListener aMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                CustomerInfoBean infoBean = (CustomerInfoBean) new ASimpleCacheUtils(getActivity()).getObjectCache("userbean");
                uploadAddress2Server(infoBean, aMapLocation);
            } else {
                // In the failure branch requestAllData runs on the listener's thread; its cached
                // sections are still pushed back through runOnUiThread.
                if (presenter != null) {
                    presenter.visitorLogin(aMapLocation);
                    requestAllData();
                }
            }
        }
    };

    /**
     * The listener here is a new anonymous one, separate from aMapLocationListener, and every
     * callback, fix or error, is passed to presenter.visitorLogin.
     */
    private void location() {
        if (presenter == null) {
            presenter = new HomePresenter(this, getActivity());
        }

        LocationManager.getInstance().startLocation(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                presenter.visitorLogin(aMapLocation);
            }
        });
    }

    /**
     * Public setter; nothing else in this file assigns locationModel.
     */
    public void setLocation(LocationModel locationModel) {
        this.locationModel = locationModel;
    }

    public void uploadAddress2Server(CustomerInfoBean userCache, AMapLocation aMapLocation) {
        // Stored location values live in the sp_user preferences under the same names as the
        // request fields.
        SPUtils spUtils = SPUtils.getInstance("sp_user");

        // For example, if only the stored city matches the new fix, the method returns at the
        // check below and nothing is uploaded, even though the street has changed.
        final String province = aMapLocation.getProvince();
        final String city = aMapLocation.getCity();
        final String district = aMapLocation.getDistrict();
        final String street = aMapLocation.getStreet();
        // 只有省、市、区、街道全部变化时才上传
        if (TextUtils.equals(street, spUtils.getString("locationStreet")) ||
                TextUtils.equals(district, spUtils.getString("locationRegion")) ||
                TextUtils.equals(city, spUtils.getString("locationCity")) ||
                TextUtils.equals(province, spUtils.getString("locationProvince"))) {
            return;
        }

        if (presenter == null) {
            presenter = new HomePresenter(this, getActivity());
        }

        // userCache must not be null, since its real name and id card are read directly.
        Map<String, String> map = new HashMap<>();
        map.put("customerRealName", userCache.getRealName());
        map.put("idCard", userCache.getIdCard());
        map.put("locationProvince", province);
        // The new values are saved before the request finishes, so a failed upload is not retried
        // for the same place; the next fix there returns early at the check above.
        spUtils.put("locationProvince", province);
        map.put("locationCity", city);
        spUtils.put("locationCity", city);
        map.put("locationRegion", district);
        spUtils.put("locationRegion", district);
        map.put("locationStreet", street);
        spUtils.put("locationStreet", street);
        // Coordinates are sent as decimal text, e.g. 120.15 becomes "120.15".
        map.put("longitude", aMapLocation.getLongitude() + "");
        map.put("latitude", aMapLocation.getLatitude() + "");

        // Success and failure both lead to onUploadAddress2ServerBack, so the sections reload
        // either way.
        new BasePostRequest().requestString("https://new.healthapp.example/api/addressMatch/match", map, new BasePostRequest.CallBackString() {
            @Override
            public void requestSuccess(String result, String requestApi, String msg) {
                onUploadAddress2ServerBack();
            }

            @Override
            public void requestFail(String errorCode, String message) {
                onUploadAddress2ServerBack();
            }
        });
    }

    private void onUploadAddress2ServerBack() {
        try {
            // Skips the reload when the activity is finishing or destroyed; a null activity does
            // not stop it, and requestAllData then skips its cache replays.
            if (getActivity() != null && (getActivity().isFinishing() || getActivity().isDestroyed())) {
                return;
            }
            // requestAllData is called only while a presenter exists, i.e. not after
            // DetoryViewAndThing.
            if (presenter != null) {
                requestAllData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Switch key that decides whether the scan button is shown in initView.
     */
    private final String KEY_SCAN_BUTTON = "scanBtn";

    @OnClick({R.id.home_search_layout, R.id.img_home_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_search_layout:
                SearchActivity.startSearchActivity(getActivity());
                break;
            case R.id.img_home_scan:
                // Requests CAMERA with code 114 and page type 0; the outcome comes back through
                // the generated proxy to the granted, denied or rationale methods.
                Permissions4M.get(this).requestPermissions(Manifest.permission.CAMERA).requestCodes(CAMERA_CODE).requestPageType(0).request();
                break;
        }
    }

    private HomeCategoryItemAdapter smartAdapter;

    /**
     * 订阅智能家居的数据
     */
    @Override
    public void onSmartHomeDataBack(List<HomeCategory> homeCategoryList) {

        // The container's visibility follows the smartHome_title switch before any null check, so
        // it is updated even when no list arrives.
        if (LocalCacheUtils.getControlState("smartHome_title")) {
            smart_home_title.setText(LocalCacheUtils.getSwitchDesc("smartHome_title"));
            if (smart_home_container != null) {
                smart_home_container.setVisibility(View.VISIBLE);
            }

        } else {
            if (smart_home_container != null) {
                smart_home_container.setVisibility(View.GONE);
            }
        }
        // A null list or a detached fragment stops here, leaving the previous grid contents.
        if (homeCategoryList == null || getActivity() == null) {
            return;
        }

        // The adapter is created once; later lists are copied into its existing list so the same
        // adapter object stays attached.
        if (this.smartAdapter == null) {
            this.smartAdapter = new HomeCategoryItemAdapter(getActivity(), homeCategoryList);
        } else {
            if (this.smartAdapter.lists == null) {
                this.smartAdapter.lists = homeCategoryList;
            } else {
                this.smartAdapter.lists.clear();
                this.smartAdapter.lists.addAll(homeCategoryList);
            }
        }
        mSmartRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        mSmartRecyclerView.setAdapter(smartAdapter);
        smartAdapter.notifyDataSetChanged();

        // The listener is replaced each call and reads the list passed to this call, so positions
        // refer to the newest data.
        smartAdapter.setOnItemClickListener(new HomeCategoryItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                Intent intent = new Intent(getActivity(), AddEquipmentActivity.class);
                // The screen receives a 1-based position: the third tile, position 2, is sent as
                // 3.
                intent.putExtra("intent_report_position", position + 1);
                intent.putExtra("titleName", homeCategoryList.get(position).getCategoryName());
                intent.putExtra("parentUuid", homeCategoryList.get(position).getParentUuid());
                intent.putExtra("uuid", homeCategoryList.get(position).getUuid());
                ActivityUtils.startActivity(intent);
            }
        });
    }

    private HomeCategoryItemAdapter healthAdapter;

    /**
     * Health-service tap saved while Bluetooth is being turned on; onActivityResult uses it to
     * finish the launch.
     */
    private int intentPosition;
    /**
     * Starts as an empty list from initView and is replaced by the tapped list before the
     * Bluetooth prompt.
     */
    private List<HomeCategory> intentHealthServiceList;
    /**
     * 订阅健康体检的数据
     */
    @Override
    public void onHealthServiceDataBack(List<HomeCategory> healthServiceList) {
        // Visibility follows the healthService_title switch and is set before the null check.
        if (LocalCacheUtils.getControlState("healthService_title")) {
            healthServiceTitle.setText(LocalCacheUtils.getSwitchDesc("healthService_title"));
            healthServiceContainer.setVisibility(View.VISIBLE);
        } else {
            healthServiceContainer.setVisibility(View.GONE);
        }
        if (healthServiceList == null) {
            return;
        }

        //decision-only one
        if (LocalCacheUtils.getControlState("home_only_one")) {
            // Runs backwards so a removal does not shift entries not yet checked, and stops at
            // index 1, so index 0 is never removed. For example, six entries with matching names
            // at 2 and 4 leave four entries. Removal happens in place on the list passed in.
            for (int i = healthServiceList.size() - 1; i > 0; i--) {
                if (healthServiceList.get(i).getCategoryName().equals("找医生") ||
                        healthServiceList.get(i).getCategoryName().equals("找医院") ||
                        healthServiceList.get(i).getCategoryName().equals("找药品") ||
                        healthServiceList.get(i).getCategoryName().equals("健康检查") ||
                        healthServiceList.get(i).getCategoryName().equals("健康保险")) {
                    healthServiceList.remove(i);
                }
            }
        }
        // Unlike the other grids, a new adapter is built on every call.
        healthAdapter = new HomeCategoryItemAdapter(getActivity(), healthServiceList);

        healthServiceRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        healthServiceRecyclerView.setAdapter(healthAdapter);
        healthAdapter.notifyDataSetChanged();

        healthAdapter.setOnItemClickListener(new HomeCategoryItemAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int position) {
                // Positions 0 to 4 open the device screen, 5 to 9 open HealthMainActivity, and any
                // later position does nothing.
                switch (position) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:

                        // Saved before the checks so onActivityResult can rebuild this launch
                        // after the Bluetooth prompt.
                        intentPosition = position;
                        intentHealthServiceList = healthServiceList;
                        String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
                        if (customerUuid != null && !customerUuid.isEmpty()) {
                            // A visitor account, one whose uuid contains "tourists", is sent to
                            // login through EventBus and does not get the device screen.
                            if (customerUuid.contains("tourists")) {
                                EventBus.getDefault().post(new MessageEventEntity(true, "", CommonEvent.EVENT_TO_LOGIN));
                                return;
                            }
                        }
                        // With Bluetooth off the system enable dialog is shown and the launch
                        // continues in onActivityResult only if the user turns it on.
                        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                            startActivityForResult(enableBtIntent,
                                    REQUEST_ENABLE_BT);
                            return;
                        }
                        Intent intent = new Intent(getActivity(), AddEquipmentActivity.class);
                        // 1-based position, as in the smart home grid.
                        intent.putExtra("intent_report_position", position + 1);
                        intent.putExtra("titleName", healthServiceList.get(position).getCategoryName());
                        intent.putExtra("parentUuid", healthServiceList.get(position).getParentUuid());
                        intent.putExtra("uuid", healthServiceList.get(position).getUuid());
                        ActivityUtils.startActivity(intent);
                        break;
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        Intent intentHealth = new Intent(getActivity(), HealthMainActivity.class);
                        // This screen receives the raw 0-based position, e.g. 5 for the sixth
                        // tile, unlike the 1-based value used for device screens.
                        intentHealth.putExtra("position", position);
                        intentHealth.putExtra("title", healthServiceList.get(position).getCategoryName());
                        ActivityUtils.startActivity(intentHealth);
                        break;

                }
            }
        });
    }

    private HomeCategoryItemAdapter serviceAdapter;

    /**
     * 获取导航列表
     */
    @Override
    public void onHomeServiceDataBack(List<HomeCategory> lists) {
        // Visibility follows the homeService_title switch, while the grid below is filled whenever
        // a list arrives.
        if (LocalCacheUtils.getControlState("homeService_title")) {
            home_service_title.setText(LocalCacheUtils.getSwitchDesc("homeService_title"));
            home_service_container.setVisibility(View.VISIBLE);
        } else {
            home_service_container.setVisibility(View.GONE);
        }
        // Adapter reuse matches the other grids: it is created once, and later lists replace its
        // contents in place.
        if (lists != null) {
            if (this.serviceAdapter == null) {
                serviceAdapter = new HomeCategoryItemAdapter(getActivity(), lists);
            } else {
                if (this.serviceAdapter.lists == null) {
                    this.serviceAdapter.lists = lists;
                } else {
                    this.serviceAdapter.lists.clear();
                    this.serviceAdapter.lists.addAll(lists);
                }
            }
            mainService.setLayoutManager(new GridLayoutManager(getActivity(), 5));
            mainService.setAdapter(serviceAdapter);
            serviceAdapter.notifyDataSetChanged();
            serviceAdapter.setOnItemClickListener((view, data, position) -> {
                // The entry named "找视频" opens VipVideo; any other entry opens its categoryUrl in
                // the H5 page.
                if (lists.get(position).getCategoryName().equals("找视频")) {
                    ActivityUtils.startActivity(new Intent().setClass(getActivity(), VipVideo.class));
                } else {
                    // An empty categoryUrl opens the fixed no-service page instead of a blank URL.
                    if (lists.get(position).getCategoryUrl().length() == 0) {
                        GoToH5PageUtils.start(mContext, "https://new.healthapp.example/api/noService/toNoServicePage");
                        return;
                    }
                    GoToH5PageUtils.start(mContext, lists.get(position).getCategoryUrl());
                }
            });
        }
    }

    /**
     * 获取商城分类
     */
    private HomeCategoryItemAdapter shopAdapter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Continues a device-screen launch that was paused to enable Bluetooth, using the position
        // saved on click. A refusal does nothing.
        // A decoded code opens in the browser, as the scanner does with a picture's code.
        if (requestCode == ScanActivity.REQUEST_CODE && data != null && data.getExtras() != null
                && data.getExtras().getInt(CodeUtils.RESULT_TYPE) == CodeUtils.RESULT_SUCCESS) {
            Intent in = new Intent(getActivity(), BrowserActivity.class);
            in.putExtra("param_url", data.getExtras().getString(CodeUtils.RESULT_STRING));
            startActivity(in);
        }
        if (requestCode == REQUEST_ENABLE_BT) {
            if (resultCode == Activity.RESULT_OK) {
                Intent intent1 = new Intent(getActivity(), AddEquipmentActivity.class);
                // intentPosition is 0-based, hence the +1 as at click time; the entry is read from
                // intentHealthServiceList, which a tap at positions 0 to 4 must have set before
                // this runs.
                intent1.putExtra("intent_report_position", intentPosition + 1);
                intent1.putExtra("titleName", intentHealthServiceList.get(intentPosition).getCategoryName());
                intent1.putExtra("parentUuid", intentHealthServiceList.get(intentPosition).getParentUuid());
                intent1.putExtra("uuid", intentHealthServiceList.get(intentPosition).getUuid());
                ActivityUtils.startActivity(intent1);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Replaces everything in parentLayout with one title row: title text in the given color
     * resource, and an icon only when imageId is non-zero.
     */
    public void initHomeCategoryTitle(Context context, String title, int imageId, int titleColor, LinearLayout parentLayout) {
        parentLayout.removeAllViews();

        TextView textView;
        // This local inflater, built from the context argument, shadows the mInflater field.
        LayoutInflater mInflater = LayoutInflater.from(context);
        RelativeLayout layoutItem;
        if (mInflater instanceof LayoutInflater) {
            layoutItem = (RelativeLayout) XMLParseInstrumentation.inflate(mInflater, R.layout.layout_home_category_title, null);
        } else {
            layoutItem = (RelativeLayout) mInflater.inflate(R.layout.layout_home_category_title, null);
        }

        ImageView imageView = layoutItem.findViewById(R.id.home_category_image);

        textView = layoutItem.findViewById(R.id.home_category_title);
        textView.setText(title);
        textView.setTextColor(getResources().getColor(titleColor));

        // With imageId 0 the image keeps whatever visibility the layout gives it.
        if (imageId != 0) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(imageId);
        }
        parentLayout.addView(layoutItem);
    }

    private boolean hasLocationPermission() {
        // Below API 23 permission is granted at install time, so this returns true; otherwise
        // missing coarse location shows the dialog and returns false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // 申请权限
            showReqDialog();
            return false;
        } else {
            return true;
        }
    }

    /* 申请定位权限弹窗
     */
    private RequestLocationDialog locationDialog;

    private void showReqDialog() {
        // Only one dialog at a time: a non-null locationDialog means nothing new is shown.
        if (locationDialog == null) {
            // App.locationTitle and App.locationContent are filled from string templates with the
            // app name before the dialog is created.
            App.locationTitle = String.format(mContext.getString(R.string.location_title), mContext.getString(R.string.app_name));
            App.locationContent = String.format(mContext.getString(R.string.location_content_visitor), mContext.getString(R.string.app_name));
            locationDialog = new RequestLocationDialog();
            locationDialog.setOnItemClickListener(new RequestLocationDialog.OnItemClickListener() {
                @Override
                public void locationConfirm() {
                    // Not yet granted: the system prompt runs with code 10000 and its answer
                    // arrives in onRequestPermissionsResult. Already granted: the app settings
                    // page opens instead. In both cases the dialog is dismissed and nulled so it
                    // can be shown again later.
                    int requestPermission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION);
                    if (requestPermission != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 10000);
                        if (locationDialog != null) {
                            locationDialog.dismiss();
                            locationDialog = null;
                        }
                    } else {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.parse("package:" + mContext.getPackageName());
                        intent.setData(uri);
                        startActivityForResult(intent, 10000);
                        if (locationDialog != null) {
                            locationDialog.dismiss();
                            locationDialog = null;
                        }
                    }
                }

                @Override
                public void locationCancel() {
                    // Cancel dismisses but keeps locationDialog set, so later showReqDialog calls
                    // in this instance show nothing.
                    locationDialog.dismiss();
                }
            });
            // Shown in the child fragment manager under the tag "location".
            locationDialog.show(getChildFragmentManager(), "location");
        }

    }

}
