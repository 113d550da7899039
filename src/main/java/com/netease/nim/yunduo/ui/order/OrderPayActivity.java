/*
 * Cashier screen that pays the order or orders given by the ids extra. doBusiness reads the launch
 * extras and asks OrderPayPresenter for the pay details. setPayInfoView then fills in the amounts
 * and shows the pay-way rows the server lists. The user picks a way through onClick, which keeps
 * paySelect and the six check boxes in step, and the pay button submits only WXPAY, WXSFT or TEST
 * through setPayWay. The presenter answers with setPayResult, which starts WeChat pay or
 * re-queries the status; a pay-result event on EventBus also triggers a status query. setPayStatus
 * either opens the order list through goNextPage or shows PayResultDialog, whose choice is routed
 * back into goNextPage.
 */
package com.netease.nim.yunduo.ui.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalor.lib_common.bean.event.VirtualPayEvent;
import com.galsalor.lib_common.bean.login.MessageEventEntity;
import com.galsalor.lib_common.utils.ToastUtil;
import com.kaopiz.kprogresshud.AlertViewUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.constants.CommonEvent;
import com.netease.nim.yunduo.ui.mine.order.OrderListActivity;
import com.netease.nim.yunduo.ui.order.bean.PayDetailBean;
import com.netease.nim.yunduo.ui.order.bean.PayResultBean;
import com.netease.nim.yunduo.ui.order.bean.PayWayBean;
import com.netease.nim.yunduo.ui.order.dialog.PayBackDialog;
import com.netease.nim.yunduo.ui.order.dialog.PayResultDialog;
import com.netease.nim.yunduo.ui.order.mvp.OrderPayContract;
import com.netease.nim.yunduo.ui.order.mvp.OrderPayPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 订单支付
 */
public class OrderPayActivity extends BaseActivity implements OrderPayContract.view {
    /**
     * Intent extra keys shared by the static start methods and doBusiness. ORDER decides whether
     * the order list is opened with FLAG_ACTIVITY_CLEAR_TOP, and VIRTUAL changes both how the
     * presenter is built and the order-list filter.
     */
    public static final String ORDER = "order";
    public static final String VIRTUAL = "Virtual";
    public static final String IDS = "ids";
    @BindView(R.id.imgv_nav_left_icon)
    ImageView imgvNavLeftIcon;
    @BindView(R.id.tv_nav_centre_text)
    TextView tvNavCentreText;


    @BindView(R.id.pay_num_text)//应付金额
            TextView payNumText;
    @BindView(R.id.discounts_num_text)//抵扣金额
            TextView discountsNumText;
    @BindView(R.id.way_wx_text)//微信支付
            TextView wayWxText;
    @BindView(R.id.way_wx_cb)//微信选择
            CheckBox wayWxCb;
    @BindView(R.id.way_wx_ll)
    LinearLayout wayWxLl;
    @BindView(R.id.way_ali_text)//支付宝支付
            TextView wayAliText;
    @BindView(R.id.way_ali_cb)//支付宝选择
            CheckBox wayAliCb;
    @BindView(R.id.way_ali_ll)
    LinearLayout wayAliLl;
    @BindView(R.id.way_bank_text)//网银支付
            TextView wayBankText;
    @BindView(R.id.way_bank_cb)//网银选择
            CheckBox wayBankCb;
    @BindView(R.id.way_bank_ll)
    LinearLayout wayBankLl;
    @BindView(R.id.way_ios_text)//appstore支付
            TextView wayIosText;
    @BindView(R.id.way_ios_cb)//appstore 选择
            CheckBox wayIosCb;
    @BindView(R.id.way_ios_ll)
    LinearLayout wayIosLl;
    @BindView(R.id.way_help_text)//friend支付
            TextView wayHelpText;
    @BindView(R.id.way_help_cb)//好友 选择
            CheckBox wayHelpCb;
    @BindView(R.id.way_help_ll)
    LinearLayout wayHelpLl;
    @BindView(R.id.way_skip_text)//免费
            TextView waySkipText;
    @BindView(R.id.way_skip_cb)//免费 选择
            CheckBox waySkipCb;
    @BindView(R.id.way_skip_ll)
    LinearLayout waySkipLl;
    @BindView(R.id.go_pay_text)//确认支付
            TextView goPayText;

