/*
 * Binds each order row: the store name or order code, the status, an optional pay countdown, a
 * nested product list and a row of action buttons. Each button's code opens a screen, sends a
 * Message to the caller's handler or opens an H5 page. One shared TimerTask counts down every
 * item's remaining-millisecond string in the caller's list, in place, once a second on the Timer
 * thread. For each item it changes, it posts message 1 with the row index to a main-looper
 * handler, which calls notifyItemChanged so the row is bound again with the new time. The timer
 * starts on the first bind and runs until cancelTimer.
 */
package com.netease.nim.yunduo.ui.mine.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_buy.activity.SubscriptionNewspaperActivity;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IMainService;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.constants.CommonConstants;
import com.netease.nim.yunduo.ui.comment.CommentCenterActivity;
import com.netease.nim.yunduo.ui.mine.order.aftersale.CheckAfterSaleActivity;
import com.netease.nim.yunduo.ui.mine.order.cancel.CancelOrderActivity;
import com.netease.nim.yunduo.ui.mine.order.customer.CustomerOrderActivity;
import com.netease.nim.yunduo.ui.mine.order.delivery.DeliveryRecordActivity;
import com.netease.nim.yunduo.ui.mine.order.detail.OrderDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.invoice.InvoiceApplyActivity;
import com.netease.nim.yunduo.ui.mine.order.logistics.CheckLogisticsActivity;
import com.netease.nim.yunduo.ui.mine.order.module.OrderButton;
import com.netease.nim.yunduo.ui.mine.order.module.OrderItem;
import com.netease.nim.yunduo.ui.mine.order.module.ProductInfo;
import com.netease.nim.yunduo.ui.mine.order.others.OrderLicenceActivity;
import com.netease.nim.yunduo.ui.mine.order.others.OrderRefundActivity;
import com.netease.nim.yunduo.ui.order.OrderPayActivity;
import com.netease.nim.yunduo.ui.order.dialog.DelOrderDialog;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 订单列表适配器
 */
