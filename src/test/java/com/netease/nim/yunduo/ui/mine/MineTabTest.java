/*
 * Drives the main screen's mine tab from launch and checks what it shows against rows of the
 * ApiServer store. The user is the seeded customer unless a test logs in another account or stays
 * a visitor. Static helpers log in, select the mine tab and wait for its fragment, draw a pull-up
 * gesture, and tap the head picture until the settings page starts. The tests chain these helpers
 * with Launch.await polling and Launch.next to follow each started screen. Some tests call a
 * presenter, the page's JS interface or an activity callback directly to reach a state that
 * another screen would normally cause. Tests delete collections, rebind WeChat or claim a coupon,
 * so the store is reloaded after each one.
 */
package com.netease.nim.yunduo.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.netease.nim.yunduo.health.HealthRun.boundRow;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.alert.AlertActivity;
import com.netease.nim.yunduo.ui.alert.AlertLoginActivity;
import com.netease.nim.yunduo.ui.me.TripartiteAccountActivity;
import com.netease.nim.yunduo.ui.mine.collection.CollectionActivity;
import com.netease.nim.yunduo.ui.mine.collection.fragment.CollectionContract;
import com.netease.nim.yunduo.ui.mine.collection.fragment.CollectionPresenter;
import com.netease.nim.yunduo.ui.mine.collection.module.CollectionList;
import com.netease.nim.yunduo.ui.mine.history.HistoryActivity;
import com.netease.nim.yunduo.ui.mine.order.MyOrdersFlowTest;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.mymain.MySonicJavaScriptInterface;
import com.netease.nim.yunduo.ui.product.ProductDetailActivity;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.widget.MainNavigateTabBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.api.ApiServer;

