/*
 * Shows one order's shipping-registration screen and submits its delivery record. doBusiness
 * creates the presenter, calls its onCreate and requests the order named by the "order_id" intent
 * extra. The presenter answers through deliveryDataReturnData, which fills the header and product
 * list, builds the submit rows, and keeps the distribution whose ship method type ("0" or "1")
 * decides how the two input fields are labelled and used. For type "0" the company field opens a
 * picker fed by requestLogisticsCompany and read back in onActivityResult; for type "1" both
 * fields are typed. Commit runs checkData, then commitData, and deliveryDataSubmit closes the
 * screen on the success message.
 */
package com.netease.nim.yunduo.ui.mine.order.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.ToastUtils;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.constants.CommonConstants;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;
import com.netease.nim.yunduo.ui.mine.order.actionsheet.LogisticsCompanyActionSheetActivity;
import com.netease.nim.yunduo.ui.mine.order.adapter.CustomerOrderProductInfoAdapter;
import com.netease.nim.yunduo.ui.mine.order.module.CustomerOrder;
import com.netease.nim.yunduo.ui.mine.order.module.DeliveryDataSubmit;
import com.netease.nim.yunduo.ui.mine.order.module.Distribution;
import com.netease.nim.yunduo.ui.mine.order.module.LogisCompany;
import com.netease.nim.yunduo.ui.mine.order.module.ToDeliveryData;
import com.netease.nim.yunduo.utils.PixAndDpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View side of the delivery contract: the presenter calls back into the deliveryDataReturnData,
 * logisticsCompanyData, deliveryDataSubmit and requestFail methods here.
 */
public class ToDeliveryActivity extends BaseActivity implements CustomerContract.toDeliveryView {
    private ToDeliveryPresenter presenter;
    private  CustomerOrderProductInfoAdapter adapter;
    /**
     * One entry per product row, built in deliveryDataReturnData and sent as the "values" JSON
     * array by commitData.
     */
    private List<DeliveryDataSubmit> deliveryDataSubmitList;
    /**
     * Cache of companies from the server; once it is filled, later taps on the company field reuse
     * it instead of fetching again.
     */
    private List<LogisCompany> logisCompanyList;
    /**
     * Company picked in the action sheet; checkData requires it for type "0", and commitData sends
     * its id as logisCompany.
     */
    private LogisCompany logisCompany;
    /**
     * Shipping descriptor from the loaded order; it stays null until deliveryDataReturnData runs,
     * and then checkData and commitData skip all per-method rules.
     */
    private Distribution distribution;
    @BindView(R.id.backBtn)
    ImageView backBtn;
    // 标题
    @BindView(R.id.bar_title)
    TextView title;
    // 发货状态信息
     // 到
     @BindView(R.id.to_contact_person)
     TextView toContactPerson;
     // 送达
     @BindView(R.id.to_address)
     TextView toAddress;
     // 编号
     @BindView(R.id.code)
     TextView code;
     // 待发货
     @BindView(R.id.product_state)
     TextView productState;
     // 备注
     @BindView(R.id.remark)
     TextView remark;
     // 时间
     @BindView(R.id.time)
     TextView time;
    // 物流单号
    @BindView(R.id.logistics_code)
    EditText logisticsCode;
    // 物流公司
    @BindView(R.id.logistics_company)
    EditText logisticsCompany;
    // 产品信息
    @BindView(R.id.product_info)
    RecyclerView productInfo;
    // 提交按钮
    @BindView(R.id.commit_btn)
    Button commitBtn;
    // 姓名标题
    @BindView(R.id.title_contact_person)
    TextView titleContactPerson;
    // 箭头图标
    @BindView(R.id.more)
    ImageView more;
    // 物流单号标题
    @BindView(R.id.title_code)
    TextView titleCode;
    /**
     * Loading indicator shown by commitData and dismissed by deliveryDataSubmit or requestFail.
     */
    private KProgressHUD kProgressHUD;
    @Override
    public int bindLayout() {
        OrderStatusUtils.setTittle(this);
        return R.layout.activity_to_delivery;
    }

