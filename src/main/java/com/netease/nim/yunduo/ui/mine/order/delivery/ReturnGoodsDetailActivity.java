/*
 * Shows the returnable items of one delivery order, grouped by receipt state, and submits a return
 * request built from the quantities the user picks. doBusiness creates the presenter, wires the
 * click handlers, then requests the order detail. returnDetailData fills orderRefundMap and the
 * state sheet and hands the first available state to showData, which loads that state's reason
 * list and item adapter. When the handler passed to the adapter receives message 0, caculateMoney
 * recomputes the totals and serialises the chosen lines into detailsData. commitData sends that
 * payload with the current state and reason, and picks from ActionSheetActivity come back through
 * onActivityResult.
 */
package com.netease.nim.yunduo.ui.mine.order.delivery;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.view.View;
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
import com.alibaba.fastjson.JSONObject;
import com.welvilio.sdk.agent.engine.external.FastJsonInstrumentation;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.utils.ToastUtils;
import com.example.customview.widget.TipViewUtils;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.ResponseData;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.constants.CommonConstants;
import com.netease.nim.yunduo.ui.mine.model.OrderDetails;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;
import com.netease.nim.yunduo.ui.mine.order.actionsheet.ActionSheetActivity;
import com.netease.nim.yunduo.ui.mine.order.adapter.OrderRefundItemAdapter;
import com.netease.nim.yunduo.ui.mine.order.module.ActionSheet;
import com.netease.nim.yunduo.ui.mine.order.module.OrderRefund;
import com.netease.nim.yunduo.ui.mine.order.module.OrderRefundData;
import com.netease.nim.yunduo.utils.DataConvertUtils;
import com.netease.nim.yunduo.utils.FloatConvertUtils;
import com.netease.nim.yunduo.utils.PixAndDpUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Acts as the view side of DeliveryContract.returnView, so the presenter calls returnDetailData,
 * returnCommitData and requestFail back on this activity.
 */