    private PayResultDialog payResultDialog;
    private OrderPayPresenter presenter;
    private String ids;
    private PayDetailBean payDetailBean;//支付信息
    /**
     * Current pay way. It starts as WXPAY, is overwritten by showWay from the server list and by
     * onClick, and is the value setPayWay submits and setPayResult switches on.
     */
    private PayTypeEnum paySelect = PayTypeEnum.WXPAY;
    private boolean isOrder = false;
    private boolean isVirtual = false;
    private PayBackDialog payBackDialog = new PayBackDialog();
    private KProgressHUD kProgressHUD;
    /**
     * Replaced in doBusiness by the orderCategory extra, which is null when the launcher did not
     * set it; goNextPage branches on that null.
     */
    private String orderCategory = "";
    /**
     * True when the server listed WXPAY and false when it listed WXSFT; it decides which of the
     * two a tap on the WeChat row selects.
     */
    private boolean isWxPay = false;

    @Override
    public int bindLayout() {
        return R.layout.activity_order_pay;
    }

    @Override
    public void doBusiness(Context context) {
        // Registered here and unregistered in onDestroy, so userEventBus receives pay-result
        // events for the whole life of the screen.
        EventBus.getDefault().register(this);
        kProgressHUD = KProgressHUD.create(mContext);
        imgvNavLeftIcon.setOnClickListener(view -> {


            // The back arrow, like onBackPressed, opens the leave-payment dialog instead of
            // finishing. The current time gives a fresh fragment tag on each show.
            payBackDialog.show(getSupportFragmentManager(), System.currentTimeMillis() + "");

        });
        Intent intent;
        orderCategory = getIntent().getStringExtra("orderCategory");
        intent = getIntent();
        // ids keys every presenter call: pay info, submission and status.
        if (intent.hasExtra(IDS)) {
            ids = intent.getStringExtra(IDS);
        } else {
            ToastUtil.showToast("参数错误");
            finish();
        }
        if (intent.hasExtra(ORDER)) {
            isOrder = intent.getBooleanExtra(ORDER, false);
        } else {
            isOrder = false;
        }
        if (intent.hasExtra(VIRTUAL)) {
            isVirtual = intent.getBooleanExtra(VIRTUAL, false);
        } else {
            isVirtual = false;
        }
        // Built only after the extras are read, because the presenter takes isVirtual.
        presenter = new OrderPayPresenter(this, this, isVirtual);
        tvNavCentreText.setText("收银台");
        // Starts the load; the reply arrives in setPayInfoView, or in onError, which finishes the
        // screen.
        presenter.getPayInfo(ids);

        payResultDialog = new PayResultDialog();
        // The dialog reports a state number: 0 opens completed orders, 1 only dismisses loading,
        // and 2 opens unpaid orders.
        payResultDialog.setViewOnChangeListener(this::goNextPage);
    }

    @Override
    public void onDestroyView() {
        // Releases the presenter; EventBus is released separately in onDestroy.
        presenter.onDestroy();
    }

