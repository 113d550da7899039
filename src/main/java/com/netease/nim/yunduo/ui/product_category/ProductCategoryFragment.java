/*
 * Shows one product category: a banner carousel, grids of sub-category choices, and a paged
 * two-column product list with pull-to-refresh and load-more. buildFragment stores the category
 * uuid and showType as arguments, initView reads them back, registers on EventBus and calls
 * loadData. loadData draws the cached banner and fetches a fresh one, then calls requestData.
 * requestData picks an endpoint by showType, draws cached first-page data at once, and lets each
 * network reply redraw the screen and refresh the LocalCacheUtils entries. The field pageNum is
 * shared by the refresh and load-more listeners, the requests and their callbacks.
 */
package com.netease.nim.yunduo.ui.product_category;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galsalor.lib_common.bean.BannerBean;
import com.galsalor.lib_common.constants.ThridConstants;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_common.view.listview.MyGridView;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.base.BasePostRequest;
import com.netease.nim.yunduo.constants.MessageEvent;
import com.netease.nim.yunduo.ui.product.SpaceItemDecoration;
import com.netease.nim.yunduo.ui.product_category.beans.ProductCategorySelectConditionBean;
import com.netease.nim.yunduo.ui.product_category.beans.RecommendProductBean;
import com.netease.nim.yunduo.ui.product_category.beans.RecommendProductResult;
import com.netease.nim.yunduo.ui.product_category.beans.ResultListsBean;
import com.netease.nim.yunduo.ui.search.ProductListAdapter;
import com.netease.nim.yunduo.ui.search.SearchProductActivity;
import com.netease.nim.yunduo.ui.video.ItemClickListener;
import com.netease.nim.yunduo.utils.BannerRoundImageUtils;
import com.netease.nim.yunduo.utils.DensityUtil;
import com.netease.nim.yunduo.utils.GsonUtil;
import com.netease.nim.yunduo.utils.LogUtil;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 商品列表
 */
public class ProductCategoryFragment extends BaseFragment {
    private final String TAG = "ProductCategoryFragment";
    //类型1：图片，文字2：文字，3：仅图片
    private static final String PARENT_CATEGORY_UUID = "parentCategoryUuid";
    /**
     * Request parameter name for the category uuid; requestCatNewAllGoods uses it for every
     * showType except "4", and requestCatAllGoods always uses it.
     */
    private static final String LEVEL_ONE_CATEGORY_UUIDS = "levelOneCategoryUuid";
    /**
     * Request parameter name used in place of LEVEL_ONE_CATEGORY_UUIDS only when showType equals
     * "4" exactly.
     */
    private static final String CATEGORY_UUIDS = "categoryUuids";
    /**
     * Banner request parameter; it is sent only when the uuid is non-empty.
     */
    private static final String PRODUCT_CATEGORY_UUID = "productCategoryUuid";
    /**
     * Bundle key written by buildFragment and read back in initView; both sides must use the same
     * constant.
     */
    private static final String CATEGORY_UUID = "categoryUuid";
    private static final String KEY_SHOW_TYPE = "showType";
    public static final String SHOW_TYPE_PIC_AND_TEXT = "1";
    public static final String SHOW_TYPE_TEXT = "2";
    public static final String SHOW_TYPE_PIC_ONLY = "3";
    /**
     * Passed as the type argument of the list-based onAllGoodsBack; setProductRecommendDatas draws
     * any value other than WITH_CONDITIONS as one horizontal column.
     */
    public static final String ONLY_ALL_PRODUCTS = "onlyProduct";
    /**
     * With this value setProductRecommendDatas uses the "vertical" adapter in two columns.
     */
    public static final String WITH_CONDITIONS = "withCondition";
    @BindView(R.id.image_text_layout)
    LinearLayout image_text_layout;
    @BindView(R.id.text_layout)
    LinearLayout text_layout;
    @BindView(R.id.banner_prod_cat)
    Banner banner_prod_cat;
    /**
     * Its visibility also governs the empty placeholder: while this container is VISIBLE, an empty
     * first page leaves v_data_empty hidden.
     */
    @BindView(R.id.ll_prod_cat_classify_container)
    LinearLayout ll_prod_cat_classify_container;//分类条件与分类图片布局的最上层View
    @BindView(R.id.tv_prod_cat_all_products_title)
    TextView tv_prod_cat_all_products_title;
    /**
     * Grid for the RecommendProductBean list path only; switch2EmptyUi hides it each time the
     * RecyclerView path draws a result.
     */
    @BindView(R.id.mgv_prod_cat_prod_recommend)
    MyGridView mgv_prod_cat_prod_recommend;
    @BindView(R.id.v_data_empty)
    View v_data_empty;

