/*
 * Opens module screens through the service interfaces that JGServiceFactory returns, starting from
 * a bare host activity, and checks which screen each call starts and that its layout inflated.
 * open() takes the host's next started intent and builds that activity, so each service call that
 * should start a screen is followed by one open(). Being signed in is set up by writing the
 * loginState preference.
 */
package com.galsalor.lib_buy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.galsalor.lib_buy.activity.OrderNewspaperActivity;
import com.galsalor.lib_buy.activity.SubscriptionNewspaperActivity;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IBuyService;
import com.galsalor.lib_common.provider.api.ISharedService;
import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.galsalor.lib_shared.dialog.SharedActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Subscription, newspaper, sharing and real-name screens open through their modules' services. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionScreensTest {
    private Application app;
    /** the screen the user starts from */
    private Activity host;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Fails if the host started nothing or started another class; otherwise it builds and sets up
     * the activity from that same intent, so the call's extras reach it.
     */
    private <T extends Activity> T open(Class<T> type) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertNotNull("a screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void subscribingNeedsASignedInUser() {
        IBuyService buy = JGServiceFactory.getInstance().getService(IBuyService.class);
        buy.startSubscriptionNewspaperActivity(host, "经观数字报第1期", "1", null, "0", true);
        // Not signed in yet: whatever the call started is consumed here and none of it may be the
        // subscription screen, so open() below sees only the next call's intent.
        for (Intent i; (i = shadowOf(host).getNextStartedActivity()) != null; ) {
            assertNotEquals(SubscriptionNewspaperActivity.class.getName(), i.getComponent().getClassName());
        }

        // A loginState of "1" is what this test writes to count as signed in.
        SharedPreferencesUtil.setPrefString(AppGlobals.getsApplication(), "loginState", "1");
        buy.startSubscriptionNewspaperActivity(host, "经观数字报第1期", "1", null, "0", true);
        assertNotNull(open(SubscriptionNewspaperActivity.class).findViewById(R.id.rv_subsciption_list));
        buy.startOrderNewspaperActivity(host, "p1", "9");
        assertNotNull(open(OrderNewspaperActivity.class).findViewById(R.id.rv_order));
    }

    @Test
    public void sharingScreenOpens() {
        JGServiceFactory.getInstance().getService(ISharedService.class).showSharedBoard(host, "n1", "https://share.example/s", "", "0");
        // The sharing screen is opened and must inflate its share row view.
        assertNotNull(open(SharedActivity.class).findViewById(R.id.ll_wx));
    }
}
