/*
 * Shows one tab of the user's orders as a paged, pull-to-refresh list. newInstance packs the tab's
 * status, queryType, code and orderCategory into the arguments, and initView reads them, builds
 * the presenter and loads page 0. Replies arrive in orderNewListData when code is "virtual" and in
 * orderListData otherwise; both append to orderItemList behind a single adapter. The adapter posts
 * row actions to handler, which starts cancel, delete or delivery lookups. Their replies either
 * reload the list or open a delivery screen.
 */
package com.netease.nim.yunduo.ui.mine.order.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.bean.event.VirtualPayEvent;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.example.customview.widget.TipViewUtils;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.constants.CommonConstants;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.ui.mine.order.adapter.OrderListAdapter;
import com.netease.nim.yunduo.ui.mine.order.delivery.DeliveryDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.delivery.DeliveryRecordActivity;
import com.netease.nim.yunduo.ui.mine.order.delivery.ReturnGoodsDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.module.DeliveryData;
import com.netease.nim.yunduo.ui.mine.order.module.OrderItem;
import com.netease.nim.yunduo.ui.mine.order.module.OrderList;
import com.netease.nim.yunduo.ui.mine.order.module.OrderTitle;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFragment extends BaseFragment implements OrderContract.view {
    @BindView(R.id.order_list_fra)
    RecyclerView orderListRecyclerView;
    @BindView(R.id.nodata_layout)
    LinearLayout noDataLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private Context mContext;
    /**
     * Progress dialog that handler shows for cancel and delete; cancelOrderData, deteleOrderData
     * or requestFail closes it.
     */
    private KProgressHUD kProgressHUD;
    /**
     * Tab code from the arguments. It is sent as status for mall lists and as codeType for virtual
     * lists, and the value WAIT_DELIVERY turns on sendMessageBuyProduct.
     */
    private String status;
    /**
     * Rows from every page loaded so far. The adapter holds this same list, so refreshData clears
     * it in place and each reply appends to it.
     */
    private List<OrderItem> orderItemList;
    /**
     * Zero-based page index. refreshData sets it to 0, the load-more listener advances it, and
     * sendMessageBuyProduct only acts while it is 0.
     */
    private int pageNum = 0;
    private OrderListAdapter orderListAdapter;
    private OrderPreseenter presenter;
    /**
     * True from loadMoreData until a reply or failure arrives. It selects the no-more-data toast
     * on an empty page and the pageNum rollback in requestFail.
     */
    private boolean isLoaddingMore = false;
    /**
     * Copied from the row message's order_type before requestData runs; receivedData only acts on
     * "received" or "returnGoods" in its single-record cases.
     */
    private String orderType = "";
    /**
     * Order id of the last delivery lookup, forwarded to DeliveryRecordActivity when several
     * records come back.
     */
    private String orderMainId = "";
    private String queryType;
    /**
     * Static, so the handler from the most recent newInstance call is shared by every instance;
     * the refresh listener sends it an empty message with what 0.
     */
    private static Handler messageHandler;
    /**
     * Set when a pull-to-refresh starts and cleared by any list reply or by requestFail; while it
     * is set, the touch listener consumes touches on the list.
     */
    private boolean mIsRefreshing = false;
    private String orderCategory = "";
    /**
     * Chooses the request path: "virtual" uses requestNewOrderList, and on refresh NFT and EDU are
     * also sent as orderCategory.
     */
    private String code;

    public OrderFragment() {
    }

    /**
     * Code and query type are stored as CharSequence and read back with toString in initView, so
     * the title must supply both. The handler goes into the static field rather than the bundle,
     * so it is not part of the saved arguments.
     */
    public static OrderFragment newInstance(OrderTitle title, Handler handler, String code, String orderCategory) {
        Bundle bundle = new Bundle();
        bundle.putCharSequence("status", title.getCode());
        bundle.putCharSequence("queryType", title.getQueryType());
        bundle.putString("orderCategory", orderCategory);
        bundle.putString("code", code);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(bundle);
        messageHandler = handler;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_order_fragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // EventBus throws when the same object registers twice, so registration is skipped if an
        // earlier view left it registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mContext = getContext();
        kProgressHUD = KProgressHUD.create(mContext);
        orderItemList = new ArrayList<>();
        // Returning true consumes the touch, which keeps the user off the list that refreshData
        // has just emptied while the refresh reply is pending.
        orderListRecyclerView.setOnTouchListener((v, event) -> {
            if (mIsRefreshing) {
                return true;
            } else {
                return false;
            }
        });
        orderListRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        orderListRecyclerView.setLayoutFrozen(true);
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getCharSequence("status").toString();
            queryType = bundle.getCharSequence("queryType").toString();
            code = bundle.getString("code");
            orderCategory = bundle.getString("orderCategory");
        }
        // The presenter outlives a view until DetoryViewAndThing nulls it, and onCreate only
        // creates its HTTP client if it has none.
        if (presenter == null) {
            presenter = new OrderPreseenter(this);
        }
        presenter.onCreate();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshData();
        // A pull-to-refresh first signals the owner's handler with what 0 and then reloads from
        // page 0.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mIsRefreshing = true;
            messageHandler.sendEmptyMessage(0);
            refreshData();
        });
        // pageNum is advanced before the request and rolled back in requestFail, but not on an
        // empty page, so after an empty page the next load-more asks for the page after it.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            loadMoreData(pageNum);
        });

    }

    /**
     * EventBus is registered in initView and released here, so pay-result events only refresh
     * while the view exists. The list's countdown timer goes with the view; a new view builds a
     * new adapter.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (orderListAdapter != null) {
            orderListAdapter.cancelTimer();
        }
    }

    /**
     * Any VirtualPayEvent reloads this tab from page 0 on the main thread; the event's contents
     * are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResultEvent(VirtualPayEvent payResultEvent) {
        refreshData();
    }

    /**
     * The tab shown again (the pager resumes only the current page) or back from another screen:
     * a list this view already shows loads again; a new view loads in initView.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (orderListRecyclerView.getAdapter() != null) {
            refreshData();
        }
    }

    /**
     * Releases the presenter, which also drops its view reference, so replies still in flight are
     * ignored. The next initView builds a fresh presenter.
     */
    @Override
    public void DetoryViewAndThing() {
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }

    /**
     * Handed to each OrderListAdapter. Cancel and delete read msg.obj as an order id and keep the
     * progress dialog up until their reply or requestFail. Return and received read msg.obj as a
     * JSONObject carrying order_type and order_id.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case CommonConstants.CANCEL_ORDER:
                    //取消
                    if (presenter != null) {
                        AlertViewUtils.loadingShow(kProgressHUD, "提交中请稍后...");
                        presenter.cancelOrder(msg.obj.toString());
                    }
                    break;
                case CommonConstants.RETURN_ORDER:
                case CommonConstants.RECEIVED_ORDER:
                    // Return and received share one delivery lookup; the stored orderType later
                    // decides in receivedData which screen opens.
                    JSONObject jsonObject = (JSONObject) msg.obj;
                    orderType = jsonObject.getString("order_type");
                    requestData(jsonObject.getString("order_id"));
                    break;
                case CommonConstants.DETELE_ORDER:
                    if (presenter != null) {
                        AlertViewUtils.loadingShow(kProgressHUD, "提交中请稍后...");
                        presenter.deteleOrder(msg.obj.toString());
                    }
                    break;
            }
        }
    };

    /**
     * Resets to page 0 and empties and redraws the list before sending, so the reply's addAll
     * starts from nothing. Virtual orders send every value as a string under codeType and
     * orderType. Other orders send typed values with status, type, queryType and orderCategory.
     * Both use a page size of 20.
     */
    public void refreshData() {
        pageNum = 0;
        if (orderItemList != null) {
            orderItemList.clear();
        } else {
            orderItemList = new ArrayList<>();
        }
        if (orderListAdapter != null) {
            orderListAdapter.notifyDataSetChanged();
        }
        if (code.equals("virtual")) {
            Map<String, String> orderListMap = new HashMap<>();
            orderListMap.put("pageNum", String.valueOf(pageNum));
            orderListMap.put("pageSize", String.valueOf(20));
            orderListMap.put("codeType", status);
            orderListMap.put("orderType", code);
            orderListMap.put("search", "");
            // presenter is null after DetoryViewAndThing, and in that case no request is sent.
            if (presenter != null) {
                presenter.requestNewOrderList(orderListMap);
            }
        } else {
            Map<String, Object> orderListMap = new HashMap<>();
            orderListMap.put("pageNum", pageNum);
            orderListMap.put("pageSize", 20);
            orderListMap.put("status", status);
            orderListMap.put("type", "PURCHASE");
            orderListMap.put("search", "");
            orderListMap.put("queryType", queryType);
            // On refresh, the NFT and EDU codes are sent as orderCategory; other codes send the
            // stored orderCategory argument, as load-more does.
            if (code.equals("NFT") || code.equals("EDU")) {
                orderListMap.put("orderCategory", code);
            } else {
                orderListMap.put("orderCategory", orderCategory);
            }
            if (presenter != null) {
                presenter.requestOrderList(orderListMap);
            }
        }

    }

    /**
     * Builds the same request as refreshData for the given page but keeps the rows, so the reply
     * is appended. For example, after page 0 the first load-more sends pageNum 1; if it fails,
     * requestFail puts pageNum back to 0.
     */
    public void loadMoreData(int loadPageNum) {
        isLoaddingMore = true;
        if (code.equals("virtual")) {
            Map<String, String> orderListMap = new HashMap<>();
            orderListMap.put("pageNum", String.valueOf(loadPageNum));
            orderListMap.put("pageSize", String.valueOf(20));
            orderListMap.put("codeType", status);
            orderListMap.put("orderType", code);
            orderListMap.put("search", "");
            if (presenter != null) {
                presenter.requestNewOrderList(orderListMap);
            }
        } else {
            Map<String, Object> orderListMap = new HashMap<>();
            orderListMap.put("pageNum", loadPageNum);
            orderListMap.put("pageSize", 20);
            orderListMap.put("status", status);
            orderListMap.put("type", "PURCHASE");
            orderListMap.put("search", "");
            orderListMap.put("queryType", queryType);
            orderListMap.put("orderCategory", orderCategory);
            presenter.requestOrderList(orderListMap);
        }

    }

    /**
     * Remembers the order id for receivedData and asks for its delivery records, first page of 20
     * only.
     */
    public void requestData(String orderMainId) {
        this.orderMainId = orderMainId;
        Map<String, Object> maps = new HashMap<>();
        maps.put("pageNum", 0);
        maps.put("pageSize", 20);
        maps.put("orderMain", orderMainId);
        presenter.requestReceived(maps);
    }

    /**
     * Reply for virtual orders, parsed as a JSON array of OrderItem. An empty page stops both
     * spinners and shows the empty layout without removing rows already shown. A null parse result
     * adds nothing and only stops the spinners.
     */
    @Override
    public void orderNewListData(String bean) {
        mIsRefreshing = false;
        // The fields are null once the view is unbound, so a reply that comes back after the view
        // is gone is dropped.
        if (this.orderListRecyclerView == null) {
            return;
        }
        List<OrderItem> orderItems = GsonUtil.changeGsonToList(bean, OrderItem.class);
        if (orderItems != null) {
            if (orderItems.size() == 0) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (isLoaddingMore) {
                    ToastUtils.showShort(mContext, getResources().getString(R.string.no_more_data));
                }
                isLoaddingMore = false;
                noDataLayout.setVisibility(View.VISIBLE);
                return;
            }
            isLoaddingMore = false;
            orderListRecyclerView.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
            orderItemList.addAll(orderItems);
            // The adapter is created over orderItemList itself, once for each list view, so later
            // addAll calls only need notifyDataSetChanged.
            if (orderListAdapter == null || orderListRecyclerView.getAdapter() == null) {
                orderListAdapter = new OrderListAdapter(mContext, orderItemList, queryType, handler, "virtual", status);
                orderListRecyclerView.setAdapter(orderListAdapter);
                orderListRecyclerView.setItemViewCacheSize(100);
            }
            orderListAdapter.notifyDataSetChanged();
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Reply for mall orders, parsed with fastjson into OrderList, whose list holds the page's
     * rows. It follows the same flow as orderNewListData, but also calls sendMessageBuyProduct
     * once the rows are added, and the adapter is built with "mall".
     */
    @Override
    public void orderListData(String bean) {
        mIsRefreshing = false;
        if (this.orderListRecyclerView == null) {
            return;
        }
        OrderList orderList = JSONObject.parseObject(bean, OrderList.class);
        // A null object or a null list goes straight to stopping the spinners and leaves the
        // current rows as they are.
        if (orderList != null && orderList.getList() != null) {
            if (orderList.getList().size() == 0) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (isLoaddingMore) {
                    ToastUtils.showShort(mContext, getResources().getString(R.string.no_more_data));
                }
                isLoaddingMore = false;
                noDataLayout.setVisibility(View.VISIBLE);
                return;
            }
            isLoaddingMore = false;
            orderListRecyclerView.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
            orderItemList.addAll(orderList.getList());
            // 待发货首页时把同一创建时间的商品通过事件发送出去
            sendMessageBuyProduct(orderList);


            if (orderListAdapter == null || orderListRecyclerView.getAdapter() == null) {
                orderListAdapter = new OrderListAdapter(mContext, orderItemList, queryType,
                        handler, "mall", status);
                orderListRecyclerView.setAdapter(orderListAdapter);
                orderListRecyclerView.setItemViewCacheSize(100);
            }
            orderListAdapter.notifyDataSetChanged();
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Collects the products of every row whose createTime equals the first row's and posts them in
     * one LIVE_BUY_PRODUCT event. If the first row has no createTime, only its own products are
     * sent. For example, rows with times T1, T1, T2 send the products of the first two rows;
     * nothing is posted if no products were found.
     */
    private void sendMessageBuyProduct(OrderList orderList) {
        if (pageNum == 0 && status.equals("WAIT_DELIVERY")) {
            if (orderList != null && orderList.getList() != null && orderList.getList().size() > 0) {
                List<Object> productInfos = new ArrayList<>();
                String createTime = orderList.getList().get(0).getCreateTime();
                if (TextUtils.isEmpty(createTime)) {
                    productInfos.addAll(orderList.getList().get(0).getProductInfo());
                } else {
                    for (OrderItem item : orderList.getList()) {
                        if (createTime.equals(item.getCreateTime())) {
                            productInfos.addAll(item.getProductInfo());
                        }
                    }
                }
                if (productInfos.size() > 0) {
                    EventBus.getDefault().post(new MessageEventEntity(true, productInfos, CommonEvent.LIVE_BUY_PRODUCT));
                }
            }
        }
    }

    /**
     * Stops the spinners and the progress dialog, and steps pageNum back after a failed load-more.
     * The list is left as it was and nothing is shown to the user.
     */
    @Override
    public void requestFail(String code, String msg) {
        mIsRefreshing = false;
        // The pageNum > 0 check keeps the index from going negative, so a failed refresh leaves it
        // at 0.
        if (isLoaddingMore && pageNum > 0) {
            pageNum--;
        }
        isLoaddingMore = false;
        AlertViewUtils.loadingDismiss(kProgressHUD);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Closes the dialog opened by handler and reloads this tab from page 0. It then posts
     * EVENT_REFRESH_ORDER on EventBus for other subscribers; the reply body is not read.
     */
    @Override
    public void cancelOrderData(String bean) {
        AlertViewUtils.loadingDismiss(kProgressHUD);
        TipViewUtils.showSuccess(mContext, "操作成功！");
        refreshData();
        EventBus.getDefault().post(new MessageEventEntity(true, null, CommonEvent.EVENT_REFRESH_ORDER));
    }


    /**
     * One record with exactly one product opens DeliveryDetailActivity with that product's
     * delivery id for "received", or ReturnGoodsDetailActivity with the record id for
     * "returnGoods". More than one record opens DeliveryRecordActivity with the order id and type.
     * One record with some other product count opens the record list for "received" and the return
     * detail for "returnGoods". A null, empty or empty-array reply opens nothing.
     */
    @Override
    public void receivedData(String bean) {
        if (bean != null && !bean.isEmpty()) {
            List<DeliveryData> deliveryDataList = JSONArray.parseArray(bean, DeliveryData.class);
            if (deliveryDataList != null && deliveryDataList.size() != 0) {
                if (deliveryDataList.size() == 1 && deliveryDataList.get(0).getProductInfo().size() == 1) {
                    switch (orderType) {
                        case "received":
                            Intent intent = new Intent(mContext, DeliveryDetailActivity.class);
                            intent.putExtra("order_id", deliveryDataList.get(0).getProductInfo().get(0).getDeliveryMain());
                            startActivity(intent);
                            break;
                        case "returnGoods":
                            Intent returnGoodsIntent = new Intent(mContext, ReturnGoodsDetailActivity.class);
                            returnGoodsIntent.putExtra("order_id", deliveryDataList.get(0).getId());
                            startActivity(returnGoodsIntent);
                            break;
                    }
                } else if (deliveryDataList.size() > 1) {
                    // 发货记录
                    Intent intent = new Intent(mContext, DeliveryRecordActivity.class);
                    intent.putExtra("order_id", orderMainId);
                    intent.putExtra("order_type", orderType);
                    startActivity(intent);
                } else {
                    switch (orderType) {
                        case "received":
                            Intent intent = new Intent(mContext, DeliveryRecordActivity.class);
                            intent.putExtra("order_id", orderMainId);
                            intent.putExtra("order_type", orderType);
                            startActivity(intent);
                            break;
                        case "returnGoods":
                            Intent returnGoodsIntent = new Intent(mContext, ReturnGoodsDetailActivity.class);
                            returnGoodsIntent.putExtra("order_id", deliveryDataList.get(0).getId());
                            startActivity(returnGoodsIntent);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Same follow-up as cancelOrderData, run after the order is logically deleted.
     */
    @Override
    public void deteleOrderData(String bean) {
        AlertViewUtils.loadingDismiss(kProgressHUD);
        TipViewUtils.showSuccess(mContext, "操作成功！");
        refreshData();
        EventBus.getDefault().post(new MessageEventEntity(true, null, CommonEvent.EVENT_REFRESH_ORDER));
    }

}
