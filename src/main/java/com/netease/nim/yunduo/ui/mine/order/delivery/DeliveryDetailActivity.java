/*
 * Shows one delivery line for confirming receipt and lets the user pick how many units to confirm.
 * doBusiness sets the title and creates the progress HUD, then creates and starts the presenter,
 * wires the listeners and requests the detail using the order_id intent extra. The presenter
 * answers through receivedDetailData, which fills the views and sets the stepper's upper bound.
 * Commit sends the chosen quantity and the trimmed remark and shows a loading HUD that both result
 * callbacks dismiss. On the success message it finishes and sets App.orderListReload.
 */
package com.netease.nim.yunduo.ui.mine.order.delivery;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.example.customview.widget.TipViewUtils;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;
import com.netease.nim.yunduo.ui.mine.order.module.DeliveryDetail;
import com.netease.nim.yunduo.utils.ImageUtils;

import java.util.HashMap;
import java.util.Map;

public class DeliveryDetailActivity extends BaseActivity implements DeliveryContract.detailView {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.bar_title)
    TextView title;
    @BindView(R.id.product_image)
    ImageView productImage;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.product_intro)
    TextView productIntro;
    @BindView(R.id.awr_qty)
    TextView awrQty;
    @BindView(R.id.reduce_btn)
    TextView reduceBtn;
    @BindView(R.id.product_quantity)
    TextView productQuantity;
    @BindView(R.id.plus_btn)
    TextView plusBtn;
    @BindView(R.id.description)
    EditText description;
    @BindView(R.id.commit_btn)
    Button commitBtn;

    // Upper bound for the quantity stepper, taken from the received detail
    private int quality = 0;
    private DeliveryDetailPresenter presenter;
    private KProgressHUD kProgressHUD;

    @Override
    public int bindLayout() {
        OrderStatusUtils.setTittle(this);
        return R.layout.activity_delivery_detail;
    }

    @Override
    public void doBusiness(Context context) {
        title.setText("确认收货");
        kProgressHUD = KProgressHUD.create(mContext);

        // initView must run before loadData: it creates the presenter and calls onCreate, which
        // builds the HTTP helper that the request uses.
        initView();
        Event();
        loadData();
    }

    private void initView() {
        if (presenter == null) {
            presenter = new DeliveryDetailPresenter(this);
        }
        presenter.onCreate();
    }


    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("deliveryMain", getIntent().getStringExtra("order_id"));
        presenter.requestReceivedDetail(params);
    }

    private void commitData() {
        AlertViewUtils.loadingShow(kProgressHUD, "提交中请稍后...");
        Map<String, Object> params = new HashMap<>();
        // The same order_id extra is sent as deliveryDetail here but as deliveryMain when loading.
        params.put("deliveryDetail", getIntent().getStringExtra("order_id"));
        // The quantity sent is the stepper's current text, so it is whatever receivedDetailData or
        // the last plus or minus press set.
        params.put("quantity", productQuantity.getText().toString());
        params.put("remark", description.getText().toString().trim());
        presenter.requestReceivedCommit(params);
    }


    private void Event() {
        reduceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, DeliveryDetailActivity.class);
                // The floor is 1. For example, from 1 the computed 0 fails the check and the text
                // stays 1.
                int current_num = Integer.parseInt(productQuantity.getText().toString()) - 1;
                if (current_num >= 1) {
                    productQuantity.setText("" + current_num);
                }
                MethodInfo.onClickEventEnd();
            }
        });

        plusBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, DeliveryDetailActivity.class);
                // The ceiling is quality. With awrQty 3, pressing plus at 3 computes 4, which is
                // rejected. While quality is still 0, no press can raise the value.
                int current_num = Integer.parseInt(productQuantity.getText().toString()) + 1;
                if (current_num <= quality) {
                    productQuantity.setText("" + current_num);
                }
                MethodInfo.onClickEventEnd();
            }
        });

        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, DeliveryDetailActivity.class);
                commitData();
                MethodInfo.onClickEventEnd();
            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, DeliveryDetailActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void receivedDetailData(String data) {
        // A null or empty payload leaves every view as laid out and quality at 0.
        if (data == null || data.isEmpty()) {
            return;
        }

        DeliveryDetail detail = FastJsonInstrumentation.parseObject(data, DeliveryDetail.class);
        if (detail != null) {
            productName.setText(detail.getProductName());
            productIntro.setText(detail.getProductIntro());
            ImageUtils.setRoundCornerImage(mContext, detail.getProductImage(), productImage);
            awrQty.setText(detail.getAwrQty());
            // The stepper starts at the full awrQty, so the user can only lower it from the
            // maximum.
            productQuantity.setText(detail.getAwrQty());

            // An empty or null awrQty returns before parsing, which leaves quality at 0 and makes
            // the plus button inert. A non-empty value must be an integer string for parseInt.
            if (detail.getAwrQty() == null || detail.getAwrQty().isEmpty()) {
                return;
            }
            quality = Integer.parseInt(detail.getAwrQty());
        }

    }

    @Override
    public void receivedReceivedCommitData(String data) {
        // The HUD is dismissed before the empty check, so an empty reply still hides it.
        AlertViewUtils.loadingDismiss(kProgressHUD);
        if (data == null || data.isEmpty()) {
            return;
        }

        JSONObject object = JSON.parseObject(data);
        // Only this exact message text closes the screen. Any other message leaves it open with
        // the HUD already hidden.
        if (object.getString("message").equals("请求成功")) {
            finish();
            App.orderListReload = true;
        }
    }

    @Override
    public void requestFail(String code, String msg) {
        AlertViewUtils.loadingDismiss(kProgressHUD);
        // Only the code is shown in the error tip; msg is not displayed.
        TipViewUtils.showError(mContext, code);
    }
}
