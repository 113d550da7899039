/*
 * Drives the order screens end to end under Robolectric against the stub ApiServer store. Each
 * test seeds an order copied from the seed order o3001 under a new id and status, then opens the
 * order list. It taps buttons found by their text and waits with Launch.await until both the
 * stored row and the screen show the change. The waits read fields from the very JSONObjects the
 * tests added, so they rely on the store keeping and editing those same objects. The After hook
 * reloads the store, which keeps one test's rows and edits from reaching the next. The helpers
 * back, showTab and timers are shared by the tests.
 */
package com.netease.nim.yunduo.ui.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.fragment.ShoppingCartFlowTest;
import com.netease.nim.yunduo.ui.mine.MineFragment;
import com.netease.nim.yunduo.ui.mine.order.address.ChangeDetailAddressActivity;
import com.netease.nim.yunduo.ui.mine.order.delivery.DeliveryDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.detail.OrderDetailActivity;
import com.netease.nim.yunduo.ui.mine.order.invoice.InvoiceApplyActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.order.OrderFlowTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashSet;
import java.util.Set;

import stubserver.api.ApiServer;
import stubserver.api.OrderRules;

/**
 * A delivered order's receipt confirmed from the order list; the list shows it completed;
 * a tab visited again lists its orders; an order cancelled under 待付款 is cancelled under 全部; a
 * list left stops its countdowns. An invoice applied for a completed order, and a paid order's
 * address changed, show in its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersFlowTest {

    @After
    public void reload() {
        // Restores the store's seed data, dropping the rows added here (o3941, o3951 and so on)
        // and any status or address edits made through the screens.
        ApiServer.store().reload();
    }

    @Test
    public void confirmingReceiptOfADeliveredOrderCompletesItInTheList() {
        // A deep copy through toJSONString and parseObject, so renaming it and changing its status
        // leaves the seed row o3001 untouched.
        JSONObject order = JSONObject.parseObject(ApiServer.store().find("orders", "id", "o3001").toJSONString());
        order.put("id", "o3941");
        // WAIT_RECEIVE is the status whose row offers 确认收货, which the test waits for below.
        OrderRules.setStatus(order, "WAIT_RECEIVE");
        // The delivery links to the order through orderMain o3941. Its one product line has
        // deliveryMain o3943, the id the detail screen is opened with. Its awrQty of 1 is what
        // that screen shows before the commit.
        JSONObject delivery = JSONObject.parseObject("{\"id\":\"o3942\",\"orderMain\":\"o3941\",\"code\":\"DLo3942\",\"statusLabel\":\"待收货\","
                + "\"productInfo\":[{\"deliveryMain\":\"o3943\",\"productName\":\"按摩枕\",\"productIntro\":\"颈部按摩\","
                + "\"productImage\":\"https://img.example/p3003.png\",\"tradeQty\":\"1\",\"received\":\"0\",\"awrQty\":\"1\"}],\"buttons\":[]}");
        // Both rows go in while holding the store's monitor, so any code that also locks the store
        // sees either neither row or both.
        synchronized (ApiServer.store()) {
            ApiServer.store().table("orders").add(order);
            ApiServer.store().table("deliveries").add(delivery);
        }
        Launch.toMain(MainActivity.class);
        MainActivity main = Launch.login("13800000001", "abc12345");
        // The Mine tab is clicked through the shared ShoppingCartFlowTest helper, and the next
        // line waits until its fragment is the one shown.
        ShoppingCartFlowTest.tab(main, MineFragment.class).performClick();
        Launch.await(() -> ShoppingCartFlowTest.shown(main) instanceof MineFragment);
        ShoppingCartFlowTest.shown(main).getView().findViewById(R.id.order_all).performClick();
        OrderListActivity orders = Launch.next(main, OrderListActivity.class);
        // The ALL page counts as loaded only once it exists, has a view and some row shows 评价.
        // Before that, a missing 确认收货 would prove nothing.
        Launch.await(() -> OrderFlowTest.page(orders, "ALL") != null && OrderFlowTest.page(orders, "ALL").getView() != null
                && OrderFlowTest.text(OrderFlowTest.page(orders, "ALL").getView(), "评价") != null);
        Launch.await(() -> OrderFlowTest.text(OrderFlowTest.page(orders, "ALL").getView(), "确认收货") != null);
        OrderFlowTest.tap(OrderFlowTest.text(OrderFlowTest.page(orders, "ALL").getView(), "确认收货"));

        // the order's only delivery line opens for confirming
        DeliveryDetailActivity detail = Launch.next(orders, DeliveryDetailActivity.class);
        // The extra carries the delivery line's deliveryMain (o3943), not the order id o3941.
        assertEquals("o3943", detail.getIntent().getStringExtra("order_id"));
        Launch.await(() -> "1".equals(((TextView) detail.findViewById(R.id.awr_qty)).getText().toString()));
        detail.findViewById(R.id.commit_btn).performClick();
        // Done only when both the detail screen is finishing and the stored order has become
        // COMPLETED.
        Launch.await(() -> detail.isFinishing() && "COMPLETED".equals(order.getString("status")));

        // back on the list, it loads again: the order now offers a comment instead of receipt
        ReflectionHelpers.callInstanceMethod(Activity.class, orders, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, orders, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "back"));
        // After the reload, the order no longer offers 确认收货.
        Launch.await(() -> OrderFlowTest.text(OrderFlowTest.page(orders, "ALL").getView(), "确认收货") == null);
        // The confirmed line's awrQty in the stored delivery went from 1 to 0.
        assertEquals("0", delivery.getJSONArray("productInfo").getJSONObject(0).getString("awrQty"));
    }

    /** The seed's order under another id, in this status. */
    private static JSONObject order(String id, String status) {
        // Copied, renamed and given the status, then added through store().add keyed on the "id"
        // field. The caller gets the same object back, to read later changes from.
        JSONObject order = JSONObject.parseObject(ApiServer.store().find("orders", "id", "o3001").toJSONString());
        order.put("id", id);
        OrderRules.setStatus(order, status);
        ApiServer.store().add("orders", "id", order);
        return order;
    }

    /** Paused and resumed as the host does when the screen above it closes. */
    public static void back(Activity a) {
        // Calls Activity's own performPause and performResume by reflection; the resume takes a
        // false flag and the reason "back". This runs the activity's pause and resume callbacks
        // without an ActivityController.
        ReflectionHelpers.callInstanceMethod(Activity.class, a, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, a, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "back"));
    }

    @Test
    public void anInvoiceAppliedForACompletedOrderShowsInItsDetail() {
        // A COMPLETED order is the one whose row offers 申请开票. OrderFlowTest.allOrders is given
        // that text to wait for on the list.
        JSONObject order = order("o3951", "COMPLETED");
        OrderListActivity orders = OrderFlowTest.allOrders("申请开票");
        OrderFlowTest.tap(OrderFlowTest.text(OrderFlowTest.page(orders, "ALL").getView(), "申请开票"));

        // an electronic invoice for a person: the name and the e-mail it goes to
        InvoiceApplyActivity apply = Launch.next(orders, InvoiceApplyActivity.class);
        LinearLayout fields = apply.findViewById(R.id.input_container);
        // A person's electronic invoice asks for exactly two fields: the name at index 0 and the
        // e-mail at index 1.
        Launch.await(() -> fields.getChildCount() == 2);
        ((EditText) fields.getChildAt(0).findViewById(R.id.input_content)).setText("李明");
        ((EditText) fields.getChildAt(1).findViewById(R.id.input_content)).setText("liming@example.com");
        apply.findViewById(R.id.right_btn).performClick();
        // Submitted once the screen is finishing and the stored order has gained an invoiceObject.
        Launch.await(() -> apply.isFinishing() && order.get("invoiceObject") != null);

        // back on the list, it loads again without the button; the order's detail shows the invoice
        back(orders);
        // The missing button alone would also match a list caught empty mid-reload. Requiring the
        // product name 按摩枕 ensures the rows are back.
        Launch.await(() -> OrderFlowTest.text(OrderFlowTest.page(orders, "ALL").getView(), "申请开票") == null
                && OrderFlowTest.text(OrderFlowTest.page(orders, "ALL").getView(), "按摩枕") != null);
        OrderFlowTest.tap(OrderFlowTest.text(OrderFlowTest.page(orders, "ALL").getView(), "按摩枕"));
        OrderDetailActivity detail = Launch.next(orders, OrderDetailActivity.class);
        // The invoice title 李明 entered above appears in the detail.
        Launch.await(() -> OrderFlowTest.text(detail.getWindow().getDecorView(), "李明") != null);
    }

    @Test
    public void anAddressChangedOnAPaidOrdersDetailShowsThere() {
        // A WAIT_DELIVERY order's row offers 申请退款, which the list is awaited on, and its detail
        // offers 修改地址.
        JSONObject order = order("o3961", "WAIT_DELIVERY");
        OrderListActivity orders = OrderFlowTest.allOrders("申请退款");
        OrderFlowTest.tap(OrderFlowTest.text(OrderFlowTest.page(orders, "ALL").getView(), "按摩枕"));
        OrderDetailActivity detail = Launch.next(orders, OrderDetailActivity.class);
        Launch.await(() -> OrderFlowTest.text(detail.getWindow().getDecorView(), "修改地址") != null);
        OrderFlowTest.tap(OrderFlowTest.text(detail.getWindow().getDecorView(), "修改地址"));

        // the order's receiver, to change
        ChangeDetailAddressActivity change = Launch.next(detail, ChangeDetailAddressActivity.class);
        // The change screen starts filled with the order's current receiver address before it is
        // edited.
        Launch.await(() -> "北京市北京市朝阳区建国路1号".equals(((TextView) change.findViewById(R.id.address)).getText().toString()));
        ((TextView) change.findViewById(R.id.contact_person)).setText("王芳");
        ((TextView) change.findViewById(R.id.contact_tel)).setText("13912345678");
        ((TextView) change.findViewById(R.id.address)).setText("上海市浦东新区世纪大道100号");
        change.findViewById(R.id.commit_btn).performClick();
        // The stored contactPerson holds name and phone joined by a comma, "王芳,13912345678", taken
        // from the two fields set above.
        Launch.await(() -> change.isFinishing() && "王芳,13912345678".equals(order.getString("contactPerson")));

        // back on the detail, it loads again with the new address
        back(detail);
        // Resuming the detail reloads it, and its address field then shows the new address.
        Launch.await(() -> "上海市浦东新区世纪大道100号".equals(((TextView) detail.findViewById(R.id.address)).getText().toString()));
    }

    /** The live java.util.Timer threads (the lists' countdowns). */
    private static Set<Thread> timers() {
        // java.util.TimerThread is package-private in the JDK, so live Timer threads are picked
        // out by their class name. Dead ones are skipped.
        Set<Thread> timers = new HashSet<>();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if ("java.util.TimerThread".equals(t.getClass().getName()) && t.isAlive()) {
                timers.add(t);
            }
        }
        return timers;
    }

    @Test
    public void aListLeftStopsItsCountdown() {
        // A WAIT_PAY order gives the list a 去支付 row and with it a countdown.
        order("o3981", "WAIT_PAY");
        Launch.toMain(MainActivity.class);
        Launch.login("13800000001", "abc12345");
        // Timer threads that already exist before the list is opened, to compare with after it is
        // destroyed.
        Set<Thread> before = timers();
        // Built through an ActivityController with extras code=mall and status=ALL, so the test
        // can drive it through pause, stop and destroy itself.
        ActivityController<OrderListActivity> list = Robolectric.buildActivity(OrderListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("code", "mall").putExtra("status", "ALL")).setup();
        Launch.await(() -> OrderFlowTest.page(list.get(), "ALL") != null && OrderFlowTest.page(list.get(), "ALL").getView() != null
                && OrderFlowTest.text(OrderFlowTest.page(list.get(), "ALL").getView(), "去支付") != null);
        // left: the countdowns of its pages stop with it
        list.pause().stop().destroy();
        // Passes once every live timer thread is one that existed before, so each timer the list
        // started has ended. Earlier timers that have since ended don't matter, since only a
        // subset is required.
        Launch.await(() -> before.containsAll(timers()));
    }

    /** Taps the tab at this position; its page scrolls in as the host draws the pager, frame by frame, until it settles. */
    static void showTab(TabLayout tabs, ViewPager pager, int position) {
        // A one-element array, so the listener can write the flag that the await lambda reads.
        boolean[] settled = {false};
        ViewPager.OnPageChangeListener idle = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // True only while the pager is idle; dragging or settling sets it back to false.
                settled[0] = state == ViewPager.SCROLL_STATE_IDLE;
            }
        };
        pager.addOnPageChangeListener(idle);
        // Selecting the tab makes the pager start a smooth scroll to that page.
        tabs.getTabAt(position).select();
        Launch.await(() -> {
            // Nothing draws the pager in the test, so each poll calls computeScroll to step the
            // scroller, until the state turns idle.
            pager.computeScroll();
            return settled[0];
        });
        // Removed, so later scrolls no longer write into this call's flag.
        pager.removeOnPageChangeListener(idle);
    }

    @Test
    public void aTabVisitedAgainListsItsOrders() {
        OrderListActivity orders = OrderFlowTest.allOrders("评价");

        // 已完成, the last tab, then 全部 again
        TabLayout tabs = orders.findViewById(R.id.order_tab_layout);
        ViewPager pager = orders.findViewById(R.id.order_viewpager);
        // Position 4 is the COMPLETED page; position 0 is ALL.
        showTab(tabs, pager, 4);
        Launch.await(() -> OrderFlowTest.text(OrderFlowTest.page(orders, "COMPLETED").getView(), "评价") != null);
        showTab(tabs, pager, 0);
        // Coming back to ALL, its page must list 评价 again.
        Launch.await(() -> OrderFlowTest.text(OrderFlowTest.page(orders, "ALL").getView(), "评价") != null);
    }

    @Test
    public void anOrderCancelledUnderWaitingForPaymentShowsCancelledUnderAll() {
        JSONObject order = order("o3971", "WAIT_PAY");
        OrderListActivity orders = OrderFlowTest.allOrders("去支付");

        // 待付款: the order cancelled there
        TabLayout tabs = orders.findViewById(R.id.order_tab_layout);
        ViewPager pager = orders.findViewById(R.id.order_viewpager);
        // Position 1 is the WAIT_PAY page.
        showTab(tabs, pager, 1);
        // The page's view is taken once, and the waits below search it again on each poll.
        View unpaid = OrderFlowTest.page(orders, "WAIT_PAY").getView();
        Launch.await(() -> OrderFlowTest.text(unpaid, "取消订单") != null);
        OrderFlowTest.tap(OrderFlowTest.text(unpaid, "取消订单"));
        // Cancelling changes both the stored status to CANCELED and the page, which stops offering
        // 取消订单.
        Launch.await(() -> "CANCELED".equals(order.getString("status")) && OrderFlowTest.text(unpaid, "取消订单") == null);

        // 全部 again: the order is listed cancelled, with nothing to pay
        showTab(tabs, pager, 0);
        View all = OrderFlowTest.page(orders, "ALL").getView();
        // On ALL the cancelled order offers 删除订单, and the next line requires that nothing on that
        // page offers 去支付.
        Launch.await(() -> OrderFlowTest.text(all, "删除订单") != null);
        assertNull(OrderFlowTest.text(all, "去支付"));
    }
}