/** The mine tab, from the launcher and logged in, with the stand-in answering. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @After
    public void seed() {
        ApiServer.store().reload();
    }

    /** Taps the last tab of the main screen (mine) and returns its page once it is shown. */
    static MineFragment mineTab(MainActivity main) {
        // The mine tab is taken to be the last child of the tab bar.
        MainNavigateTabBar bar = main.findViewById(R.id.navigateTabBar);
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        // A one-slot array is used because the await lambda cannot assign a local. The poll ends
        // once a MineFragment with a view is among the fragments, keeping the last one found.
        MineFragment[] mine = new MineFragment[1];
        Launch.await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof MineFragment && f.getView() != null) {
                    mine[0] = (MineFragment) f;
                }
            }
            return mine[0] != null;
        });
        return mine[0];
    }

    /**
     * Starts the main screen from the launcher and logs in the seeded customer whose collections,
     * history and coupons the tests count.
     */
    static MainActivity loggedIn() {
        Launch.toMain(MainActivity.class);
        return Launch.login("13800000001", "abc12345");
    }

    /** A finger drawn up the view from near its bottom. */
    public static void pullUp(View view) {
        // Builds four events: down 10 px above the bottom, moves to 100 and 600 px higher, then up
        // at the last point, each stamped 20 ms after the one before. Example: a view 1000 px high
        // gives y = 990, then 890 and 390, released at 390.
        long t = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() - 10f;
        for (float[] e : new float[][]{{MotionEvent.ACTION_DOWN, y}, {MotionEvent.ACTION_MOVE, y - 100},
                {MotionEvent.ACTION_MOVE, y - 600}, {MotionEvent.ACTION_UP, y - 600}}) {
            // The second argument advances t by 20, so the next event is stamped 20 ms later.
            MotionEvent event = MotionEvent.obtain(t, t += 20, (int) e[0], x, e[1], 0);
            view.dispatchTouchEvent(event);
            // recycle returns the event to MotionEvent's pool once it has been dispatched.
            event.recycle();
        }
    }

    /**
     * Reads the text of the TextView with this id below root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The seeded customer starts with 3 collections and 25 viewed items. Deleting the first card
     * must remove product p2001's collection from the store (3 down to 2) and from the list.
     */
    @Test
    public void aCollectionIsListedAndRemoved() {
        MainActivity main = loggedIn();
        View tab = mineTab(main).getView();
        Launch.await(() -> "3".equals(text(tab, R.id.collect_count)) && "25".equals(text(tab, R.id.browser_count)));
        View entry = tab.findViewById(R.id.collect_count_container);
        // performClick fires even on a view of zero size, so the size is checked separately to
        // make sure the entry can be tapped on screen.
        assertTrue("the collections entry has a size to tap", entry.getHeight() > 0 && entry.getWidth() > 0);
        entry.performClick();

        CollectionActivity collections = Launch.next(main, CollectionActivity.class);
        RecyclerView list = collections.findViewById(R.id.order_list);
        Launch.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // An exact measure and layout make the list bind its rows, so the holder for position 0
        // exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("电子血压计 臂式", text(first.itemView, R.id.product_name));
        first.itemView.findViewById(R.id.tv_delete).performClick();

        // The delete reaches the store asynchronously, so the test polls until the customer's
        // count drops to 2.
        Launch.await(() -> ApiServer.store().where("shop_collections", "customerUuid", "cu1001").size() == 2);
        assertNull(ApiServer.store().find("shop_collections", "productUuid", "p2001"));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /**
     * The presenter is built with a view that only records which callback fired, so the cancel
     * reply's route can be checked without any screen.
     */
    @Test
    public void aCancelledCollectionsReplyIsNotTakenForAPageOfTheList() {
        loggedIn();
        java.util.List<String> replies = new java.util.ArrayList<>();
        CollectionPresenter presenter = new CollectionPresenter(new CollectionContract.view() {
            @Override
            public void collectionListResult(CollectionList data) {
                replies.add("page");
            }

            @Override
            public void cancelCollectionResult(String data) {
                replies.add("cancelled");
            }

            @Override
            public void requestFail(String code, String msg) {
                replies.add("failed");
            }
        }, 0);
        presenter.onCreate();
        presenter.requestcancelCollectionData("p2001", "1");
        Launch.await(() -> !replies.isEmpty());
        // The only accepted outcome is a single call of cancelCollectionResult. A call of
        // collectionListResult or requestFail shows up in the list and fails the check.
        assertEquals(java.util.Collections.singletonList("cancelled"), replies);
    }

    @Test
    public void historyLoadsMoreRecommendedProductsOpenTheirDetail() {
        MainActivity main = loggedIn();
        MineFragment mine = mineTab(main);
        View tab = mine.getView();
        RecyclerView recommended = tab.findViewById(R.id.recommend_product_recycler);
        // Recommended products are the store's products with state "1". The list must hold all of
        // them and have laid out at least one row.
        java.util.List<com.alibaba.fastjson.JSONObject> onSale = ApiServer.store().where("products", "state", "1");
        int products = onSale.size();
        Launch.await(() -> recommended.getAdapter().getItemCount() == products && recommended.getChildCount() > 0);
        assertEquals(View.VISIBLE, tab.findViewById(R.id.recommend_ll).getVisibility());
        // each price is shown after its mark, as 零售价
        for (int i = 0; i < products; i++) {
            String price = text(boundRow(recommended, i), R.id.unity_price);
            assertTrue(price, price.startsWith("零售价"));
        }
        View cell = recommended.getChildAt(0);
        // The first cell shows the first on-sale product, in the store's order.
        assertEquals(onSale.get(0).getString("productName"), text(cell, R.id.product_name));
        cell.performClick();
        // Only the started intent is checked: its target must be ProductDetailActivity.
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());

        tab.findViewById(R.id.browser_count_layout).performClick();
        HistoryActivity history = Launch.next(main, HistoryActivity.class);
        RecyclerView list = history.findViewById(R.id.history_recycler);
        // The first page of history holds 20 of the 25 viewed items.
        Launch.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 20);
        // the user scrolls to the end of the first page and pulls up: the next page is asked for
        list.scrollToPosition(19);
        // Waits until the list cannot scroll down any further, so the drag goes to the refresh
        // layout's load-more rather than scrolling the list.
        Launch.await(() -> !list.canScrollVertically(1));
        pullUp(history.findViewById(R.id.refresh_layout));
        // The next page brings the remaining 5 items, 25 in all.
        Launch.await(() -> list.getAdapter().getItemCount() == 25);
    }

    /** Taps the mine tab's head picture until it opens the settings page (once the components answered). */
    static Intent settingsPage(MainActivity main) {
        View tab = mineTab(main).getView();
        Launch.await(() -> {
            tab.findViewById(R.id.head_image).performClick();
            Intent next = shadowOf(main).peekNextStartedActivity();
            return next != null && BrowserActivity.class.getName().equals(next.getComponent().getClassName());
        });
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void theSettingsPageAndAPageOpenedOnTheMineTabComeFromTheirNames() {
        MainActivity main = loggedIn();
        // the components answer names the settings page: the head picture opens it
        Intent page = settingsPage(main);
        // The settings address must start with the settringUrl of userButton in the first row of
        // the store's components table.
        assertTrue(page.getStringExtra(BrowserActivity.PARAM_URL).startsWith(
                ApiServer.store().table("components").get(0).getJSONObject("userButton").getString("settringUrl")));

        // a page sends the user back to the mine tab with the settings page to open (appOriginalBack "17")
        Intent back = new Intent(main, MainActivity.class).putExtra("intent_2home", 4)
                .putExtra("M_URL", "https://portal.example/api/ydcustomer/toMySettingIndex");
        // An intent with intent_2home 4 and an M_URL rebuilds the main screen on the last tab and
        // starts the browser with that address.
        MainActivity again = org.robolectric.Robolectric.buildActivity(MainActivity.class, back).setup().get();
        MainNavigateTabBar bar = again.findViewById(R.id.navigateTabBar);
        assertEquals(bar.getChildCount() - 1, bar.getCurrentSelectedTab());
        Intent opened = shadowOf(again).getNextStartedActivity();
        assertNotNull(opened);
        assertTrue(opened.getStringExtra(BrowserActivity.PARAM_URL).startsWith("https://portal.example/api/ydcustomer/toMySettingIndex"));
    }

    @Test
    public void theSettingsPagesThirdAccountsShowTheBoundWeChatUnbindAndBindIt() {
        // The browser screen is built from the intent that the head picture started. The test
        // waits until its web view has loaded a page before using the page's JS object.
        BrowserActivity settings = org.robolectric.Robolectric.buildActivity(BrowserActivity.class, settingsPage(loggedIn())).setup().get();
        android.webkit.WebView web = (android.webkit.WebView) settings.webView.getView();
        Launch.await(() -> shadowOf(web).getLastLoadedUrl() != null);
        ((MySonicJavaScriptInterface) shadowOf(web).getJavascriptInterface("jsobj")).toMyThirdAccount();
        // toMyThirdAccount, called as the page's script would call it through "jsobj", starts
        // TripartiteAccountActivity.
        TripartiteAccountActivity third = Launch.next(settings, TripartiteAccountActivity.class);
        TextView weChat = third.findViewById(R.id.btn_wxbinding);
        // The seeded customer has WeChat bound, so the button offers 解绑 once the binding reply is
        // shown.
        Launch.await(() -> "解绑".equals(weChat.getText().toString()));
        // the user's QQ binding is not offered on this page
        assertFalse(third.findViewById(R.id.btn_qqbinding).isShown());

        weChat.performClick();
        // Unbinding turns the button to 绑定 and removes the customer's WEIXIN row from the store.
        Launch.await(() -> "绑定".equals(weChat.getText().toString()));
        assertTrue(ApiServer.store().where("thirdAccounts", "customerUuid", "cu1001", "thirdType", "WEIXIN").isEmpty());
        // binding again takes WeChat's authorization of this device's account
        weChat.performClick();
        // Binding again turns it back to 解绑 and stores a new WEIXIN row whose unionid begins with
        // weixin-union-.
        Launch.await(() -> "解绑".equals(weChat.getText().toString()));
        assertTrue(ApiServer.store().where("thirdAccounts", "customerUuid", "cu1001", "thirdType", "WEIXIN")
                .get(0).getString("unionid").startsWith("weixin-union-"));
    }

    @Test
    public void aVisitorIsOfferedLoginOnTheMineAndMessageTabs() {
        // touristIsAlert is a static on App, so it is set to false before launch rather than taken
        // from an earlier test in the JVM.
        App.touristIsAlert = false;
        MainActivity main = Launch.toMain(MainActivity.class);
        // the home tab signs the new user in as a visitor ("tourists…")
        Launch.await(() -> SPUtils.getInstance("sp_user").getString("sp_customerUuid").startsWith("tourists"));
        mineTab(main);
        // A visitor tapping the mine tab gets AlertLoginActivity. It is closed so the messages tab
        // can be tried next.
        AlertLoginActivity prompt = Launch.next(main, AlertLoginActivity.class);
        prompt.findViewById(R.id.close_btn).performClick();

        // the messages tab: the third from the end (messages, cart, mine)
        MainNavigateTabBar bar = main.findViewById(R.id.navigateTabBar);
        bar.getChildAt(bar.getChildCount() - 3).performClick();
        // The messages tab must raise the same login prompt.
        Launch.next(main, AlertLoginActivity.class);
    }

    @Test
    public void aVerifiedUserIsNotAskedForTheRealNameCheck() {
        View tab = mineTab(loggedIn()).getView();
        // The real name appears only after the profile reply, hence the wait. A verified user's
        // certification button is GONE.
        Launch.await(() -> "张三".equals(text(tab, R.id.real_name)));
        assertEquals(View.GONE, tab.findViewById(R.id.certification_btn).getVisibility());
    }

    @Test
    public void afterSigningOutTheTabShowsNoNameAndOffersTheRealNameCheck() {
        MainActivity main = loggedIn();
        View tab = mineTab(main).getView();
        // The name is awaited first, so the checks below see a change from a logged-in state.
        Launch.await(() -> "张三".equals(text(tab, R.id.real_name)));
        // the settings page's 退出登录 calls jsobj.logout(); back on the main screen, a visitor
        new MySonicJavaScriptInterface(main, null).logout();
        Launch.await(() -> SPUtils.getInstance("sp_user").getString("sp_customerUuid").startsWith("tourists"));
        // After MyOrdersFlowTest.back(main), the tab is polled until it shows a visitor's figures:
        // 0 collections, no name, and the certification button.
        MyOrdersFlowTest.back(main);
        Launch.await(() -> "0".equals(text(tab, R.id.collect_count)));
        assertEquals("", text(tab, R.id.real_name));
        assertEquals(View.VISIBLE, tab.findViewById(R.id.certification_btn).getVisibility());
    }

    @Test
    public void aProductCollectedAndViewedOnItsPageIsInTheCollectionsAndHistory() {
        MainActivity main = loggedIn();
        ProductDetailActivity.startProductDetailActivity(main, "https://img.example/shop/p2004.png", "p2004");
        ProductDetailActivity detail = Launch.next(main, ProductDetailActivity.class);
        // The collection tap waits until the presenter holds the product's detail, read by
        // reflection from its productDetailBean field.
        Launch.await(() -> ReflectionHelpers.getField(ReflectionHelpers.getField(detail, "presenter"), "productDetailBean") != null);
        detail.findViewById(R.id.ll_prod_detail_collection).performClick();
        // The 收藏成功 toast marks the collection as accepted.
        Launch.await(() -> ShadowToast.showedToast("收藏成功"));

        View tab = mineTab(main).getView();
        // Opening the product adds a viewed item and the tap adds a collection: 3 becomes 4
        // collections and 25 becomes 26 viewed items.
        Launch.await(() -> "4".equals(text(tab, R.id.collect_count)) && "26".equals(text(tab, R.id.browser_count)));
        tab.findViewById(R.id.collect_count_container).performClick();
        CollectionActivity collections = Launch.next(main, CollectionActivity.class);
        RecyclerView list = collections.findViewById(R.id.order_list);
        Launch.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The new collection is listed first.
        assertEquals("有机绿茶礼盒", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.product_name));
    }

    @Test
    public void aCopiedCouponCodeIsClaimedIntoTheUsersOwnWallet() {
        Launch.toMain(MainActivity.class);
        // Logs in with a different account from loggedIn. Its wallet must show only the coupon
        // claimed here.
        MainActivity main = Launch.login("13800000002", "abc12345");
        // back in the app with a coupon code copied
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", "key_YDQ100_key"));
        // Window focus is handed to the main screen as on returning to the app. The claim's
        // outcome shows up as AlertActivity with the success text.
        main.onWindowFocusChanged(true);
        AlertActivity alert = Launch.next(main, AlertActivity.class);
        assertTrue(Screens.shows(alert, "恭喜您领券成功!"));
        // noBtn closes the alert before the mine tab is opened.
        alert.findViewById(R.id.noBtn).performClick();

        // the wallet's coupon figure counts this user's coupons only: the one just claimed
        View tab = mineTab(main).getView();
        RecyclerView wallet = tab.findViewById(R.id.wallet_recycler);
        // The wallet's first cell must read ￥100, the claimed coupon alone.
        Launch.await(() -> wallet.getChildCount() > 0 && "￥100".equals(text(wallet.getChildAt(0), R.id.tv_code)));
    }

    @Test
    public void theCouponCellOpensTheUsersOwnCoupons() throws Exception {
        MainActivity main = loggedIn();
        RecyclerView wallet = mineTab(main).getView().findViewById(R.id.wallet_recycler);
        // The seeded customer's first wallet cell reads ￥50 once the wallet has loaded.
        Launch.await(() -> wallet.getChildCount() > 0 && "￥50".equals(text(wallet.getChildAt(0), R.id.tv_code)));
        wallet.getChildAt(0).performClick();
        BrowserActivity browser = Launch.next(main, BrowserActivity.class);
        android.webkit.WebView web = (android.webkit.WebView) browser.webView.getView();
        // Polled until the web view has been asked to load an address, which is the page to fetch.
        Launch.await(() -> shadowOf(web).getLastLoadedUrl() != null);
        // the page is asked for as the web view asks: with the cookies the app set for its address
        String url = shadowOf(web).getLastLoadedUrl();
        // The page is fetched with a plain URLConnection that carries the cookies CookieManager
        // holds for that address, because Robolectric's web view only records the URL it was asked
        // to load.
        java.net.URLConnection page = new java.net.URL(url).openConnection();
        page.setRequestProperty("Cookie", android.webkit.CookieManager.getInstance().getCookie(url));
        // The \A delimiter makes Scanner return the whole stream as one token.
        try (java.util.Scanner in = new java.util.Scanner(page.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            String html = in.next();
            // The page must list the customer's two coupons, the ￥30 and ￥20 ones, each with its
            // name.
            assertTrue(html, html.contains("￥30</b> 家用医疗满减券") && html.contains("￥20</b> 新人通用券"));
        }
    }
}
