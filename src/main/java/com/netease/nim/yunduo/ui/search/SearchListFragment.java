/*
 * Shows a paged product search result list for one category uuid. initView reads the sort flag and
 * uuid that buildFragment put into the arguments, creates the presenter, sets the
 * SmartRefreshLayout to pull-up load-more only, and asks for the first page. The presenter answers
 * through onProductDataBack with product lists and through onHasNoMoreDataBack with the paging
 * state. The first non-empty list picks the layout manager, spacing and adapter from
 * currentLayout; later lists only go to the adapter's setData. An empty list swaps the list for
 * the no-data image and hint.
 */
package com.netease.nim.yunduo.ui.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galsalor.lib_common.utils.SystemUtil;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.search.BrandBean;
import com.netease.nim.yunduo.author.bean.search.CategoryTagBean;
import com.netease.nim.yunduo.author.bean.search.PriceBean;
import com.netease.nim.yunduo.author.bean.search.SearchKeywordBean;
import com.netease.nim.yunduo.author.bean.search.SearchProductBean;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.ui.product.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

/**
 * 搜索商品列表页
 */
public class SearchListFragment extends BaseFragment implements SearchProductContract.View {

    /**
     * Values for currentLayout: LAYOUT_TWO_COLUMN gives a grid with 2 spans, and any other value
     * gives a single-column linear list.
     */
    public static final String LAYOUT_ONE_COLUMN = "column1";
    public static final String LAYOUT_TWO_COLUMN = "column2";

    //商品列表展示布局
    private String currentLayout = LAYOUT_TWO_COLUMN;

    @BindView(R.id.rlv_search_prod_list)
    RecyclerView rlv_search_prod_list;
    @BindView(R.id.srl_search_prod_list_container)
    SmartRefreshLayout srl_search_prod_list_container;
    @BindView(R.id.tv_search_prod_nodata_hint)
    TextView tv_search_prod_nodata_hint;
    @BindView(R.id.imgv_search_prod_nodata)
    ImageView imgv_search_prod_nodata;
    @BindView(R.id.ll_search_prod_search_tip_container)
    LinearLayout ll_search_prod_search_tip_container;

    /**
     * Created in initView; the load-more listener and the first-page request both check it for
     * null.
     */
    private SearchProductContract.Presenter presenter;

    /**
     * Kept so the old decoration can be removed before a new one is added, so spacing never stacks
     * up.
     */
    private SpaceItemDecoration spaceItemDecoration;

    /**
     * Stays null until the first non-empty list arrives; that null decides whether the list is set
     * up or only given new data.
     */
    private ProductListAdapter productListAdapter;

    //排序标记
    private String type;

    //对应类目搜索的uuid
    private String uuid;

    //商品展示列表是两列还是一列
    private int category = 0;

