package com.netease.nim.yunduo.home;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.utils.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.joker.annotation.PermissionsCustomRationale;
import com.joker.annotation.PermissionsDenied;
import com.joker.annotation.PermissionsGranted;
import com.joker.annotation.PermissionsNonRationale;
import com.joker.api.Permissions4M;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.CallDoctorAdapter;
import com.netease.nim.yunduo.adapter.HealthServiceAdapter;
import com.netease.nim.yunduo.adapter.ProductAdapter;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.bean.BannerModel;
import com.netease.nim.yunduo.bean.CallDoctorModel;
import com.netease.nim.yunduo.bean.CategoryItem;
import com.netease.nim.yunduo.bean.CategoryModel;
import com.netease.nim.yunduo.bean.NewProductReleaseItem;
import com.netease.nim.yunduo.bean.ProductModel;
import com.netease.nim.yunduo.bean.RecomdCategoryModel;
import com.netease.nim.yunduo.healthMallCategory.HealthMallCategoryActivity;
import com.netease.nim.yunduo.ui.capacity_detection.AddEquipmentActivity;
import com.netease.nim.yunduo.ui.health_examination.HealthMainActivity;
import com.netease.nim.yunduo.ui.home.ScanActivity;
import com.netease.nim.yunduo.ui.home.employeeMvp.EmployeeFragment;
import com.netease.nim.yunduo.ui.home.multiMediaMvp.ExhibitionFragment;
import com.netease.nim.yunduo.ui.home.multiMediaMvp.ForumFragment;
import com.netease.nim.yunduo.ui.home.multiMediaMvp.HeadLineFragment;
import com.netease.nim.yunduo.ui.home.multiMediaMvp.TrainsFragment;
import com.netease.nim.yunduo.ui.home.widget.ViewPagerAdapter;
import com.netease.nim.yunduo.ui.home.widget.XTabLayout;
import com.netease.nim.yunduo.utils.GlideImageLoaderNew;
import com.netease.nim.yunduo.utils.ImageUtils;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Home screen fragment. It builds the banner, the headline tabs and the product, service, doctor
 * and employee-recommend sections. Each section stays hidden until the presenter delivers its data
 * through a HomeContract.view callback.
 */
@Instrumented
public class HomeFragment extends BaseFragment implements HomeContract.view {
    /**
     * 首页轮播图
     */
    @BindView(R.id.home_banner)
    Banner banner;

    /**
     * 首页搜索栏
     */
    @BindView(R.id.home_search_layout)
    LinearLayout layoutSearch;

    /**
     * 扫一扫
     */
    @BindView(R.id.img_home_scan)
    ImageView imgHomeScan;

    @BindView(R.id.home_shop_service)
    RecyclerView shopService;

    @BindView(R.id.guess_lovely_layout)
    LinearLayout guessLovelyLayout;
    @BindView(R.id.recycler_lovely)
    RecyclerView recyclerLovely;
    @BindView(R.id.recycler_today)
    RecyclerView recyclerToday;
    @BindView(R.id.new_today_layout)
    LinearLayout newTodayLayout;
    @BindView(R.id.recycler_hot)
    RecyclerView recyclerHot;
    @BindView(R.id.hot_recommend_layout)
    LinearLayout hotRecommendLayout;
    @BindView(R.id.tv_title_service)
    TextView tvService;
    @BindView(R.id.health_service_device)
    RecyclerView healthServiceDevice;
    @BindView(R.id.health_service_other)
    RecyclerView healthServiceOther;
    @BindView(R.id.ll_health_service)
    LinearLayout healthServiceLayout;

    /**
     * 新品发布
     */
    @BindView(R.id.ll_new_product_release)
    LinearLayout newProductReleaseLayout;
    @BindView(R.id.new_product_image)
    ImageView newProductImageView;
    @BindView(R.id.new_product_title)
    TextView newProductTitle;

    @BindView(R.id.nearby_doctor)
    RecyclerView nearbyDoctor;