    @OnClick({R.id.go_pay_text, R.id.way_wx_ll, R.id.way_ali_ll, R.id.way_bank_ll, R.id.way_ios_ll, R.id.way_help_ll, R.id.way_skip_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.way_wx_ll://微信
                Log.w("ftx", "way_wx_ll");
                setCb(wayWxCb);
                // Example: if the server list held WXSFT, showWay left isWxPay false, so tapping
                // this row selects WXSFT.
                paySelect = isWxPay ? PayTypeEnum.WXPAY : PayTypeEnum.WXSFT;
                break;
            case R.id.way_ali_ll://支付宝支付
                Log.w("ftx", "way_ali_ll");
                setCb(wayAliCb);
                paySelect = PayTypeEnum.ALPAY;
                break;
            case R.id.way_bank_ll://网银支付
                Log.w("ftx", "way_bank_ll");
                setCb(wayBankCb);
                paySelect = PayTypeEnum.ICBC;
                break;
            case R.id.way_ios_ll://ios
                Log.w("ftx", "way_ios_ll");
                setCb(wayIosCb);
                paySelect = PayTypeEnum.IOS;
                break;
            case R.id.way_help_ll://friend付
                Log.w("ftx", "way_help_ll");
                setCb(wayHelpCb);
                paySelect = PayTypeEnum.HELP;
                break;
            case R.id.way_skip_ll://测试
                Log.w("ftx", "way_skip_ll");
                setCb(waySkipCb);
                paySelect = PayTypeEnum.TEST;
                break;
            case R.id.go_pay_text:
                Log.w("ftx", "go_pay_text");
                // Only this button contacts the server; the row taps above change the local
                // selection only.
                setPayWay();
                break;
        }
    }

    /**
     * 收到支付事件后重新查询支付状态
     *
     * @param entity
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void userEventBus(MessageEventEntity entity) {
        // A pay-result event, for example after coming back from WeChat, re-queries the status
        // from the server rather than using the event as the result.
        if (entity.getType() == CommonEvent.EVENT_PAY_RESULT) {
            presenter.getPayStatus(ids);
        }
    }

    /**
     * 设置支付信息
     */
    @Override
    public void setPayInfoView(PayDetailBean payDetailBean) {
        this.payDetailBean = payDetailBean;
        // An empty amount ends the screen, because there is nothing to pay.
        if (!TextUtils.isEmpty(payDetailBean.getPayAmt())) {
            payNumText.setText(String.format("%s", payDetailBean.getPayAmt()));
            goPayText.setText(String.format("确认支付：%s", payDetailBean.getPayAmt()));
        } else {
            ToastUtil.showToast("支付金额错误");
            finish();
        }
        // Example: with voucherCopy and vchAmt both empty the text is "（抵扣：¥0）"; with them set to
        // X and Y it reads "（X：Y）".
        discountsNumText.setText(String.format("（%s：%s）", TextUtils.isEmpty(payDetailBean.getVoucherCopy()) ? "抵扣" : payDetailBean.getVoucherCopy(), TextUtils.isEmpty(payDetailBean.getVchAmt()) ? "¥0" : payDetailBean.getVchAmt()));
        // Only the exact string "true" counts as expired; any other value keeps the pay button
        // visible.
        if (!TextUtils.isEmpty(payDetailBean.getExpired()) && payDetailBean.getExpired().equals("true")) {
            goPayText.setVisibility(View.GONE);
            ToastUtil.showToast("支付已过期，请重新加载");
            finish();
        } else {
            goPayText.setVisibility(View.VISIBLE);
        }
        // The friend-pay row stays only when payForMe is exactly "true".
        if (TextUtils.isEmpty(payDetailBean.getPayForMe()) || !payDetailBean.getPayForMe().equals("true")) {
            wayHelpLl.setVisibility(View.GONE);
        }
        if (payDetailBean != null && payDetailBean.getPayWays() != null && payDetailBean.getPayWays().size() > 0) {
            // Every listed code goes through showWay. If both WXPAY and WXSFT are listed, the
            // later one decides paySelect and isWxPay.
            for (PayWayBean bean : payDetailBean.getPayWays()) {
                showWay(bean.getCode());
            }
        } else {
            ToastUtil.showToast("支付方式错误");
        }
    }