    @Override
    public void doBusiness(Context context) {
        title.setText("发货登记");
        kProgressHUD = KProgressHUD.create(mContext);
        // The presenter is reused if it already exists; its onCreate must run before any request
        // because it creates the HTTP helper that the requests use.
        if (presenter == null)
        {
            presenter = new ToDeliveryPresenter(this);
        }
        presenter.onCreate();
        productInfo.setLayoutManager(new GridLayoutManager(mContext,1));
        // Both lists are created before loadData because the presenter callbacks append to them.
        deliveryDataSubmitList = new ArrayList<>();
        logisCompanyList = new ArrayList<>();
        loadData();
        Event();
    }
    public   void  loadData()
    {
        Map<String,Object> map = new HashMap<>();
        // The order id comes from the "order_id" extra; commitData sends the same value as
        // stockOrderMain.
        map.put("id",getIntent().getStringExtra("order_id"));
        presenter.requestdeliveryDataReturn(map);
    }
    private void commitData()
    {
        // Shown before the request goes out; the success or failure callback dismisses it.
        AlertViewUtils.loadingShow(kProgressHUD,"提交中请稍后...");
        Map<String,Object>map = new HashMap<>();
        map.put("stockOrderMain",getIntent().getStringExtra("order_id"));
        // With no distribution the map carries only the order id and values.
        if (distribution != null )
        switch (distribution.getShipMethodType())
        {
            // Type "0" sends the chosen company's id and the tracking number; checkData has
            // already ensured logisCompany is set.
            case "0":
                map.put("logisCompany",logisCompany.getId());
                map.put("logisCode",logisticsCode.getText().toString().trim());
                break;
            // Type "1" reuses the two fields: the company field holds the pick-up person and the
            // code field holds the phone number.
            case "1":
                map.put("pickPerson",logisticsCompany.getText().toString().trim());
                map.put("pickTel",logisticsCode.getText().toString().trim());
                break;
        }
        // With two products this yields a JSON array of two objects, each with stockOrderDetail,
        // product and quantity.
        map.put("values", JSONArray.toJSON(deliveryDataSubmitList).toString());
        presenter.requestDeliveryDataSubmit(map);
    }

    /**
     * Returns true only when the fields required by the ship method type are filled, and toasts
     * for the first empty one; type values other than "0" and "1" pass unchecked.
     */
    public  boolean checkData()
    {
        // Without a loaded distribution there are no per-method rules, matching commitData.
        if (distribution == null)
        {
            return true;
        }
        switch (distribution.getShipMethodType())
        {
            case "0":
                if (logisCompany == null)
                {
                    ToastUtils.showShort(mContext,"请选择物流公司");
                    return false;
                }else {
                    if (logisticsCode.getText().toString().isEmpty())
                    {
                        ToastUtils.showShort(mContext,"请填写物流单号");
                        return false;
                    }
                }
                break;
            case "1":
                // The prompts reuse the server-provided field titles, so a title X yields the
                // toast "请输入X".
                if (logisticsCompany.getText().toString().trim().isEmpty())
                {
                    ToastUtils.showShort(mContext,"请输入" + distribution.getTitleContactPerson());
                    return false;
                }
                if (logisticsCode.getText().toString().isEmpty())
                {
                    ToastUtils.showShort(mContext,"请输入" + distribution.getTitleCode());
                    return false;
                }
                break;
        }
        return true;
    }

