/*
 * Shows one after-sale order: doBusiness asks the presenter for the details of the uuid passed in
 * the intent, and orderDetailsData fills the header labels, the product list, a row of action
 * buttons and a label/value info list built by showData. Button clicks either go back through the
 * presenter (cancel, received records) or open other screens directly; the presenter's replies
 * arrive in cancelOrderData, receivedData and orderInfoData. The fields orderUuid, typeCode,
 * orderType and orderMainId are written while handling the details or a click and read by later
 * callbacks, so the detail reply has to arrive before the customer-service button or the
 * received-records callback works with a real order id.
 */
package com.netease.nim.yunduo.ui.mine.order.detail;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.galsalor.lib_common.bean.im.OrderCard;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IImService;
import com.galsalor.lib_common.utils.ToastUtils;
import com.example.customview.widget.TipViewUtils;
import com.belraria.common.utils.MySpUtils;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;
import com.netease.nim.yunduo.ui.mine.order.ShowOrderInfoUtils;
import com.netease.nim.yunduo.ui.mine.order.adapter.OrderButtonAdapter;
import com.netease.nim.yunduo.ui.mine.order.adapter.OrderProductInfoAdapter;
import com.netease.nim.yunduo.ui.mine.order.customer.CustomerOrderActivity;
import com.netease.nim.yunduo.ui.mine.order.delivery.DeliveryDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.delivery.DeliveryRecordActivity;
import com.netease.nim.yunduo.ui.mine.order.delivery.ReturnGoodsDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.logistics.CheckLogisticsActivity;
import com.netease.nim.yunduo.ui.mine.order.module.AfterSaleDetail;
import com.netease.nim.yunduo.ui.mine.order.module.AfterSaleOrderData;
import com.netease.nim.yunduo.ui.mine.order.module.DeliveryData;
import com.netease.nim.yunduo.ui.mine.order.module.KefuInfo;
import com.netease.nim.yunduo.utils.ClipboardUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View side of AfterOrderDetailContract; the BindView fields are assigned by
 * AfterOrderDetailActivity_ViewBinding and are already usable when doBusiness runs.
 */
