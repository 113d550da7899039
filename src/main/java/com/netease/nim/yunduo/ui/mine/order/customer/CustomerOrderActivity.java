/*
 * Shows the customer orders attached to one main order as a paged, pull-to-refresh list. The order
 * id comes from the launching intent. Each refresh or pull-up builds a request map that
 * CustomerOrderPresenter posts, and results come back through CustomerOrderData or requestFail.
 * pageNum, isLoaddingMore and customerOrderDataList are the state these paths share: refresh
 * restarts at page 0, load more advances one page, and a failed load more steps back.
 */
package com.netease.nim.yunduo.ui.mine.order.customer;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;
import com.netease.nim.yunduo.ui.mine.order.adapter.CustomerOrderAdapter;
import com.netease.nim.yunduo.ui.mine.order.module.CustomerOrderData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerOrderActivity extends BaseActivity implements CustomerContract.view {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.bar_title)
    TextView title;
    @BindView(R.id.order_list)
    RecyclerView orderListRecyclerView;
    @BindView(R.id.nodata_layout)
    LinearLayout noDataLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private CustomerOrderAdapter adapter;
    private CustomerOrderPresenter presenter;
    /**
     * Holds every row shown so far across pages; the adapter is built on this same list, so the
     * code clears and appends to it in place rather than replacing it.
     */
    private List<CustomerOrderData> customerOrderDataList;

    private String orderId = "";

    @Override
    public int bindLayout() {
        OrderStatusUtils.setTittle(this);
        return R.layout.activity_customer_order;
    }
    @Override
    public void doBusiness(Context context) {
        title.setText("客户订单");
        orderListRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        if (presenter == null){
            presenter = new CustomerOrderPresenter(this);
        }
        // onCreate builds the HTTP helper the presenter posts with, so it has to run before
        // initView starts the first refresh.
        presenter.onCreate();
        initView();
        Event();
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, CustomerOrderActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // When App.orderListReload is set, coming back to this screen reloads from page 0.
        if (App.orderListReload)
            refreshData();
    }
    private void initView(){
        Intent intent = getIntent();
        // Sent as orderMain with every page request; the list below must exist before refreshData
        // clears it.
        orderId = intent.getStringExtra("order_id");
        customerOrderDataList = new ArrayList<>();

        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshData();

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Advances before the request; requestFail undoes this step so a failed page is asked
            // for again.
            pageNum++;
            loadMoreData(pageNum);
        });
    }
    /**
     * Zero-based index of the last requested page, at 20 rows per page: page 2 covers rows 40 to
     * 59.
     */
    private int pageNum = 0;
    public void refreshData(){
        pageNum = 0;
        // Emptying the list before the reply arrives clears the screen at once, and the notify
        // keeps the adapter in step with the shorter list.
        customerOrderDataList.clear();
        if (adapter != null){
            adapter.notifyDataSetChanged();
        }
        //下拉刷新
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        map.put("orderMain", orderId);
        map.put("type", "OUTPUT");
        map.put("status", "ALL");

        presenter.requestCustomerOrder(map);
    }
    /**
     * True from a pull-up until its reply or failure, so an empty reply can tell no more data
     * apart from an empty first page.
     */
    private boolean isLoaddingMore = false;

    /**
     * Same request as refreshData, but for the given page and without touching rows already
     * listed.
     */
    public void loadMoreData(int pageNum){
        isLoaddingMore = true;
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        map.put("orderMain", orderId);
        map.put("type", "OUTPUT");
        map.put("status", "ALL");

        presenter.requestCustomerOrder(map);
    }
    private void Event() {
        //返回
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, CustomerOrderActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public void CustomerOrderData(List<CustomerOrderData> data) {
        // A null list from the presenter is ignored and changes nothing.
        if (data != null){
            // An empty page ends both refresh and load more animations and shows the empty layout
            // only when no rows are listed.
            if (data.size() == 0){
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Only a pull-up gets the no more data toast. For example, after pages 0 and 1 an
                // empty page 2 shows the toast, and pageNum stays 2.
                if (isLoaddingMore){
                    ToastUtils.showShort(mContext, getResources().getString(R.string.no_more_data));
                }
                isLoaddingMore = false;
                if (customerOrderDataList.isEmpty()){
                    noDataLayout.setVisibility(View.VISIBLE);
                }
                return;
            }
            orderListRecyclerView.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
            // After a refresh the list holds only this first page.
            if (pageNum == 0){
                this.customerOrderDataList.clear();
            }
            customerOrderDataList.addAll(data);

            // The adapter is made once, on the first non-empty page; later pages only notify it.
            if (adapter == null) {
                adapter = new CustomerOrderAdapter(mContext, customerOrderDataList, false, true);
                orderListRecyclerView.setAdapter(adapter);
            }
            adapter.notifyDataSetChanged();
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void requestFail(String errorCode, String errorMsg) {
        // Example: if a pull-up at pageNum 1 fails, pageNum drops back to 0, so the next pull-up
        // asks for page 1 again; a refresh failure leaves pageNum at 0.
        if (isLoaddingMore && pageNum > 0){
            pageNum--;
        }
        isLoaddingMore = false;
        // A failure can come after the views were unbound.
        if (refreshLayout == null) return;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroyView() {
        // onDestroy clears the presenter's view reference, so replies that arrive later are
        // dropped there.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }
}
