/*
 * Runs a whole WeChat payment round trip against the ApiServer store. The test adds an unpaid copy
 * of an order and registers a WeChat package that the open SDK's checks accept. It then logs in
 * and goes Mine → all orders → 去支付 into the cashier. Tapping pay must start an activity in
 * WeChat's package that carries the order's prepay id. A PayResp is then sent through the SDK's
 * MMessageActV2 channel to the app's WXPayEntryActivity, and that activity is run by hand. The
 * test waits until the entry finishes and the cashier shows a PayResultDialog, and expects the
 * stored order to still be WAIT_PAY.
 */
package com.netease.nim.yunduo.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.fragment.ShoppingCartFlowTest;
import com.netease.nim.yunduo.ui.login.LoginScreensTest;
import com.netease.nim.yunduo.ui.mine.MineFragment;
import com.netease.nim.yunduo.ui.mine.order.OrderListActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.order.dialog.PayResultDialog;
import com.netease.nim.yunduo.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import stubserver.api.ApiServer;
import stubserver.api.OrderRules;

/**
 * WeChat pay: the cashier hands the payment to WeChat through its SDK; WeChat (played here:
 * an installed package the SDK accepts, and its answer sent back through the SDK's own channel)
 * returns the result to the app's WXPayEntryActivity, on which the cashier asks the stand-in for
 * the status, which answers unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatPayTest {

    /**
     * WeChat's package name: used for the registered package and to pick WeChat's intent out of
     * the started activities.
     */
    private static final String WECHAT = "com.tencent.mm";

    @After
    public void reload() {
        // The test adds order o3951 to the shared store, so the store is reloaded after each test
        // and later tests do not see it.
        ApiServer.store().reload();
    }

    /** An installed WeChat as the SDK checks it: its signature and its pay entry. */
    private static void installWeChat() {
        // The signature is read by reflection from the SDK's own WX_APP_SIGNATURE constant, so the
        // registered package carries the signature the SDK compares against.
        PackageInfo info = new PackageInfo();
        info.packageName = WECHAT;
        info.signatures = new Signature[]{new Signature((String) ReflectionHelpers.getStaticField(ReflectionHelpers.loadClass(WeChatPayTest.class.getClassLoader(), "com.tencent.mm.opensdk.openapi.WXApiImplComm"), "WX_APP_SIGNATURE"))};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = WECHAT;
        info.applicationInfo.metaData = new Bundle();
        // The SDK reads this meta-data key from WeChat's application info to learn which WeChat
        // activity takes a pay request.
        info.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", WECHAT + ".plugin.wallet_index.ui.OrderHandlerUI");
        // Registering through the shadow package manager makes the package visible to queries made
        // through getPackageManager().
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * Pulls intents off the application's started-activity queue until one whose component is in
     * pkg appears; intents for other packages are consumed and dropped on the way. holder[0] stays
     * null if none is found.
     */
    private static Intent started(String pkg) {
        Application app = RuntimeEnvironment.getApplication();
        // A one-element array, because the lambda can only capture effectively final locals but
        // has to hand the found intent back.
        Intent[] holder = new Intent[1];
        Launch.await(() -> {
            // getNextStartedActivity removes each intent it returns, so each pass of the lambda
            // only sees intents started since the previous pass.
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && pkg.equals(i.getComponent().getPackageName())) {
                    holder[0] = i;
                    return true;
                }
            }
            return false;
        });
        return holder[0];
    }

    @Test
    public void weChatsAnswerReachesThePayEntryAndTheCashierFindsTheOrderUnpaid() {
        // Serialising o3001 and parsing it back gives an independent copy, so changing its id and
        // status leaves the seeded order as it was.
        JSONObject order = JSONObject.parseObject(ApiServer.store().find("orders", "id", "o3001").toJSONString());
        order.put("id", "o3951");
        // payStatus is cleared and the status is set through OrderRules, so the copy is listed as
        // waiting for payment with a 去支付 button.
        order.put("payStatus", "");
        OrderRules.setStatus(order, "WAIT_PAY");
        // The add is made while holding the store's monitor, so it cannot interleave with other
        // code synchronized on the same store.
        synchronized (ApiServer.store()) {
            ApiServer.store().table("orders").add(order);
        }
        // WeChat is registered before the app starts, so it is already installed by the time the
        // cashier hands over the payment.
        installWeChat();
        Launch.toMain(MainActivity.class);
        MainActivity main = Launch.login("13800000001", "abc12345");
        ShoppingCartFlowTest.tab(main, MineFragment.class).performClick();
        Launch.await(() -> ShoppingCartFlowTest.shown(main) instanceof MineFragment);
        ShoppingCartFlowTest.shown(main).getView().findViewById(R.id.order_all).performClick();
        OrderListActivity orders = Launch.next(main, OrderListActivity.class);
        // The ALL page fragment and its view appear asynchronously, so the wait checks each for
        // null before looking for the 去支付 text.
        Launch.await(() -> OrderFlowTest.page(orders, "ALL") != null && OrderFlowTest.page(orders, "ALL").getView() != null
                && OrderFlowTest.text(OrderFlowTest.page(orders, "ALL").getView(), "去支付") != null);
        OrderFlowTest.tap(OrderFlowTest.text(OrderFlowTest.page(orders, "ALL").getView(), "去支付"));
        OrderPayActivity pay = Launch.next(orders, OrderPayActivity.class);
        // The copied order's amount; once it shows, the cashier has loaded its pay details and the
        // pay button can be used.
        Launch.await(() -> "128.00".equals(((TextView) pay.findViewById(R.id.pay_num_text)).getText().toString()));

        // the SDK hands the stand-in's prepay request to WeChat; the cashier waits for its answer
        LoginScreensTest.click(pay, R.id.go_pay_text);
        Intent toWeChat = started(WECHAT);
        // The expected prepay id is the order id with a "wx" prefix. The extras are copied into a
        // new Bundle so the key can be read by its SDK name.
        assertEquals("wxo3951", new Bundle(toWeChat.getExtras()).getString("_wxapi_payreq_prepayid"));
        // The result dialog must not appear yet, because the cashier waits for WeChat's answer
        // before asking for the status.
        assertNull(OrderFlowTest.fragment(pay, PayResultDialog.class));

        // WeChat answers to the app's pay entry, which hands the result to the cashier
        PayResp resp = new PayResp();
        // WeChat reports success, yet the order stays WAIT_PAY in the store, so the outcome shown
        // afterwards depends on the cashier's own status query.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.prepayId = "wxo3951";
        Bundle answer = new Bundle();
        resp.toBundle(answer);
        answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = pay.getPackageName();
        // The target is the app's wxapi.WXPayEntryActivity, the entry the WeChat SDK delivers pay
        // results to.
        args.targetClassName = pay.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.bundle = answer;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // MMessageActV2.send starts an activity instead of running one, so the intent is taken
        // from the started queue and the entry is built from it with Robolectric.
        Intent back = started(pay.getPackageName());
        assertEquals(WXPayEntryActivity.class.getName(), back.getComponent().getClassName());
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, back).setup().get();
        assertNotNull(entry);

        // the cashier asks the stand-in, which has the order unpaid
        Launch.await(() -> entry.isFinishing() && OrderFlowTest.fragment(pay, PayResultDialog.class) != null);
        // order is the same JSONObject that was added to the table, so this reads the store's
        // current status for o3951.
        assertEquals("WAIT_PAY", order.getString("status"));
    }
}
