/*
 * Shows the items of one order being cancelled, lets the user pick a reason and add a note, then
 * submits the cancellation through CancelOrderPresenter. The intent extra orderType picks the
 * path: "virtual" uses the presenter's new-style fetch and commit, and any other value uses the
 * older pair; order_id is sent with each request. Loaded items go to CancelOrderAdapter, which is
 * handed the Handler; a message with what 0 reruns caculateNumber, which rebuilds the total label
 * and the detailsData JSON that the non-virtual commit sends. A successful commit sets
 * App.orderListReload and closes the screen.
 */
package com.netease.nim.yunduo.ui.mine.order.cancel;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.constants.CommonConstants;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;
import com.netease.nim.yunduo.ui.mine.order.actionsheet.ActionSheetActivity;
import com.netease.nim.yunduo.ui.mine.order.adapter.CancelOrderAdapter;
import com.netease.nim.yunduo.ui.mine.order.module.ActionSheet;
import com.netease.nim.yunduo.ui.mine.order.module.CancelOrder;
import com.netease.nim.yunduo.ui.mine.order.module.CancelOrderInfo;
import com.netease.nim.yunduo.utils.DataConvertUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description:
 * 取消订单
 */

public class CancelOrderActivity extends BaseActivity implements CancelOrderContract.view {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.bar_title)
    TextView title;
    @BindView(R.id.refund_product_list)
    RecyclerView refundProductRecyclerView;
    @BindView(R.id.exchange_reason)
    TextView exchangeReason;
    @BindView(R.id.description)
    EditText description;
    @BindView(R.id.commit_btn)
    TextView commitBtn;
    @BindView(R.id.total_num)
    TextView totalNumber;

    /**
     * Created in initView; its onCreate must run before the older requests because it creates the
     * HTTP client those requests use.
     */
    private CancelOrderPresenter presenter;
    private KProgressHUD kProgressHUD;
    /**
     * JSON array of per-item cancel quantities, rebuilt by each caculateNumber run; it stays empty
     * until items arrive.
     */
    private String detailsData = "";
    private Map<String, String> statusMap;
    /**
     * Maps the reason text shown in exchangeReason to the value sent as reason; text that is not a
     * key gives null.
     */
    private Map<String, String> reasonMap;
    private List<ActionSheet> reasonActionSheet;
    private CancelOrderAdapter adapter;
    private List<CancelOrderInfo> cancelOrderInfoList;
    private String orderType;
    private String mOrderType;
    /**
     * Created on the main thread, so its messages are handled there and caculateNumber may update
     * totalNumber; only what 0 is acted on.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0)
                //计算件数
                caculateNumber();
        }
    };


    @Override
    public int bindLayout() {
        OrderStatusUtils.setTittle(this);
        return R.layout.activity_cancel_order;
    }

    @Override
    public void doBusiness(Context mContext) {
        title.setText("取消订单");
        kProgressHUD = KProgressHUD.create(this.mContext);
        // A span count of 1 lays the items out as a single column.
        refundProductRecyclerView.setLayoutManager(new GridLayoutManager(this.mContext, 1));
        // initView must run before Event and loadData, because both read orderType and presenter,
        // which it sets.
        initView();
        Event();
        loadData();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        if (presenter == null)
            presenter = new CancelOrderPresenter(this);
        presenter.onCreate();
        // The action sheet list and the reason map come from the same array resource, so every
        // sheet entry's name can be looked up in reasonMap.
        reasonActionSheet = DataConvertUtils.arrayToActionList(mContext, R.array.cancel_order);
        reasonMap = DataConvertUtils.arrayToMap(mContext, R.array.cancel_order);
        cancelOrderInfoList = new ArrayList<>();
        orderType = getIntent().getStringExtra("orderType");
    }

    /**
     * 请求取消订单数据
     */
    private void loadData() {
        // The virtual path uses String-valued params and the other path Object-valued ones,
        // matching the two presenter signatures.
        if (orderType.equals("virtual")) {
            Map<String, String> params = new HashMap<>();
            params.put("id", getIntent().getStringExtra("order_id"));
            // The new-style request also sends orderType, which on this path is always "virtual".
            params.put("orderType", getIntent().getStringExtra("orderType"));
            presenter.requestNewCancelOrder(params);    //先获取数据
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("id", getIntent().getStringExtra("order_id"));
            presenter.requestCancelOrder(params);    //先获取数据
        }

    }

    private void commitData() {
        AlertViewUtils.loadingShow(kProgressHUD, "提交中请稍后...");
        Map<String, Object> params = new HashMap<>();
        params.put("orderMain", getIntent().getStringExtra("order_id"));
        // Sends the JSON from the latest caculateNumber run, e.g.
        // [{"orderDetail":...,"quantity":2}].
        params.put("details", detailsData);
        // The reason code is found by the text currently shown, which onActivityResult sets from
        // the chosen sheet entry.
        params.put("reason", reasonMap.get(exchangeReason.getText()));
        params.put("description", description.getText().toString().trim());

        presenter.requestCancelOrderCommit(params);
    }

    private void commitNewData() {
        AlertViewUtils.loadingShow(kProgressHUD, "提交中请稍后...");
        Map<String, String> params = new HashMap<>();
        // Unlike commitData, this request sends no details, so per-item quantities are not part of
        // it.
        params.put("orderMain", getIntent().getStringExtra("order_id"));
        params.put("reason", reasonMap.get(exchangeReason.getText()));
        params.put("description", description.getText().toString().trim());

        presenter.requestNewCancelOrderCommit(params);
    }


    //注册事件
    private void Event() {
        //原因选择
        exchangeReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataConvertUtils.actionSheetDataSelect(reasonActionSheet, exchangeReason.getText().toString());
                Intent intent = new Intent(mContext, ActionSheetActivity.class);
                // The cast requires arrayToActionList to return an ArrayList of Parcelable items.
                intent.putParcelableArrayListExtra("action_sheet_data", (ArrayList<? extends Parcelable>) reasonActionSheet);
                // The chosen entry comes back in onActivityResult under ACTION_SHEET_CODE.
                startActivityForResult(intent, CommonConstants.ACTION_SHEET_CODE);
            }
        });
        //提交
        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderType.equals("virtual")) {
                    commitNewData();
                } else {
                    commitData();
                }
            }
        });
        //返回
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 计算件数
     */
    public void caculateNumber() {
        // Example: two items with aCancelQty 2 and 1 give detailsData of two objects with quantity
        // 2 and 1, and the label "共3件". An empty list gives "[]" and "共0件".
        JSONArray cancelOrderInfos = new JSONArray();
        int cancelNumber = 0;
        for (CancelOrderInfo cancelOrderInfo : cancelOrderInfoList) {
            cancelNumber += cancelOrderInfo.getaCancelQty();
            JSONObject cancelOrderInfoStr = new JSONObject();
            cancelOrderInfoStr.put("orderDetail", cancelOrderInfo.getOrderDetail());
            cancelOrderInfoStr.put("quantity", cancelOrderInfo.getaCancelQty());
            cancelOrderInfos.add(cancelOrderInfoStr);
        }
        detailsData = cancelOrderInfos.toJSONString();
        totalNumber.setText("共" + cancelNumber + "件");
    }

    @Override
    public void receivedCancelOrderData(CancelOrder cancelOrder) {
        // A null reply or one with no products leaves the list empty and no adapter set.
        if (cancelOrder == null || cancelOrder.getProductInfo() == null || cancelOrder.getProductInfo().size() <= 0)
            return;

        // The adapter is given this same list object, so caculateNumber reads whatever quantities
        // it holds when it runs.
        cancelOrderInfoList = cancelOrder.getProductInfo();
        //计算件数
        caculateNumber();
        adapter = new CancelOrderAdapter(mContext, cancelOrderInfoList, handler);
        refundProductRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * 提交数据返回
     *
     * @param refundOrder
     */
    @Override
    public void receivedCancelOrderCommitData(String refundOrder) {
        // The HUD is dismissed before any check, so it closes whatever the reply is.
        AlertViewUtils.loadingDismiss(kProgressHUD);
        //成功判断
        if (refundOrder == null || refundOrder.isEmpty()) return;
        // Only a message field equal to "请求成功" counts as success. Any other reply leaves the
        // screen open and shows nothing.
        if (JSON.parseObject(refundOrder).getString("message").equals("请求成功")) {
            App.orderListReload = true;
            finish();
        }

    }

    /**
     * 网络请求失败
     *
     * @param code
     * @param message
     */
    @Override
    public void requestFail(String code, String message) {
        // Failures only close the HUD; no message is shown.
        AlertViewUtils.loadingDismiss(kProgressHUD);
    }


    @Override
    public void onDestroyView() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //处理action
        if (requestCode == CommonConstants.ACTION_SHEET_CODE && resultCode == RESULT_OK) {
            ActionSheet actionSheet = data.getExtras().getParcelable("select_sheet");
            exchangeReason.setText(actionSheet.getName());
        }
    }

}
