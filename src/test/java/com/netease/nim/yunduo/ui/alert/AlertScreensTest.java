/*
 * Drives two alert screens through Robolectric and checks what they show and what their buttons
 * do. The coupon alert is opened with the extras the main screen passes, and its accept and
 * decline buttons are checked for the screen they start and for closing. The login prompt is
 * checked against the static tourist flag in App, which the test sets before opening it.
 */
package com.netease.nim.yunduo.ui.alert;

import static com.netease.nim.yunduo.ui.mine.Screens.intent;
import static com.netease.nim.yunduo.ui.mine.Screens.open;
import static com.netease.nim.yunduo.ui.mine.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The coupon alert and the tourist's login prompt. */
@RunWith(RobolectricTestRunner.class)
public class AlertScreensTest {

    /**
     * Each call builds a fresh intent, so the accepted and the declined screens in the test start
     * from the same extras; the content extra carries HTML markup.
     */
    private static Intent coupon() {
        // as the main screen starts it
        return intent(AlertActivity.class).putExtra("title", "恭喜您领券成功!")
                .putExtra("content", "请点击<font color='#f47920'>“去查看”</font>进入钱包")
                .putExtra("url", "https://m.example/wallet").putExtra("type", "coupon");
    }

    @Test
    public void couponAlertLeadsToTheWalletOnlyWhenAccepted() {
        AlertActivity alert = open(coupon(), AlertActivity.class);
        assertTrue(shows(alert, "恭喜您领券成功!"));
        // The expected text has no font tag, so the content must be rendered as HTML, not shown
        // raw.
        assertTrue(shows(alert, "请点击“去查看”进入钱包"));
        alert.findViewById(R.id.okBtn).performClick();
        Intent wallet = shadowOf(alert).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), wallet.getComponent().getClassName());
        // The url extra reaches the browser screen as param_url with a referer=1 query added.
        assertEquals("https://m.example/wallet?referer=1", wallet.getStringExtra("param_url"));
        assertTrue(alert.isFinishing());

        AlertActivity declined = open(coupon(), AlertActivity.class);
        declined.findViewById(R.id.noBtn).performClick();
        // Null means the decline button started no screen at all.
        assertNull(shadowOf(declined).getNextStartedActivity());
        assertTrue(declined.isFinishing());
    }

    @Test
    public void loginPromptClosesAndClearsTheTouristFlag() {
        // The flag is static and shared, so it is set before the screen opens and read after the
        // close button has cleared it.
        App.touristIsAlert = true;
        AlertLoginActivity prompt = open(AlertLoginActivity.class);
        assertTrue(shows(prompt, "微信登录"));
        assertTrue(prompt.findViewById(R.id.cb_register_agree).isShown());
        prompt.findViewById(R.id.close_btn).performClick();
        assertFalse(App.touristIsAlert);
        assertTrue(prompt.isFinishing());
    }
}
