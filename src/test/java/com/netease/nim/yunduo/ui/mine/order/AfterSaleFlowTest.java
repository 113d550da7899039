/*
 * Runs after-sale journeys end to end against the stub API server. Each test adds rows to the
 * shared stub store, logs in, opens all orders from the mine tab and taps through refund, cancel,
 * logistics, exchange or return screens. After each step it waits until both the UI and the stored
 * JSON show the result. Screens that started others for a result get the sheet's result replayed
 * by hand. Returning to a list is simulated by calling the activity's pause and resume steps
 * reflectively so that it loads again. The store is reloaded after every test because the helpers
 * add to it.
 */
package com.netease.nim.yunduo.ui.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.fragment.ShoppingCartFlowTest;
import com.netease.nim.yunduo.ui.mine.MineFragment;
import com.netease.nim.yunduo.ui.mine.order.actionsheet.ActionSheetActivity;
import com.netease.nim.yunduo.ui.mine.order.actionsheet.LogisticsCompanyActionSheetActivity;
import com.netease.nim.yunduo.ui.mine.order.aftersale.AfterSaleDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.aftersale.CheckAfterSaleActivity;
import com.netease.nim.yunduo.ui.mine.order.cancel.CancelOrderActivity;
import com.netease.nim.yunduo.ui.mine.order.customer.CustomerOrderActivity;
import com.netease.nim.yunduo.ui.mine.order.customer.OutBoundActivity;
import com.netease.nim.yunduo.ui.mine.order.customer.ToDeliveryActivity;
import com.netease.nim.yunduo.ui.mine.order.delivery.DeliveryExchangeActivity;
import com.netease.nim.yunduo.ui.mine.order.delivery.DeliveryRecordActivity;
import com.netease.nim.yunduo.ui.mine.order.delivery.ReturnGoodsDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.logistics.CheckLogisticsActivity;
import com.netease.nim.yunduo.ui.mine.order.logistics.LogisticsDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.others.OrderRefundActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.order.OrderFlowTest;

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
 * After the order is paid: a refund applied from the order list shows there and in the
 * order's after-sale list; a cancel with a reason shows the order cancelled there; a shipped
 * order's logistics show the carrier's trace; an exchange of a received delivery shows in the list;
 * a return's goods sent back with their carrier and waybill.
 */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleFlowTest {

    @After
    public void reload() {
        // Every test adds orders, deliveries or after-sales to the shared store, and this reload
        // keeps those rows from leaking into the next test.
        ApiServer.store().reload();
    }

    /** The seed's order under another id, in this status. */
    private static JSONObject order(String id, String status) {
        // Serialising and parsing again gives a separate copy of order o3001, so the new id and
        // status do not change the seed row itself.
        JSONObject order = JSONObject.parseObject(ApiServer.store().find("orders", "id", "o3001").toJSONString());
        order.put("id", id);
        // The tests later await server-side status changes on this same returned object, for
        // example WAIT_DELIVERY becoming REFUNDING after a refund is committed.
        OrderRules.setStatus(order, status);
        ApiServer.store().add("orders", "id", order);
        return order;
    }

    /** A return of the seed's order under another id, waiting for its goods. */
    private static JSONObject aReturn(String orderId, String id) {
        // The parent order is put into RETURNING first, and the after-sale's orderMain points to
        // it; its code is RET plus the id, so aReturn("o3951", "o3952") produces RETo3952, which
        // is tapped later.
        order(orderId, "RETURNING");
        return ApiServer.store().add("afterSales", "id", JSONObject.parseObject("{\"id\":\"" + id + "\",\"orderMain\":\"" + orderId + "\","
                + "\"customerUuid\":\"cu1001\",\"type\":\"RET\",\"code\":\"RET" + id + "\",\"typeLabel\":\"退货\",\"statusLabel\":\"退货中\","
                + "\"storeUuid\":\"s3002\",\"storeName\":\"健康生活馆\",\"appTime\":\"2026-12-05 10:00:00\",\"payAmt\":\"0.00\","
                + "\"productInfo\":[{\"deliveryMain\":\"o3953\",\"productName\":\"按摩枕\",\"productIntro\":\"颈部按摩\","
                + "\"productPrice\":\"128.00\",\"productImage\":\"https://img.example/p3003.png\",\"productDealQty\":\"1\"}],\"buttons\":[]}"));
    }

    /** All orders, opened from the mine tab, once a row offers this button. */
    private static OrderListActivity orders(String button) {
        Launch.toMain(MainActivity.class);
        // Logs in with the stub account before the mine tab is opened, and waits until
        // MineFragment is the shown fragment before looking up the order_all view in it.
        MainActivity main = Launch.login("13800000001", "abc12345");
        ShoppingCartFlowTest.tab(main, MineFragment.class).performClick();
        Launch.await(() -> ShoppingCartFlowTest.shown(main) instanceof MineFragment);
        ShoppingCartFlowTest.shown(main).getView().findViewById(R.id.order_all).performClick();
        OrderListActivity orders = Launch.next(main, OrderListActivity.class);
        // The ALL page's fragment, its view and the row holding the button can each arrive later,
        // so all three are awaited in order, with the null checks coming before the text lookup.
        Launch.await(() -> OrderFlowTest.page(orders, "ALL") != null && OrderFlowTest.page(orders, "ALL").getView() != null
                && OrderFlowTest.text(OrderFlowTest.page(orders, "ALL").getView(), button) != null);
        return orders;
    }

    private static View screen(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Back on the list (paused and resumed as the host does), which loads again until it shows this word. */
    private static void backOnTheList(OrderListActivity orders, String word) {
        // Activity's own pause and resume steps are called reflectively with arguments false and
        // "back", so the list goes through the lifecycle calls its host would make and loads
        // again.
        ReflectionHelpers.callInstanceMethod(Activity.class, orders, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, orders, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "back"));
        // Waits on the ALL page until the reloaded rows contain the given word.
        Launch.await(() -> OrderFlowTest.text(OrderFlowTest.page(orders, "ALL").getView(), word) != null);
    }

    @Test
    public void aRefundAppliedFromTheListShowsThereAndInTheAfterSaleList() {
        // An order waiting for delivery is the one whose row offers the refund button.
        JSONObject order = order("o3961", "WAIT_DELIVERY");
        OrderListActivity orders = orders("申请退款");
        OrderFlowTest.tap(OrderFlowTest.text(OrderFlowTest.page(orders, "ALL").getView(), "申请退款"));

        OrderRefundActivity refund = Launch.next(orders, OrderRefundActivity.class);
        // Waits for both the product row and an enabled commit button, so the screen's data has
        // arrived before the buttons are used.
        Launch.await(() -> OrderFlowTest.text(screen(refund), "按摩枕") != null && refund.findViewById(R.id.commit_btn).isEnabled());
        // the quantity goes down to 0 and back up to 1
        TextView quantity = (TextView) ShoppingCartFlowTest.find(screen(refund), v -> v.getId() == R.id.product_quantity);
        // Starting from 1, reduce brings the quantity to 0 and plus brings it back to 1, so a
        // single unit is what gets committed.
        ShoppingCartFlowTest.find(screen(refund), v -> v.getId() == R.id.reduce_btn).performClick();
        assertEquals("0", quantity.getText().toString());
        ShoppingCartFlowTest.find(screen(refund), v -> v.getId() == R.id.plus_btn).performClick();
        assertEquals("1", quantity.getText().toString());
        refund.findViewById(R.id.commit_btn).performClick();
        // Both conditions are needed: the screen closes, and the store shows the order as
        // REFUNDING.
        Launch.await(() -> refund.isFinishing() && "REFUNDING".equals(order.getString("status")));

        // back on the list, it loads again: the order waits for its refund
        backOnTheList(orders, "查看售后");
        OrderFlowTest.tap(OrderFlowTest.text(OrderFlowTest.page(orders, "ALL").getView(), "查看售后"));

        CheckAfterSaleActivity afterSale = Launch.next(orders, CheckAfterSaleActivity.class);
        Launch.await(() -> OrderFlowTest.text(screen(afterSale), "退款中") != null);
        // The after-sale record is looked up by its parent order id, and its generated code must
        // appear on the screen.
        JSONObject record = ApiServer.store().find("afterSales", "orderMain", "o3961");
        assertNotNull(OrderFlowTest.text(screen(afterSale), record.getString("code")));
        assertEquals("128.00", record.getString("payAmt"));

        // 换货, the last tab, then 全部 again, whose page lists it still
        Fragment all = afterSale.getSupportFragmentManager().getFragments().get(0);
        MyOrdersFlowTest.showTab(afterSale.findViewById(R.id.tab_layout), afterSale.findViewById(R.id.after_sale_viewpager), 3);
        MyOrdersFlowTest.showTab(afterSale.findViewById(R.id.tab_layout), afterSale.findViewById(R.id.after_sale_viewpager), 0);
        Launch.await(() -> all.getView() != null && OrderFlowTest.text(all.getView(), "退款中") != null);
    }

    @Test
    public void theRefundOfAPriceInCentsIsThatPrice() {
        JSONObject order = order("o3962", "WAIT_DELIVERY");
        // The price is changed on the stored order before the list loads, so the refund screen
        // must show the string 2.35 unchanged in amt.
        order.getJSONArray("productInfo").getJSONObject(0).put("productPrice", "2.35");
        OrderListActivity orders = orders("申请退款");
        OrderFlowTest.tap(OrderFlowTest.text(OrderFlowTest.page(orders, "ALL").getView(), "申请退款"));

        OrderRefundActivity refund = Launch.next(orders, OrderRefundActivity.class);
        Launch.await(() -> OrderFlowTest.text(screen(refund), "按摩枕") != null && refund.findViewById(R.id.commit_btn).isEnabled());
        assertEquals("2.35", ((TextView) refund.findViewById(R.id.amt)).getText().toString());
    }

    @Test
    public void aPaidOrderCancelledWithAReasonOnTheCancelScreenShowsCancelled() {
        JSONObject order = order("o3991", "WAIT_DELIVERY");
        OrderListActivity orders = orders("取消订单");
        OrderFlowTest.tap(OrderFlowTest.text(OrderFlowTest.page(orders, "ALL").getView(), "取消订单"));

        CancelOrderActivity cancel = Launch.next(orders, CancelOrderActivity.class);
        Launch.await(() -> OrderFlowTest.text(screen(cancel), "按摩枕") != null && OrderFlowTest.text(screen(cancel), "共1件") != null);
        // the reason picked from the sheet
        cancel.findViewById(R.id.exchange_reason).performClick();
        // Peeking leaves the started intent queued for Launch.next below, and the peeked intent is
        // the one handed back together with the sheet's result.
        Intent pick = shadowOf(cancel).peekNextStartedActivity();
        ActionSheetActivity sheet = Launch.next(cancel, ActionSheetActivity.class);
        OrderFlowTest.tap(OrderFlowTest.text(screen(sheet), "重复下单"));
        shadowOf(cancel).receiveResult(pick, shadowOf(sheet).getResultCode(), shadowOf(sheet).getResultIntent());
        cancel.findViewById(R.id.commit_btn).performClick();
        Launch.await(() -> cancel.isFinishing() && "CANCELED".equals(order.getString("status")));
        // The reason picked by its label is stored as the code DUPLICATE.
        assertEquals("DUPLICATE", order.getString("cancelReason"));

        // back on the list, it loads again: the order is cancelled
        backOnTheList(orders, "已取消");
    }

    @Test
    public void theLogisticsOfAShippedOrderShowTheCarriersTrace() {
        order("o3971", "WAIT_RECEIVE");
        // The delivery carries two traces and a carrier with its waybill; the logistics screen
        // joins the two as company:code.
        ApiServer.store().add("deliveries", "id", JSONObject.parseObject("{\"id\":\"o3972\",\"orderMain\":\"o3971\",\"code\":\"DLo3972\","
                + "\"statusLabel\":\"待收货\",\"logisCompany\":\"顺丰速运\",\"logisCode\":\"SF1000000001\","
                + "\"traces\":[{\"progressName\":\"已揽收\",\"description\":\"北京朝阳营业点已揽件\",\"time\":\"2026-12-02 09:00:00\"},"
                + "{\"progressName\":\"运输中\",\"description\":\"已到达北京转运中心\",\"time\":\"2026-12-02 18:00:00\"}],"
                + "\"productInfo\":[{\"deliveryMain\":\"o3973\",\"productName\":\"按摩枕\",\"productIntro\":\"颈部按摩\","
                + "\"productImage\":\"https://img.example/p3003.png\",\"tradeQty\":\"1\",\"received\":\"0\",\"awrQty\":\"1\"}],\"buttons\":[]}"));
        OrderListActivity orders = orders("查看物流");
        OrderFlowTest.tap(OrderFlowTest.text(OrderFlowTest.page(orders, "ALL").getView(), "查看物流"));

        CheckLogisticsActivity logistics = Launch.next(orders, CheckLogisticsActivity.class);
        Launch.await(() -> OrderFlowTest.text(screen(logistics), "顺丰速运:SF1000000001") != null
                && OrderFlowTest.text(screen(logistics), "按摩枕") != null);
        // Tapping the product opens the trace screen, and both trace descriptions must appear
        // there.
        OrderFlowTest.tap(OrderFlowTest.text(screen(logistics), "按摩枕"));

        LogisticsDetailActivity trace = Launch.next(logistics, LogisticsDetailActivity.class);
        Launch.await(() -> OrderFlowTest.text(screen(trace), "已到达北京转运中心") != null);
        assertNotNull(OrderFlowTest.text(screen(trace), "北京朝阳营业点已揽件"));
    }

    @Test
    public void anExchangeAppliedForAReceivedDeliveryShowsInTheList() {
        // A completed order whose delivery is fully received offers exchange and return buttons on
        // the delivery record screen.
        JSONObject order = order("o3981", "COMPLETED");
        ApiServer.store().add("deliveries", "id", JSONObject.parseObject("{\"id\":\"o3982\",\"orderMain\":\"o3981\",\"code\":\"DLo3982\","
                + "\"statusLabel\":\"已收货\",\"productInfo\":[{\"deliveryMain\":\"o3983\",\"productName\":\"按摩枕\",\"productIntro\":\"颈部按摩\","
                + "\"productImage\":\"https://img.example/p3003.png\",\"tradeQty\":\"1\",\"received\":\"1\",\"awrQty\":\"0\"}],"
                + "\"buttons\":[{\"code\":\"exchange\",\"name\":\"申请换货\",\"url\":\"\"},{\"code\":\"returnGoods\",\"name\":\"申请退货\",\"url\":\"\"}]}"));
        OrderListActivity orders = orders("退换货");
        OrderFlowTest.tap(OrderFlowTest.text(OrderFlowTest.page(orders, "ALL").getView(), "退换货"));

        // the order's deliveries, each with what can be done with it
        DeliveryRecordActivity record = Launch.next(orders, DeliveryRecordActivity.class);
        Launch.await(() -> OrderFlowTest.text(screen(record), "申请换货") != null);
        OrderFlowTest.tap(OrderFlowTest.text(screen(record), "申请换货"));
        DeliveryExchangeActivity exchange = Launch.next(record, DeliveryExchangeActivity.class);
        Launch.await(() -> OrderFlowTest.text(screen(exchange), "按摩枕") != null && exchange.findViewById(R.id.commit_btn).isEnabled());
        exchange.findViewById(R.id.commit_btn).performClick();
        Launch.await(() -> exchange.isFinishing() && "EXCHANGING".equals(order.getString("status")));
        // The exchange is stored as an after-sale of type XCHG under the parent order.
        assertEquals("XCHG", ApiServer.store().find("afterSales", "orderMain", "o3981").getString("type"));

        // back on the list, it loads again: the order waits for its exchange
        record.finish();
        backOnTheList(orders, "换货中");
    }

    @Test
    public void theGoodsOfAReturnAreSentBackWithTheirCarrierAndWaybill() {
        JSONObject ret = aReturn("o3951", "o3952");
        OrderListActivity orders = orders("查看售后");
        OrderFlowTest.tap(OrderFlowTest.text(OrderFlowTest.page(orders, "ALL").getView(), "查看售后"));

        // the return waits for its goods: 发货 lists them to send (客户订单)
        CheckAfterSaleActivity afterSale = Launch.next(orders, CheckAfterSaleActivity.class);
        // The return waits for its goods, so the after-sale row offers 发货, which leads to the
        // customer order list.
        Launch.await(() -> OrderFlowTest.text(screen(afterSale), "发货") != null);
        OrderFlowTest.tap(OrderFlowTest.text(screen(afterSale), "发货"));
        CustomerOrderActivity shipments = Launch.next(afterSale, CustomerOrderActivity.class);
        Launch.await(() -> OrderFlowTest.text(screen(shipments), "待发货") != null);
        OrderFlowTest.tap(OrderFlowTest.text(screen(shipments), "发货"));

        // sent to the store's return address by a carrier picked from the sheet, with its waybill
        ToDeliveryActivity send = Launch.next(shipments, ToDeliveryActivity.class);
        // The destination is filled from the store's return address, and the contact reads as the
        // store name followed by 售后.
        Launch.await(() -> "健康生活馆售后".equals(((TextView) send.findViewById(R.id.to_contact_person)).getText().toString()));
        send.findViewById(R.id.logistics_company).performClick();
        LogisticsCompanyActionSheetActivity sheet = Launch.next(send, LogisticsCompanyActionSheetActivity.class);
        OrderFlowTest.tap(OrderFlowTest.text(screen(sheet), "顺丰速运"));
        // The sheet's own intent and its result are handed back to the delivery screen, which
        // fills the carrier label.
        shadowOf(send).receiveResult(sheet.getIntent(), shadowOf(sheet).getResultCode(), shadowOf(sheet).getResultIntent());
        ((EditText) send.findViewById(R.id.logistics_code)).setText("SF1000000002");
        send.findViewById(R.id.commit_btn).performClick();
        // The waybill typed in is saved on the after-sale row together with the carrier picked.
        Launch.await(() -> send.isFinishing() && "SF1000000002".equals(ret.getString("logisCode")));
        assertEquals("顺丰速运", ret.getString("logisCompany"));

        // back on 客户订单, it loads again: the goods are sent
        ReflectionHelpers.callInstanceMethod(Activity.class, shipments, "performPause");
        // The same reflective pause and resume as backOnTheList, applied to the customer order
        // screen, so it loads again and shows 已发货.
        ReflectionHelpers.callInstanceMethod(Activity.class, shipments, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "back"));
        Launch.await(() -> OrderFlowTest.text(screen(shipments), "已发货") != null);

        // its row opens the detail of its after-sale
        OrderFlowTest.tap(OrderFlowTest.text(screen(shipments), "RETo3952"));
        assertEquals("o3952", Launch.next(shipments, AfterSaleDetailActivity.class).getIntent().getStringExtra("uuid"));
    }

    @Test
    public void aShipmentScreenLeftBeforeItsAnswerIsLeftAlone() {
        aReturn("o3965", "o3966");
        Launch.toMain(MainActivity.class);
        Launch.login("13800000001", "abc12345");
        // One intent with order_id o3966 is copied and retargeted for each screen, so all three
        // ask about the same after-sale.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OutBoundActivity.class).putExtra("order_id", "o3966");
        // each left at once; their answers come to screens that are gone
        Robolectric.buildActivity(CustomerOrderActivity.class, new Intent(intent).setClass(RuntimeEnvironment.getApplication(), CustomerOrderActivity.class)).create().destroy();
        Robolectric.buildActivity(ToDeliveryActivity.class, new Intent(intent).setClass(RuntimeEnvironment.getApplication(), ToDeliveryActivity.class)).create().destroy();
        Robolectric.buildActivity(OutBoundActivity.class, intent).create().destroy();
        OutBoundActivity again = Robolectric.buildActivity(OutBoundActivity.class, intent).setup().get();
        // The fresh OutBoundActivity has to show the after-sale code RETo3966 once its own answer
        // arrives.
        Launch.await(() -> "RETo3966".equals(((TextView) again.findViewById(R.id.code_label)).getText().toString()));
    }

    @Test
    public void aReturnCountsTheQuantityChosenNotTheMost() {
        order("o3941", "COMPLETED");
        // Two units were traded and both received, so the return screen starts at a total of 共2件.
        ApiServer.store().add("deliveries", "id", JSONObject.parseObject("{\"id\":\"o3942\",\"orderMain\":\"o3941\",\"code\":\"DLo3942\","
                + "\"statusLabel\":\"已收货\",\"productInfo\":[{\"deliveryMain\":\"o3943\",\"productName\":\"按摩枕\",\"productIntro\":\"颈部按摩\","
                + "\"productImage\":\"https://img.example/p3003.png\",\"tradeQty\":\"2\",\"received\":\"2\",\"awrQty\":\"0\"}],"
                + "\"buttons\":[{\"code\":\"returnGoods\",\"name\":\"申请退货\",\"url\":\"\"}]}"));
        OrderListActivity orders = orders("退换货");
        OrderFlowTest.tap(OrderFlowTest.text(OrderFlowTest.page(orders, "ALL").getView(), "退换货"));
        DeliveryRecordActivity record = Launch.next(orders, DeliveryRecordActivity.class);
        Launch.await(() -> OrderFlowTest.text(screen(record), "申请退货") != null);
        OrderFlowTest.tap(OrderFlowTest.text(screen(record), "申请退货"));

        // two received, one of them sent back
        ReturnGoodsDetailActivity ret = Launch.next(record, ReturnGoodsDetailActivity.class);
        Launch.await(() -> OrderFlowTest.text(screen(ret), "共2件") != null);
        ShoppingCartFlowTest.find(screen(ret), v -> v.getId() == R.id.reduce_btn).performClick();
        // Runs any work the click posted before the total label is read, so the total reflects the
        // quantity chosen after one reduce.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("共1件", ((TextView) ret.findViewById(R.id.total_num)).getText().toString());
    }
}
