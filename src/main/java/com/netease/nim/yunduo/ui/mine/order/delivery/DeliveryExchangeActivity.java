/*
 * Lets the user request an exchange for the lines of one order. It loads the exchangeable lines,
 * lets each line's quantity be edited in a list, takes a reason from an action sheet, and submits
 * these with a description. The detail response fills exchangeDetailList, and reSetData and
 * caculateNumber process it before the adapter is built. The adapter reports quantity changes
 * through handler, and each report recomputes the total, the JSON detailsData and the commit
 * button state. commitData sends detailsData as last computed.
 */
package com.netease.nim.yunduo.ui.mine.order.delivery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.example.customview.widget.TipViewUtils;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.constants.CommonConstants;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;
import com.netease.nim.yunduo.ui.mine.order.actionsheet.ActionSheetActivity;
import com.netease.nim.yunduo.ui.mine.order.adapter.DeliveryExchangeAdapter;
import com.netease.nim.yunduo.ui.mine.order.module.ActionSheet;
import com.netease.nim.yunduo.ui.mine.order.module.ExchangeDetail;
import com.netease.nim.yunduo.utils.DataConvertUtils;
import com.netease.nim.yunduo.utils.PixAndDpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeliveryExchangeActivity extends BaseActivity implements DeliveryContract.exchangeView {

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
     * Looked up with the reason text on screen to get the value sent as reason. It is built from
     * the same R.array.exchange as reasonActionList, so the sheet's names and the map's keys share
     * one source.
     */
    private Map<String, String> reasonMap;
    private Map<String, String> statusMap;
    private List<ActionSheet> reasonActionList;

    private DeliveryExchangePresenter presenter;
    private KProgressHUD kProgressHUD;
    private List<ExchangeDetail> exchangeDetailList;
    /**
     * JSON array text of deliveryDetail and quantity pairs, rebuilt by each caculateNumber call.
     * It stays an empty string until the first recount.
     */
    private String detailsData = "";
    private DeliveryExchangeAdapter adapter;

    @Override
    public int bindLayout() {
        OrderStatusUtils.setTittle(this);
        return R.layout.activity_delivery_exchange_detail;
    }

    @Override
    public void doBusiness(Context context) {
        title.setText("申请换货");
        kProgressHUD = KProgressHUD.create(mContext);
        // A one-column grid lays the rows out as a plain vertical list.
        refundProductRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));

        initView();
        Event();
        loadData();
    }

    private void initView() {
        if (presenter == null) {
            presenter = new DeliveryExchangePresenter(this);
        }

        // onCreate builds the presenter's HTTP helper, so it must run before loadData sends the
        // detail request.
        presenter.onCreate();

        reasonMap = DataConvertUtils.arrayToMap(mContext, R.array.exchange);
        exchangeDetailList = new ArrayList<>();
        reasonActionList = DataConvertUtils.arrayToActionList(mContext, R.array.exchange);
    }

    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", getIntent().getStringExtra("order_id"));
        params.put("type", "PURCHASE");
        params.put("master", "true");

        presenter.requestExchangeDetail(params);
    }

    private void commitData() {
        AlertViewUtils.loadingShow(kProgressHUD, "提交中请稍后...");
        Map<String, Object> params = new HashMap<>();
        params.put("deliveryMain", getIntent().getStringExtra("order_id"));
        params.put("details", detailsData);
        // If no reason has been picked, or the shown text is not a key in reasonMap, this puts
        // null for reason.
        params.put("reason", reasonMap.get(exchangeReason.getText()));
        params.put("description", description.getText().toString().trim());

        presenter.requestExchangeCommit(params);
    }


    private void Event() {
        exchangeReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, DeliveryExchangeActivity.class);
                DataConvertUtils.actionSheetDataSelect(reasonActionList, exchangeReason.getText().toString());
                Intent intent = new Intent(mContext, ActionSheetActivity.class);
                // The cast needs reasonActionList to be an ArrayList at runtime. The user's choice
                // comes back through onActivityResult under ACTION_SHEET_CODE.
                intent.putParcelableArrayListExtra("action_sheet_data", (ArrayList<? extends Parcelable>) reasonActionList);
                startActivityForResult(intent, CommonConstants.ACTION_SHEET_CODE);
                MethodInfo.onClickEventEnd();
            }
        });

        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, DeliveryExchangeActivity.class);
                commitData();
                MethodInfo.onClickEventEnd();
            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, DeliveryExchangeActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

    }

    @Override
    public void onDestroyView() {
        // Only the activity's reference is dropped; this method does not call presenter.onDestroy.
        if (presenter != null) {
            presenter = null;
        }
    }

    @Override
    public void exchangeDetailData(List<ExchangeDetail> datas) {
        // A null or empty list keeps the previous state: no adapter is built and no total is
        // computed.
        if (datas != null && datas.size() > 0) {
            exchangeDetailList = datas;

            // Quantities are reset before counting, so the first total and detailsData match the
            // starting quantities the adapter shows.
            reSetData();
            caculateNumber();
            adapter = new DeliveryExchangeAdapter(mContext, exchangeDetailList, handler);
            refundProductRecyclerView.setAdapter(adapter);
            // The height is fixed at 95dp per row. For example, 3 rows give 285dp converted to
            // pixels, so the list is exactly as tall as its rows.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    PixAndDpUtil.dip2px(mContext, 95) * (exchangeDetailList.size())
            );

            refundProductRecyclerView.setLayoutParams(params);
            adapter.notifyDataSetChanged();
        }
    }

    public void reSetData() {
        for (ExchangeDetail detail : exchangeDetailList) {
            // Each row starts at its getaXchgQty value.
            detail.setQuantity(detail.getaXchgQty());
        }
    }

    public void caculateNumber() {
        int number = 0;

        JSONArray data = new JSONArray();
        // Rows with quantity 0 are still written into detailsData. For example, quantities 2 and 0
        // give a total of 2, two JSON entries and an enabled button. A total of 0 disables the
        // button and greys it out.
        for (ExchangeDetail detail : exchangeDetailList) {
            number += detail.getQuantity();

            JSONObject object = new JSONObject();
            object.put("deliveryDetail", detail.getDetailId());
            object.put("quantity", detail.getQuantity());
            data.add(object);
        }
        detailsData = data.toJSONString();
        totalNumber.setText("共" + number + "件");
        if (number == 0) {
            commitBtn.setEnabled(false);
            commitBtn.setBackgroundResource(R.drawable.bg_grey_circle_corner2);
            commitBtn.setTextColor(getResources().getColor(R.color.black_4));
        } else {
            commitBtn.setEnabled(true);
            commitBtn.setBackgroundResource(R.drawable.order_button_payment);
            commitBtn.setTextColor(getResources().getColor(R.color.white));
        }
    }

    // The adapter sends what == 0 whenever a quantity changes
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Any message other than what == 0 is ignored.
            if (msg.what == 0) {
                caculateNumber();
            }
        }
    };

    @Override
    public void exchangeCommitData(String data) {
        AlertViewUtils.loadingDismiss(kProgressHUD);
        if (data == null || data.isEmpty()) {
            return;
        }

        JSONObject object = JSON.parseObject(data);
        // The reload flag is set and the screen closes only on this exact success message text.
        if (object.getString("message").equals("请求成功")) {
            App.orderListReload = true;
            finish();
        }
    }

    @Override
    public void requestFail(String code, String msg) {

        AlertViewUtils.loadingDismiss(kProgressHUD);
        TipViewUtils.showError(mContext, code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data and its extras are read without null checks, so this relies on the action sheet
        // always returning a select_sheet extra with RESULT_OK. The chosen name then becomes the
        // key used in commitData.
        if (requestCode == CommonConstants.ACTION_SHEET_CODE && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            ActionSheet select = bundle.getParcelable("select_sheet");
            exchangeReason.setText(select.getName());
        }
    }
}
