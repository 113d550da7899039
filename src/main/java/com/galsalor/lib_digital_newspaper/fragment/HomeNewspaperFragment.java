/*
 * Shows one product category as a paged grid with pull-to-refresh. Show types 9 to 12 list
 * periodicals in NewspaperAdapter, and other types list commodities in an adapter supplied by the
 * main service. initData reads the category id and show type from the arguments, and initView
 * builds the grid and adapter and starts loadData. The refresh and load-more listeners and payment
 * events reset or advance pageNum before calling loadData again. On page 1 a cached result is
 * shown before the request for 20 items per page. Each result goes through onAllGoodsBack, which
 * fills the chosen adapter, adds a no-data row when a page is empty and may put a banner row at
 * the top.
 */
package com.galsalor.lib_digital_newspaper.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.bean.BannerBean;
import com.galsalor.lib_common.bean.event.VirtualPayEvent;
import com.galsalor.lib_common.constants.ThridConstants;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.LogUtil;
import com.galsalor.lib_common.utils.ReflectUtils;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.galsalor.lib_digital_newspaper.R;
import com.galsalor.lib_digital_newspaper.adapter.NewspaperAdapter;
import com.galsalor.lib_digital_newspaper.bean.NFTProductResult;
import com.galsalor.lib_digital_newspaper.databinding.NewspaperFragmentBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 报纸
 */
public class HomeNewspaperFragment extends MBaseFragment<NewspaperFragmentBinding> {

    /**
     * KEY_DETAIL_TYPE and CATEGORY_UUID are bundle keys written by buildNewspaperFragment and read
     * in initData. CATEGORY_UUIDS and PRODUCT_CATEGORY_UUID are parameter names for the product
     * and banner requests.
     */
    private static final String KEY_DETAIL_TYPE = "showType";
    private static final String CATEGORY_UUID = "categoryUuid";
    private static final String PRODUCT_CATEGORY_UUID = "productCategoryUuid";
    private static final String CATEGORY_UUIDS = "categoryUuids";
    public static final String PERIODICAL = "Periodical";
    public static final String COMMODITY = "commodity";
    /**
     * This is the list handed to the service adapter as its data, and it is only created for
     * commodity types.
     */
    private List allList;

    /** Adapter */
    private NewspaperAdapter homeNewspaperAdapter;
    /**
     * Only one of adapter and homeNewspaperAdapter is created in initView, chosen by isPeriodical.
     */
    private RecyclerView.Adapter adapter;

    /** Http请求工具 */
    private BaseHttpRequest basePostRequest;

    /** 分页标记 */
    private int pageNum = 1;
    /**
     * The constructor sets both to empty strings, and an empty categoryUuid makes loadData return
     * without requesting.
     */
    private String categoryUuid,showType;

