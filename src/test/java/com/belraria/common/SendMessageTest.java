/*
 * Robolectric tests that save a card JSON in preferences and let SendMessage.initCard fill a
 * container. They then check the views, the send broadcast and the close button.
 */
package com.belraria.common;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belraria.common.customer.CustomAttachmentType;
import com.belraria.common.customer.SendMessage;
import com.belraria.common.utils.MySpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

/** The pending customer-service card: which card shows, and what sending it broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class SendMessageTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Saves the JSON under sp_customer_card before initCard runs. The container starts GONE, so a
     * change to VISIBLE shows that a card was built.
     */
    private LinearLayout showCard(String json) {
        MySpUtils.setPrefString(app, "sp_customer_card", json);
        LinearLayout container = new LinearLayout(app);
        container.setVisibility(View.GONE);
        new SendMessage().initCard(app, container);
        return container;
    }

    @Test
    public void productCardShowsAndSendBroadcastsItsType() {
        // isFrom 1 gives a product card. Its price line joins currency and marketprice, so "¥" and
        // "99" give "¥99".
        LinearLayout container = showCard("{\"isFrom\":1,\"name\":\"Tea\",\"currency\":\"¥\",\"marketprice\":\"99\"}");
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals("Tea", ((TextView) container.findViewById(R.id.product_name)).getText().toString());
        assertEquals("¥99", ((TextView) container.findViewById(R.id.product_price)).getText().toString());

        container.findViewById(R.id.send_btn).performClick();
        // Only the last broadcast is checked, so any sent earlier do not affect the test.
        List<Intent> sent = Shadows.shadowOf(app).getBroadcastIntents();
        Intent last = sent.get(sent.size() - 1);
        assertEquals("android.intent.action.CUSTOMER_MESSAGE", last.getAction());
        assertEquals(CustomAttachmentType.PRODUCT_CARD, last.getIntExtra("card_type", -1));
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void orderCardWithoutProductShowsCountAndTotal() {
        // isFrom 2 with no product fields builds the line from detailNum 3 and orderPrice 120.
        LinearLayout container = showCard("{\"isFrom\":2,\"detailNum\":3,\"orderPrice\":\"120\"}");
        assertEquals("共3件商品 合计：120", ((TextView) container.findViewById(R.id.product_price)).getText().toString());
        container.findViewById(R.id.close_btn).performClick();
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void noCardOrUnknownSourceAddsNothing() {
        // Three inputs that give no card: an empty string, JSON with no isFrom, and isFrom 3. Each
        // leaves the container with no children.
        assertEquals(0, showCard("").getChildCount());
        assertEquals(0, showCard("{\"name\":\"Tea\"}").getChildCount());
        assertEquals(0, showCard("{\"isFrom\":3}").getChildCount());
    }
}