    private void Event() {
        // Submission goes ahead only when checkData passes; each click handler is wrapped in
        // MethodInfo enter and end calls.
        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ToDeliveryActivity.class);
                if (checkData())
                {
                    commitData();
                }
                MethodInfo.onClickEventEnd();
            }
        });
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ToDeliveryActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
        logisticsCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, ToDeliveryActivity.class);
                // Type "1" does nothing here because the field is typed; otherwise a cached list
                // opens the picker at once, and an empty cache triggers a fetch whose reply opens
                // it through logisticsCompanyData.
                if (distribution != null && "1".equals(distribution.getShipMethodType()))
                {
                    // Pick-up person is typed in, so no picker is shown.
                }else if (logisCompanyList != null && !logisCompanyList.isEmpty())
                {
                    toShowActionSheet(logisCompanyList);
                }else {
                    if (presenter != null)
                    {
                        presenter.requestLogisticsCompany(new HashMap<>());
                    }
                }
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public void deliveryDataReturnData(String data) {
        if (data != null && !data.isEmpty())
        {
            ToDeliveryData toDeliveryData = FastJsonInstrumentation.parseObject(data,ToDeliveryData.class);
            if (toDeliveryData != null)
            {
                if (toDeliveryData.getProductInfo() != null && toDeliveryData.getProductInfo().size() > 0)
                {
                    // The adapter is created once, and the list height is fixed at 95dp per item,
                    // so three products give 285dp converted to pixels, keeping every row visible
                    // without inner scrolling.
                    if (adapter == null) {
                        adapter = new CustomerOrderProductInfoAdapter(mContext,toDeliveryData.getProductInfo(),false,false);
                        productInfo.setAdapter(adapter);
                        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, PixAndDpUtil.dip2px(mContext,95) * toDeliveryData.getProductInfo().size());
                        productInfo.setLayoutParams(linearParams);
                        adapter.notifyDataSetChanged();
                    }
                    adapter.notifyDataSetChanged();
                    // Appends one submit row per product, copying the delivery id, product id and
                    // quantity.
                    for (CustomerOrder customerOrder : toDeliveryData.getProductInfo()
                         ) {
                        DeliveryDataSubmit deliveryDataSubmit = new DeliveryDataSubmit();
                        deliveryDataSubmit.setStockOrderDetail(customerOrder.getDeliveryMain());
                        deliveryDataSubmit.setProduct(customerOrder.getProductId());
                        deliveryDataSubmit.setQuantity(customerOrder.getTradeQty());
                        deliveryDataSubmitList.add(deliveryDataSubmit);
                    }
                }
                toContactPerson.setText(toDeliveryData.getTo().getContactPerson());
                toAddress.setText(toDeliveryData.getTo().getAddress());
                code.setText(toDeliveryData.getCode());
                productState.setText(toDeliveryData.getProductState());
                remark.setText(toDeliveryData.getRemark());
                time.setText(toDeliveryData.getTime());
                // Stored for checkData, commitData and the company field's click handler.
                distribution = toDeliveryData.getDistribution();
                if (distribution != null)
                    switch (distribution.getShipMethodType())
                    {
                        // Type "0": the company field is made non-focusable so it acts as a picker
                        // button, and the arrow icon is shown.
                        case "0":
                            titleContactPerson.setText(distribution.getTitleContactPerson());
                            logisticsCompany.setHint("请选择" + distribution.getTitleContactPerson());
                            titleCode.setText(distribution.getTitleCode());
                            logisticsCode.setHint("请输入" + distribution.getTitleCode());
                            more.setVisibility(View.VISIBLE);
                            logisticsCompany.setFocusable(false);
                            break;
                        // Type "1": the field becomes editable for free text and the arrow is
                        // hidden.
                        case "1":
                            titleContactPerson.setText(distribution.getTitleContactPerson());
                            logisticsCompany.setHint("请输入" + distribution.getTitleContactPerson());
                            titleCode.setText(distribution.getTitleCode());
                            logisticsCode.setHint("请输入" + distribution.getTitleCode());
                            more.setVisibility(View.GONE);
                            logisticsCompany.setFocusable(true);
                            break;
                    }
            }
        }
    }

    @Override
    public void logisticsCompanyData(String data) {
        if (data != null && !data.isEmpty())
        {
            List<LogisCompany> logisCompanyData = JSON.parseArray(data,LogisCompany.class);
            if (logisCompanyData != null && logisCompanyData.size() > 0)
            {
                logisCompanyList.addAll(logisCompanyData);
                toShowActionSheet(logisCompanyList);
            }
        }
    }

    private void toShowActionSheet(List<LogisCompany> logisCompanyList)
    {
        // Marks the earlier choice in the list by matching names, clearing every other flag, so
        // the sheet opens with the current selection checked.
        if (logisCompany != null)
        {
            for ( LogisCompany logisCompany : logisCompanyList
                 ) {
                logisCompany.setCheck(false);
                if (logisCompany.getName().equals(this.logisCompany.getName()))
                {
                    logisCompany.setCheck(true);
                }
            }
        }
        Intent intent = new Intent(mContext, LogisticsCompanyActionSheetActivity.class);
        // The list goes out under "action_sheet_data"; the choice comes back through
        // onActivityResult with ACTION_SHEET_CODE.
        intent.putParcelableArrayListExtra("action_sheet_data", (ArrayList<? extends Parcelable>) logisCompanyList);
        startActivityForResult(intent, CommonConstants.ACTION_SHEET_CODE);
    }

    @Override
    public void deliveryDataSubmit(String data) {
        AlertViewUtils.loadingDismiss(kProgressHUD);
        if (data != null && !data.isEmpty())
        {
            JSONObject jsonObject = JSON.parseObject(data);
            // Success is recognised only when the message equals the fixed success text; the
            // global orderListReload flag is then raised and the screen closes, while any other
            // message only dismisses the loader.
            if (jsonObject.getString("message").equals("请求成功"))
            {
                App.orderListReload = true;
                finish();
            }
        }
    }

    @Override
    public void requestFail(String errorCode, String errorMessage) {
        AlertViewUtils.loadingDismiss(kProgressHUD);
        ToastUtils.showShort(mContext, errorMessage);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only OK results from the action sheet are handled; the parcelable under "select_sheet"
        // becomes the current company and its name fills the field.
        if (requestCode == CommonConstants.ACTION_SHEET_CODE && resultCode == RESULT_OK){
            Bundle bundle = data.getExtras();
            LogisCompany logisCompany = bundle.getParcelable("select_sheet");
            this.logisCompany = logisCompany;
            logisticsCompany.setText(this.logisCompany.getName());
        }

    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }
}