    private final String TAG = getClass().getCanonicalName();
    /**
     * Stores the category id and show type in the arguments for initData to read back. A fragment
     * built with the bare constructor has no category id, so it never loads.
     */
    public static Fragment buildNewspaperFragment(String categoryUuid, String showType) {
        HomeNewspaperFragment homeNewspaperFragment = new HomeNewspaperFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CATEGORY_UUID,categoryUuid);
        bundle.putString(KEY_DETAIL_TYPE,showType);
        homeNewspaperFragment.setArguments(bundle);
        return homeNewspaperFragment;
    }

    public HomeNewspaperFragment() {
        showType = "";
        categoryUuid = "";
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.newspaper_fragment;
    }

    @Override
    protected void initData() {
        basePostRequest = new BaseHttpRequest();
        ThridConstants.isFromCategory = true;
        // Without arguments, the empty defaults set by the constructor stay in place.
        if (getArguments() != null) {
            categoryUuid = getArguments().getString(CATEGORY_UUID);
            showType = getArguments().getString(KEY_DETAIL_TYPE);
        }
    }

    @Override
    protected void initView() {
        // The isRegistered check keeps a second initView call from registering twice, and
        // onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus. getDefault().register(this);
        }
        //样式设置
        dataBinding.srlLayout.setRefreshHeader(new ClassicsHeader(mContext));
        dataBinding.srlLayout.setRefreshFooter(new ClassicsFooter(mContext));

        // Type 12 uses one column and every other type uses two: showType "12" gives a span count
        // of 1, and "9" gives 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, showType.equals("12")?1:2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (!isPeriodical()){
                    // For the commodity types (all but 9 to 12) the span lookup reads the
                    // service-supplied adapter, because homeNewspaperAdapter is never created for
                    // them.
                    if (adapter.getItemViewType(position) == 1 || adapter.getItemViewType(position) == -1) {
                        return 2;
                    }
                }
                else if(showType.equals("12")){
                    // 单列布局，每项占一格
                }
                else {//其他
                    // Banner rows (type 1) and the no-data row (type -1) take both columns of the
                    // two-column grid, and other rows take one.
                    if (homeNewspaperAdapter.getItemViewType(position) == 1 || homeNewspaperAdapter.getItemViewType(position) == -1) {
                        return 2;
                    }
                }
                // Under type 12 the span count is 1, so returning 1 fills the whole row.
                return 1;
            }
        });
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvNewspaper.setLayoutManager(gridLayoutManager);
        if (!isPeriodical()){
            allList= new ArrayList();
            // For the commodity types (all but 9 to 12), allList is the backing list handed to the
            // service adapter; later updates go through ReflectUtils using method names, so they
            // only work while that adapter has clear and addAll methods.
            adapter = JGServiceFactory.getInstance().getService(IMainService.class).getSuperRcvAdapter(allList, getActivity());
            dataBinding.rvNewspaper.setAdapter(adapter);
        }else{//其他
            homeNewspaperAdapter = new NewspaperAdapter(getActivity(),showType);
            dataBinding.rvNewspaper.setAdapter(homeNewspaperAdapter);
        }
        // The first load starts here with pageNum still 1, so the first page appears without a
        // pull.
        loadData();
    }


    @Override
    protected void onListener() {
        /** 下拉刷新 */
        dataBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Load more is turned back on here because onAllGoodsBack turns it off once a page
                // returns fewer than 20 items.
                dataBinding.srlLayout.setEnableLoadMore(true);
                pageNum = 1;
                loadData();
            }
        });
        /** 上拉加载 */
        dataBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // pageNum advances before the request and is read again in its callbacks, so it
                // decides whether finishRefresh or finishLoadMore stops the spinner.
                pageNum++;
                loadData();
            }
        });
    }

    /** 加载数据 */
    private void loadData() {
        if (TextUtils.isEmpty(categoryUuid)) {
            return;
        }
        // Loading is skipped while the fragment has no activity.
        if (getActivity() != null) {
            // A cached page-1 result keyed by the category id is shown first so the list fills
            // before the network answers. The request below runs either way, and its page 1 clears
            // the adapter again.
            if (LocalCacheUtils.getCacheData("all_product_one_new" + categoryUuid) != null && pageNum == 1) {
                try {
                    onAllGoodsBack(LocalCacheUtils.getCacheData("all_product_one_new" + categoryUuid));
                }catch (NoSuchMethodException e){
                    e.printStackTrace();
                }catch (InvocationTargetException e){
                    e.printStackTrace();
                }catch (IllegalAccessException e){
                    e.printStackTrace();
                }
            }
            requestCatNewAllGoods(categoryUuid,"https://shop.example/api/products/categorys/v0/getProducts/app",showType);
        }
    }

    /** 初始化所有商品 */
    private void requestCatNewAllGoods(String categoryUuid,String apiUrl,String showType) {

        // Parameters are the category id, the page number and a fixed page size of 20.
        // onAllGoodsBack uses the same 20 to detect the last page.
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put(CATEGORY_UUIDS, categoryUuid);
        hashMap.put("pageNum", String.valueOf(pageNum));
        hashMap.put("pageSize", String.valueOf(20));
        // basePostRequest is created in initData, and no request is sent before that.
        if (basePostRequest != null) {
            basePostRequest.requestString(apiUrl, hashMap, new BaseHttpRequest.HttpCallBackData() {

                @Override
                public void requestSuccess(ResponseData responseData, String msg, String code) {
                    if (pageNum == 1) {
                        dataBinding.srlLayout.finishRefresh();
                    } else {
                        dataBinding.srlLayout.finishLoadMore();
                    }
                    try {
                        Object resultListsBean;
                        // Type 12 responses parse into NFTProductResult. Other types parse into a
                        // class loaded by name, so that class must be on the classpath or
                        // Class.forName throws and the catch below drops the page.
                        if(showType.equals("12")){
                            resultListsBean = GsonUtil.changeGsonToBean(responseData.getData(), NFTProductResult.class);
                        }else{
                            String classLoader="com.netease.nim.yunduo.ui.product_category.beans.ResultListsBean";
                            Class clazz = Class.forName(classLoader);
                            resultListsBean = GsonUtil.changeGsonToBean(responseData.getData(), clazz);
                        }
                        // Only page 1 is cached, matching the page-1 replay in loadData.
                        if (pageNum == 1) {
                            LocalCacheUtils.saveCacheData("all_product_one_new"+categoryUuid,resultListsBean);
                        }
                        onAllGoodsBack(resultListsBean);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void requestFail(String msg, String code) {
                    // Only the spinner is stopped, and pageNum keeps its value and the list stays
                    // as it was.
                    if (pageNum == 1) {
                        dataBinding.srlLayout.finishRefresh();
                    } else {
                        dataBinding.srlLayout.finishLoadMore();
                    }
                }
            });
        }
    }

    /**
     * Types 9 to 12 list periodicals in the newspaper adapter; every other type lists commodities
     * in the service adapter.
     */
    private boolean isPeriodical() {
        return showType.equals("9") || showType.equals("10") || showType.equals("11") || showType.equals("12");
    }

    /**
     * Takes a parsed page: an NFTProductResult for type 12, or otherwise any object with a public
     * no-argument getList method, which is found by reflection.
     */
    private void onAllGoodsBack(Object obj) throws NoSuchMethodException,InvocationTargetException,IllegalAccessException{
        // 商品类型（commodity：商品；Periodical：期刊）
        String goodType = isPeriodical() ? PERIODICAL : COMMODITY;
        List list;
        if(showType.equals("12")){
            NFTProductResult nftProductResult = (NFTProductResult) obj;
            list = nftProductResult.getList();
        }else{
            list = (List) obj.getClass().getMethod("getList").invoke(obj);
        }
        // A missing list counts as empty, so it gets the no-data row and turns off load more.
        if (null == list) {
            list = new ArrayList();
        }
        // A short page is taken as the last one. For example, 20 items keep load more on, but 19
        // turn it off until a refresh or a payment event turns it back on.
        if (list.size() < 20) {
            dataBinding.srlLayout.setEnableLoadMore(false);
        }
        if (goodType.equals(PERIODICAL)) {
            // Page 1 replaces the list, and later pages append to it.
            if (pageNum == 1) {
                homeNewspaperAdapter.clear();
            }
            //请求广告图
            if (pageNum == 1) {
                //优先读取缓存
                if (LocalCacheUtils.getCacheData("category_banner_new" + categoryUuid) !=null){
                    // A cached banner is shown at once, and a fresh request follows either way.
                    // onBannerDataBack removes the earlier banner row before adding the new one,
                    // so repeated responses replace the banner rather than stack it.
                    onBannerDataBack((List<BannerBean>) ThridConstants.dataCache.getObjectCache("category_banner_new" + categoryUuid));
                    requestBannerData(categoryUuid);
                }else {
                    requestBannerData(categoryUuid);
                }
            }
            // An empty page adds a single no-data row (type -1), which the span lookup stretches
            // across both columns.
            if (list.size() == 0) {
                ItemBean itemBean = new ItemBean();
                itemBean.setItem_type(-1);//无数据
                itemBean.setObject("暂无数据！");
                homeNewspaperAdapter.add(itemBean);
            } else {
                for (int i = 0; i < list.size(); i++) {
                    ItemBean itemBean = new ItemBean();
                    // Type 12 items are tagged as view type 2, and other periodical items leave
                    // the type unset.
                    if(showType.equals("12")){
                        itemBean.setItem_type(2);
                    }
                    itemBean.setObject(list.get(i));
                    homeNewspaperAdapter.add(itemBean);
                }
            }
        } else {
            if (pageNum == 1) {
                // ReflectUtils keeps one shared target, and init runs only on page 1. Later pages
                // therefore rely on the target set by an earlier page-1 call, and clear empties
                // the adapter before the new page goes in.
                ReflectUtils.getInstance().init(adapter);
                ReflectUtils.getInstance().invokeGet("clear");
            }
            // For commodities the no-data row goes into the page list itself, so it reaches the
            // adapter through the same addAll call.
            if (list.size() == 0) {
                ItemBean itemBean = new ItemBean();
                itemBean.setItem_type(-1);//无数据
                itemBean.setObject("暂无数据！");
                list.add(itemBean);
            }
            // The banner here comes only from the cache. When none is cached, the first page has
            // no banner until a later page-1 load finds the list that requestBannerData saved.
            if (pageNum == 1) {
                //优先读取缓存
                if (LocalCacheUtils.getCacheData("category_banner_new" + categoryUuid) !=null){
                    ItemBean itemBean = new ItemBean();
                    itemBean.setObject((List<BannerBean>) ThridConstants.dataCache.getObjectCache("category_banner_new" + categoryUuid));
                    itemBean.setItem_type(1);
                    // The cached banner goes in at index 0 so it is drawn above the products; the
                    // fresh request that follows does not change this branch, because
                    // onBannerDataBack skips the commodity types.
                    list.add(0, itemBean);
                }
                requestBannerData(categoryUuid);
            }
            // Appends the page, with any banner or no-data row, to the service adapter by method
            // name through the target set by init.
            ReflectUtils.getInstance().invokeSet("addAll",list);
        }
    }

    /** 请求广告图数据 */
    private void requestBannerData(String categoryUuid) {
        String apiUrl ="https://shop.example/api/products/categorys/v0/getBanners/app";
        Map<String, String> requestParamMap = new HashMap<>();
        // An empty category id sends the banner request without the category parameter.
        if (!TextUtils.isEmpty(categoryUuid)) {
            requestParamMap.put(PRODUCT_CATEGORY_UUID, categoryUuid);
        }
        try {
            if (basePostRequest != null) {
                basePostRequest.requestString(apiUrl, requestParamMap, new BaseHttpRequest.HttpCallBackData() {
                    @Override
                    public void requestSuccess(ResponseData responseData, String msg, String code) {
                        try {
                            // The list is cached under the banner key before it is shown, so the
                            // next page-1 load can display it at once.
                            final List<BannerBean> list = GsonUtil.changeGsonToList(responseData.getData(), BannerBean.class);
                            LocalCacheUtils.saveCacheData("category_banner_new" + categoryUuid, list);
                            onBannerDataBack(list);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void requestFail(String msg, String code) {
                        // Failures are only logged, and a banner already shown stays.
                        LogUtil.i(TAG, "---广告图---requestFail:" + msg + ",code:" + code);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 广告图回调数据 */
    private void onBannerDataBack(List<BannerBean> list) {
        // The update is skipped while the fragment is being removed, since the response can arrive
        // after the user leaves.
        if (isRemoving()){return;}
        // Only periodical types get a live banner row, while commodity types use the cached copy
        // inserted in onAllGoodsBack.
        if (isPeriodical()) {
            // 去掉广告栏
            int index = ItemUtil.getIndex(1, homeNewspaperAdapter.getList());
            // A result of -1 means no banner row is present, so nothing is removed. Otherwise the
            // old row is removed before the new one is inserted at index 0.
            if (index != -1) {
                homeNewspaperAdapter.removed(index);
            }
            // 添加广告栏
            ItemBean itemBean = new ItemBean();
            itemBean.setObject(list);
            itemBean.setItem_type(1);
            homeNewspaperAdapter.add(0, itemBean);
        }
    }

    /**
     * Any payment result event reloads the list from page 1, as a pull-to-refresh does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(VirtualPayEvent  payEvent) {
        // These are the same steps as onRefresh, run without a pull gesture.
        dataBinding.srlLayout.setEnableLoadMore(true);
        pageNum = 1;
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Unregistering with the view stops payment events from reaching a fragment whose bound
        // views are gone.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus. getDefault().unregister(this);
        }


    }
}