    @BindView(R.id.nearby_doctor_layout)
    LinearLayout nearbyDoctorLayout;

    @BindView(R.id.tv_title_mall)
    TextView tvMall;

    @BindView(R.id.shopMall_layout)
    LinearLayout shopMallLayout;

    private HomePresenter presenter;//代理者
    private HealthServiceAdapter healthServiceAdapter;
    private HealthServiceAdapter healthServiceOtherAdapter;
    private ProductAdapter productLovelyAdatper;
    private ProductAdapter productUpdailyAdapter;
    private HealthServiceAdapter healthMallAdapter;
    private ProductAdapter productHotRecommendAdatper;
    private CallDoctorAdapter callDoctorAdapter;
    private Context mContext;

    /**
     * 首页tab物品
     */
    @BindView(R.id.head_tab_layout)
    XTabLayout headTabLayout;

    /**
     * 首页标题物品内容的viewpager
     */
    @BindView(R.id.headlines_viewpager)
    ViewPager headlinesViewpager;

    /**
     * HeadLinesFragment列表内容数据
     */
    private List<Fragment> fragmentList = null;

    /**
     * 动态下拉刷新控件
     */
    @BindView(R.id.my_srl)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Tablayout 控件
     */
    @BindView(R.id.tablayout)
    XTabLayout mTabLayout;

    @BindView(R.id.head_lines_layout)
    LinearLayout headLinesLayout;
    @BindView(R.id.employee_recommend_title)
    LinearLayout employeeRecommendTitle;
    @BindView(R.id.employee_recommend_data_layout)
    RelativeLayout employeeRecommendDataLayout;
    @BindView(R.id.employee_recommend_viewpager)
    ViewPager employeeRecommendViewPager;
    @BindView(R.id.employee_recommend_layout)
    LinearLayout employeeRecommendLayout;
    @BindView(R.id.hot_recommend_title)
    LinearLayout hotRecommendTitle;
    @BindView(R.id.guess_lovely_title)
    LinearLayout guessLovelyTitle;
    @BindView(R.id.new_today_title)
    LinearLayout newTodayTitle;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    private final int CAMERA_CODE = 0x72;

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        mContext = getContext();
        // The presenter is created only once, so calling initView again reuses the same instance
        // and does not replace it.
        if (presenter == null) {
            presenter = new HomePresenter(this);
        }

        presenter.onCreate();