    /**
     * 设置支付结果
     *
     * @param bean
     */
    @Override
    public void setPayResult(PayResultBean bean) {
        // Without payment params there is no client step, so the code goes straight to the status
        // query.
        if (bean == null || bean.getPaymentParams() == null) {
            presenter.getPayStatus(ids);
            return;
        }
        if (paySelect == null) {
            return;
        }
        switch (paySelect) {
            case WXPAY://微信支付
            case WXSFT:
                // A false return from PayUtil.wechatPay triggers an immediate status query. On
                // true, the query waits for the EVENT_PAY_RESULT event handled in userEventBus.
                if (!PayUtil.wechatPay(mContext, bean.getPaymentParams())) {
                    presenter.getPayStatus(ids);
                }
                break;
            // TEST has no client payment step.
            case TEST:
                presenter.getPayStatus(ids);
                break;
            default:
                ToastUtil.showToast("暂未开通该支付方式");
                break;
        }
    }

    /**
     * 设置支付状态
     *
     * @param status
     */
    @Override
    public void setPayStatus(String status) {
        // Only the exact string PAY_SUCCESS counts as paid. Any other status, null included,
        // dismisses loading and lets the user decide through PayResultDialog.
        if (!TextUtils.isEmpty(status) && status.equals("PAY_SUCCESS")) {
            goNextPage(0);
        } else {
            AlertViewUtils.loadingDismiss(kProgressHUD);
            payResultDialog.show(getSupportFragmentManager(), System.currentTimeMillis() + "");
        }
    }

    /**
     * 设置错误
     */
    @Override
    public void onError(String message) {
        Log.w("ftx", "数据错误");
        ToastUtil.showToast("服务开小差了，请稍后访问");
        // Any presenter error closes the cashier after the toast.
        finish();
    }

    /**
     * 确认支付
     */
    private void setPayWay() {
        if (paySelect == null) {
            return;
        }
        // The loading indicator is shown before the switch; an unsupported pay way hides it again
        // and shows a toast.
        AlertViewUtils.loadingShow(kProgressHUD, "加载中...");
        // ALPAY, ICBC, IOS and HELP can be picked in onClick but are refused here.
        switch (paySelect) {
            case WXPAY://微信支付
            case WXSFT:
            case TEST:
                // paySelect.toString() yields the enum name, for example WXSFT, which is sent as
                // the pay-way code together with ids.
                presenter.doPayOrder(ids, paySelect.toString());
                break;
            default:
                AlertViewUtils.loadingDismiss(kProgressHUD);
                ToastUtil.showToast("暂未开通该支付方式");
                break;
        }
    }

    /**
     * 作用:选择默认支付方式
     */
    private void showWay(String code) {
        // contains guards valueOf, which throws IllegalArgumentException for a code that is not an
        // enum name.
        if (!TextUtils.isEmpty(code) && PayTypeEnum.contains(code)) {
            PayTypeEnum pte = PayTypeEnum.valueOf(code);
            switch (pte) {
                case WXPAY://微信支付
                    isWxPay = true;
                    paySelect = PayTypeEnum.WXPAY;
                    wayWxLl.setVisibility(View.VISIBLE);
                    setCb(wayWxCb);
                    return;
                case WXSFT:
                    isWxPay = false;
                    paySelect = PayTypeEnum.WXSFT;
                    wayWxLl.setVisibility(View.VISIBLE);
                    setCb(wayWxCb);
                    return;
                // TEST only reveals its row; it changes neither paySelect nor the check boxes.
                case TEST:
                    waySkipLl.setVisibility(View.VISIBLE);
                    return;
                // ALPAY, ICBC, IOS and HELP codes reveal no row here.
                default:
                    break;
            }
        }
    }

    /**
     * 作用:选择支付方式
     */
    private void setCb(CheckBox checkBox) {
        // Acts as a radio group over six separate check boxes: only the passed box ends up
        // checked.
        wayWxCb.setChecked(wayWxCb == checkBox);
        wayAliCb.setChecked(wayAliCb == checkBox);
        wayBankCb.setChecked(wayBankCb == checkBox);
        wayIosCb.setChecked(wayIosCb == checkBox);
        wayHelpCb.setChecked(wayHelpCb == checkBox);
        waySkipCb.setChecked(waySkipCb == checkBox);
    }

