package com.netease.nim.yunduo.ui.mine.order;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.fragment.ShoppingCartFlowTest;
import com.netease.nim.yunduo.ui.mine.MineFragment;
import com.netease.nim.yunduo.ui.mine.order.delivery.DeliveryDetailActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.order.OrderFlowTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import stubserver.api.ApiServer;
import stubserver.api.OrderRules;

/** Job 10: a delivered order's receipt confirmed from the order list; the list shows it completed; a tab visited again lists its orders. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersFlowTest {

    @After
    public void reload() {
        ApiServer.store().reload();
    }

    @Test
    public void confirmingReceiptOfADeliveredOrderCompletesItInTheList() {
        JSONObject order = JSONObject.parseObject(ApiServer.store().find("orders", "id", "o3001").toJSONString());
        order.put("id", "o3941");
        OrderRules.setStatus(order, "WAIT_RECEIVE");
        JSONObject delivery = JSONObject.parseObject("{\"id\":\"o3942\",\"orderMain\":\"o3941\",\"code\":\"DLo3942\",\"statusLabel\":\"待收货\","
                + "\"productInfo\":[{\"deliveryMain\":\"o3943\",\"productName\":\"按摩枕\",\"productIntro\":\"颈部按摩\","
                + "\"productImage\":\"https://img.example/p3003.png\",\"tradeQty\":\"1\",\"received\":\"0\",\"awrQty\":\"1\"}],\"buttons\":[]}");
        synchronized (ApiServer.store()) {
            ApiServer.store().table("orders").add(order);
            ApiServer.store().table("deliveries").add(delivery);
        }
        Launch.toMain(MainActivity.class);
        MainActivity main = Launch.login("13800000001", "abc12345");
        ShoppingCartFlowTest.tab(main, MineFragment.class).performClick();
        Launch.await(() -> ShoppingCartFlowTest.shown(main) instanceof MineFragment);
        ShoppingCartFlowTest.shown(main).getView().findViewById(R.id.order_all).performClick();
        OrderListActivity orders = Launch.next(main, OrderListActivity.class);
        Launch.await(() -> OrderFlowTest.page(orders, "ALL") != null && OrderFlowTest.page(orders, "ALL").getView() != null
                && OrderFlowTest.text(OrderFlowTest.page(orders, "ALL").getView(), "评价") != null);
        Launch.await(() -> OrderFlowTest.text(OrderFlowTest.page(orders, "ALL").getView(), "确认收货") != null);
        OrderFlowTest.tap(OrderFlowTest.text(OrderFlowTest.page(orders, "ALL").getView(), "确认收货"));

        // the order's only delivery line opens for confirming
        DeliveryDetailActivity detail = Launch.next(orders, DeliveryDetailActivity.class);
        assertEquals("o3943", detail.getIntent().getStringExtra("order_id"));
        Launch.await(() -> "1".equals(((TextView) detail.findViewById(R.id.awr_qty)).getText().toString()));
        detail.findViewById(R.id.commit_btn).performClick();
        Launch.await(() -> detail.isFinishing() && "COMPLETED".equals(order.getString("status")));

        // back on the list, it loads again: the order now offers a comment instead of receipt
        ReflectionHelpers.callInstanceMethod(Activity.class, orders, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, orders, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "back"));
        Launch.await(() -> OrderFlowTest.text(OrderFlowTest.page(orders, "ALL").getView(), "确认收货") == null);
        assertEquals("0", delivery.getJSONArray("productInfo").getJSONObject(0).getString("awrQty"));
    }

    /** Taps the tab at this position; its page scrolls in as the host draws the pager, frame by frame, until it settles. */
    static void showTab(TabLayout tabs, ViewPager pager, int position) {
        boolean[] settled = {false};
        ViewPager.OnPageChangeListener idle = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                settled[0] = state == ViewPager.SCROLL_STATE_IDLE;
            }
        };
        pager.addOnPageChangeListener(idle);
        tabs.getTabAt(position).select();
        Launch.await(() -> {
            pager.computeScroll();
            return settled[0];
        });
        pager.removeOnPageChangeListener(idle);
    }

    @Test
    public void aTabVisitedAgainListsItsOrders() {
        Launch.toMain(MainActivity.class);
        MainActivity main = Launch.login("13800000001", "abc12345");
        ShoppingCartFlowTest.tab(main, MineFragment.class).performClick();
        Launch.await(() -> ShoppingCartFlowTest.shown(main) instanceof MineFragment);
        ShoppingCartFlowTest.shown(main).getView().findViewById(R.id.order_all).performClick();
        OrderListActivity orders = Launch.next(main, OrderListActivity.class);
        Launch.await(() -> OrderFlowTest.page(orders, "ALL") != null && OrderFlowTest.page(orders, "ALL").getView() != null
                && OrderFlowTest.text(OrderFlowTest.page(orders, "ALL").getView(), "评价") != null);

        // 已完成, the last tab, then 全部 again
        TabLayout tabs = orders.findViewById(R.id.order_tab_layout);
        ViewPager pager = orders.findViewById(R.id.order_viewpager);
        showTab(tabs, pager, 4);
        Launch.await(() -> OrderFlowTest.text(OrderFlowTest.page(orders, "COMPLETED").getView(), "评价") != null);
        showTab(tabs, pager, 0);
        Launch.await(() -> OrderFlowTest.text(OrderFlowTest.page(orders, "ALL").getView(), "评价") != null);
    }
}