        if (App.switchData != null) {
            App.switchData.isEmpty();
        }
        // Layout managers and listeners are set up before any load starts, so the data callbacks
        // find configured RecyclerViews.
        initContent();
        // The requests are started from a worker thread. Results come back through the view
        // callbacks below.
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        }).start();

    }


    private void initContent() {
        initHeadLinesContent(mContext);
        // Span counts set the grid widths: 2 doctors per row, 5 service or mall icons per row, and
        // 3 products per row.
        nearbyDoctor.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        healthServiceDevice.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        healthServiceOther.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        shopService.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        recyclerToday.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerHot.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerLovely.setLayoutManager(new GridLayoutManager(getContext(), 3));
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                System.out.println("----------------------" + verticalOffset);
                // Pull-to-refresh is enabled only while the app bar is fully expanded (offset 0).
                // Otherwise a downward scroll inside the collapsed content would trigger a refresh
                // instead of expanding the bar.
                if (verticalOffset == 0) {
                    swipeRefreshLayout.setEnabled(true);
                } else {
                    swipeRefreshLayout.setEnabled(false);
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The spinner is turned off in requestFail. No success path shown here
                        // turns it off.
                        swipeRefreshLayout.setRefreshing(true);
                        loadData();
                    }
                }).start();
            }
        });

    }

    /**
     * 头条、培训、论坛、展会均为集合不显示，所以显示头条界面需要判断
     */
    private void initHeadLinesContent(Context context) {
        List<String> titleList = new ArrayList();
        if (getControlState("headLines")) {
            titleList.add("头条");
        }
        if (getControlState("train")) {
            titleList.add("培训");
        }
        if (getControlState("forum")) {
            titleList.add("论坛");
        }
        if (getControlState("exhibition")) {
            titleList.add("展会");
        }

        // The headline block is shown only when at least one of the four channels is switched on.
        // Otherwise the whole layout is GONE.
        if (titleList.size() != 0) {
            headLinesLayout.setVisibility(View.VISIBLE);
            // Fragments are created for all four channels. Only those whose title is in titleList
            // are added to the pager.
            fragmentList = new ArrayList<>();
            fragmentList.add(HeadLineFragment.newInstance());
            fragmentList.add(TrainsFragment.newInstance());
            fragmentList.add(ForumFragment.newInstance());
            fragmentList.add(ExhibitionFragment.newInstance());
            // Each title is mapped to its fragment by its index in R.array.forum. That array must
            // list the titles in the same order as fragmentList (头条, 培训, 论坛, 展会). A title missing
            // from the array gives indexOf -1, and fragmentList.get then throws.
            List<String> forunArray = Arrays.asList(getResources().getStringArray(R.array.forum));

            ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getFragmentManager());
            headlinesViewpager.setAdapter(viewPagerAdapter);
            // The tab count is set to all four fragments, even when fewer titles were added.
            headTabLayout.setxTabDisplayNum(fragmentList.size());
            // This second adapter, filled only with the enabled channels, replaces the empty one
            // set just above.
            ViewPagerAdapter mViewPageradapter = new ViewPagerAdapter(getFragmentManager());
            for (String title : titleList) {
                mViewPageradapter.addItem(fragmentList.get(forunArray.indexOf(title)), title);
            }
            headlinesViewpager.setAdapter(mViewPageradapter);
            headTabLayout.setupWithViewPager(headlinesViewpager);

        } else {
            headLinesLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 提供外部Act刷新本界面
     */
    public void refresh() {
        // A refresh is ignored until initView has created the presenter.
        if (presenter != null) {
            loadData();
        }

    }

    /**
     * 进行数据请求
     */
    public void loadData() {
        // The banner is always requested. Every other section is requested only when its switch is
        // on, and the matching callback then makes that section visible.
        if (presenter != null) {
            presenter.requestBannerBottom();
            // One request covers both health rows, so it is sent if either switch is on.
            if (getControlState("health_services") || getControlState("health_examination")) {
                presenter.healthServiceDataRequest();
            }
            if (getControlState("health_mall")) {
                presenter.healthMallDataRequest();
            }
            if (getControlState("new_product_release")) {
                presenter.newProductReleaseDataRequest();
            }
            if (getControlState("hot_recommend")) {
                presenter.hotRecommendationsDataRequest();
            }
            if (getControlState("new_today")) {
                presenter.topSellingDataRequest();
            }
            if (getControlState("guess_lovely")) {
                presenter.lovelyDataRequest();
            }
            if (getControlState("employee_recommend")) {
                presenter.homeCategoryDataRequest();//首页栏目数据
            }
        }
    }

    /**
     * Replaces any title already in linearLayout with a freshly inflated one, so repeated loads do
     * not stack titles. appColor is a color resource id, not a color value.
     */
    public void initHomeCategoryTitle(Context context, String title, int bgImage, int appColor, LinearLayout linearLayout) {
        linearLayout.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(context);
        RelativeLayout layoutView = (RelativeLayout) (!(inflater instanceof LayoutInflater) ?
                inflater.inflate(R.layout.layout_home_category_title, null) : XMLParseInstrumentation.inflate(inflater, R.layout.layout_home_category_title, null));
        ImageView imageView = layoutView.findViewById(R.id.home_category_image);
        TextView textView = layoutView.findViewById(R.id.home_category_title);
        textView.setText(title);
        textView.setTextColor(getResources().getColor(appColor));
        imageView.setImageResource(bgImage);
        linearLayout.addView(layoutView);
    }

    /**
     * 请求回来的数据，需要显示在界面上
     */
    @Override
    public void healthServiceData(CategoryModel categoryModel) {
        // The section is shown only when exactly 10 items arrive. Items 0–4 fill the device row
        // and items 5–9 fill the other-services row. Any other count leaves the whole section
        // hidden.
        if (categoryModel.getItems().size() == 10) {
            healthServiceLayout.setVisibility(View.VISIBLE);
            tvService.setText(categoryModel.getCategoryName());
            if (getControlState("health_examination")) {
                List<CategoryItem> deviceList = categoryModel.getItems().subList(0, 5);
                healthServiceAdapter = new HealthServiceAdapter(getActivity(), deviceList);
                healthServiceDevice.setAdapter(healthServiceAdapter);
                healthServiceAdapter.notifyDataSetChanged();

                healthServiceAdapter.setOnItemClickListener(new HealthServiceAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(getActivity(), AddEquipmentActivity.class);
                        // The device row passes a 1-based position (tapping the first icon sends
                        // 1). The other-services row below passes the 0-based position.
                        intent.putExtra("intent_report_position", position + 1);
                        intent.putExtra("title", deviceList.get(position).getCategoryName());
                        ActivityUtils.startActivity(intent);
                    }
                });
            }
            if (getControlState("health_services")) {
                List<CategoryItem> healthList = categoryModel.getItems().subList(5, 10);
                healthServiceOtherAdapter = new HealthServiceAdapter(getActivity(), healthList);
                healthServiceOther.setAdapter(healthServiceOtherAdapter);
                healthServiceOtherAdapter.notifyDataSetChanged();
                healthServiceOtherAdapter.setOnItemClickListener(new HealthServiceAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(getActivity(), HealthMainActivity.class);
                        intent.putExtra("position", position);
                        intent.putExtra("title", healthList.get(position).getCategoryName());
                        ActivityUtils.startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public void healthMallData(CategoryModel categoryModel) {
        shopMallLayout.setVisibility(View.VISIBLE);
        tvMall.setText(categoryModel.getCategoryName());
        healthMallAdapter = new HealthServiceAdapter(getActivity(), categoryModel.getItems());
        shopService.setAdapter(healthMallAdapter);
        healthMallAdapter.notifyDataSetChanged();
        healthMallAdapter.setOnItemClickListener(new HealthServiceAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(mContext, HealthMallCategoryActivity.class);
                // The click reads from categoryModel when it happens, so it uses whatever list
                // that object holds at the time of the tap.
                intent.putExtra("categoryUuid", categoryModel.getItems().get(position).getUuid());
                intent.putExtra("categoryName", categoryModel.getItems().get(position).getCategoryName());
                startActivity(intent);
            }
        });
    }

    @Override
    public void lovelyData(List<ProductModel> productModelList) {
        guessLovelyLayout.setVisibility(View.VISIBLE);
        initHomeCategoryTitle(mContext, "猜你喜欢", R.mipmap.bg_title_red, R.color.appRed, guessLovelyTitle);
        productLovelyAdatper = new ProductAdapter(getActivity(), productModelList);
        recyclerLovely.setAdapter(productLovelyAdatper);
        productLovelyAdatper.notifyDataSetChanged();
        productLovelyAdatper.setOnItemClickListener(new ProductAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The product page URL is the fixed prefix followed by the product uuid.
                GoToH5PageUtils.start(mContext, "https://shop.example/api/front/product/toProduct/" + productModelList.get(position).getUuid());
            }
        });
    }

    @Override
    public void hotRecommendationsData(List<ProductModel> productModelList) {
        hotRecommendLayout.setVisibility(View.VISIBLE);
        initHomeCategoryTitle(mContext, "热门推荐", R.mipmap.bg_title_blue, R.color.appColor, hotRecommendTitle);
        productHotRecommendAdatper = new ProductAdapter(getActivity(), productModelList);
        recyclerHot.setAdapter(productHotRecommendAdatper);
        productHotRecommendAdatper.notifyDataSetChanged();
        productHotRecommendAdatper.setOnItemClickListener(new ProductAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                GoToH5PageUtils.start(mContext, "https://shop.example/api/front/product/toProduct/" + productModelList.get(position).getUuid());
            }
        });
    }

    @Override
    public void topSellingData(List<ProductModel> productModelList) {
        newTodayLayout.setVisibility(View.VISIBLE);
        initHomeCategoryTitle(mContext, "今日上新", R.mipmap.bg_title_red, R.color.appRed, newTodayTitle);
        productUpdailyAdapter = new ProductAdapter(getActivity(), productModelList);
        recyclerToday.setAdapter(productUpdailyAdapter);
        productUpdailyAdapter.notifyDataSetChanged();
        productUpdailyAdapter.setOnItemClickListener(new ProductAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                GoToH5PageUtils.start(mContext, "https://shop.example/api/front/product/toProduct/" + productModelList.get(position).getUuid());
            }
        });
    }

    @Override
    public void newProductReleaseData(List<NewProductReleaseItem> newProductReleaseItemList) {
        // An empty list leaves the section hidden. Only the first item is shown, and it is also
        // the one the click opens.
        if (newProductReleaseItemList.size() != 0) {
            newProductReleaseLayout.setVisibility(View.VISIBLE);
            newProductTitle.setText("新品发布");
            ImageUtils.setRoundCornerImage(getActivity(), newProductReleaseItemList.get(0).getImageUrl(), newProductImageView);
            newProductImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodInfo.onClickEventEnter(view, HomeFragment.class);
                    GoToH5PageUtils.start(mContext, newProductReleaseItemList.get(0).getUrl());
                    MethodInfo.onClickEventEnd();
                }
            });
        }
    }

    @Override
    public void homeCategoryData(List<RecomdCategoryModel> categoryModelList) {
        employeeRecommendLayout.setVisibility(View.VISIBLE);
        employeeRecommendDataLayout.setVisibility(View.VISIBLE);
        // The previous pages and tabs are cleared before rebuilding, so a refresh does not add
        // duplicates. The section and title stay visible even when the list is empty.
        employeeRecommendViewPager.removeAllViews();
        mTabLayout.removeAllTabs();
        mTabLayout.setxTabDisplayNum(0);

        initHomeCategoryTitle(mContext, "员工推荐", R.mipmap.bg_title_blue, R.color.appColor, employeeRecommendTitle);
        if (categoryModelList.size() != 0) {
            ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getFragmentManager());
            for (RecomdCategoryModel model : categoryModelList) {
                viewPagerAdapter.addItem(EmployeeFragment.newInstance(model.getCategoryUuid()), model.getCategoryName());
            }
            employeeRecommendViewPager.setAdapter(viewPagerAdapter);
            viewPagerAdapter.notifyDataSetChanged();

            // The tab count follows the number of categories. For example, 3 categories give 3
            // tabs, each backed by an EmployeeFragment for that category uuid.
            mTabLayout.setxTabDisplayNum(categoryModelList.size());
            mTabLayout.setupWithViewPager(employeeRecommendViewPager);
        }
    }

    /**
     * bannerData页面数据
     */
    @Override
    public void bannerData(final List<BannerModel> homeBannerModels) {
        // Images are collected in list order, so a banner position indexes the same entry in
        // homeBannerModels when clicked.
        List<String> images = new ArrayList<>();
        for (BannerModel model : homeBannerModels) {
            images.add(model.getImageUrl());
        }
        banner.setImages(images)
                .setImageLoader(new GlideImageLoaderNew())
                .isAutoPlay(true)
                .setDelayTime(3000)
                .setIndicatorGravity(6)
                .setBannerAnimation(Transformer.Default)
                .setBannerStyle(1)
                .start();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Banners without a URL do nothing when tapped.
                if (!StringUtil.isEmpty(homeBannerModels.get(position).getUrl())) {
                    GoToH5PageUtils.start(mContext, homeBannerModels.get(position).getUrl());
                }
            }
        });
    }

    @Override
    public void callDoctorData(List<CallDoctorModel> callDoctorModelList) {
        // Doctor data is checked against its switch here at delivery time, not at request time, so
        // this section can be hidden again.
        if (getControlState("doctor")) {
            nearbyDoctorLayout.setVisibility(View.VISIBLE);
            callDoctorAdapter = new CallDoctorAdapter(mContext, callDoctorModelList);
            nearbyDoctor.setAdapter(callDoctorAdapter);
            callDoctorAdapter.notifyDataSetChanged();
            callDoctorAdapter.setOnItemClickListener(new CallDoctorAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    GoToH5PageUtils.start(mContext, callDoctorModelList.get(position).getReturnUrl());
                }
            });
        } else {
            nearbyDoctorLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void requestFail(String err) {
        // The null check covers a failure that arrives before the views are bound or after they
        // are released.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_ydys;
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Auto-play runs only while the fragment is visible, so a hidden fragment does not keep
        // cycling the banner.
        if (!hidden) {
            if (banner != null) {
                banner.startAutoPlay();
            }
        } else {
            if (banner != null) {
                banner.stopAutoPlay();
            }
        }
    }

    @Override
    public void DetoryViewAndThing() {
        // The presenter is released and the banner stopped together when the view is torn down.
        if (presenter != null) {
            presenter.onDestroy();
        }
        if (banner != null) {
            banner.stopAutoPlay();
        }
    }


    @OnClick({R.id.home_search_layout, R.id.img_home_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_search_layout:
                //跳转至搜索
                GoToH5PageUtils.start(mContext, "https://shop.example/api/toSearch/tosearchindex");
                break;
            case R.id.img_home_scan:
                // The scan screen opens only from the @PermissionsGranted(114) handler after the
                // camera permission is granted. It is not started directly here.
                Permissions4M.get(this)
                        .requestPermissions(Manifest.permission.CAMERA)
                        .requestCodes(CAMERA_CODE).requestPageType(0)
                        .request();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permissions4M gets the result first so it can dispatch to the annotated 114 handlers.
        Permissions4M.onRequestPermissionsResult(this, requestCode, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionsGranted(114)
    public void smsAndAudioGranted() {
        getContext().startActivity(new Intent(getContext(), ScanActivity.class));
    }

    @PermissionsDenied(114)
    public void smsAndAudioDenied() {
        ToastUtils.showLong(getContext(), "相机权限申请失败");
    }

    @PermissionsCustomRationale(114)
    public void smsAndAudioCustomRationale() {
        // Shown when the system wants a rationale. Confirming asks for the camera permission again
        // with the same code 114.
        new AlertDialog.Builder(getContext())
                .setMessage("相机权限申请：\n我们需要您开启相机权限")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Permissions4M.get(HomeFragment.this)
                                .requestOnRationale()
                                .requestPermissions(Manifest.permission.CAMERA)
                                .requestCodes(114).request();
                    }
                }).show();
    }

    @PermissionsNonRationale(114)
    public void storageAndCallRationale(int requestCode, final Intent intent) {
        // The intent supplied by Permissions4M is started on confirm, which leads to the settings
        // page named in the message.
        if (requestCode == 114) {
            new AlertDialog.Builder(getContext())
                    .setMessage("用户您好，我们需要您开启相机权限\n请点击前往设置页面\n")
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
     * @param key 控件开关的键，如 doctor:找医生;headLines:头条;forum:论坛;exhibition:展会;
     *            new_product_release:新品发布;hot_recommend:热门推荐;employee_recommend:员工推荐;
     *            guess_lovely:猜你喜欢;new_today:今日上新
     * @return 返回该控件显示的情况
     * true:允许显示   false:不允许显示
     */
    public boolean getControlState(String key) {
        // As written this always returns false. Every switch-gated section is therefore never
        // requested or shown, the headline block is GONE, and only the banner loads.
        return false;
    }
}