public class AfterOrderDetailActivity extends BaseActivity implements AfterOrderDetailContract.view {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.bar_title)
    TextView title;
    @BindView(R.id.order_code)
    TextView orderCode;
    @BindView(R.id.type_label)
    TextView typeLabel;
    @BindView(R.id.status_label)
    TextView statusLabel;
    @BindView(R.id.product_info)
    RecyclerView productInfoRecyclerView;   //订单Item
    @BindView(R.id.button_recycler)
    RecyclerView buttonRecycler;
    @BindView(R.id.button_container)
    RelativeLayout buttonContainer; // 订单按钮组
    @BindView(R.id.order_to_kefu)
    Button orderToKefu; // 联系客服
    @BindView(R.id.order_info)
    LinearLayout orderInfoLayout; // 订单详情

    /**
     * Created once in doBusiness; every click handler and request goes through it.
     */
    private AfterOrderDetailPresenter presenter;

    private Context mContext;
    /**
     * Shown by the cancel button and dismissed in cancelOrderData.
     */
    private KProgressHUD kProgressHUD;
    /**
     * Set in doBusiness before the detail request is sent, so showData can inflate rows when the
     * reply arrives.
     */
    private LayoutInflater mInflater = null;


    private OrderButtonAdapter buttonAdapter; // 订单按钮adapter
    private KefuInfo kefuInfo = null; // 客服信息

    private OrderProductInfoAdapter productInfoAdapter; // 订单商品adapter


    /**
     * Compared with equals in showData, so it must stay non-null; orderDetailsData overwrites it
     * with getTypeCode(), or "" when that is null.
     */
    private String typeCode = "";
    private String queryType;
    /**
     * Written as "received" by the received button and switched on in receivedData; it starts as
     * "" because a switch on a null String throws NullPointerException.
     */
    private String orderType ="";
    /**
     * Written by requestData and by the received button, and sent as order_id by goToRecord.
     */
    private String orderMainId = "";
    /**
     * Taken from the detail reply; stays "" until then, so an early customer-service click sends
     * an empty id.
     */
    private String orderUuid = "";
    /**
     * Entries are split on "-" in showData, and only the text before the first "-" is used as the
     * field key.
     */
    private String[] afterSaleOrderInfo; // 订单字段
    /**
     * Maps a field key to the row title that showData displays.
     */
    private Map<String, String> afterSaleOrderMap; // 订单字段对应的中文
    @Override
    public int bindLayout() {
        OrderStatusUtils.setTittle(this);
        return R.layout.activity_after_order_detail;
    }

    @Override
    public void doBusiness(Context context) {
        title.setText("售后详情");
        queryType = getIntent().getStringExtra("queryType");
        this.mContext = this;
        // One HUD is reused for every cancel request.
        kProgressHUD = KProgressHUD.create(mContext);
        // Keeps an existing presenter instead of making a second one if doBusiness runs again.
        if (presenter == null){
            presenter = new AfterOrderDetailPresenter(this);
        }
        presenter.onCreate();
        Event();
        mInflater = LayoutInflater.from(mContext);

        afterSaleOrderInfo = mContext.getResources().getStringArray(R.array.aftersale_info); // 售后信息
        afterSaleOrderMap = ShowOrderInfoUtils.convertMapData(afterSaleOrderInfo);

        // The reply to this request arrives in orderDetailsData.
        Map<String, Object> map = new HashMap<>();
        map.put("type", "PURCHASE");
        map.put("id", getIntent().getStringExtra("uuid"));
        presenter.requestOrderDetails(map);

        // A grid with one span lays the products out as a single column.
        productInfoRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));   //订单Item
    }

    /**
     * Wires the back button to finish and the customer-service button to an order-info request
     * whose reply goes to orderInfoData.
     */
    private void Event() {
        backBtn.setOnClickListener(v -> finish());
        orderToKefu.setOnClickListener(view -> {
            presenter.requestOrderInfo(orderUuid);
        });
    }

    // 订单按钮请求
    public void requestData(String orderId) {
        // Stored so that goToRecord can pass it on; the query asks for page 0 with up to 20
        // entries, and the reply goes to receivedData.
        orderMainId = orderId;
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", 0);
        map.put("pageSize", 20);
        map.put("orderMain", orderId);
        presenter.requestReceived(map);
    }

    @Override
    public void orderDetailsData(AfterSaleDetail data) {
        if (data != null) {
            if (data.getOrderData() != null) {
                AfterSaleOrderData afterSaleOrderData = data.getOrderData();
                typeCode = afterSaleOrderData.getTypeCode() != null ? afterSaleOrderData.getTypeCode() : "";
                orderUuid = afterSaleOrderData.getOrderId();

                orderCode.setText(afterSaleOrderData.getCode());
                typeLabel.setText(afterSaleOrderData.getTypeLabel());
                statusLabel.setText(afterSaleOrderData.getStatusLabel());
                // Only "RED" restyles the type label; every other code keeps the layout's default
                // look.
                if (data.getOrderData().getTypeCode() != null) {
                    if (data.getOrderData().getTypeCode().equals("RED")) {
                        typeLabel.setBackgroundResource(R.drawable.ng_bg_circle);
                        typeLabel.setTextColor(mContext.getResources().getColor(R.color.ng_font));
                    }
                }
            }
            // A null or empty product list keeps whatever adapter was set before.
            if (data.getProductInfo() != null && data.getProductInfo().size() != 0) {
                productInfoAdapter = new OrderProductInfoAdapter(mContext, data.getProductInfo(),"","");
                productInfoRecyclerView.setAdapter(productInfoAdapter);
                productInfoAdapter.notifyDataSetChanged();
            }
            if (data.getButtons() != null && data.getButtons().size() != 0) {
                buttonContainer.setVisibility(View.VISIBLE);
                // The span count equals the button count, so all buttons share one row; for
                // example 3 buttons give 3 equal columns.
                buttonRecycler.setLayoutManager(new GridLayoutManager(mContext, data.getButtons().size()));
                buttonAdapter = new OrderButtonAdapter(mContext, data.getButtons());
                buttonRecycler.setAdapter(buttonAdapter);
                buttonAdapter.notifyDataSetChanged();
                buttonAdapter.setOnItemClickListener(new OrderButtonAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Reads from the captured reply at click time, so clicks always act on the
                        // order this listener was built for.
                        AfterSaleOrderData afterSaleOrderData = data.getOrderData();
                        String code = data.getButtons().get(position).getCode();
                        // Codes not listed here do nothing.
                        switch (code) {
                            case "cancel": // 取消订单
                                // The HUD stays up until cancelOrderData dismisses it.
                                AlertViewUtils.loadingShow(kProgressHUD, "提交中请稍后...");
                                presenter.cancelOrder(afterSaleOrderData.getOrderId());
                                break;
                            case "delivery": // 发货信息
                                Intent intent = new Intent(mContext, CustomerOrderActivity.class);
                                intent.putExtra("order_id", afterSaleOrderData.getOrderId());
                                mContext.startActivity(intent);
                                break;
                            case "checkLogistics": // 物流信息
                                Intent intent2 = new Intent(mContext, CheckLogisticsActivity.class);
                                intent2.putExtra("title_str", "查看物流");
                                intent2.putExtra("order_id", afterSaleOrderData.getOrderId());
                                mContext.startActivity(intent2);
                                break;
                            case "received": // 收货信息
                                // orderType must be set before the request so that receivedData
                                // takes the "received" branches.
                                orderType = "received";
                                orderMainId = afterSaleOrderData.getOrderId();
                                requestData(afterSaleOrderData.getOrderId());
                                break;
                        }
                    }
                });
            }
            if (data.getOrderData() != null) {
                // The order data becomes a field-name to string map, which showData turns into
                // rows appended to orderInfoLayout.
                Map<String, String> afterSaleOrderData = ShowOrderInfoUtils.reflectFields(data.getOrderData());
                showData(afterSaleOrderInfo, afterSaleOrderMap, afterSaleOrderData, orderInfoLayout);
                orderInfoLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds one row per entry in array, taking its title from keyMap and its value from dataMap;
     * rows with no usable value are never added, and money fields are formatted with a currency
     * sign.
     */
    private void showData(String[] array, Map<String, String> keyMap, Map<String, String> dataMap, LinearLayout infoLayout) {
        for (int i = 0; i < array.length; i++) {
            String[] key = array[i].split("-");
            View orderInfo;
            if (!(mInflater instanceof LayoutInflater)) {
                orderInfo = mInflater.inflate(R.layout.order_detail_info_item, null);
            } else {
                orderInfo = XMLParseInstrumentation.inflate(mInflater, R.layout.order_detail_info_item, null);
            }
            TextView title = orderInfo.findViewById(R.id.title);
            TextView value = orderInfo.findViewById(R.id.value);
            title.setText(keyMap.get(key[0]));
            value.setText(dataMap.get(key[0]));
            // Only the order-code row and the original-code row show a copy button; it copies the
            // value at click time and prints any exception instead of passing it on.
            if (key[0].equals("code")) { // 订单编号
                // The field ends up holding the button of the last row with this key.
                copyBtn = orderInfo.findViewById(R.id.copy_btn);
                copyBtn.setVisibility(View.VISIBLE);
                copyBtn.setOnClickListener(view -> {
                    try {
                        ClipboardUtils.copy(dataMap.get(key[0]));
                        ToastUtils.showShort(mContext, R.string.copy_success);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
            if (key[0].equals("oldCode")) { // 原订单编号
                copyBtnOld = orderInfo.findViewById(R.id.copy_btn_old);
                copyBtnOld.setVisibility(View.VISIBLE);
                copyBtnOld.setOnClickListener(view -> {
                    try {
                        ClipboardUtils.copy(dataMap.get(key[0]));
                        ToastUtils.showShort(mContext, R.string.copy_success);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
            // Only null, empty and the exact strings "0" and "0.0" are treated as empty, so such
            // rows are dropped; a value such as "0.00" still gets a row.
            if (dataMap.get(key[0]) == null || dataMap.get(key[0]).isEmpty() || dataMap.get(key[0]).equals("0") || dataMap.get(key[0]).equals("0.0")){

            }else {
                title.setText(keyMap.get(key[0]));  // 字段
                switch (key[0]) {
                    case "payFreight":
                    case "amount":
                    case "vchAmt":
                    case "payAmt": // 金额字段
                        // The sign of the freight picks the label, and any "-" is removed from the
                        // number: "5" shows "退还运费" with "￥5", while "-5" shows "扣减运费" with "-￥5".
                        if (key[0].equals("payFreight")) {
                            String value1 = dataMap.get(key[0]);
                            if (value1!=null){
                                // A value that is not a number makes parseFloat throw
                                // NumberFormatException out of showData.
                                if (Float.parseFloat(value1) > 0){ // 运费
                                    title.setText("退还运费");
                                    value.setText("￥" + (dataMap.get(key[0]).contains("-")?dataMap.get(key[0]).replace("-",""):dataMap.get(key[0])));
                                }else {
                                    title.setText("扣减运费");
                                    value.setText("-￥" + (dataMap.get(key[0]).contains("-")?dataMap.get(key[0]).replace("-",""):dataMap.get(key[0])));
                                }
                            }
                        }else {
                            value.setText("￥" + dataMap.get(key[0])); // 数值
                        }

                        break;
                    case "disAmt": // 折扣
                        // The discount is always shown with a leading minus.
                        value.setText("-￥" + dataMap.get(key[0])); // 数值
                        break;
                    default:
                        value.setText(dataMap.get(key[0])); // 数值
                        break;
                }
                // For the two exchange types the money rows are still added but hidden, while the
                // freight row stays visible; this relies on typeCode never being null.
                if (typeCode.equals("XCHG_DELIVERY") || typeCode.equals("XCHG_RECEIVING")) {
                    if (key[0].equals("amount") ||
                            key[0].equals("vchAmt") ||
                            key[0].equals("payAmt") ||
                            key[0].equals("disAmt")) { // 小计、优惠券、实付款、折扣
                        orderInfo.setVisibility(View.GONE);
                    }
                }
                infoLayout.addView(orderInfo);
            }
        }
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void requestFail(String hint, String error) {

    }


    /**
     * Assigned in showData and kept only so the click listeners have a button to attach to.
     */
    private Button copyBtn;
    private Button copyBtnOld;

    @Override
    public void cancelOrderData(String data) {
        //取消订单回调
        AlertViewUtils.loadingDismiss(kProgressHUD);
        statusLabel.setText("已取消");
        buttonContainer.setVisibility(View.GONE);
        TipViewUtils.showSuccess(mContext, "操作成功！");
        App.orderListReload = true;
    }

    // 收货信息回调
    @Override
    public void receivedData(String data) {
        // A null or empty reply, or an empty parsed list, is ignored.
        if (data == null || data.isEmpty()) {

        } else {
            List<DeliveryData> deliveryData = JSONArray.parseArray(data, DeliveryData.class);
            if (deliveryData == null || deliveryData.size() == 0) {

            } else {
                // One delivery with exactly one product opens its detail directly, using that
                // product's deliveryMain as order_id.
                if (deliveryData.size() == 1 && deliveryData.get(0).getProductInfo().size() == 1) {
                    switch (orderType) {
                        case "received": // 收货信息
                            Intent intent = new Intent(mContext, DeliveryDetailActivity.class);
                            intent.putExtra("order_id", deliveryData.get(0).getProductInfo().get(0).getDeliveryMain());
                            startActivity(intent);
                            break;
                    }
                }else if (deliveryData.size() > 1) {
                    goToRecord();
                } else {
                    // This is reached when there is a single delivery whose product count is not
                    // one; in that case "received" opens the record list and "returnGoods" opens
                    // the return detail of that delivery.
                    switch (orderType) {
                        case "received": // 收货信息
                            goToRecord();
                            break;
                        case "returnGoods": // 退货详情
                            Intent intent = new Intent(mContext, ReturnGoodsDetailActivity.class);
                            intent.putExtra("order_id", deliveryData.get(0).getId());
                            startActivity(intent);
                            break;
                    }
                }
            }
        }
    }

    // 跳转到收货、退货列表
    private void goToRecord() {
        // Sends the stored orderMainId and orderType so that the list screen knows which order and
        // which kind of record to show.
        Intent intent2 = new Intent(mContext, DeliveryRecordActivity.class);
        intent2.putExtra("order_id", orderMainId);
        intent2.putExtra("order_type", orderType);
        startActivity(intent2);
    }

    @Override
    public void kefuData(String data) {
        // Sends the same order-info request as the customer-service button.
        presenter.requestOrderInfo(orderUuid);
    }

    @Override
    public void orderInfoData(String data) {
        // A null or empty reply is ignored; a reply that parses to null shows an error toast.
        if (data == null || data.isEmpty()){

        }else {
            OrderCard orderCard = JSONObject.parseObject(data, OrderCard.class);
            if (orderCard == null) {
                ToastUtils.showShort(mContext, R.string.kefu_error);
            }else {
                // Before the chat is opened, the card is marked with from-value 2 and saved as
                // JSON under "sp_customer_card".
                orderCard.setIsFrom(2);
                MySpUtils.setPrefString(AppGlobals.getsApplication(), "sp_customer_card", FastJsonInstrumentation.toJSONString(orderCard));
                JGServiceFactory.getInstance().getService(IImService.class).startOrderChart(mContext,orderUuid,orderCard);
            }
        }
    }

}
