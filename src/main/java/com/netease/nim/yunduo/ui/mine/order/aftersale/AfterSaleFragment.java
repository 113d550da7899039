/*
 * Lists after-sale orders for one status tab, 20 per page, with pull-to-refresh and load-more, and
 * lets list items cancel an order or open delivery tracking. Requests go through
 * AfterSalePresenter and return in afterSaleListData, cancelOrderData, receivedData or
 * requestFail. The adapter posts item actions to handler, which starts either a cancel or a
 * delivery lookup. A successful cancel posts a refresh event on EventBus, and userEventBus answers
 * it by reloading from page 0.
 */
package com.netease.nim.yunduo.ui.mine.order.aftersale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.utils.ToastUtils;
import com.example.customview.widget.TipViewUtils;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.constants.CommonConstants;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.ui.mine.order.adapter.AfterSaleListAdapter;
import com.netease.nim.yunduo.ui.mine.order.delivery.DeliveryDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.delivery.DeliveryRecordActivity;
import com.netease.nim.yunduo.ui.mine.order.module.DeliveryData;
import com.netease.nim.yunduo.ui.mine.order.module.OrderItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AfterSaleFragment extends BaseFragment implements AfterSaleContract.view {
    @BindView(R.id.order_list_fra)
    RecyclerView orderListRecyclerView;
    @BindView(R.id.nodata_layout)
    LinearLayout noDataLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Holds every item loaded so far. The adapter wraps this same list, so clearing or appending
     * here changes what it shows once it is notified.
     */
    private List<OrderItem> orderItemList;
    private AfterSaleListAdapter afterSaleListAdapter;
    private Context mContext;
    private KProgressHUD kProgressHUD;
    private AfterSalePresenter presenter;

    /**
     * Zero-based page index. Refresh resets it to 0 and each load-more raises it before the
     * request, so the first load-more after a refresh asks for page 1.
     */
    private int pageNum = 0;
    /**
     * True while a load-more request is pending, so that an empty reply shows the no-more-data
     * toast only when paging and not on refresh.
     */
    private boolean isLoaddingMore = false;
    /**
     * orderType and orderMainId are set by the RECEIVED_ORDER message and read later by
     * receivedData to build the delivery intent. They start empty so that equals works before any
     * message arrives.
     */
    private String status, orderId, orderType = "", orderMainId = "";

    /**
     * Packs the tab's status and the parent order id into the arguments as CharSequence values,
     * which initView reads back.
     */
    public static AfterSaleFragment newInstance(String title, String orderId) {
        Bundle bundle = new Bundle();
        bundle.putCharSequence("status", title);
        bundle.putCharSequence("orderId", orderId);
        AfterSaleFragment fragment = new AfterSaleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);

        mContext = getContext();
        kProgressHUD = KProgressHUD.create(mContext);
        orderItemList = new ArrayList<>();

        orderListRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        // The list is not frozen, so RecyclerView handles its own layout and scroll requests.
        orderListRecyclerView.setLayoutFrozen(false);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            status = bundle.getCharSequence("status").toString();
            orderId = bundle.getCharSequence("orderId").toString();
        }

        // onCreate must run before refreshData, since every presenter request uses the HTTP helper
        // that onCreate creates.
        if (presenter == null) presenter = new AfterSalePresenter(this);
        presenter.onCreate();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshData();

        refreshLayout.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            refreshData();
        });
        refreshLayout.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            pageNum++;
            loadMoreData(pageNum);
        });
    }

    public void refreshData() {
        // Resets paging and empties the list, notifying the adapter at once so that old rows
        // vanish before the first page arrives.
        pageNum = 0;
        orderItemList.clear();
        if (afterSaleListAdapter != null) afterSaleListAdapter.notifyDataSetChanged();
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 20);
        params.put("status", status);
        params.put("type", "PURCHASE");
        params.put("orderMain", orderId);

        presenter.requestAfterSaleList(params);
    }

    /**
     * Sends the same parameters as refreshData but with the given page, and marks paging as
     * active. The reply is appended to the list instead of replacing it.
     */
    public void loadMoreData(int pageNum) {
        isLoaddingMore = true;
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 20);
        params.put("status", status);
        params.put("type", "PURCHASE");
        params.put("orderMain", orderId);

        presenter.requestAfterSaleList(params);
    }

    /**
     * Receives item actions from the adapter. CANCEL_ORDER carries the order id in obj and starts
     * a cancel behind a loading dialog. RECEIVED_ORDER carries a JSONObject whose order_type and
     * order_id are stored before the delivery records are requested.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case CommonConstants.CANCEL_ORDER:
                    if (presenter != null) {
                        AlertViewUtils.loadingShow(kProgressHUD, "提交中请稍后...");
                        presenter.cancelOrder(msg.obj.toString());
                    }
                    break;
                case CommonConstants.RECEIVED_ORDER:
                    JSONObject jsonObject = (JSONObject) msg.obj;
                    orderType = jsonObject.getString("order_type");
                    orderMainId = jsonObject.getString("order_id");
                    requestData(jsonObject.getString("order_id"));
            }
        }
    };

    /**
     * Asks for the first 20 delivery records of the given order; the reply goes to receivedData.
     */
    public void requestData(String orderId) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", 0);
        params.put("pageSize", 20);
        params.put("orderMain", orderId);
        presenter.requestReceived(params);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_order_fragment;
    }

    @Override
    public void DetoryViewAndThing() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void requestFail(String code, String msg) {
        // Dismisses the loading dialog and clears the paging flag, so that later replies are not
        // treated as load-more.
        AlertViewUtils.loadingDismiss(kProgressHUD);
        isLoaddingMore = false;
        ToastUtils.showShort(mContext, msg);
        // A failure can come after the views were unbound.
        if (refreshLayout == null) return;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * 售后订单列表
     */
    @Override
    public void afterSaleListData(String data) {
        List<OrderItem> values = JSONArray.parseArray(data, OrderItem.class);
        if (values != null) {
            // An empty page stops both spinners, and on page 0 the empty-state layout replaces the
            // list. For example, a tab with no orders gets [] on page 0 and shows noDataLayout,
            // while an empty page 2 only shows the no-more-data toast.
            if (values.size() == 0) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (isLoaddingMore)
                    ToastUtils.showShort(mContext, getResources().getString(R.string.no_more_data));
                isLoaddingMore = false;

                //首页无数据
                if (pageNum == 0) {
                    noDataLayout.setVisibility(View.VISIBLE);
                    orderListRecyclerView.setVisibility(View.GONE);
                }
                return;
            }

            orderListRecyclerView.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);

            //----------返回数据添加到list----------
            orderItemList.addAll(values);

            // The adapter is built once, and built again if the RecyclerView has lost it. Because
            // it wraps orderItemList directly, later pages need only notifyDataSetChanged.
            if (afterSaleListAdapter == null || orderListRecyclerView.getAdapter() == null) {
                afterSaleListAdapter = new AfterSaleListAdapter(mContext, orderItemList, "3", handler);
                orderListRecyclerView.setAdapter(afterSaleListAdapter);
                orderListRecyclerView.setItemViewCacheSize(100);
            }
            afterSaleListAdapter.notifyDataSetChanged();
        }
        // Reached when values is null or after a page was appended, so the spinners stop in both
        // cases.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * 取消订单
     */
    @Override
    public void cancelOrderData(String data) {
        // Shows success and then posts EVENT_REFRESH_ORDER. userEventBus reloads from page 0 on
        // that event, so the cancelled order's new state is shown.
        AlertViewUtils.loadingDismiss(kProgressHUD);
        TipViewUtils.showSuccess(mContext, "操作成功！");

        EventBus.getDefault().post(new MessageEventEntity(true, null, CommonEvent.EVENT_REFRESH_ORDER));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity entity) {
        if (entity.getType() == CommonEvent.EVENT_REFRESH_ORDER) refreshData();
    }

    /**
     * 物流复用
     */
    @Override
    public void receivedData(String data) {
        // Stops on empty data or on an empty record list, so no screen opens.
        if (data == null || data.isEmpty()) return;
        List<DeliveryData> deliveryDataList = JSONArray.parseArray(data, DeliveryData.class);
        if (deliveryDataList == null || deliveryDataList.size() == 0) return;

        // 如果发货数只有一包，物流只有一件，则直接跳转至物流详情
        if (deliveryDataList.size() == 1 && deliveryDataList.get(0).getProductInfo().size() == 1) {
            if (orderType.equals("received")) {
                Intent deliveryRecordIntent = new Intent(mContext, DeliveryDetailActivity.class);
                deliveryRecordIntent.putExtra("order_id", deliveryDataList.get(0).getProductInfo().get(0).getDeliveryMain());
                startActivity(deliveryRecordIntent);
            }
        } else if (deliveryDataList.size() > 1) {
            // 进入物流复用界面
            Intent intent = new Intent(mContext, DeliveryRecordActivity.class);
            intent.putExtra("order_id", orderMainId);
            intent.putExtra("order_type", orderType);
            startActivity(intent);
        } else {
            if (orderType.equals("received")) {
                Intent intent = new Intent(mContext, DeliveryRecordActivity.class);
                intent.putExtra("order_id", orderMainId);
                intent.putExtra("order_type", orderType);
                startActivity(intent);
            }
        }
    }
}