    /**
     * 作用:完成支付 > 跳转订单页
     */
    private void goNextPage(int state) {
        // Loading is dismissed and VirtualPayEvent is posted for every state, including state 1,
        // which opens nothing.
        AlertViewUtils.loadingDismiss(kProgressHUD);
        EventBus.getDefault().post(new VirtualPayEvent());
        Intent intent = new Intent(mContext, OrderListActivity.class);
        // Set only when the screen was started with ORDER true, for example from
        // startFromOrderPayActivity.
        if (isOrder) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        switch (state) {
            case 0:
                Log.w("ftx", "支付完成");
                // Example: started with "ed01", orderCategory is EDU, so the list opens with
                // status COMPLETED and code EDU. With no category and isVirtual true, it opens
                // with EFFECTIVE and virtual.
                if (orderCategory != null) {
                    intent.putExtra("status", "COMPLETED");
                    intent.putExtra("code", orderCategory);
                } else {
                    intent.putExtra("status", isVirtual ? "EFFECTIVE" : "WAIT_DELIVERY");
                    intent.putExtra("code", isVirtual ? "virtual" : "mall");
                }
                startActivity(intent);
                finish();
                break;
            case 1:
                Log.w("ftx", "支付遇到问题，重新支付");
                break;
            case 2:
                Log.w("ftx", "取消支付，跳到订单");
                // A cancelled payment always lands on WAIT_PAY; only the code differs by category
                // or the virtual flag.
                if (orderCategory != null) {
                    intent.putExtra("status", "WAIT_PAY");
                    intent.putExtra("code", orderCategory);
                } else {
                    intent.putExtra("status", "WAIT_PAY");
                    intent.putExtra("code", isVirtual ? "virtual" : "mall");
                }
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * 作用:支付方式
     */
    public static void startOrderPayActivity(Context mContext, String ids, String orderCategory) {
        Intent intent = new Intent(mContext, OrderPayActivity.class);
        intent.putExtra(IDS, ids);
        // Only ed01 and xn01 to xn03 set a category extra, as EDU or NFT. Any other value, null
        // included, leaves it unset. VIRTUAL is never set on this path, so goNextPage falls back
        // to the mall code.
        if (orderCategory != null) {
            if (orderCategory.equals("ed01")) {
                intent.putExtra("orderCategory", "EDU");
            }
            if (orderCategory.equals("xn01") || orderCategory.equals("xn02") || orderCategory.equals("xn03")) {
                intent.putExtra("orderCategory", "NFT");
            }
        }

        mContext.startActivity(intent);
    }

    /**
     * 作用:支付方式
     */
    public static void startOrderVirtualPayActivity(Context mContext, String ids, boolean order) {
        // Virtual-goods entry. VIRTUAL makes the presenter virtual and makes goNextPage use the
        // virtual code; order decides whether CLEAR_TOP is used.
        Intent intent = new Intent(mContext, OrderPayActivity.class);
        intent.putExtra(IDS, ids);
        intent.putExtra(VIRTUAL, true);
        intent.putExtra(ORDER, order);
        mContext.startActivity(intent);
    }

    public static void startFromOrderPayActivity(Context context, String ids) {
        // Entry from an existing order: ORDER true makes goNextPage clear the activities above the
        // order list.
        Intent intent = new Intent(context, OrderPayActivity.class);
        intent.putExtra(IDS, ids);
        intent.putExtra(ORDER, true);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // Back is intercepted, so leaving always goes through PayBackDialog instead of finishing
        // directly.
        payBackDialog.show(getSupportFragmentManager(), System.currentTimeMillis() + "");
    }
}