    /**
     *
     * @param type 排序标记
     * @param uuid 对应类目搜索的uuid
     * @return fragment
     */
    public static SearchListFragment buildFragment(String type, String uuid) {
        // The "type" and "uuid" keys written here are the ones initView reads back.
        SearchListFragment searchListFragment = new SearchListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("uuid", uuid);
        searchListFragment.setArguments(bundle);
        return searchListFragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_list;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Without arguments, type and uuid stay null and the requests below pass a null uuid.
        if (getArguments() != null) {
            type = getArguments().getString("type");
            uuid = getArguments().getString("uuid");
        }

        //商品列表
        presenter = new SearchProductPresenter(getContext(), this);
        presenter.onCreate();

        // Pull-to-refresh is off and auto load-more is off, so the next page is asked for only
        // when the user pulls up.
        srl_search_prod_list_container.setEnableLoadMore(true);
        srl_search_prod_list_container.setEnableRefresh(false);
        srl_search_prod_list_container.setEnableAutoLoadMore(false);
        srl_search_prod_list_container.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (presenter != null) {
                    // Only uuid is sent and the other eight filter arguments are empty strings;
                    // the call carries no page number, so which page comes next is left to the
                    // presenter.
                    presenter.requestLoadMoreProduct(uuid,"","","", "","","","", "");
                }
            }
        });

        //第一页
        if (presenter != null) {
            // First-page request; its result comes back in onProductDataBack.
            presenter.requestProductByCondition(uuid, "", "", "","","","", "", "");
        }
    }

    @Override
    public void DetoryViewAndThing() {

    }

    @Override
    public void onProductDataBack(List<SearchProductBean> data) {
        // data must not be null, since size() is called on it; an empty list shows the empty page
        // instead.
        if (data.size() > 0) {
            //商品列表
            switch2EmptyUi(false);

            // Closes any running load-more indicator and turns load-more back on, in case
            // onHasNoMoreDataBack had turned it off.
            srl_search_prod_list_container.finishRefresh();
            srl_search_prod_list_container.finishLoadMore();
            srl_search_prod_list_container.setEnableLoadMore(true);
            //默认为两列
            if (productListAdapter == null) {
                if (spaceItemDecoration != null) rlv_search_prod_list.removeItemDecoration(spaceItemDecoration);
                // Two columns: grid with 2 spans, SpaceItemDecoration(5dp, 5dp, 2), and padding of
                // 10dp on the sides and 5dp on top, with category 0. Otherwise: linear list,
                // SpaceItemDecoration(10, 10, 1) with the 10s passed without dp2px, and category
                // 1, which is also handed to the adapter.
                if (TextUtils.equals(LAYOUT_TWO_COLUMN, currentLayout)) {
                    category = 0;
                    rlv_search_prod_list.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    spaceItemDecoration = new SpaceItemDecoration(SystemUtil.dp2px(getContext(), 5),
                            SystemUtil.dp2px(getContext(), 5), 2);
                    rlv_search_prod_list.setPadding(SystemUtil.dp2px(getContext(), 10),
                            SystemUtil.dp2px(getContext(), 5), SystemUtil.dp2px(getContext(), 10), 0);
                } else {
                    category = 1;
                    rlv_search_prod_list.setLayoutManager(new LinearLayoutManager(getContext()));
                    spaceItemDecoration = new SpaceItemDecoration(10, 10, 1);
                }
                rlv_search_prod_list.addItemDecoration(spaceItemDecoration);

                productListAdapter = new ProductListAdapter(getContext(), data, currentLayout, category);
                rlv_search_prod_list.setAdapter(productListAdapter);
            } else {
                // Later lists go to the existing adapter; the layout manager and decoration chosen
                // the first time are kept.
                productListAdapter.setData(data);
            }
        } else {
            // An empty list hides the whole list container, including items from earlier pages.
            switch2EmptyUi(true);
        }
    }

    @Override
    public void onBrandsDataBack(List<BrandBean> data) {

    }

    @Override
    public void onPriceSectionDataBack(List<PriceBean> data) {

    }

    @Override
    public void onCategoryTagsDataBack(List<CategoryTagBean> data) {

    }

    @Override
    public void onHasNoMoreDataBack(boolean hasMore) {
        // The boolean is read as "more pages exist". true re-enables pulling and clears the
        // no-more flag; false sets the no-more footer and disables load-more.
        srl_search_prod_list_container.finishLoadMore();
        if (hasMore) {
            srl_search_prod_list_container.setEnableLoadMore(true);
            srl_search_prod_list_container.setNoMoreData(false);
        } else {
            srl_search_prod_list_container.setNoMoreData(true);
            srl_search_prod_list_container.setEnableLoadMore(false);
        }
    }

    @Override
    public void onClearAllHistoryTagResultBack(boolean isSUccess) {

    }

    @Override
    public void onSearchHistoryTagDataBack(List<SearchKeywordBean> data) {

    }

    @Override
    public void onHotKeywordTagDataBack(List<SearchKeywordBean> data) {

    }

    //为True时展示空页面
    private void switch2EmptyUi(boolean isShow) {
        // true hides the list container and shows the hint and image; false does the reverse.
        if (isShow) {
            srl_search_prod_list_container.setVisibility(View.GONE);
            tv_search_prod_nodata_hint.setVisibility(View.VISIBLE);
            imgv_search_prod_nodata.setVisibility(View.VISIBLE);
        } else {
            tv_search_prod_nodata_hint.setVisibility(View.GONE);
            imgv_search_prod_nodata.setVisibility(View.GONE);
            srl_search_prod_list_container.setVisibility(View.VISIBLE);
        }
    }

}
