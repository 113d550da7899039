/*
 * Drives the order confirmation screen. On start and after each address choice, requestConfirm
 * posts the intent's parameters plus the chosen address to the confirm endpoint. showConfirmData
 * then turns the reply into the address block, a flat list of rows per store, the amount lines and
 * the default pay way. The user's choices live in fields (address, payMode, purchaserType,
 * purchaser, agreed), which submit reads together with confirmData and each store's remark. submit
 * does nothing until a confirm reply has been shown; on success it opens OrderPayActivity with the
 * returned ids and finishes this screen.
 */
package com.netease.nim.yunduo.ui.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.base.BaseHttpRequest;
import com.netease.nim.yunduo.base.BaseMultiItemEntity;
import com.netease.nim.yunduo.ui.mine.model.PersonInfo;
import com.netease.nim.yunduo.ui.order.adapter.OrderConfirmGoodAdapter;
import com.netease.nim.yunduo.ui.order.bean.AddressBean;
import com.netease.nim.yunduo.ui.order.bean.Invoice;
import com.netease.nim.yunduo.ui.order.bean.OrderConfirmData;
import com.netease.nim.yunduo.ui.order.bean.PayModeBean;
import com.netease.nim.yunduo.ui.order.dialog.CompanyDialog;
import com.netease.nim.yunduo.ui.order.dialog.PayWayDialog;
import com.netease.nim.yunduo.ui.order.entity.ConfirmFailGoodDetail;
import com.netease.nim.yunduo.ui.order.entity.ConfirmFailMsg;
import com.netease.nim.yunduo.ui.order.entity.ConfirmGoodDeliver;
import com.netease.nim.yunduo.ui.order.entity.ConfirmGoodDetail;
import com.netease.nim.yunduo.ui.order.entity.ConfirmGoodInvoice;
import com.netease.nim.yunduo.ui.order.entity.ConfirmGoodRemark;
import com.netease.nim.yunduo.ui.order.entity.ConfirmGoodTitle;
import com.netease.nim.yunduo.ui.order.entity.ConfirmGoodTotal;
import com.netease.nim.yunduo.ui.order.entity.ConfirmServiceText;
import com.netease.nim.yunduo.ui.order.entity.ConfirmText;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 确认订单: the delivery address, the goods of each store with their delivery, invoice and
 * remark, the amounts and the pay way; submitting creates the order and opens its payment.
 * Extras: isQuick ("true" for buy-now, "false" from the cart), customerUuid, and store or platform
 * (the cart's shop); optional title, detailType, sharedId.
 */
public class OrderConfirmActivity extends BaseActivity {

    private static final String URL_CONFIRM = "https://new.shop.example/api/user/order/v0/getConfirmOrder/app";
    private static final String URL_SUBMIT = "https://new.shop.example/api/user/order/v0/submitOrder/app";
    /**
     * Request code of the address picker; onActivityResult only accepts results carrying it.
     */
    private static final int REQUEST_ADDRESS = 100;

    /**
     * The purchase notice of the order on screen; the company dialog shows it as its tip.
     */
    public static String purchaseCopy = "";

    @BindView(R.id.img_head_left)
    ImageView img_head_left;
    @BindView(R.id.title_center_text)
    TextView title_center_text;
    @BindView(R.id.no_address_layout)
    View no_address_layout;
    @BindView(R.id.has_address_layout)
    View has_address_layout;
    @BindView(R.id.company_layout)
    RelativeLayout company_layout;
    @BindView(R.id.address_name)
    TextView address_name;
    @BindView(R.id.address_tel)
    TextView address_tel;
    @BindView(R.id.address_detail)
    TextView address_detail;
    @BindView(R.id.good_amount_layout)
    ConstraintLayout good_amount_layout;
    @BindView(R.id.all_amount)
    TextView all_amount;
    @BindView(R.id.postage_layout)
    ConstraintLayout postage_layout;
    @BindView(R.id.post_amount)
    TextView post_amount;
    @BindView(R.id.reduce_layout)
    ConstraintLayout reduce_layout;
    @BindView(R.id.reduce_amount)
    TextView reduce_amount;
    @BindView(R.id.coupon_layout)
    ConstraintLayout coupon_layout;
    @BindView(R.id.coupon_amount)
    TextView coupon_amount;
    @BindView(R.id.voucher_layout)
    ConstraintLayout voucher_layout;
    @BindView(R.id.voucher_amount)
    TextView voucher_amount;
    @BindView(R.id.payway)
    TextView payway;
    @BindView(R.id.payway_layout)
    ConstraintLayout payway_layout;
    @BindView(R.id.menu_count)
    TextView menu_count;
    @BindView(R.id.menu_total_amount)
    TextView menu_total_amount;
    @BindView(R.id.orderconfirm_submit)
    TextView orderconfirm_submit;
    @BindView(R.id.confirm_detail_layout)
    LinearLayout confirm_detail_layout;
    @BindView(R.id.confirm_good_list)
    RecyclerView confirm_good_list;
    @BindView(R.id.address_tag)
    TextView address_tag;
    @BindView(R.id.transaction_layout)
    LinearLayout transaction_layout;
    @BindView(R.id.company_select)
    LinearLayout companySelect;
    @BindView(R.id.purchaser_info)
    TextView purchaserInfo;
    @BindView(R.id.check_btn)
    ImageView checkBtn;
    @BindView(R.id.transaction_info)
    TextView transactionInfo;
    @BindView(R.id.check_layout)
    LinearLayout checkLayout;
    @BindView(R.id.purchaser_tip)
    TextView purchaserTip;
    @BindView(R.id.purchaser_more)
    ImageView purchaserMore;

    /**
     * The rows behind the adapter, in display order; showConfirmData clears and refills this same
     * list, so the adapter given it in doBusiness keeps working after notifyDataSetChanged without
     * being replaced.
     */
    private final List<BaseMultiItemEntity> entities = new ArrayList<>();
    private OrderConfirmGoodAdapter adapter;
    /**
     * The last confirm reply; it is null until the first one succeeds, and submit returns early
     * while it is null.
     */
    private OrderConfirmData confirmData;
    /**
     * Null until the address picker returns; its uuid goes into every request through baseParams.
     */
    private AddressBean address;
    private PayModeBean payMode;
    /**
     * Sent as purchaserType on submit; the company dialog replaces it with the type it reports,
     * and purchaser holds that dialog's value, sent as JSON under invoice.
     */
    private String purchaserType = "PERSONAL";
    private Object purchaser;
    /**
     * Starts true, matching the selected check drawn in doBusiness; each tap on checkLayout flips
     * it, and submit refuses while it is false.
     */
    private boolean agreed = true;
    /**
     * Read once from the intent and sent unchanged with every request; each ConfirmGoodDetail row
     * also gets it.
     */
    private String isQuick;

    @Override
    public int bindLayout() {
        return R.layout.activity_order_confirm;
    }

    @Override
    public void doBusiness(Context mContext) {
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init();
        isQuick = getIntent().getStringExtra("isQuick");
        String title = getIntent().getStringExtra("title");
        title_center_text.setText(TextUtils.isEmpty(title) ? "确认订单" : title);
        img_head_left.setOnClickListener(v -> finish());

        confirm_good_list.setLayoutManager(new LinearLayoutManager(this));
        confirm_good_list.setNestedScrollingEnabled(false);
        adapter = new OrderConfirmGoodAdapter(entities);
        confirm_good_list.setAdapter(adapter);

        // One listener serves both address blocks; passing selId lets the picker know the current
        // address.
        View.OnClickListener chooseAddress = v -> {
            Intent intent = new Intent(this, AddressListActivity.class);
            intent.putExtra("isSelect", true);
            if (address != null) {
                intent.putExtra("selId", address.uuid);
            }
            startActivityForResult(intent, REQUEST_ADDRESS);
        };
        no_address_layout.setOnClickListener(chooseAddress);
        has_address_layout.setOnClickListener(chooseAddress);
        companySelect.setOnClickListener(v -> {
            CompanyDialog companyDialog = new CompanyDialog();
            // The dialog may report an Invoice.Company or a PersonInfo; the shown name is picked
            // by type, and any other value shows an empty text.
            companyDialog.setCompanyInfoListener((value, type) -> {
                purchaserType = type;
                purchaser = value;
                purchaserInfo.setText(value instanceof Invoice.Company ? ((Invoice.Company) value).name
                        : value instanceof PersonInfo ? ((PersonInfo) value).getRealName() : "");
            });
            companyDialog.show(getSupportFragmentManager(), "companyDialog");
        });
        checkLayout.setOnClickListener(v -> {
            agreed = !agreed;
            checkBtn.setSelected(agreed);
        });
        // Draws the initial agreed state before any tap.
        checkBtn.setSelected(agreed);
        payway_layout.setOnClickListener(v -> showPayWays());
        orderconfirm_submit.setOnClickListener(v -> submit());
        // The first load; the address block, rows and amounts stay empty until this reply is
        // shown.
        requestConfirm();
    }

    /** The parameters every request of this screen carries, taken from the intent. */
    private Map<String, Object> baseParams() {
        // Built fresh on each call, so a newly picked address reaches the next request. Example:
        // store "s1", an empty platform and an address with uuid a7 give isQuick, customerUuid,
        // store=s1 and addressUuid=a7, while empty extras are left out.
        Map<String, Object> map = new HashMap<>();
        map.put("isQuick", isQuick);
        map.put("customerUuid", getIntent().getStringExtra("customerUuid"));
        for (String key : new String[]{"store", "platform", "detailType", "sharedId"}) {
            String value = getIntent().getStringExtra(key);
            if (!TextUtils.isEmpty(value)) {
                map.put(key, value);
            }
        }
        if (address != null && !TextUtils.isEmpty(address.uuid)) {
            map.put("addressUuid", address.uuid);
        }
        return map;
    }

    private void requestConfirm() {
        new BaseHttpRequest().sendPostData(URL_CONFIRM, baseParams(), new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                // The reply can arrive after the screen is finishing; the views are not touched
                // then.
                if (isFinishing()) {
                    return;
                }
                // Success needs code "0" and a non-empty data string; otherwise the server message
                // is shown, or the default failure text when the message is empty.
                if (!"0".equals(code) || data == null || TextUtils.isEmpty(data.getData())) {
                    ToastUtil.showToast(TextUtils.isEmpty(msg) ? "获取订单信息失败" : msg);
                    return;
                }
                OrderConfirmData result = GsonUtil.changeGsonToBean(data.getData(), OrderConfirmData.class);
                // If parsing yields null, nothing changes on screen.
                if (result != null) {
                    showConfirmData(result);
                }
            }

            @Override
            public void requestFail(String code, String msg) {
                ToastUtil.showToast(TextUtils.isEmpty(msg) ? "获取订单信息失败" : msg);
            }
        });
    }

    /** Fills the amounts and builds one list row per part of each store's order. */
    void showConfirmData(OrderConfirmData data) {
        confirmData = data;
        // Stored in the static field so the company dialog can read it; a null copy becomes "".
        purchaseCopy = data.getPurchaseCopy() == null ? "" : data.getPurchaseCopy();
        purchaserTip.setText(purchaseCopy);
        String orderCategory = data.confirmInfo != null ? data.confirmInfo.orderCategory : "";
        // An address is needed unless confirmInfo.needAddress is exactly "false"; a missing
        // confirmInfo or any other value still asks for one, and submit applies the same rule.
        boolean needAddress = data.confirmInfo == null || !"false".equals(data.confirmInfo.needAddress);
        showAddress(needAddress);

        // Rows are rebuilt from scratch on each reply, so a second reply after an address change
        // replaces the old rows rather than appending to them.
        entities.clear();
        if (data.storeList != null) {
            for (OrderConfirmData.Store store : data.storeList) {
                entities.add(new ConfirmGoodTitle(store));
                OrderConfirmData.Store.ProductInfo info = store.productInfo;
                // A store without productInfo gets only its title row.
                if (info == null) {
                    continue;
                }
                double storeTotal = 0;
                int count = 0;
                if (info.productList != null) {
                    for (OrderConfirmData.Store.ProductInfo.Product product : info.productList) {
                        entities.add(new ConfirmGoodDetail(product, isQuick, orderCategory));
                        if (product.serverItem != null) {
                            entities.add(new ConfirmServiceText(product.serverItem));
                        }
                        // Count and total are computed here rather than read from the server. E.g.
                        // two products, 2 at "9.5" and 1 at "abc", give count 3 and storeTotal
                        // 19.0, since unparsable text counts as 0.
                        int num = toInt(product.productNum);
                        count += num;
                        storeTotal += toDouble(product.price) * num;
                    }
                }
                if (info.subjoinList != null) {
                    for (OrderConfirmData.Store.ProductInfo.Subjoin subjoin : info.subjoinList) {
                        entities.add(new ConfirmText(subjoin));
                    }
                }
                if (info.deliveryMethod != null) {
                    entities.add(new ConfirmGoodDeliver(info.deliveryMethod, info.selfList, info.freight));
                }
                if (info.invoiceInfo != null) {
                    entities.add(new ConfirmGoodInvoice(info.invoiceInfo));
                }
                entities.add(new ConfirmGoodRemark(info));
                // The store total row adds the store's freight: storeTotal 19.0 with freight "6"
                // shows 25.0.
                entities.add(new ConfirmGoodTotal(count, storeTotal + toDouble(info.freight)));
            }
        }
        // Failed goods come after all stores, headed by a single message row.
        if (data.failedOrders != null && !data.failedOrders.isEmpty()) {
            entities.add(new ConfirmFailMsg("以下商品无法购买"));
            for (OrderConfirmData.FailedOrders failed : data.failedOrders) {
                entities.add(new ConfirmFailGoodDetail(failed));
            }
        }
        adapter.notifyDataSetChanged();

        OrderConfirmData.PriceInfo price = data.priceInfo;
        // If priceInfo is absent, the amount views keep their previous text.
        if (price != null) {
            all_amount.setText("¥" + nonNull(price.productPrice));
            showAmount(postage_layout, post_amount, price.freight, "+¥");
            showAmount(reduce_layout, reduce_amount, price.cutPrice, "-¥");
            showAmount(coupon_layout, coupon_amount, price.coupon, "-¥");
            showAmount(voucher_layout, voucher_amount, price.voucher, "-¥");
        }
        if (data.confirmInfo != null) {
            menu_count.setText("共" + nonNull(data.confirmInfo.totalNum) + "件");
            menu_total_amount.setText("¥" + nonNull(data.confirmInfo.payAmt));
        }
        // Only the server's default pay way is known here, and it is marked selected; without it
        // payMode keeps its earlier value.
        if (data.defaultPaymode != null) {
            payMode = new PayModeBean();
            payMode.value = data.defaultPaymode.value;
            payMode.label = data.defaultPaymode.label;
            payMode.isSelect = true;
            payway.setText(payMode.label);
        }
    }

    private void showAddress(boolean needAddress) {
        if (!needAddress) {
            no_address_layout.setVisibility(View.GONE);
            has_address_layout.setVisibility(View.GONE);
            return;
        }
        // A picked address without a uuid counts as no address.
        boolean has = address != null && !TextUtils.isEmpty(address.uuid);
        no_address_layout.setVisibility(has ? View.GONE : View.VISIBLE);
        has_address_layout.setVisibility(has ? View.VISIBLE : View.GONE);
        if (has) {
            address_name.setText(address.receiverName);
            address_tel.setText(address.receiverTel);
            // Falls back to the area followed by the street when the full address text is empty.
            address_detail.setText(TextUtils.isEmpty(address.fullAddress) ? address.area + address.address : address.fullAddress);
            address_tag.setText(address.label);
            address_tag.setVisibility(TextUtils.isEmpty(address.label) ? View.GONE : View.VISIBLE);
        }
    }

    private static void showAmount(View layout, TextView text, String value, String prefix) {
        // A line shows only for a positive amount; "0", empty, null or unparsable text hide it.
        // The text is set even when hidden; e.g. freight "6" gives a visible "+¥6".
        boolean show = toDouble(value) > 0;
        layout.setVisibility(show ? View.VISIBLE : View.GONE);
        text.setText(prefix + nonNull(value));
    }

    private void showPayWays() {
        // The dialog lists just the current mode, so it does nothing before a default pay way has
        // arrived.
        if (payMode == null) {
            return;
        }
        List<PayModeBean> modes = new ArrayList<>();
        modes.add(payMode);
        PayWayDialog dialog = new PayWayDialog();
        dialog.setPayModeBeanList(modes);
        dialog.setPayModeSelectListener(bean -> {
            payMode = bean;
            payway.setText(bean.label);
        });
        dialog.show(getSupportFragmentManager(), "payWayDialog");
    }

    /**
     * Checks what the order needs (an address when it ships, the agreement), then creates the
     * order and opens its payment with the new order ids.
     */
    void submit() {
        // Nothing to submit before the first confirm reply.
        if (confirmData == null) {
            return;
        }
        boolean needAddress = confirmData.confirmInfo == null || !"false".equals(confirmData.confirmInfo.needAddress);
        if (needAddress && (address == null || TextUtils.isEmpty(address.uuid))) {
            ToastUtil.showToast("请选择收货地址");
            return;
        }
        if (!agreed) {
            ToastUtil.showToast("请先阅读并同意交易条款");
            return;
        }
        Map<String, Object> map = baseParams();
        // purchaserType is always sent; invoice is sent only when the company dialog produced a
        // value.
        map.put("purchaserType", purchaserType);
        if (purchaser != null) {
            map.put("invoice", JSON.toJSONString(purchaser));
        }
        // Maps each store uuid to its remark text and skips empty remarks; with no remarks, "{}"
        // is sent.
        JSONObject remarks = new JSONObject();
        for (OrderConfirmData.Store store : confirmData.storeList == null ? new ArrayList<OrderConfirmData.Store>() : confirmData.storeList) {
            if (store.productInfo != null && !TextUtils.isEmpty(store.productInfo.remark)) {
                remarks.put(store.storeUuid, store.productInfo.remark);
            }
        }
        map.put("remark", remarks.toJSONString());
        if (payMode != null) {
            map.put("payMode", payMode.value);
        }
        // Blocks a second submission while the request runs; both callbacks turn the button back
        // on.
        orderconfirm_submit.setEnabled(false);
        new BaseHttpRequest().sendPostData(URL_SUBMIT, map, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData data, String msg, String code) {
                orderconfirm_submit.setEnabled(true);
                if (!"0".equals(code) || data == null || TextUtils.isEmpty(data.getData())) {
                    ToastUtil.showToast(TextUtils.isEmpty(msg) ? "提交订单失败" : msg);
                    return;
                }
                // The reply data is parsed as a JSON object, and its ids string is passed on to
                // the payment screen.
                JSONObject result = JSONObject.parseObject(data.getData());
                Intent intent = new Intent(OrderConfirmActivity.this, OrderPayActivity.class);
                intent.putExtra(OrderPayActivity.IDS, result.getString("ids"));
                intent.putExtra(OrderPayActivity.ORDER, true);
                if (confirmData.confirmInfo != null) {
                    intent.putExtra("orderCategory", confirmData.confirmInfo.orderCategory);
                }
                startActivity(intent);
                // Closes this screen, so going back from payment does not return to the
                // confirmation.
                finish();
            }

            @Override
            public void requestFail(String code, String msg) {
                orderconfirm_submit.setEnabled(true);
                ToastUtil.showToast(TextUtils.isEmpty(msg) ? "提交订单失败" : msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or an empty result keeps the old address and sends no request.
        if (requestCode == REQUEST_ADDRESS && resultCode == RESULT_OK && data != null) {
            address = (AddressBean) data.getSerializableExtra("data");
            // Reloads the confirmation so the server recomputes it with the new addressUuid from
            // baseParams.
            requestConfirm();
        }
    }

    /**
     * Any parse failure, including null input, yields 0.
     */
    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Like toInt but for decimals: null or bad text becomes 0.0, which hides amount lines and adds
     * nothing to totals.
     */
    private static double toDouble(String value) {
        try {
            return Double.parseDouble(value);
        } catch (Exception e) {
            return 0;
        }
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    @Override
    public void onDestroyView() {
    }
}
