/*
 * Shows one order's delivery records in a pull-to-refresh list, fetched 20 at a time through
 * DeliveryPresenter. The order id and order type come from the launching intent. Each onResume
 * reloads from page 0, and load-more raises pageNum before asking for the next page. Replies
 * arrive in receivedData, which appends pages to a list shared with the adapter and shows the
 * empty view only when page 0 has nothing. When the first page holds one record with one product,
 * receivedData can go straight to a detail screen.
 */
package com.netease.nim.yunduo.ui.mine.order.delivery;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;
import com.netease.nim.yunduo.ui.mine.order.adapter.DeliveryListAdapter;
import com.netease.nim.yunduo.ui.mine.order.module.DeliveryData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeliveryRecordActivity extends BaseActivity implements DeliveryContract.view{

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
    /**
     * Created and started in doBusiness; its onCreate builds the HTTP helper that requestReceived
     * uses.
     */
    private DeliveryPresenter presenter;
    private String orderId = "";
    /**
     * Passed to the adapter by reference, so clearing or appending here and then calling
     * notifyDataSetChanged updates the rows.
     */
    private List<DeliveryData> allDeliveryDataList;
    private DeliveryListAdapter deliveryListAdapter;
    /**
     * Zero-based page index: 0 for a refresh, raised by each load-more. receivedData reads it to
     * tell a first page from a later one.
     */
    private int pageNum = 0;
    private boolean isLoaddingMore = false;
    /**
     * Read from the order_type extra; it selects which branch of the single-record shortcut in
     * receivedData runs.
     */
    private String orderType = "";

    @Override
    public int bindLayout() {
        OrderStatusUtils.setTittle(this);
        return R.layout.activity_delivery_record;
    }

    @Override
    public void doBusiness(Context context) {
        title.setText("发货记录");
        orderType = getIntent().getStringExtra("order_type");
        // A span count of 1 lays the rows out as a single column.
        orderListRecyclerView.setLayoutManager(new GridLayoutManager(mContext,1));
        if (presenter == null){
            presenter = new DeliveryPresenter(this);
        }
        presenter.onCreate();
        initView();
        Event();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here makes each return to the screen start again from page 0.
        refreshData();
    }

    @Override
    public void onDestroyView() {

    }

    private void initView(){
        orderId = getIntent().getStringExtra("order_id");
        allDeliveryDataList = new ArrayList<>();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(refreshlayout -> refreshData());
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // The page is raised before the request; after a refresh, the first load-more asks for
            // page 1 and the next for page 2.
            pageNum++;
            loadMoreData(pageNum);
        });
    }

    public void refreshData(){
        pageNum = 0;
        // Clearing here empties the list before the reply arrives; the adapter is told at once.
        allDeliveryDataList.clear();
        if (deliveryListAdapter != null){
            deliveryListAdapter.notifyDataSetChanged();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum",pageNum);
        // The same page size as in loadMoreData, so page numbers map onto consistent record
        // offsets.
        map.put("pageSize",20);
        map.put("orderMain",orderId);
        presenter.requestReceived(map);
    }

    public void loadMoreData(int sumPage){
        isLoaddingMore = true;
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum",sumPage);
        map.put("pageSize",20);
        map.put("orderMain",orderId);
        presenter.requestReceived(map);
    }

    private void Event(){
        backBtn.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void receivedData(String response) {
        // Empty or missing data on the first page shows the no-data view; on later pages it leaves
        // the current list untouched and only stops the refresh indicators.
        if (response == null || response.isEmpty()){
            showEmptyIfFirstPage();
        }else {
            List<DeliveryData> data = JSONArray.parseArray(response,DeliveryData.class);
            if (data == null || data.size() == 0){
                showEmptyIfFirstPage();
            }else {
                // A single record with a single product on the first page opens its detail page directly
                if (pageNum == 0 && data.size() == 1 && data.get(0).getProductInfo().size() == 1){
                    switch (orderType){
                        case"received":
                            Intent intent = new Intent(mContext,DeliveryDetailActivity.class);
                            // The delivery detail screen gets the product's delivery id, not the
                            // record id.
                            intent.putExtra("order_id",data.get(0).getProductInfo().get(0).getDeliveryMain());
                            startActivity(intent);
                            finish();
                            break;
                        case"returnGoods":
                            Intent intent2 = new Intent(mContext,ReturnGoodsDetailActivity.class);
                            // The return-goods detail screen gets the record's own id instead.
                            intent2.putExtra("order_id",data.get(0).getId());
                            startActivity(intent2);
                            finish();
                            break;
                        case"return":
                            orderListRecyclerView.setVisibility(View.VISIBLE);
                            noDataLayout.setVisibility(View.GONE);
                            // Clearing before adding makes this branch show exactly the one
                            // returned record.
                            allDeliveryDataList.clear();
                            allDeliveryDataList.addAll(data);
                            if (deliveryListAdapter == null){
                                deliveryListAdapter = new DeliveryListAdapter(mContext,allDeliveryDataList,orderType);
                                orderListRecyclerView.setAdapter(deliveryListAdapter);
                            }
                            deliveryListAdapter.notifyDataSetChanged();
                            break;
                    }
                }else {
                    orderListRecyclerView.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    // Appends rather than replaces: refreshData already emptied the list, so page
                    // 0 starts fresh and later pages extend it.
                    allDeliveryDataList.addAll(data);
                    if (deliveryListAdapter == null){
                        deliveryListAdapter = new DeliveryListAdapter(mContext,allDeliveryDataList,orderType);
                        orderListRecyclerView.setAdapter(deliveryListAdapter);
                    }
                    deliveryListAdapter.notifyDataSetChanged();
                }
            }
        }
        // Both indicators are finished on every reply, whichever gesture started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void showEmptyIfFirstPage(){
        if (pageNum == 0){
            orderListRecyclerView.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void requestFail(String errorCode, String errorMessage) {
        // A failed request leaves the list and the empty view as they were and only stops the
        // indicators.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
