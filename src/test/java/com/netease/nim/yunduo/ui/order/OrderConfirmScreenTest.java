/*
 * Checks the order confirmation screen against a fixed answer handed to showConfirmData, with no
 * server involved. Submitting is refused until an address is chosen, and then until the trade
 * terms are agreed. The address comes back as the result from AddressListActivity, opened in
 * select mode. open builds the screen from string extras given as key, value pairs and idles the
 * main looper.
 */
package com.netease.nim.yunduo.ui.order;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.order.bean.AddressBean;
import com.netease.nim.yunduo.ui.order.bean.OrderConfirmData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Order confirmation: the answer's stores become rows with their totals; an order needs an address. */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmScreenTest {

    /**
     * One store with a single product at 12.5 times 2, giving productPrice 25.00. Adding freight 5
     * and coupon 0 gives payAmt 30.00, and totalNum is 2.
     */
    private static final String ANSWER = "{\"confirmInfo\":{\"totalNum\":\"2\",\"payAmt\":\"30.00\"},"
            + "\"priceInfo\":{\"productPrice\":\"25.00\",\"freight\":\"5\",\"coupon\":\"0\"},"
            + "\"storeList\":[{\"storeName\":\"店\",\"productInfo\":{\"freight\":\"5\",\"productList\":"
            + "[{\"productName\":\"茶\",\"price\":\"12.5\",\"productNum\":\"2\"}]}}]}";

    /**
     * Extras are key, value pairs; an odd count would read past the end of the array.
     */
    private static OrderConfirmActivity open(String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderConfirmActivity.class);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        OrderConfirmActivity screen = Robolectric.buildActivity(OrderConfirmActivity.class, intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void submittingNeedsAnAddressThenTheAgreement() {
        // isQuick "false" and platform s1 are passed as strings.
        OrderConfirmActivity screen = open("isQuick", "false", "platform", "s1");
        // The parsed answer is shown directly; with no address yet, the no-address layout is
        // visible.
        screen.showConfirmData(JSON.parseObject(ANSWER, OrderConfirmData.class));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_address_layout).getVisibility());

        screen.submit();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        // Tapping the empty address area must open AddressListActivity with isSelect true.
        screen.findViewById(R.id.no_address_layout).performClick();
        Intent pick = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(AddressListActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(true, pick.getBooleanExtra("isSelect", false));

        AddressBean address = new AddressBean();
        address.uuid = "a1";
        address.receiverName = "李四";
        // The chosen AddressBean comes back as the "data" extra with RESULT_OK.
        Shadows.shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("data", address));
        // The answer is shown again after the result; the next checks expect the address layout
        // filled with the chosen receiver.
        screen.showConfirmData(JSON.parseObject(ANSWER, OrderConfirmData.class));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.has_address_layout).getVisibility());
        assertEquals("李四", ((TextView) screen.findViewById(R.id.address_name)).getText().toString());

        // After one tap on the agreement area, submit still asks for the terms to be read and
        // agreed.
        screen.findViewById(R.id.check_layout).performClick();
        screen.submit();
        assertEquals("请先阅读并同意交易条款", ShadowToast.getTextOfLatestToast());
    }
}
