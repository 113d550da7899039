/*
 * Shows saved products in a two-column grid, built with a SuperRcvAdapter subclass whose rows are
 * CartRecommendProductHolder views. initView runs the same sequence as the articles list: read the
 * channel and create the presenter, build the adapter, attach the refresh listeners, then request
 * the first page of 20. OnCollectionListCallBack appends each returned product list. A first page
 * with no product list switches to the rlEmpty view. No footer row is added here and load-more is
 * never disabled, so each pull can request another page.
 */
package com.netease.nim.yunduo.mine.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.mine.bean.CollectionBean;
import com.netease.nim.yunduo.mine.persenter.MineContract;
import com.netease.nim.yunduo.mine.persenter.MinePersenter;
import com.netease.nim.yunduo.ui.cart.CartRecommendProductHolder;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ProductsFragment extends BaseFragment implements MineContract.CollectionView {

    private MinePersenter mPresenter;
    @BindView(R.id.rv_collection_list)
    RecyclerView rvCollectionList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.root)
    RelativeLayout root;

    /**
     * A raw list created in initData and handed to the adapter constructor, so initData must run
     * before initRecyclerView.
     */
    private List datas;
    SuperRcvAdapter goodsRcvAdapter;
    private String type;

    public static ProductsFragment createMineTypeFragment(String channel) {
        ProductsFragment fragment = new ProductsFragment();
        Bundle args = new Bundle();
        args.putString("channel_key", channel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_products;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        initData();
        initRecyclerView();
        initListener();
        loadData();
    }

    private void initRecyclerView() {

        // Every view type gets the same holder: the type argument i is ignored and
        // item_img_desc_text is inflated in WHITE style.
        goodsRcvAdapter = new SuperRcvAdapter(datas, getActivity()){
            @Override
            public SuperRcvHolder generateCoustomViewHolder(int i) {
                return new CartRecommendProductHolder(getActivity(), CartRecommendProductHolder.ITEM_TYPE.WHITE,
                        inflate(R.layout.item_img_desc_text));
            }
        };

        // Two cells per row, laid out top to bottom.
        GridLayoutManager manager = new GridLayoutManager(mActivity, 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        rvCollectionList.setLayoutManager(manager);
        rvCollectionList.setAdapter(goodsRcvAdapter);
    }

    private void loadData() {
        // Requests 20 products from the current page, with the channel type read from the
        // arguments.
        mPresenter.requestCollectionList(type, "20", mPresenter.getPageNum());
    }

    private void initListener() {

        srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears the grid, resets the page to 0 and reloads. Re-enabling load-more has no
                // effect in this class, since nothing here disables it.
                goodsRcvAdapter.clear();
                srlLayout.setEnableLoadMore(true);
                mPresenter.setPageNum(0);
                loadData();
            }
        });
        srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Parses the stored page string and stores it one higher. For example, "2" becomes
                // 3 before the request.
                mPresenter.setPageNum(Integer.parseInt(mPresenter.getPageNum()) + 1);
                loadData();
            }
        });
    }

    private void initData() {
        if (getArguments() != null) {
            type = getArguments().getString("channel_key");
        }
        datas = new ArrayList<>();
        mPresenter = new MinePersenter(this);
    }

    @Override
    public void DetoryViewAndThing() {

    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(mActivity, msg);
        if (srlLayout == null) {
            return;
        }
        srlLayout.finishRefresh();
        srlLayout.finishLoadMore();
    }

    @Override
    public void OnCollectionListCallBack(CollectionBean bean) {
        // Both indicators are finished on every result, whichever one started the request.
        srlLayout.finishRefresh();
        srlLayout.finishLoadMore();
        // Only a null bean or null product list counts as empty. A non-null empty list skips this
        // branch, hides rlEmpty and appends nothing.
        if (mPresenter.getPageNum().equals("0") && (bean == null || bean.getProducts() == null)) {
            rvCollectionList.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
            return;
        }
        // A null result on a later page is ignored, so the rows already loaded stay visible.
        if (bean == null || bean.getProducts() == null) {
            return;
        }
        // These views are made visible again because an earlier empty first page may have hidden
        // the list. For example, a refresh that returns products after an empty state restores the
        // grid.
        rlEmpty.setVisibility(View.GONE);
        srlLayout.setVisibility(View.VISIBLE);
        rvCollectionList.setVisibility(View.VISIBLE);
        goodsRcvAdapter.addAll(bean.getProducts());
    }
}