@Instrumented
public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderListViewHolder>{

    private final Context mContext;
    /**
     * Chooses the header layout in onBindViewHolder and is passed on to each product adapter: "1"
     * shows the store name, "2" shows the type label and order code.
     */
    private String queryType;
    /**
     * Passed to the product adapter and to several screens; the value "virtual" sends the payment
     * button to the virtual-order pay flow.
     */
    private String mOrderType;
    /**
     * Only "WAIT_PAY" or "ALL" let a row's countdown show.
     */
    private String status;
    /**
     * Caller's handler that receives the received, return, cancel and delete actions as Messages;
     * when null, those buttons do nothing.
     */
    private Handler handler;
    /**
     * The caller's list, held by reference: MyTask rewrites each item's time on it, so the caller
     * sees the countdown values too.
     */
    private List<OrderItem> orderItemList;
    private ItemClickListener mItemClickListener;

    /**
     * One shared countdown task and timer for the whole list; the timer is created lazily on the
     * first bind and ticks every second until cancelTimer.
     */
    private MyTask mTask;
    private Timer mTimer;
    /**
     * Bound to the main looper so that notifyItemChanged, requested from the Timer thread, runs on
     * the UI thread.
     */
    private Handler mHandler;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    /**
     * Every argument is kept as given, and a single MyTask is created here. Nothing is scheduled
     * until the first onBindViewHolder.
     */
    public OrderListAdapter(Context mContext, List<OrderItem> orderItemList, String queryType, Handler handler, String orderType, String status) {
        this.mContext = mContext;
        this.status = status;
        mOrderType = orderType;
        this.orderItemList = orderItemList;
        this.queryType = queryType;
        this.handler = handler;
        // Message 1 carries the row index in arg1. The "update-time" payload is not read by any
        // override here, so RecyclerView's default payload bind calls the full onBindViewHolder
        // again.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    int position = msg.arg1;
                    notifyItemChanged(position, "update-time");
                }

            }
        };
        mTask = new MyTask();

    }

    @NonNull
    @Override
    public OrderListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same order_list_item layout, and viewType is not used.
        View view = XMLParseInstrumentation.inflate(mContext, R.layout.order_list_item, null);
        return new OrderListViewHolder(view);
    }

    @Override
    @SuppressLint("RecyclerView")
    public void onBindViewHolder(@NonNull OrderListViewHolder holder, int position) {

        // Both labels are hidden before anything else, so a recycled holder that last showed a
        // counting order does not keep its timer.
        holder.timeLabelTip.setVisibility(View.GONE);
        holder.timeLabel.setVisibility(View.GONE);
        // A null or empty time keeps the labels hidden.
        if (orderItemList.get(position).getTime() != null && !orderItemList.get(position).getTime().isEmpty()) {
            String time = orderItemList.get(position).getTime();
            // "-1" keeps the labels hidden; its status 已失效 is set after the header below.
            if (!time.equals("-1")) {
                // The countdown is shown only on the unpaid and all-orders tabs; on other tabs the
                // labels stay hidden.
                if ((status.equals("WAIT_PAY") || status.equals("ALL"))) {
                    // The time is in milliseconds. For example, 3725000 gives hours 1, a remainder
                    // of 125000, minutes 2, a remainder of 5000 and seconds 5, shown as "1:02:05".
                    // Minutes and seconds are padded to two digits; hours are not.
                    long times = Long.parseLong(orderItemList.get(position).getTime());
                    int hours = (int) times / (60 * 60 * 1000);
                    long hourLeftMillis = times - hours * 60 * 60 * 1000;
                    int minutes = (int) hourLeftMillis / (60 * 1000);
                    long minuteLeftMillis = hourLeftMillis - minutes * 60 * 1000;
                    int seconds = (int) minuteLeftMillis / 1000;

                    String convertedMinutes = minutes >= 10 ? minutes + "" : "0" + minutes;
                    String convertedSeconds = seconds >= 10 ? seconds + "" : "0" + seconds;
                    holder.timeLabelTip.setVisibility(View.VISIBLE);
                    holder.timeLabel.setVisibility(View.VISIBLE);
                    holder.timeLabel.setText("" + hours + ":" + convertedMinutes + ":" + convertedSeconds);
                }
            }
        }

        // Any other queryType leaves the status and name views with whatever a recycled holder
        // last showed.
        switch (queryType){
            case "1":
                holder.statusLabel.setText(orderItemList.get(position).getStatusLabel());
                holder.storeName.setText(orderItemList.get(position).getStoreName());
                break;

            case "2":
                if (orderItemList.get(position).getTypeLabel() != null) {
                    holder.typeLabel.setVisibility(View.VISIBLE);
                    holder.typeLabel.setText(orderItemList.get(position).getTypeLabel());
                }
                holder.statusLabel.setText(orderItemList.get(position).getStatusLabel());
                holder.storeName.setText(orderItemList.get(position).getCode());
                break;
                
        }
        // Checked after the switch so that the expired text overrides the status label set above.
        if ("-1".equals(orderItemList.get(position).getTime())) {
            holder.statusLabel.setText("已失效");
        }
        //判断是否有门店资质
        if (!TextUtils.isEmpty(orderItemList.get(position).getLicence())) {
            holder.rightImg.setVisibility(View.VISIBLE);

            holder.storeNameLl.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, OrderLicenceActivity.class);
                intent.putExtra("title_str", orderItemList.get(position).getStoreName());
                intent.putExtra("order_licence", orderItemList.get(position).getLicence());
                mContext.startActivity(intent);
            });

        } else {
            // INVISIBLE rather than GONE, so the arrow's space stays and the header layout does
            // not shift.
            holder.rightImg.setVisibility(View.INVISIBLE);
            holder.storeNameLl.setOnClickListener(null);
        }
        List<ProductInfo> productInfo = orderItemList.get(position).getProductInfo();

        // A new product adapter is built on every bind, including each one-second countdown
        // refresh; a null product list clears the nested list's adapter.
        if (productInfo != null) {

            holder.productInfoRecyclerView.setLayoutManager(new GridLayoutManager(mContext,1));
            // The product adapter gets the order's id, queryType, order type and order number,
            // which its own rows can use.
            OrderProductInfoAdapter orderProductInfoAdapter = new OrderProductInfoAdapter(mContext,
                    productInfo,
                    orderItemList.get(position).getId(),
                    queryType,
                    mOrderType,
                    orderItemList.get(position).getOrderNo());
            // A null or empty store uuid is passed on as "".
            orderProductInfoAdapter.setStoreUuid(TextUtils.isEmpty(orderItemList.get(position).getStoreUuid()) ? "" :  orderItemList.get(position).getStoreUuid());
            holder.productInfoRecyclerView.setAdapter(orderProductInfoAdapter);
            orderProductInfoAdapter.notifyDataSetChanged();
        } else {
            holder.productInfoRecyclerView.setAdapter(null);
        }


        // A null or empty button list hides the whole button container.
        List<OrderButton> orderButtonList = orderItemList.get(position).getButtons();
        if (orderButtonList != null) {
            if (orderButtonList.size() != 0) {
                holder.buttonContainer.setVisibility(View.VISIBLE);
                // The span count equals the number of buttons, so all the buttons sit in one row
                // of equal-width cells.
                holder.buttonRecycler.setLayoutManager(new GridLayoutManager(mContext, orderButtonList.size()));
                OrderButtonAdapter orderButtonAdapter = new OrderButtonAdapter(mContext, orderButtonList);
                holder.buttonRecycler.setAdapter(orderButtonAdapter);
                orderButtonAdapter.notifyDataSetChanged();
                orderButtonAdapter.setOnItemClickListener(new OrderButtonAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(int position2) {
                        // position2 indexes the button list, while position is the outer row index
                        // captured from this bind.
                        OrderButton orderButtonBean = orderButtonList.get(position2);
                        switch (orderButtonBean.getCode()) {
                            case "goEvaluation":
                                // 评价
                                Intent intent4 = new Intent(mContext, CommentCenterActivity.class);
                                intent4.putExtra("orderId", orderItemList.get(position).getId());
                                mContext.startActivity(intent4);
                                break;
                            case "delivery":
                                Intent intent = new Intent(mContext, CustomerOrderActivity.class);
                                intent.putExtra("order_id", orderItemList.get(position).getId());
                                mContext.startActivity(intent);
                                break;
                            case "billManagement":
                                // 账单管理
                                Intent intent2 = new Intent(mContext, OrderDetailActivity.class);
                                intent2.putExtra("uuid", orderItemList.get(position).getId());
                                intent2.putExtra("store_uuid", orderItemList.get(position).getStoreUuid());
                                intent2.putExtra("orderType", mOrderType);
                                intent2.putExtra("orderNo", orderItemList.get(position).getOrderNo());
                                intent2.putExtra("type", "billManagement");
                                intent2.putExtra("orderCategory", orderItemList.get(position).getOrderCategory());
                                mContext.startActivity(intent2);

                                break;
                            case "reSubscription":
                                //重新订阅
                                ProductInfo productInfo5 = orderItemList.get(position).getProductInfo().get(0);
                                String orderCategory = orderItemList.get(position).getOrderCategory();
                                SubscriptionNewspaperActivity.startSubcriptionNewsPaperActivity(mContext, productInfo5.getProductName(),
                                        productInfo5.getProductUuid(), orderItemList.get(position).getId(), orderCategory, false);

                                break;

                            case "checkAfterSale":
                                // 查看维修
                                Intent intent3 = new Intent(mContext, CheckAfterSaleActivity.class);
                                intent3.putExtra("order_id", orderItemList.get(position).getId());
                                mContext.startActivity(intent3);
                                break;

                            case "received":
                                // 确认收货
                                if (handler != null) {
                                    Message message = Message.obtain();
                                    JSONObject obj = new JSONObject();
                                    obj.put("order_type", "received");
                                    obj.put("order_id", orderItemList.get(position).getId());
                                    message.what = CommonConstants.RECEIVED_ORDER;
                                    message.obj = obj;
                                    handler.sendMessage(message);
                                }
                                break;

                            case "returnGoods":
                                // 退货
                                if (handler != null) {
                                    Message message = Message.obtain();
                                    JSONObject obj = new JSONObject();
                                    obj.put("order_type", "returnGoods");
                                    obj.put("order_id", orderItemList.get(position).getId());
                                    message.what = CommonConstants.RETURN_ORDER;
                                    message.obj = obj;
                                    handler.sendMessage(message);
                                }
                                break;

                            case "checkLogistics":
                                // 查看物流
                                Intent intent5 = new Intent(mContext, CheckLogisticsActivity.class);
                                // The button's own label becomes the logistics screen's title.
                                intent5.putExtra("title_str", orderButtonList.get(position2).getName());
                                intent5.putExtra("order_id", orderItemList.get(position).getId());
                                mContext.startActivity(intent5);
                                break;

                            case "applyInvoice":
                                // 申请发票
                                Intent intent6 = new Intent(mContext, InvoiceApplyActivity.class);
                                // The invoice screen gets the button label as its title, plus the
                                // order id and store uuid.
                                intent6.putExtra("title_str", orderButtonList.get(position2).getName());
                                intent6.putExtra("order_id", orderItemList.get(position).getId());
                                intent6.putExtra("store_uuid", orderItemList.get(position).getStoreUuid());
                                mContext.startActivity(intent6);
                                break;

                            case "refund":
                                // 申请退款
                                Intent intent7 = new Intent(mContext, OrderRefundActivity.class);
                                intent7.putExtra("title_str", orderButtonList.get(position2).getName());
                                intent7.putExtra("order_id", orderItemList.get(position).getId());
                                mContext.startActivity(intent7);
                                break;

                            case "return":
                                //取消归还
                                Intent intent8 = new Intent(mContext, DeliveryRecordActivity.class);
                                intent8.putExtra("order_type", "return");
                                intent8.putExtra("order_id", orderItemList.get(position).getId());
                                mContext.startActivity(intent8);
                                break;

                            case "cancel":
                                //取消订单
                                if (orderButtonBean.getUrl().isEmpty()) {
                                    if (handler != null) {
                                        Message message = Message.obtain();
                                        message.what = CommonConstants.CANCEL_ORDER;
                                        message.obj = orderItemList.get(position).getId();
                                        handler.sendMessage(message);
                                    }
                                } else {
                                    Intent intent9 = new Intent(mContext, CancelOrderActivity.class);
                                    intent9.putExtra("order_type", "return");
                                    intent9.putExtra("order_id", orderItemList.get(position).getId());
                                    intent9.putExtra("orderType", mOrderType);
                                    mContext.startActivity(intent9);
                                }
                                break;
                            // Asks for confirmation in a non-cancelable dialog. The positive
                            // button, labelled 取消, only closes it; the negative button, labelled
                            // 删除, closes it and sends DETELE_ORDER with the order id to the
                            // handler.
                            case "deleteOrder":
                                //删除订单
                                new DelOrderDialog.Builder(mContext)
                                        .setTitle("确认删除此订单？")
                                        .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }).setNegativeButton("删除", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(final DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        //删除操作
                                        if (handler != null) {
                                            Message message = Message.obtain();
                                            message.what = CommonConstants.DETELE_ORDER;
                                            message.obj = orderItemList.get(position).getId();
                                            handler.sendMessage(message);
                                        }

                                    }
                                }).setCancelable(false).show();
                                break;

                            case "payment":

                                // 去支付
                                if (!TextUtils.isEmpty(mOrderType) && mOrderType.equals("virtual")) {
                                    OrderPayActivity.startOrderVirtualPayActivity(mContext, orderItemList.get(position).getId(), true);
                                } else {
                                    OrderPayActivity.startFromOrderPayActivity(mContext, orderItemList.get(position).getId());
                                }

                                break;

                            default:
                                // Any other code is treated as a web link, and its url picks one
                                // of three H5 routes.
                                String url = orderButtonBean.getUrl();
                                // Removing the payment path leaves the ids. For example,
                                // "/modules/trading/finance/payment?ids=a,b" becomes
                                // "order/cashier?id=a,b". The current time is added as key,
                                // together with the customer uuid saved in "sp_user", source=app
                                // and from=orderList.
                                if (url.contains("/modules/trading/finance/payment?ids=")){
                                    String customerUuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
                                    String paymentIds = url.replace("/modules/trading/finance/payment?ids=","");
                                    String params = "order/cashier?id=" + paymentIds;
                                    params += "&key=" + System.currentTimeMillis() + "&customerUuid=" + customerUuid + "&source=app" + "&from=orderList";
                                    GoToH5PageUtils.startWithReferer(mContext, "https://h5.shop.example/" + params, "1");
                                } else if (url.contains("order/cashier?source")) {
                                    // A url that already points at the cashier with a source goes
                                    // through the main service's gotoH5, with "&from=virtual"
                                    // appended.
                                    JGServiceFactory.getInstance().getService(IMainService.class).gotoH5(mContext, "https://h5.shop.example/" + url + "&from=virtual","");
                                } else {
                                    //补全 from、source 参数
                                    String params = orderButtonBean.getUrl();
                                    // Adds from and source only when they are missing, choosing
                                    // "?" or "&" by whether a query has started. For example,
                                    // "a/b" becomes "a/b?from=orderList&source=app", and "a?x=1"
                                    // becomes "a?x=1&from=orderList&source=app".
                                    if (!params.contains("from=")) {
                                        if (params.contains("?")) {
                                            params += "&from=orderList";
                                        } else {
                                            params += "?from=orderList";
                                        }
                                    }
                                    if (!params.contains("source=")) {
                                        if (params.contains("?")) {
                                            params += "&source=app";
                                        } else {
                                            params += "?source=app";
                                        }
                                    }

                                    GoToH5PageUtils.startWithReferer(mContext, "https://new.shop.example/api/" + params, "1");
                                }

                                break;
                        }
                    }
                });
            } else {
                holder.buttonContainer.setVisibility(View.GONE);
            }
        } else {
            holder.buttonContainer.setVisibility(View.GONE);
        }

        // The row click reports the bound position; with no listener set, no click is attached on
        // this bind.
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> mItemClickListener.onItemClick(position));
        }

        // Started on first bind with no delay and a 1 s period; the list's owner cancels it with
        // cancelTimer when the list's view goes.
        if (mTimer == null){
            mTimer = new Timer();
            mTimer.schedule(mTask, 0, 1000);
        }


    }

    /** Stops the countdown timer's thread; the adapter's list is not bound again after this. */
    public void cancelTimer() {
        // mTimer keeps the cancelled instance, so a later bind will not create a new timer and the
        // countdown stays stopped.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    @Override
    public int getItemCount() {
        return orderItemList.size();
    }

    public interface ItemClickListener{
        void onItemClick(int position);
    }

    /**
     * Looks up the row's views once per holder so that repeated binds, including each timer tick,
     * avoid findViewById.
     */
    class OrderListViewHolder extends RecyclerView.ViewHolder {
        TextView storeName,statusLabel,timeLabel,timeLabelTip;
        ImageView rightImg;
        LinearLayout storeNameLl;
        TextView typeLabel;
        RecyclerView productInfoRecyclerView;
        RecyclerView buttonRecycler;
        RelativeLayout buttonContainer;

        public OrderListViewHolder(@NonNull View itemView) {
            super(itemView);
            storeName = itemView.findViewById(R.id.store_name);
            rightImg = itemView.findViewById(R.id.right_img);
            storeNameLl = itemView.findViewById(R.id.store_name_ll);
            statusLabel = itemView.findViewById(R.id.status_label);
            productInfoRecyclerView = itemView.findViewById(R.id.product_info);
            buttonRecycler = itemView.findViewById(R.id.button_recycler);
            buttonContainer = itemView.findViewById(R.id.button_container);
            timeLabel = itemView.findViewById(R.id.time_label);
            timeLabelTip = itemView.findViewById(R.id.time_label_tip);
            typeLabel = itemView.findViewById(R.id.type_label);
        }
    }

    /**
     * Runs on the Timer thread every second. Each item with a positive time loses 1000 ms; when
     * the result reaches zero or below, the item is stored as "-1". For example, "1500" becomes
     * "500", then "-1" on the next tick. Items with a null, empty or "-1" time, or a value of zero
     * or less, are left alone and cause no refresh.
     */
    class MyTask extends TimerTask{

        @Override
        public void run() {
            if (orderItemList.isEmpty() ) {
                return;
            }
            // The size is read once, at the start of each tick.
            for (int i = 0, size = orderItemList.size(); i < size; i++){
                OrderItem orderItem = orderItemList.get(i);
                if (orderItem.getTime() != null && !orderItem.getTime().isEmpty()) {
                    if (orderItem.getTime().equals("-1")) {
                        continue;
                    }
                    long mills = Long.parseLong(orderItem.getTime());
                    if (mills > 0){
                        mills -= 1000;
                        if (mills <= 0) {
                            orderItem.setTime("-1");
                        } else {
                            orderItem.setTime("" + mills);
                        }

                        // Each changed item posts its index as what 1, which mHandler turns into a
                        // row refresh on the main thread, because views can't be touched from this
                        // thread.
                        Message message = mHandler.obtainMessage(1);
                        message.arg1 = i;
                        mHandler.sendMessage(message);
                    }
                }
            }
        }
    }

}
