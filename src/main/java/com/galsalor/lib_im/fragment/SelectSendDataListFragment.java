/*
 * Shows one paged list of order or product cards for the type passed in, and sends a card when it
 * is tapped. initData configures the view model with the type and starts the first request. Each
 * result comes back through the getResult() observer, which turns the response map into adapter
 * rows and appends them. Pull-to-refresh restarts at page 0 and load-more advances the page, both
 * through requestData, so the observer is where rows, the empty placeholder and the end footer are
 * added.
 */
package com.galsalor.lib_im.fragment;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_common.bean.im.OrderCard;
import com.galsalor.lib_common.bean.im.ProductCard;
import com.galsalor.lib_im.R;
import com.galsalor.lib_im.adapter.SelectDataListAdapter;
import com.galsalor.lib_im.databinding.FragmentSelectSendDataListBinding;
import com.galsalor.lib_im.view_model.FragmentSelectSendDataListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SelectSendDataListFragment extends MBaseFragment<FragmentSelectSendDataListBinding> {

    private FragmentSelectSendDataListViewModel viewModel;
    private SelectDataListAdapter selectDataListAdapter;


    public static SelectSendDataListFragment createFragment(String type){
        SelectSendDataListFragment fragment = new SelectSendDataListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        viewModel = new ViewModelProvider(this).get(FragmentSelectSendDataListViewModel.class);
        if (getArguments()!=null && getArguments().containsKey("type")){
            viewModel.setType(getArguments().getString("type"));
        }

        selectDataListAdapter = new SelectDataListAdapter(getContext());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        dataBinding.selectSendDataRlv.setLayoutManager(linearLayoutManager);
        dataBinding.selectSendDataRlv.setAdapter(selectDataListAdapter);

        viewModel.requestData();

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_select_send_data_list;
    }

    @Override
    protected void onListener() {

        // Both finish calls run on every result, because the fragment does not track whether a
        // refresh or a load-more is pending. A "success" key carries OrderCards mapped to item
        // type 402, and a "success2" key carries ProductCards mapped to 401. Any other response
        // yields no card rows, leaving only the placeholder or footer rules below.
        viewModel.getResult().observe(this, o -> {
            dataBinding.srlLayout.finishLoadMore();
            dataBinding.srlLayout.finishRefresh();
            Map<String, Object> responesMap = (Map<String, Object>) o;
            List<ItemBean> itemBeans = new ArrayList<>();
            if (responesMap.containsKey("success")){
                List<OrderCard> orderCards = (List<OrderCard>) responesMap.get("success");
                for (OrderCard orderCard:orderCards){
                    ItemBean itemBean = new ItemBean();
                    itemBean.setItem_type(402);
                    itemBean.setObject(orderCard);
                    itemBeans.add(itemBean);
                }
            } else if (responesMap.containsKey("success2")) {
                List<ProductCard> productCards = (List<ProductCard>) responesMap.get("success2");
                for (ProductCard productCard:productCards){
                    ItemBean itemBean = new ItemBean();
                    itemBean.setItem_type(401);
                    itemBean.setObject(productCard);
                    itemBeans.add(itemBean);
                }
            }

            // An empty first page (page 0) shows "暂无数据", added with the rest by addAll below.
            if (itemBeans.size() == 0 && viewModel.getPageNum() == 0){
                ItemBean itemBean = new ItemBean();
                itemBean.setItem_type(-1);
                itemBean.setObject("暂无数据");
                itemBeans.add(itemBean);
            }
            else if (itemBeans.size() < viewModel.getPageSize()){
                ItemBean itemBean = new ItemBean();
                itemBean.setItem_type(-2);
                itemBean.setObject("暂无更多数据");
                itemBeans.add(itemBean);
                dataBinding.srlLayout.setEnableLoadMore(false);
            }

            // Rows are appended, not replaced, so pages accumulate until a refresh clears the
            // adapter.
            selectDataListAdapter.addAll(itemBeans);
        });

        dataBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets paging to page 0, clears the shown rows and re-enables load-more, which a
                // short page may have turned off.
                viewModel.setPageNum(0);
                viewModel.requestData();
                selectDataListAdapter.clear();
                dataBinding.srlLayout.setEnableLoadMore(true);
            }
        });


        dataBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page number before requesting, so requestData reads the next page
                // from the view model.
                viewModel.setPageNum(viewModel.getPageNum()+1);
                viewModel.requestData();
            }
        });

        // A tapped card is handed to the view model. It is sent as an order or a product card
        // depending on which OnClick overload the adapter calls.
        selectDataListAdapter.setViewOnChangeListener(new SelectDataListAdapter.OnViewChangeListener() {
            @Override
            public void OnClick(OrderCard selectOrderBean) {
                Log.w("ftx", "SelectOrderBean name = " +selectOrderBean.getProduct().getName());
                viewModel.requestSendOrderData(selectOrderBean);

            }

            @Override
            public void OnClick(ProductCard selectDataBean) {
                viewModel.requestSendProductData(selectDataBean);
                Log.w("ftx", "SelectDataBean name = " + selectDataBean.getName());
            }
        });
    }


}
