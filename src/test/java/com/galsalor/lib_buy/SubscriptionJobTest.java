/*
 * Runs newspaper subscription purchases end to end against the stub server. From a paywall, the
 * subscription screen creates one unpaid im_subscriptions record and hands its id to the pay
 * screen, and that order can then be listed and cancelled under my orders. A price changed on the
 * server meanwhile leaves no record, a printed-paper plan becomes a WAIT_PAY order, and an issue's
 * article list opens an article. Screen changes are followed through the application's queue of
 * started activities: drain() empties it before an action and started() takes the first matching
 * intent after it. Each intent is then built into a real activity, and the store is reloaded after
 * each test.
 */
package com.galsalor.lib_buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.galsalor.lib_buy.activity.OrderNewspaperActivity;
import com.galsalor.lib_buy.activity.SubscriptionNewspaperActivity;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IBuyService;
import com.galsalor.lib_common.provider.api.IDigitalNewspaperService;
import com.galsalor.lib_details.activity.DetailsMainActivity;
import com.galsalor.lib_digital_newspaper.activity.HomeNewspaperListActivity;
import com.galsalor.lib_news.NewsFlow;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.ui.login.LoginScreensTest;
import com.netease.nim.yunduo.ui.mine.order.OrderListActivity;
import com.netease.nim.yunduo.ui.mine.order.detail.OrderDetailActivity;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.order.OrderFlowTest;
import com.netease.nim.yunduo.ui.order.OrderPayActivity;
import com.netease.nim.yunduo.ui.order.dialog.PayResultDialog;
import com.netease.nim.yunduo.ui.product_category.ProductCategoryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.api.ApiServer;