public class ReturnGoodsDetailActivity extends BaseActivity implements DeliveryContract.returnView {
    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.bar_title)
    TextView title;//标题

    @BindView(R.id.refund_product_list)
    RecyclerView refundProductRecyclerView;
    @BindView(R.id.amt)
    TextView amtTextView;
    @BindView(R.id.vchAmt)
    TextView vchAmtTextView;
    @BindView(R.id.total_num)
    TextView totalNum;//退货数量
    @BindView(R.id.total_money)
    TextView totalMoney;//金额

    @BindView(R.id.commit_btn)
    TextView commitBtn;//提交
    @BindView(R.id.reason)
    TextView reason;//申请原因
    @BindView(R.id.order_state)
    TextView orderState;//订单状态

    @BindView(R.id.description)
    EditText description;//申请说明


    private ReturnGoodsDetailPresenter presenter;
    /**
     * The state list gains one entry for each state that has items. showData replaces the reason
     * list each time the state changes.
     */
    private List<ActionSheet> stateActionSheetList, reasonActionList;//收货状态、申请原因状态的actionSheet
    private OrderRefundData orderRefundData;
    private OrderRefundItemAdapter adapter;
    /**
     * statusMap turns a state code into its display name. reasonMap is rebuilt per state and is
     * looked up with the shown reason text when submitting.
     */
    private Map<String,String> statusMap,reasonMap;
    /**
     * Keys are "RECVED" or "UNRECV", and a key is present only when the server returned a
     * non-empty list for it.
     */
    private Map<String, List<OrderRefund>> orderRefundMap;//订单退货列表map
    private List<OrderRefund> orderRefundList;//当前显示的退货商品详情列表
    /**
     * status is the order state of the first item in the shown list and is sent as recvStatus.
     * detailsData stays "" until caculateMoney has run at least once.
     */
    private String status,detailsData="";//状态
    private KProgressHUD kProgressHUD;
    /**
     * Handler() binds to the looper of the thread that builds the activity, so message 0 from the
     * adapter recomputes totals on the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {//更新总金额和总数量
                caculateMoney();
            }

        }
    };

    @Override
    public int bindLayout() {
        OrderStatusUtils.setTittle(this);
        return R.layout.activity_return_goods_detail;
    }

    @Override
    public void doBusiness(Context context) {
        title.setText("申请退货");
        kProgressHUD = KProgressHUD.create(mContext);
        refundProductRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        // initView must run before loadData, because loadData uses the presenter and
        // returnDetailData writes into the maps created there.
        initView();
        Event();
        loadData();


    }

    private void initView() {
        if (presenter == null) {
            presenter = new ReturnGoodsDetailPresenter(this);
        }
        // Must run before any request, because the presenter only creates its HTTP helper in
        // onCreate.
        presenter.onCreate();
        statusMap = DataConvertUtils.arrayToMap2(mContext, R.array.order_state);
        stateActionSheetList = new ArrayList<>();
        reasonActionList=new ArrayList<>();
        orderRefundMap = new HashMap<>();
    }

    /**
     * 获取具体单子信息
     */
    private void loadData() {
        Map<String, Object> map=new HashMap<>();
        // The same order_id extra is sent again as deliveryMain when the return is submitted.
        map.put("id", getIntent().getStringExtra("order_id"));
        map.put("type", "PURCHASE");
        map.put("master","true");
        presenter.requestReturnDetail(map);
    }

    /**
     * 提交退货信息
     */
    private void commitData() {
        // The loading dialog is closed in returnCommitData on success or in requestFail on error.
        AlertViewUtils.loadingShow(kProgressHUD, "提交中请稍后...");
        Map<String, Object> map=new HashMap<>();
        map.put("deliveryMain",getIntent().getStringExtra("order_id"));
        map.put("details",detailsData);
        map.put("recvStatus",status);
        // Turns the reason name shown on screen back into the value the server expects, using the
        // map built for the current state.
        map.put("reason", reasonMap.get(reason.getText()));
        map.put("description",description.getText().toString().trim());
        presenter.requestReturnCommit(map);
    }


    private void Event() {
        //退货状态
        orderState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ReturnGoodsDetailActivity.class);
                // Syncs the list with the shown state text before it is handed to the sheet; the
                // pick returns in onActivityResult under ORDER_STATUS_CODE.
                DataConvertUtils.actionSheetDataSelect(stateActionSheetList, orderState.getText().toString());
                Intent intent = new Intent(mContext, ActionSheetActivity.class);
                intent.putParcelableArrayListExtra("action_sheet_data", (ArrayList<? extends Parcelable>) stateActionSheetList);//当前状态勾选
                startActivityForResult(intent, CommonConstants.ORDER_STATUS_CODE);
                MethodInfo.onClickEventEnd();
            }
        });

        //选择申请原因
        reason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ReturnGoodsDetailActivity.class);
                // Same flow as the state picker, but the result returns under ACTION_SHEET_CODE
                // and only changes the reason text.
                DataConvertUtils.actionSheetDataSelect(reasonActionList, reason.getText().toString());
                Intent intent = new Intent(mContext, ActionSheetActivity.class);
                intent.putParcelableArrayListExtra("action_sheet_data", (ArrayList<? extends Parcelable>) reasonActionList);
                startActivityForResult(intent, CommonConstants.ACTION_SHEET_CODE);
                MethodInfo.onClickEventEnd();

            }
        });

        //提交退货信息
        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ReturnGoodsDetailActivity.class);
                commitData();
                MethodInfo.onClickEventEnd();
            }
        });

        //返回
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ReturnGoodsDetailActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }


    @Override
    public void onDestroyView() {
        if(presenter!=null)
        {
            presenter=null;
        }
    }

    @Override
    public void returnDetailData(OrderRefundData data) {
        // A null payload is ignored, leaving the screen empty and the submit state unchanged.
        if(data!=null){
            orderRefundData=data;
            if(orderRefundData.getRecved().size()!=0)
            {
                orderRefundMap.put("RECVED", data.getRecved());
                ActionSheet actionSheet=new ActionSheet("RECVED",statusMap.get("RECVED"));
                stateActionSheetList.add(actionSheet);
            }
            if(orderRefundData.getUnrecv().size()!=0)
            {
                orderRefundMap.put("UNRECV", data.getUnrecv());
                ActionSheet actionSheet=new ActionSheet("UNRECV",statusMap.get("UNRECV"));
                stateActionSheetList.add(actionSheet);
            }
            // Only the first key from the map's iterator is displayed; the other state can be
            // reached through the state sheet.
            if(orderRefundMap.keySet().size()>0)
            {
                Set<String> keySet=orderRefundMap.keySet();
                Iterator<String> iterator = keySet.iterator();
                if (iterator.hasNext()) {
                    String next = iterator.next();
                    // Marks the first state entry as checked so the sheet opens with a selection.
                    stateActionSheetList.get(0).setCheck(true);
                    showData(next);
                }
            }
        }
    }



    /**
     * Called for the initial state and again after each state pick. A code other than the two
     * handled ones keeps the previous reason list and map.
     */
    public  void showData(String status)
    {
        switch (status)
        {
            case "RECVED"://已收货申请原因
                reasonMap=DataConvertUtils.arrayToMap(mContext,R.array.received);
                reasonActionList=DataConvertUtils.arrayToActionList(mContext,R.array.received);
                break;
            case "UNRECV"://未收货申请原因
                reasonMap=DataConvertUtils.arrayToMap(mContext,R.array.un_received);
                reasonActionList=DataConvertUtils.arrayToActionList(mContext,R.array.un_received);
                break;
        }
        // The first reason becomes the default, so changing state always resets the reason to the
        // first entry of the new list.
        reasonActionList.get(0).setCheck(true);
        List<OrderRefund> orderRefunds=orderRefundMap.get(status);
        if(orderRefunds!=null&&orderRefunds.size()>0)
        {
            this.orderRefundList=orderRefunds;
            // The state code sent on submit comes from the item itself rather than from the map
            // key.
            this.status=orderRefunds.get(0).getOrderState();
            orderState.setText(statusMap.get(this.status));//设置当前状态
            reason.setText(reasonActionList.get(0).getName());//申请原因
            adapter=new OrderRefundItemAdapter(mContext,orderRefunds,handler,"returnGoods");
            refundProductRecyclerView.setAdapter(adapter);
            // Sets the list height to 95dp per item so every row is laid out without scrolling.
            // For example, 3 items give a height of dip2px(95) × 3.
            LinearLayout.LayoutParams param=new  LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, PixAndDpUtil.dip2px(mContext, 95)*orderRefunds.size());
            refundProductRecyclerView.setLayoutParams(param);
            adapter.notifyDataSetChanged();
        }
    }



    /**
     * 退货数量变化后的具体操作
     */
    private void caculateMoney() {
        // Amounts are summed in cents, per the notes below, and formatted back to decimals only
        // for display.
        int number = 0, total = 0,vchTotal=0;
        String totalMoneyString, vchTotalMoneyString;
        List<OrderDetails> orderDetailsList=new ArrayList<>();//退货商品详情列表
        // Every item is added to the payload, including items whose quantity is 0.
        for (OrderRefund orderDetails : orderRefundList) {
            // The count shown adds each item's chosen quantity, for every item with at least one
            // unit selected.
            if (orderDetails.getQuantity() >= 1) {
                number += orderDetails.getQuantity();
            }
            // If floatToIntFormat gives 1250 for a 12.50 price, a quantity of 2 adds 2500 to
            // total, which intToDoubleFormat then shows as the decimal amount.
            total += FloatConvertUtils.floatToIntFormat(orderDetails.getAmt()) * orderDetails.getQuantity();//分为单位金额
            vchTotal+=FloatConvertUtils.floatToIntFormat(orderDetails.getVchAmt()) * orderDetails.getQuantity();//分为单位代金券金额
            OrderDetails details=new OrderDetails();
            details.setDeliveryDetail(orderDetails.getDetailId());//详情ID
            details.setQuantity(orderDetails.getQuantity());//数量
            orderDetailsList.add(details);
        }
        totalMoneyString = FloatConvertUtils.intToDoubleFormat(total+"");
        vchTotalMoneyString=FloatConvertUtils.intToDoubleFormat(vchTotal+"");
        // This JSON array of deliveryDetail/quantity pairs is the "details" value that commitData
        // sends.
        detailsData= FastJsonInstrumentation.toJSONString(orderDetailsList);
        totalNum.setText(String.format(getString(R.string.order_refund_total_num), number + ""));//总数量
        totalMoney.setText(String.format(getString(R.string.order_refund_total_money), totalMoneyString));
        amtTextView.setText(totalMoneyString);
        vchAmtTextView.setText(vchTotalMoneyString);
        // Submitting stays disabled until at least one unit is selected across all items.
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

    @Override
    public void returnCommitData(ResponseData data) {
        AlertViewUtils.loadingDismiss(kProgressHUD);
        // On code "200" the screen closes only when the response carries a data body. An empty
        // body just dismisses the loading dialog and leaves the user on this screen.
        if(data.getCode().equals("200"))
        {
            if(data.getData()!=null&&!data.getData().isEmpty())
            {
                JSONObject object=JSON.parseObject(data.getData());
                ToastUtils.showShort(mContext,object.getString("message"));
                // Tells the order list to reload when it is shown again.
                App.orderListReload=true;
                finish();
            }
        }else {
            // The error text may be JSON with a "message" field or plain text. If parsing fails or
            // the field is absent, the raw text is shown instead.
            if(data.getMessage()!=null&&!data.getMessage().isEmpty())
            {
                String message=null;
                try {
                    JSONObject object=JSON.parseObject(data.getMessage());
                    message=object==null?null:object.getString("message");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if(message==null) {
                    ToastUtils.showLong(mContext,data.getMessage());
                }else if(message.contains("Incorrect string value")) {
                    ToastUtils.showLong(mContext, "提交内容包含不可识别字符");
                }else {
                    ToastUtils.showLong(mContext,message);
                }
            }
        }


    }

    @Override
    public void requestFail(String code, String errorMessage) {
        AlertViewUtils.loadingDismiss(kProgressHUD);
        // Shows the error code rather than errorMessage.
        TipViewUtils.showError(mContext,code);
    }

    @Override
    protected  void  onActivityResult(int requestCode, int resultCode, @Nullable Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Picking a state reloads the reason list, the items and the default reason through
        // showData.
        if (requestCode == CommonConstants.ORDER_STATUS_CODE && resultCode == RESULT_OK) {
            ActionSheet actionSheet = data.getExtras().getParcelable("select_sheet");
            orderState.setText(actionSheet.getName());
            showData(actionSheet.getCode());
        }
        // Picking a reason only changes the shown text; its code is resolved through reasonMap at
        // submit time.
        if (requestCode == CommonConstants.ACTION_SHEET_CODE && resultCode == RESULT_OK) {
            ActionSheet actionSheet = data.getExtras().getParcelable("select_sheet");
            reason.setText(actionSheet.getName());
        }

    }
}