    /**
     * Wraps the product list; it is hidden when the first page comes back empty and shown again on
     * the next non-empty result.
     */
    @BindView(R.id.all_products_ll)
    LinearLayout all_products_ll;

    /**
     * Set in initView; the recommend branch of requestData only tests it for null and then reads
     * resources through getActivity().
     */
    private Context mContext;

    /**
     * Created in initView; every request method checks it for null, so no request is sent before
     * initView runs.
     */
    private BasePostRequest basePostRequest;
    /**
     * Holds "" until initView; a missing argument makes it null, and requestData then does
     * nothing.
     */
    private String showType = "";
    private String categoryUuid = "";

    @BindView(R.id.srl_search_prod_list_container)
    SmartRefreshLayout srl_search_prod_list_container;
    @BindView(R.id.rlv_search_prod_list)
    RecyclerView rlv_search_prod_list;
    private ProductListAdapter productListAdapter;
    /**
     * 1-based page index. Refresh resets it to 1 and load-more raises it before requesting. A
     * failed load-more lowers it again. Success callbacks read its value at reply time to decide
     * whether to replace the list and write the cache.
     */
    private int pageNum = 1;
    /**
     * Sent as pageSize with every product request; at 20 per page, a total of 45 takes three
     * pages.
     */
    private static final int pageSize = 20;
    /**
     * Accumulates every loaded page in display order; a first-page result swaps in a new list, so
     * cached and fresh first pages don't stack.
     */
    private List<SearchProductBean> listAll = new ArrayList<>();
    /**
     * Kept in a field so the spacing decoration is added to the RecyclerView only once.
     */
    private SpaceItemDecoration spaceItemDecoration;

    public ProductCategoryFragment() {
    }

    /**
     * Factory that puts the uuid and showType in the arguments Bundle, so the values are read
     * again in initView when the system rebuilds the fragment.
     */
    public static ProductCategoryFragment buildFragment(String categoryUuid, String showType) {
        ProductCategoryFragment fragment = new ProductCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CATEGORY_UUID, categoryUuid);
        bundle.putString(KEY_SHOW_TYPE, showType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_product_category;
    }