/** A newspaper subscription ordered from an article's paywall row, answered unpaid. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionJobTest {
    @After
    public void tearDown() {
        ApiServer.store().reload();
    }

    /** Forgets the screens started so far (the start's own prompts), so the next one is the one asked for. */
    private static void drain() {
        // getNextStartedActivity removes each intent it returns, so calling it until it gives null
        // empties the queue; the loop body has nothing left to do.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** The next screen of this type that the app started (others started meanwhile are skipped). */
    private static Intent started(Class<?> type) {
        // Holds the matching intent so the lambda passed to await can hand it back.
        Intent[] found = new Intent[1];
        Launch.await(() -> {
            Intent i;
            // Each poll consumes queued intents until one names the wanted class; the non-matching
            // ones are discarded, so a later started() call cannot find them.
            while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (type.getName().equals(i.getComponent().getClassName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Signed in, the paywall row of a paid e-paper article (issue 1024) tapped, as DetailsMainActivity starts it. */
    private static SubscriptionNewspaperActivity paywall() {
        Launch.toMain(MainActivity.class);
        MainActivity main = Launch.login("13800000001", "abc12345");
        // Drops what the login queued, so started() below returns the screen that the service call
        // starts.
        drain();
        // Issue title, issue id 1024 and article n7001; the order record later repeats the last
        // two as goodsId and articleId.
        JGServiceFactory.getInstance().getService(IBuyService.class).startSubscriptionNewspaperActivity(main,
                "经观数字报第1024期", "1024", "n7001", "0", "", "");
        SubscriptionNewspaperActivity page = Robolectric.buildActivity(SubscriptionNewspaperActivity.class,
                started(SubscriptionNewspaperActivity.class)).setup().get();
        RecyclerView plans = page.findViewById(R.id.rv_subsciption_list);
        // All three plans must load before tests read the total or order, since the total follows
        // the selected plan.
        Launch.await(() -> plans.getAdapter().getItemCount() == 3);
        return page;
    }

    @Test
    public void subscriptionOrderedAndAnsweredUnpaid() {
        SubscriptionNewspaperActivity page = paywall();
        // The total shown for the plan selected on opening is ¥15.00, the same price the stored
        // order gets below.
        assertEquals("¥15.00", ((TextView) page.findViewById(R.id.tv_total_price)).getText().toString());
        ((CheckBox) page.findViewById(R.id.cb_form_agree)).setChecked(true);
        // Draining right before the click makes started() below find the pay screen this click
        // opens.
        drain();
        page.findViewById(R.id.ll_subscription).performClick();

        Intent pay = started(OrderPayActivity.class);
        List<JSONObject> orders = ApiServer.store().table("im_subscriptions");
        // Exactly one record is created, and its id travels to the pay screen in the ids extra,
        // tying the payment to this order.
        assertEquals(1, orders.size());
        JSONObject order = orders.get(0);
        assertEquals(order.getString("id"), pay.getStringExtra("ids"));
        assertEquals("cu1001", order.getString("customerUuid"));
        assertEquals("1024", order.getString("goodsId"));
        assertEquals("n7001", order.getString("articleId"));
        assertEquals("1", order.getString("dateType"));
        assertEquals("15.00", order.getString("price"));
        // The order starts unpaid; only the pay screen could change that.
        assertEquals("unpaid", order.getString("status"));
        // Ordering also finishes the subscription screen.
        assertTrue(page.isFinishing());

        // the pay screen shows the order's amount
        TextView go = Robolectric.buildActivity(OrderPayActivity.class, pay).setup().get().findViewById(R.id.go_pay_text);
        Launch.await(() -> "确认支付：15.00".equals(go.getText().toString()));
    }

    @Test
    public void anUnpaidSubscriptionIsListedInMyOrdersAndCancelledThere() {
        SubscriptionNewspaperActivity page = paywall();
        ((CheckBox) page.findViewById(R.id.cb_form_agree)).setChecked(true);
        drain();
        page.findViewById(R.id.ll_subscription).performClick();
        OrderPayActivity pay = Robolectric.buildActivity(OrderPayActivity.class, started(OrderPayActivity.class)).setup().get();
        JSONObject order = ApiServer.store().table("im_subscriptions").get(0);

        // pay by WeChat: it can't be handed over here, so it stays unpaid; 取消支付 leads to the unpaid orders
        Launch.await(() -> pay.findViewById(R.id.way_wx_ll).getVisibility() == View.VISIBLE);
        LoginScreensTest.click(pay, R.id.go_pay_text);
        // The result dialog is shown after the pay tap, so each poll scans the pay screen's
        // fragments for it.
        PayResultDialog[] result = new PayResultDialog[1];
        Launch.await(() -> (result[0] = (PayResultDialog) pay.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PayResultDialog).findFirst().orElse(null)) != null);
        result[0].getView().findViewById(R.id.cancel_pay_text).performClick();
        OrderListActivity orders = Launch.next(pay, OrderListActivity.class);
        // The order list is opened with the code extra "virtual".
        assertEquals("virtual", orders.getIntent().getStringExtra("code"));
        // page() can give null, then a page whose view is not created yet, so the three conditions
        // are checked in this order on each poll to avoid a NullPointerException.
        Launch.await(() -> OrderFlowTest.page(orders, "WAIT_PAY") != null && OrderFlowTest.page(orders, "WAIT_PAY").getView() != null
                && OrderFlowTest.text(OrderFlowTest.page(orders, "WAIT_PAY").getView(), "经观数字报专栏；月度") != null);
        View unpaid = OrderFlowTest.page(orders, "WAIT_PAY").getView();
        assertEquals("15.00", ((TextView) unpaid.findViewById(R.id.product_price)).getText().toString());

        // its row opens the order's detail, which shows the subscription and its amount
        OrderFlowTest.tap(OrderFlowTest.text(unpaid, "经观数字报专栏；月度"));
        OrderDetailActivity detail = Launch.next(orders, OrderDetailActivity.class);
        Launch.await(() -> OrderFlowTest.text(detail.getWindow().getDecorView(), "经观数字报专栏；月度") != null);
        assertEquals("15.00", ((TextView) detail.findViewById(R.id.product_price)).getText().toString());

        // 取消订单 cancels it at once: it leaves the unpaid orders, and the 已取消 tab lists it
        OrderFlowTest.tap(OrderFlowTest.text(unpaid, "取消订单"));
        // Waits for both the stored status canceled and the cancel button's removal from the
        // unpaid page, so the tab switch below sees the refreshed lists.
        Launch.await(() -> "canceled".equals(order.getString("status")) && OrderFlowTest.text(unpaid, "取消订单") == null);
        TabLayout tabs = orders.findViewById(R.id.order_tab_layout);
        // Tabs are matched by label; contentEquals compares the String with the tab's CharSequence
        // text.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("已取消".contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).view.performClick();
            }
        }
        Launch.await(() -> OrderFlowTest.page(orders, "CANCELED") != null && OrderFlowTest.page(orders, "CANCELED").getView() != null
                && OrderFlowTest.text(OrderFlowTest.page(orders, "CANCELED").getView(), "删除订单") != null);
        assertNotNull(OrderFlowTest.text(OrderFlowTest.page(orders, "CANCELED").getView(), "经观数字报专栏；月度"));
        assertNotNull(OrderFlowTest.text(OrderFlowTest.page(orders, "CANCELED").getView(), "已取消"));
    }

    @Test
    public void anOrderAtAPriceThatChangedMeanwhileIsRefused() {
        SubscriptionNewspaperActivity page = paywall();
        // Raises the stored plan price after the screen has shown the old one, so the order that
        // follows asks for a price the server no longer holds.
        ApiServer.store().find("im_prices", "id", "i8p01").put("newPrice", "18.00");
        ((CheckBox) page.findViewById(R.id.cb_form_agree)).setChecked(true);
        drain();
        page.findViewById(R.id.ll_subscription).performClick();

        // The refusal reaches the user only as this toast, and no order record is stored.
        Launch.await(() -> "服务器异常!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ApiServer.store().table("im_subscriptions").isEmpty());
        Launch.await(() -> true);
        Intent i;
        // Every screen started meanwhile is consumed here, and none of them may be the pay screen.
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertTrue(!OrderPayActivity.class.getName().equals(i.getComponent().getClassName()));
        }
    }

    @Test
    public void aPrintedNewspapersPlanIsOrderedFromTheSubscriptionScreenAndAwaitsPaymentInMyOrders() {
        // the subscription screen's title opens 经观数字报's category page: its 纸质版 cards
        SubscriptionNewspaperActivity subscription = paywall();
        // The title text view inside the screen's included header is what opens the category page.
        subscription.findViewById(R.id.include).findViewById(R.id.tv_title).performClick();
        ProductCategoryActivity category = Robolectric.buildActivity(ProductCategoryActivity.class,
                started(ProductCategoryActivity.class)).setup().get();
        View papers = category.findViewById(R.id.fl_prod_cat_container);
        Launch.await(() -> OrderFlowTest.text(papers, "2026年12月07日  第1024期") != null);
        ((View) OrderFlowTest.text(papers, "2026年12月07日  第1024期").getParent()).findViewById(R.id.tv_subscription_status).performClick();

        // 订购: the weekly's plans; the quarter's chosen and ordered
        OrderNewspaperActivity page = Robolectric.buildActivity(OrderNewspaperActivity.class,
                started(OrderNewspaperActivity.class)).setup().get();
        RecyclerView plans = page.findViewById(R.id.rv_order);
        // The three plans must load before the total is read, since the total follows the selected
        // plan.
        Launch.await(() -> plans.getAdapter().getItemCount() == 3);
        TextView total = page.findViewById(R.id.tv_total_price);
        assertEquals("¥20.00", total.getText().toString());
        NewsFlow.tapRow(plans, 1);
        // The first plan totals ¥20.00; tapping the plan at position 1 gives ¥60.00.
        assertEquals("¥60.00", total.getText().toString());
        page.findViewById(R.id.ll_subscription).performClick();
        // The order screen finishes itself once the order is added, then shows the toast checked
        // next.
        Launch.await(page::isFinishing);
        assertEquals("已加入订单", ShadowToast.getTextOfLatestToast());

        // 我的订单 → 待付款 lists it with its 13 issues from the next one, at the plan's price, to pay or cancel
        OrderListActivity orders = OrderFlowTest.allOrders("经济观察报（纸质版） 第1025期");
        TabLayout tabs = orders.findViewById(R.id.order_tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("待付款".contentEquals(tabs.getTabAt(i).getText())) {
                tabs.getTabAt(i).view.performClick();
            }
        }
        Launch.await(() -> OrderFlowTest.page(orders, "WAIT_PAY") != null && OrderFlowTest.page(orders, "WAIT_PAY").getView() != null
                && OrderFlowTest.text(OrderFlowTest.page(orders, "WAIT_PAY").getView(), "经济观察报（纸质版） 第1037期") != null);
        View unpaid = OrderFlowTest.page(orders, "WAIT_PAY").getView();
        assertNotNull(OrderFlowTest.text(unpaid, "去支付"));
        assertNotNull(OrderFlowTest.text(unpaid, "取消订单"));
        // The stored WAIT_PAY order of this customer carries the plan's 60.00 as payAmt.
        assertEquals("60.00", ApiServer.store().where("orders", "customerUuid", "cu1001", "status", "WAIT_PAY").get(0).getString("payAmt"));
    }

    @Test
    public void anIssuesArticlesListAndOneOpens() {
        Launch.toMain(MainActivity.class);
        MainActivity main = Launch.login("13800000001", "abc12345");
        drain();
        // a digital-newspaper product (detailType dzb01) in a product list, as ProductListAdapter opens it
        JGServiceFactory.getInstance().getService(IDigitalNewspaperService.class).startNewspaperListActivity(main, "1024");
        HomeNewspaperListActivity issue = Robolectric.buildActivity(HomeNewspaperListActivity.class,
                started(HomeNewspaperListActivity.class)).setup().get();
        RecyclerView articles = issue.findViewById(R.id.rv_newspaper_list);
        // The issue's four articles must load before a row can be tapped.
        Launch.await(() -> articles.getAdapter().getItemCount() == 4);
        // the row's tap, through the click handler the list binds to its rows
        BaseRecyclerAdapter.OnItemClickListener tap = (BaseRecyclerAdapter.OnItemClickListener)
                ReflectionHelpers.getField(articles.getAdapter(), "mOnItemClickListener");
        // Passes no view, only position 2, which must open the article with news_id i8n3.
        tap.onItemClick(null, 2);
        assertEquals("i8n3", started(DetailsMainActivity.class).getStringExtra("news_id"));
    }
}
