/*
 * Drives the cashier (OrderPayActivity) and the NFT detail screen (NFTDetailActivity) under
 * Robolectric, building each from an intent and running setup() before reading any view. The
 * cashier tests pass a PayDetailBean parsed by fastjson to setPayInfoView and then call
 * setPayStatus. They check the labels and payment checkbox it fills, and that only PAY_SUCCESS
 * opens the order list. They also check that an expired payment, or an intent without the order
 * extras, closes the screen. The NFT tests build an ExtInfo from JSON with a varying blocks array,
 * pass it as an extra, and check the serial label and the number of rows in nft_container.
 */
package com.netease.nim.yunduo.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mine.order.OrderListActivity;
import com.netease.nim.yunduo.ui.mine.order.module.ExtInfo;
import com.netease.nim.yunduo.ui.order.bean.PayDetailBean;
import com.netease.nim.yunduo.ui.order.nft.NFTDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The cashier after an order is created, and the NFT detail of a completed digital order. */
@RunWith(RobolectricTestRunner.class)
public class PayAndNftScreensTest {

    /**
     * setup() takes the activity through create, start and resume, so its layout is inflated and
     * its own start-up logic has run before a test reads a view.
     */
    private static OrderPayActivity cashier(Intent intent) {
        return Robolectric.buildActivity(OrderPayActivity.class, intent).setup().get();
    }

    /**
     * Puts order id "o1" under IDS and true under ORDER; the expired-payment test shows that a
     * cashier started without these extras finishes itself.
     */
    private static Intent payIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), OrderPayActivity.class)
                .putExtra(OrderPayActivity.IDS, "o1").putExtra(OrderPayActivity.ORDER, true);
    }

    @Test
    public void cashierShowsTheAnswerAndOnlyPaySuccessOpensTheOrders() {
        OrderPayActivity screen = cashier(payIntent());
        assertEquals("收银台", ((TextView) screen.findViewById(R.id.tv_nav_centre_text)).getText().toString());

        // Only WXPAY is offered, so the WeChat box is expected to be checked and way_help_ll
        // hidden; no discount is given, so the discount label is expected to read ¥0.
        screen.setPayInfoView(JSON.parseObject("{\"payAmt\":\"¥10.00\",\"payWays\":[{\"code\":\"WXPAY\"}]}", PayDetailBean.class));
        assertEquals("确认支付：¥10.00", ((TextView) screen.findViewById(R.id.go_pay_text)).getText().toString());
        assertEquals("（抵扣：¥0）", ((TextView) screen.findViewById(R.id.discounts_num_text)).getText().toString());
        assertTrue(((CheckBox) screen.findViewById(R.id.way_wx_cb)).isChecked());
        assertEquals(View.GONE, screen.findViewById(R.id.way_help_ll).getVisibility());

        // WAIT_PAY must start nothing, so the started-activity queue stays empty and the next read
        // sees only what PAY_SUCCESS starts.
        screen.setPayStatus("WAIT_PAY");
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
        screen.setPayStatus("PAY_SUCCESS");
        // PAY_SUCCESS is expected to open the mall order list on the WAIT_DELIVERY tab and to
        // finish the cashier.
        Intent orders = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals("WAIT_DELIVERY", orders.getStringExtra("status"));
        assertEquals("mall", orders.getStringExtra("code"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void expiredPaymentOrMissingOrderClosesTheCashier() {
        OrderPayActivity screen = cashier(payIntent());
        // expired arrives as the string "true"; the cashier is expected to hide the pay button and
        // finish.
        screen.setPayInfoView(JSON.parseObject("{\"payAmt\":\"¥10.00\",\"expired\":\"true\"}", PayDetailBean.class));
        assertEquals(View.GONE, screen.findViewById(R.id.go_pay_text).getVisibility());
        assertTrue(screen.isFinishing());

        // An intent with neither IDS nor ORDER: the cashier has no order to show and closes at
        // once.
        OrderPayActivity noOrder = cashier(new Intent(RuntimeEnvironment.getApplication(), OrderPayActivity.class));
        assertTrue(noOrder.isFinishing());
    }

    /**
     * blocks is spliced raw into the JSON, so callers pass a JSON array literal; everything else
     * is fixed: subType xn01, product total 100, one transaction, queryType "1".
     */
    private static NFTDetailActivity nft(String blocks) {
        ExtInfo info = JSON.parseObject("{\"subType\":\"xn01\",\"productName\":\"藏品\","
                + "\"collector\":{\"type\":\"PERSONAL\",\"name\":\"张三\"},\"product\":{\"total\":\"100\",\"publisher\":\"社\"},"
                + "\"blocks\":" + blocks + ",\"transactions\":[{\"hash\":\"t1\"}]}", ExtInfo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NFTDetailActivity.class)
                .putExtra("uuid", "o1").putExtra("extInfo", info).putExtra("queryType", "1");
        return Robolectric.buildActivity(NFTDetailActivity.class, intent).setup().get();
    }

    @Test
    public void nftShowsSerialOfTotalOnlyForOneBlock() {
        // With exactly one block, the label is that block's serialNo over product.total, so serial
        // 7 of 100 gives "7/100".
        NFTDetailActivity one = nft("[{\"serialNo\":\"7\",\"hash\":\"h1\"}]");
        assertEquals("藏品", ((TextView) one.findViewById(R.id.nft_title)).getText().toString());
        assertEquals("7/100", ((TextView) one.findViewById(R.id.nft_number)).getText().toString());
        // one row per entry of the xn01 list: author, hash, time, storage, block, transactions
        assertEquals(6, ((LinearLayout) one.findViewById(R.id.nft_container)).getChildCount());
        // With two blocks there is no single serial to show, so the label falls back to the total,
        // "共100件商品".
        NFTDetailActivity two = nft("[{\"serialNo\":\"7\",\"hash\":\"h1\"},{\"serialNo\":\"8\",\"hash\":\"h2\"}]");
        assertEquals("共100件商品", ((TextView) two.findViewById(R.id.nft_number)).getText().toString());
    }

    @Test
    public void nftWithoutBlocksStillListsItsRows() {
        // An empty blocks array gives the same total-count label, and the six xn01 rows are still
        // built, so the row count does not depend on the blocks.
        NFTDetailActivity none = nft("[]");
        assertEquals("共100件商品", ((TextView) none.findViewById(R.id.nft_number)).getText().toString());
        assertEquals(6, ((LinearLayout) none.findViewById(R.id.nft_container)).getChildCount());
    }
}