    @Override
    public void initView(View contentView, Bundle savedInstanceState) {
        mContext = getActivity();
        basePostRequest = new BasePostRequest();
        // Static flag that stays true while this fragment is shown; DetoryViewAndThing sets it
        // back to false.
        ThridConstants.isFromCategory = true;
        // Paired with unregister in onDestroyView; EventBus throws if the same subscriber is
        // registered twice without an unregister between.
        EventBus.getDefault().register(this);

        // If the arguments are absent, categoryUuid stays "" and showType stays "", so loadData
        // returns at once.
        if (getArguments() != null) {
            categoryUuid = getArguments().getString(CATEGORY_UUID);
            showType = getArguments().getString(KEY_SHOW_TYPE);
        }
        // The first load runs directly, before the refresh and load-more listeners are attached,
        // with pageNum still 1.
        loadData();
        srl_search_prod_list_container.setEnableLoadMore(true);
        srl_search_prod_list_container.setEnableRefresh(true);
        srl_search_prod_list_container.setEnableAutoLoadMore(true);
        srl_search_prod_list_container.setVisibility(View.VISIBLE);
        srl_search_prod_list_container.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the reply replace listAll, and the first page is cached
                // again.
                pageNum = 1;
                requestData(showType);
            }
        });

        srl_search_prod_list_container.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request so the callbacks see the new page; requestFail lowers
                // it if this load fails.
                pageNum++;
                requestData(showType);
            }
        });
    }

    private void loadData() {
        // Without a uuid, neither the banner nor the product or condition requests start.
        if (TextUtils.isEmpty(categoryUuid)) {
            return;
        }
        // Same key that requestBannerData writes, so a banner cached on an earlier visit is drawn
        // at once.
        String bannerCacheKey = "category_banner_new" + categoryUuid;
        // The LocalCacheUtils lookup only tests whether the entry exists; the list itself is read
        // through ThridConstants.dataCache with the same key.
        Object bannerCache = LocalCacheUtils.getCacheData(bannerCacheKey);
        if (bannerCache != null) {
            // 获取有缓存数据
            List<BannerBean> bannerBeanList = (List<BannerBean>) ThridConstants.dataCache.getObjectCache(bannerCacheKey);
            onBannerDataBack(bannerBeanList);
            // 后台异步更新缓存
            requestBannerData(categoryUuid);
        } else {
            // 无缓存，后台获取
            requestBannerData(categoryUuid);
        }
        // Runs whether or not a banner was cached; products and banner load side by side.
        requestData(showType);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEvent messageEvent) {
        // Events not flagged for the main thread are ignored.
        if (!messageEvent.isMainThred()) {
            return;
        }
        // Type 77000 reloads the current page number without resetting it, so after two load-mores
        // it asks for page 3 again.
        if (messageEvent.getType() == 77000) {
            requestData(showType);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    private void requestData(String showType) {

        // A null showType means nothing is loaded; an empty one falls through to the recommend
        // branch.
        if (showType == null) {
            return;
        }
        // "4" and "2" (case-insensitive) use the all-products endpoint; every other value uses the
        // recommend endpoint plus the sub-category conditions.
        if ("4".equalsIgnoreCase(showType) || "2".equalsIgnoreCase(showType)) {
            // The section title comes from resources, so the fragment must still be attached.
            if (getActivity() == null) {
                return;
            }
            String allProducts = getActivity().getResources().getString(R.string.allProducts);
            // 只有第一页才加载缓存
            Object o = LocalCacheUtils.getCacheData("all_product_one_new" + categoryUuid);
            // Cached data is drawn only for page 1; the request below always follows, and its
            // first-page reply replaces this list.
            if (o != null && pageNum == 1) {
                ResultListsBean resultListsBean = (ResultListsBean) o;
                onAllGoodsBack(allProducts, resultListsBean);
            }
            // Sent for every page; the URL and the section title are the only differences from the
            // other branch.
            requestCatNewAllGoods(allProducts, categoryUuid, "https://api.shop.example/api/products/categorys/v0/getProducts/app", showType);

        } else {
            if (mContext == null) {
                return;
            }
            String recommendProducts = getActivity().getResources().getString(R.string.recommendProducts);

            // Conditions and cached products are loaded only for the first page, so load-more
            // skips them.
            if (pageNum == 1) {
                Object categoryData = LocalCacheUtils.getCacheData("category_right_category_data_" + categoryUuid);
                if (categoryData != null) {
                    List<ProductCategorySelectConditionBean> productCategorySelectConditionBeanList = (List<ProductCategorySelectConditionBean>) categoryData;
                    // Drawn at once from cache; onCategoryConditionBack first removes old
                    // children, so the fresh reply rebuilds rather than appends.
                    onCategoryConditionBack(productCategorySelectConditionBeanList);

                }
                // 请求该分类下的分类条件
                requestSelectCategory(recommendProducts, categoryUuid, showType);

                // 该分类下商品的缓存
                Object o = LocalCacheUtils.getCacheData("all_product_recommend_one_" + categoryUuid);
                // The cache is read under the recommend key, which requestCatNewAllGoods writes
                // for every showType except "4".
                if (o != null) {
                    ResultListsBean resultListsBean = (ResultListsBean) o;
                    onAllGoodsBack(recommendProducts, resultListsBean);
                }
            }
            requestCatNewAllGoods(recommendProducts, categoryUuid, "https://api.shop.example/api/products/categorys/v0/getRecommendProducts/app", showType);
        }

    }

    /**
     * 请求该分类下的分类条件
     */
    private void requestSelectCategory(String modelTitle, String categoryUuid, String showType) {
        // 请求该分类下的分类条件
        HashMap<String, String> storesmap = new HashMap<String, String>();
        // Sub-categories are requested with this fragment's category as parent.
        storesmap.put(PARENT_CATEGORY_UUID, categoryUuid);

        try {
            if (basePostRequest != null) {
                basePostRequest.requestString("https://api.shop.example/api/products/categorys/v0/getSubCategorys/app", storesmap, new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String returnData, String message, String code) {
                        try {
                            List<ProductCategorySelectConditionBean> productCategorySelectConditionBeanList = GsonUtil.changeGsonToList(returnData, ProductCategorySelectConditionBean.class);
                            // An empty list is neither drawn nor cached, so views drawn from cache
                            // stay on screen.
                            if (productCategorySelectConditionBeanList.size() > 0) {
                                onCategoryConditionBack(productCategorySelectConditionBeanList);
                                // Saved after drawing, so the saved list is the one
                                // onCategoryConditionBack may have padded with blank keyword
                                // entries.
                                LocalCacheUtils.saveCacheData("category_right_category_data_" + categoryUuid, productCategorySelectConditionBeanList);

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void requestFail(String message, String code) {
                        // A failure is only logged; cached conditions, if any, remain.
                        LogUtil.i(TAG, "---品类条件筛选---requestFail:" + message + ", code:" + code);
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求所有商品数据
     *
     * @param categoryUuid
     * @param url
     */

    private void requestCatAllGoods(String modelTitle, String categoryUuid, String url, String showType) {
        // Unlike requestCatNewAllGoods, this always sends the uuid under levelOneCategoryUuid and
        // draws into the grid instead of the RecyclerView.
        HashMap<String, String> map = new HashMap<>();
        map.put(LEVEL_ONE_CATEGORY_UUIDS, categoryUuid);
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));

        if (basePostRequest != null) {
            basePostRequest.requestString(url, map, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String returnData, String message, String code) {
                    String type = null;
                    try {
                        List<RecommendProductBean> list = GsonUtil.changeGsonToBean(returnData, RecommendProductResult.class).getList();
                        // showType "4" maps to ONLY_ALL_PRODUCTS and is drawn as one horizontal
                        // column; any other value is drawn in two columns.
                        if ("4".equalsIgnoreCase(showType)) {
                            type = ProductCategoryFragment.ONLY_ALL_PRODUCTS;
                        } else {
                            type = ProductCategoryFragment.WITH_CONDITIONS;
                        }
                        onAllGoodsBack(modelTitle, type, list);
                        // Saved for every page under one key per category, so a later page
                        // overwrites the first.
                        LocalCacheUtils.saveCacheData("all_product_" + categoryUuid, list);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void requestFail(String message, String code) {

                }
            });
        }
    }

    /**
     * Fetches one page of products from the given URL and draws it through the ResultListsBean
     * overload of onAllGoodsBack. Only the first page is cached.
     */
    private void requestCatNewAllGoods(String modelTitle, String categoryUuid, String url, String showType) {

        HashMap<String, String> map = new HashMap<>();
        String name;
        // showType is not null here because requestData returns early on null.
        if (showType.equals("4")) {
            name = CATEGORY_UUIDS;
        } else {
            name = LEVEL_ONE_CATEGORY_UUIDS;
        }
        map.put(name, categoryUuid);
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(pageSize));

        if (basePostRequest != null) {
            basePostRequest.requestString(url, map, new BasePostRequest.CallBackString() {
                @Override
                public void requestSuccess(String returnData, String message, String code) {
                    try {

                        ResultListsBean resultListsBean = GsonUtil.changeGsonToBean(returnData, ResultListsBean.class);
                        // Drawn before caching; a parse failure skips both and leaves the refresh
                        // indicator running.
                        onAllGoodsBack(modelTitle, resultListsBean);
                        // Only page 1 is cached, keyed by category and by whether showType is "4",
                        // which matches the keys requestData reads.
                        if (pageNum == 1) {
                            LocalCacheUtils.saveCacheData(showType.equals("4") ? ("all_product_one_new" + categoryUuid) : ("all_product_recommend_one_" + categoryUuid), resultListsBean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void requestFail(String message, String code) {
                    // Only a failed load-more rolls the page back: at pageNum 3 it returns to 2,
                    // so the next pull asks for page 3 again. A failed refresh keeps pageNum 1.
                    if (srl_search_prod_list_container.getState() == RefreshState.Loading && pageNum > 1) {
                        pageNum--;
                    }
                    // Both indicators are stopped and marked as failed, whichever of the two was
                    // running.
                    srl_search_prod_list_container.finishRefresh(false);
                    srl_search_prod_list_container.finishLoadMore(false);
                }
            });
        }
    }


    /**
     * Draws one page in the RecyclerView: it stops the indicators, shows the title, then either
     * merges the rows or switches to the empty state. Cached and network replies both come through
     * here.
     */
    private void onAllGoodsBack(String modelTitle, ResultListsBean resultListsBean) {
        srl_search_prod_list_container.finishRefresh();
        srl_search_prod_list_container.finishLoadMore();
        if (tv_prod_cat_all_products_title != null) {
            setViewVisible(tv_prod_cat_all_products_title, true);
            tv_prod_cat_all_products_title.setText(modelTitle);
        }

        // With a null bean, only the indicators and the title change.
        if (resultListsBean != null) {
            List<SearchProductBean> result = resultListsBean.getList();

            if (result != null && result.size() > 0) {
                switch2EmptyUi(false);
                srl_search_prod_list_container.finishRefresh();
                srl_search_prod_list_container.finishLoadMore();

                srl_search_prod_list_container.setEnableLoadMore(true);

                // Page 1 starts a new list, so a cached first page followed by the fresh one shows
                // 20 rows, not 40.
                if (pageNum == 1) {
                    listAll = new ArrayList<>();
                    listAll.clear();

                }
                listAll.addAll(result);

                // The first non-empty result builds a two-column grid and the adapter; later
                // results only hand the same listAll to setData.
                if (productListAdapter == null) {
                    rlv_search_prod_list.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    if (spaceItemDecoration == null) {
                        spaceItemDecoration = new SpaceItemDecoration(0, 0, 2);
                        rlv_search_prod_list.addItemDecoration(spaceItemDecoration);
                    }

                    productListAdapter = new ProductListAdapter(getContext(), listAll, "column2", 0);
                    rlv_search_prod_list.setAdapter(productListAdapter);
                } else {
                    productListAdapter.setData(listAll);
                }

            } else {
                // An empty page ends load-more; when pageNum is 1 the empty state is shown,
                // otherwise the rows already loaded stay.
                srl_search_prod_list_container.setEnableLoadMore(false);
                //刚开始进来，就一条数据都没有，就加载空数据UI；上拉时没有数据了，则显示已有列表
                switch2EmptyUi(pageNum == 1);
            }
            // Load-more also ends once the adapter holds the server total: with a total of 45, a
            // third page brings 20 + 20 + 5 = 45 and disables it.
            if (productListAdapter != null && resultListsBean.getTotal() <= productListAdapter.getItemCount()) {
                srl_search_prod_list_container.setEnableLoadMore(false);
            }
        }

    }

    /**
     * Switches between the product list and the empty placeholder; the recommend grid is hidden in
     * both cases.
     */
    private void switch2EmptyUi(boolean isEmpty) {
        mgv_prod_cat_prod_recommend.setVisibility(View.GONE);
        if (isEmpty) {
            all_products_ll.setVisibility(View.GONE);
            // When sub-category grids are visible, an empty product result hides the list but
            // shows no placeholder.
            if (ll_prod_cat_classify_container != null && ll_prod_cat_classify_container.getVisibility() == View.VISIBLE) {
                v_data_empty.setVisibility(View.GONE);
            } else {
                v_data_empty.setVisibility(View.VISIBLE);
            }
        } else {
            v_data_empty.setVisibility(View.GONE);
            all_products_ll.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Grid-based overload: draws a RecommendProductBean list into mgv_prod_cat_prod_recommend,
     * laid out by the type value, or switches to the empty state when the list is null or empty.
     */
    private void onAllGoodsBack(String modelTitle, String showType, List<RecommendProductBean> allProductsResultListsBean) {
        try {
            // Skipped while the fragment is being removed, so a late reply doesn't touch views
            // being torn down.
            if (!isRemoving()) {

                if (tv_prod_cat_all_products_title != null) {
                    setViewVisible(tv_prod_cat_all_products_title, true);
                    tv_prod_cat_all_products_title.setText(modelTitle);
                }
                if (allProductsResultListsBean != null && allProductsResultListsBean.size() > 0) {
                    if (v_data_empty != null) {
                        setViewVisible(v_data_empty, false);
                    }
                    if (mgv_prod_cat_prod_recommend != null) {
                        setViewVisible(mgv_prod_cat_prod_recommend, true);
                        setProductRecommendDatas(showType, allProductsResultListsBean);
                    }
                } else {  //请求下来没有数据
                    //数据为空，除了展示数据为空必显示的view之外，其它所有的view都不显示
                    //隐藏所有的图标显示View
                    if (all_products_ll != null) {
                        setViewVisible(all_products_ll, false);
                    }
                    if (v_data_empty != null) {
                        // Same rule as switch2EmptyUi: a visible condition container keeps the
                        // empty placeholder hidden.
                        if (ll_prod_cat_classify_container != null && ll_prod_cat_classify_container.getVisibility() == View.VISIBLE) {
                            setViewVisible(v_data_empty, false);
                        } else {
                            setViewVisible(v_data_empty, true);
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示分类条件数据
     *
     * @param productCategorySelectConditionBeanList
     */
    private void onCategoryConditionBack(List<ProductCategorySelectConditionBean> productCategorySelectConditionBeanList) {
        // Both containers are cleared before the isRemoving check, so each call rebuilds the
        // condition views from scratch.
        text_layout.removeAllViews();
        image_text_layout.removeAllViews();
        if (!isRemoving()) {
             /*
                类型1：图片，文字
                2：文字
                3：仅图片
             */
            for (int i = 0; i < productCategorySelectConditionBeanList.size(); i++) {
                ProductCategorySelectConditionBean productCategorySelectConditionBean = productCategorySelectConditionBeanList.get(i);
                if (productCategorySelectConditionBean != null) {
                    String pageType = productCategorySelectConditionBean.getPageType();
                    // pageType chooses the layout; values other than "1", "2" and "3" add nothing.
                    switch (pageType) {
                        case "1":  //设置图片分类条件列表:图片加文字,3列
                            addCategoryPictureSelectModel(productCategorySelectConditionBean.getCategoryName(), productCategorySelectConditionBean.getSubCategoryList(), 3, "1");
                            break;
                        case "2":    //设置关键字分类条件列表:3列，showType为6时4列，不足一行时补空项
                            List<ProductCategorySelectConditionBean> subCategoryList = productCategorySelectConditionBean.getSubCategoryList();
                            // Three columns by default, four when showType is "6".
                            int columnNumber = 3;
                            if ("6".equalsIgnoreCase(showType)) {
                                columnNumber = 4;
                            }
                            // Fills the last row with blanks: 7 entries in 3 columns give 7 % 3 =
                            // 1, so 2 blanks make 9; in 4 columns 7 % 4 = 3, so 1 blank makes 8.
                            int lastRowCount = subCategoryList.size() % columnNumber;
                            if (lastRowCount != 0) {
                                for (int index = 0; index < columnNumber - lastRowCount; index++) {
                                    ProductCategorySelectConditionBean productCategorySelectConditionBean1 = new ProductCategorySelectConditionBean();
                                    productCategorySelectConditionBean1.setCategoryName("");
                                    // Blanks are added to the bean's own sub-category list; a list
                                    // already padded to a multiple of the column count gets no
                                    // more.
                                    subCategoryList.add(productCategorySelectConditionBean1);
                                }
                            }
                            addCategoryKeyWordSelectModel(productCategorySelectConditionBean.getCategoryName(), subCategoryList, columnNumber);
                            break;
                        case "3":  //设置图片分类条件列表：仅图片3列
                            addCategoryPictureSelectModel(productCategorySelectConditionBean.getCategoryName(), productCategorySelectConditionBean.getSubCategoryList(), 3, "3");
                            break;
                    }
                }
            }
        }
    }

    /**
     * 根据不同的分类条件，来设置不同的UI
     *
     * @param productCategorySelectConditionBeans 分类条件数据
     * @param numColumns
     * @param type                                类型1：图片，文字 3：仅图片
     */
    private void addCategoryPictureSelectModel(String categoryName, List<ProductCategorySelectConditionBean> productCategorySelectConditionBeans, final int numColumns, String type) {
        // Returns without drawing when the fragment is being removed or detached, since inflation
        // and dp conversion need the activity.
        if (isRemoving() || getActivity() == null) {
            return;
        }
        // Inflated without a parent; the outer margin is set below through explicit LayoutParams.
        final View categoryPictureSelectList = LayoutInflater.from(getActivity()).inflate(R.layout.layout_top_title_bottom_list, null);
        ProductRecommendAdapter categoryPictureAdapter = new ProductRecommendAdapter(getActivity(), productCategorySelectConditionBeans, type);
        TextView tv_top_title_bottom_list_title = (TextView) categoryPictureSelectList.findViewById(R.id.tv_top_title_bottom_list_title);
        tv_top_title_bottom_list_title.setText(categoryName);

        MyGridView gv_top_title_bottom_list_data_list = (MyGridView) categoryPictureSelectList.findViewById(R.id.gv_top_title_bottom_list_data_list);
        // 7dp top padding above picture grids; keyword grids below use 5dp.
        gv_top_title_bottom_list_data_list.setPadding(0, DensityUtil.dip2px(getActivity(), 7.0f), 0, 0);
        gv_top_title_bottom_list_data_list.setAdapter(categoryPictureAdapter);
        gv_top_title_bottom_list_data_list.setNumColumns(numColumns);
        categoryPictureAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(int position, Object data) {

                if (data instanceof ProductCategorySelectConditionBean) {
                    ProductCategorySelectConditionBean productCategorySelectConditionBean = (ProductCategorySelectConditionBean) data;
                    // Clicks open the product search for that sub-category only when the entry has
                    // a non-empty uuid.
                    if (!TextUtils.isEmpty(productCategorySelectConditionBean.getCategoryUuid())) {
                        SearchProductActivity.startSearchProductActivity(getActivity(), productCategorySelectConditionBean.getCategoryUuid(), productCategorySelectConditionBean.getCategoryName(), "column1", false);
                    }
                }
            }

            @Override
            public void onLongClick(int position, Object data) {

            }
        });
        LinearLayout ll_top_title_bottom_list_container = (LinearLayout) categoryPictureSelectList.findViewById(R.id.ll_top_title_bottom_list_container);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // 5dp top margin between stacked condition blocks.
        layoutParams.setMargins(0, DensityUtil.dip2px(getActivity(), 5.0f), 0, 0);
        ll_top_title_bottom_list_container.setLayoutParams(layoutParams);

        /*
        设置到父布局上
         */
        if (ll_prod_cat_classify_container != null) {
            // Picture blocks go into image_text_layout, and only when the outer container is
            // non-null; keyword blocks go into text_layout.
            image_text_layout.addView(categoryPictureSelectList);
            setViewVisible(ll_prod_cat_classify_container, true);
        }

    }

    /**
     * 将关键字分类条件加入到分类条件列表的View
     *
     * @param productCategorySelectConditionBeans
     * @param numColumns
     */
    private void addCategoryKeyWordSelectModel(String categoryName, List<ProductCategorySelectConditionBean> productCategorySelectConditionBeans, final int numColumns) {
        if (isRemoving() || getActivity() == null) {
            return;
        }
        final View categoryPictureSelectList = LayoutInflater.from(getActivity()).inflate(R.layout.layout_top_title_bottom_list, null);
        // The adapter also gets the column count, the same number the grid uses below.
        CategoryKeyWordAdapter categoryKeyWordAdapter = new CategoryKeyWordAdapter(getActivity(), productCategorySelectConditionBeans, numColumns);
        TextView tv_top_title_bottom_list_title = (TextView) categoryPictureSelectList.findViewById(R.id.tv_top_title_bottom_list_title);
        tv_top_title_bottom_list_title.setText(categoryName);

        MyGridView gv_top_title_bottom_list_data_list = (MyGridView) categoryPictureSelectList.findViewById(R.id.gv_top_title_bottom_list_data_list);
        gv_top_title_bottom_list_data_list.setPadding(0, DensityUtil.dip2px(getActivity(), 5.0f), 0, 0);
        gv_top_title_bottom_list_data_list.setNumColumns(numColumns);
        gv_top_title_bottom_list_data_list.setAdapter(categoryKeyWordAdapter);
        categoryKeyWordAdapter.setItemClickListener(new ItemClickListener() {
            @Override
            public void onClick(int position, Object data) {
                if (data instanceof ProductCategorySelectConditionBean) {
                    ProductCategorySelectConditionBean productCategorySelectConditionBean = (ProductCategorySelectConditionBean) data;
                    if (!TextUtils.isEmpty(productCategorySelectConditionBean.getCategoryUuid())) {
                        SearchProductActivity.startSearchProductActivity(getActivity(), productCategorySelectConditionBean.getCategoryUuid(), productCategorySelectConditionBean.getCategoryName(), "column1", false);
                    }
                }
            }

            @Override
            public void onLongClick(int position, Object data) {

            }
        });
        LinearLayout ll_top_title_bottom_list_container = (LinearLayout) categoryPictureSelectList.findViewById(R.id.ll_top_title_bottom_list_container);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        layoutParams.setMargins(0, DensityUtil.dip2px(getActivity(), 5.0f), 0, 0);
        ll_top_title_bottom_list_container.setLayoutParams(layoutParams);

        /*
        设置到父布局上
         */
        text_layout.addView(categoryPictureSelectList);
        // Showing the container also keeps the empty placeholder hidden in switch2EmptyUi and the
        // grid-based onAllGoodsBack.
        setViewVisible(ll_prod_cat_classify_container, true);

    }

    /**
     * 设置商品推荐列表数据
     *
     * @param likeProductsList
     */
    private void setProductRecommendDatas(String showType, List<RecommendProductBean> likeProductsList) {
        // Stays null when the fragment is detached, and then the grid keeps its previous adapter.
        ProductRecommendLinearAdapter productRecommendAdapter = null;
        // WITH_CONDITIONS gives a two-column "vertical" layout; any other type gives one
        // "horizion" column.
        if (WITH_CONDITIONS.equalsIgnoreCase(showType)) {
            if (getActivity() != null) {
                productRecommendAdapter = new ProductRecommendLinearAdapter(getActivity(), "vertical", likeProductsList);
                mgv_prod_cat_prod_recommend.setNumColumns(2);
            }
        } else {
            if (getActivity() != null) {
                productRecommendAdapter = new ProductRecommendLinearAdapter(getActivity(), "horizion", likeProductsList);
                mgv_prod_cat_prod_recommend.setNumColumns(1);
            }
        }
        if (getActivity() != null) {
            mgv_prod_cat_prod_recommend.setPadding(0, DensityUtil.dip2px(getActivity(), 7.0f), 0, 0);
        }

        if (productRecommendAdapter != null) {
            mgv_prod_cat_prod_recommend.setAdapter(productRecommendAdapter);
        }
    }

    /**
     * 设置View显示或隐藏  VISIBLE OR GONE
     */
    private void setViewVisible(View view, boolean visible) {
        // Null-safe; VISIBLE is set only if the view isn't already visible, while GONE is always
        // set.
        if (view != null) {
            if (visible) {
                if (view.getVisibility() != View.VISIBLE) {
                    view.setVisibility(View.VISIBLE);
                }
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }


    /**
     * 请求广告图请求
     *
     * @param categoryUuid
     */
    private void requestBannerData(String categoryUuid) {

        HashMap<String, String> map = new HashMap<>();
        // The uuid is sent only when non-empty, and newPic is always "1".
        if (!TextUtils.isEmpty(categoryUuid)) {
            map.put(PRODUCT_CATEGORY_UUID, categoryUuid);
        }
        map.put("newPic", "1");
        try {
            if (basePostRequest != null) {
                basePostRequest.requestString("https://api.shop.example/api/products/categorys/v0/getBanners/app", map, new BasePostRequest.CallBackString() {
                    @Override
                    public void requestSuccess(String returnData, String message, String code) {
                        try {
                            List<BannerBean> bannerBeanList = GsonUtil.changeGsonToList(returnData, BannerBean.class);
                            // Drawn first and then saved under the key loadData reads on the next
                            // visit.
                            onBannerDataBack(bannerBeanList);
                            String bannerCacheKey = "category_banner_new" + categoryUuid;

                            LocalCacheUtils.saveCacheData(bannerCacheKey, bannerBeanList);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void requestFail(String message, String code) {
                        // A failure is only logged; a cached banner stays on screen.
                        LogUtil.i(TAG, "---广告图---requestFail:" + message + ",code:" + code);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the carousel from the banner list. A list with no entries hides the banner view.
     */
    private void onBannerDataBack(List<BannerBean> bannerBeanList) {
        if (isRemoving()) {
            return;
        }
        // URLs are collected in list order, so a click position also indexes bannerBeanList.
        List<String> imgUrls = new ArrayList<>();
        for (BannerBean bannerBean : bannerBeanList) {
            Log.w("ftx", "bannerBean.getImgUrl() =  " + bannerBean.getImgUrl());

            imgUrls.add(bannerBean.getImgUrl());
        }
        try {
            if (imgUrls.size() > 0) {
                setViewVisible(banner_prod_cat, true);
                if (banner_prod_cat != null) {
                    // Autoplay every 3000 ms; the other builder values are passed as they stand,
                    // and start() applies them.
                    banner_prod_cat.setImages(imgUrls)
                            .setImageLoader(new BannerRoundImageUtils())
                            .isAutoPlay(true)
                            .setDelayTime(3000)
                            .setIndicatorGravity(7)
                            .setBannerAnimation(Transformer.Default)
                            .setBannerStyle(1)
                            .setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    // Banners without a link URL ignore clicks; otherwise the link
                                    // opens in the H5 page helper.
                                    if (!TextUtils.isEmpty(bannerBeanList.get(position).getLinkUrl())) {
                                        GoToH5PageUtils.startWithReferer(getContext(), bannerBeanList.get(position).getLinkUrl(), "1");

                                    }
                                }
                            })
                            .start();
                }
            } else {
                setViewVisible(banner_prod_cat, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 重置来自分类页的标记
     */
    @Override
    public void DetoryViewAndThing() {
        // Clears the static flag that initView set.
        ThridConstants.isFromCategory = false;
    }
}
