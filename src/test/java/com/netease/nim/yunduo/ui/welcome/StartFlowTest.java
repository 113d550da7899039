/*
 * Checks that the app's start loads the server's feature switches and that the main screen follows
 * them: the video tab present or hidden, a category delay applied, badges counting unread
 * messages. Two tests cover session ends, an answer of 401 leading to the login screen and event
 * 9900 leading to a visitor sign-in. Tests edit the stub server's store before launching, and the
 * teardown reloads its seed so no edit reaches the next test.
 */
package com.netease.nim.yunduo.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.constants.ThridConstants;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.widget.MainNavigateTabBar;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galsalor.lib_common.utils.SharedPreferencesUtil;
import com.netease.nim.yunduo.constants.MessageEvent;
import com.netease.nim.yunduo.ui.login_new.WeixinLoginActivity;
import com.netease.nim.yunduo.ui.home.HomeFragment;
import com.netease.nim.yunduo.ui.message.MessageFragment;
import com.netease.nim.yunduo.ui.video.vip.VipvideoFragment;
import com.netease.nim.yunduo.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import stubserver.api.ApiServer;

/** The start loads the server's switches, and the main screen shows what they switch on. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @After
    public void seed() {
        // Reloads the seeded data, undoing switches, tokens and users changed by a test.
        ApiServer.store().reload();
    }

    @Test
    public void switchesArriveAndTheMainScreenShowsTheVideoTab() {
        MainActivity main = Launch.toMain(MainActivity.class);
        // The video switch must be cached locally as on, the switch data kept on the App class,
        // and its tab present in the bar.
        assertTrue(LocalCacheUtils.getControlState("video"));
        assertNotNull(App.switchData);
        assertNotNull(tabOf(main.findViewById(R.id.navigateTabBar), VipvideoFragment.class));
    }

    @Test
    public void aSwitchTurnedOffOnTheServerHidesItsTab() {
        JSONObject video = ApiServer.store().find("switches", "switchKeyName", "video");
        // The switch is turned off in the store before launch, since the switches are read during
        // the start.
        video.put("functionSwitch", "0");
        MainActivity main = Launch.toMain(MainActivity.class);
        MainNavigateTabBar bar = main.findViewById(R.id.navigateTabBar);
        // The video tab must be gone while the home tab stays.
        assertNull(tabOf(bar, VipvideoFragment.class));
        assertNotNull(tabOf(bar, HomeFragment.class));
    }

    @Test
    public void aCategoryDelayLeavesTheRefreshDelay() {
        JSONObject delay = new JSONObject();
        delay.put("switchKeyName", "category_delay");
        delay.put("switchDesc", "3000");
        delay.put("functionSwitch", "1");
        // A category_delay switch with description 3000 is added before launch.
        ApiServer.store().add("switches", "id", delay);
        Launch.toMain(MainActivity.class);
        // The category delay takes the 3000 from the switch while the refresh delay keeps its 20 *
        // 1000 = 20000.
        assertEquals(20 * 1000, ThridConstants.REFRESH_DELAY);
        assertEquals(3000, ThridConstants.CATEGORY_DELAY);
    }

    @Test
    public void anAnswerOf401BringsTheLoginPrompt() {
        Launch.toMain(MainActivity.class);
        MainActivity main = Launch.login("13800000001", "abc12345");
        // the account signs in elsewhere: this session's token is no longer the current one
        ApiServer.store().find("users", "customerUuid", "cu1001").put("tokenId", "elsewhere");
        ((MainNavigateTabBar) main.findViewById(R.id.navigateTabBar)).getChildAt(1).performClick();
        Launch.await(() -> {
            // Every queued start is taken off the queue and checked until one targets
            // WeixinLoginActivity; starts with no component are skipped, and an empty queue means
            // poll again.
            for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && WeixinLoginActivity.class.getName().equals(next.getComponent().getClassName())) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void event9900LogsOutOnceAndSignsInAsVisitor() {
        Launch.toMain(MainActivity.class);
        Launch.login("13800000001", "abc12345");
        // The user count before the event, to compare with after.
        int users = ApiServer.store().table("users").size();
        EventBus.getDefault().post(new MessageEvent(true, 9900));
        // The stored customer id turns to a visitor one once the logout and visitor sign-in have
        // run.
        Launch.await(() -> SPUtils.getInstance("sp_user").getString("sp_customerUuid").startsWith("tourists"));
        Launch.await(() -> false == false);
        // Runs main-thread work due in the next 3 s before the final checks.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("0", SharedPreferencesUtil.getPrefString(RuntimeEnvironment.getApplication(), "loginState", ""));
        // Exactly one user row is added, so a second visitor sign-in from a repeated logout would
        // fail this check.
        assertEquals(users + 1, ApiServer.store().table("users").size());
    }

    @Test
    public void theMainScreensBadgesCountTheUsersUnreadMessages() {
        Launch.toMain(MainActivity.class);
        MainActivity main = Launch.login("13800000001", "abc12345");
        MainNavigateTabBar bar = main.findViewById(R.id.navigateTabBar);
        // The expected badge is the number of this user's messages with readFlag "0" in the store,
        // as text.
        String unread = String.valueOf(ApiServer.store().where("messages", "customerUuid", "cu1001", "readFlag", "0").size());
        Launch.await(() -> unread.contentEquals(tabOf(bar, MessageFragment.class).badgeView.getText()));
    }

    /**
     * Returns the tab whose page class is exactly the one given, or null if no tab shows it; each
     * child's tag must be a ViewHolder.
     */
    private static MainNavigateTabBar.ViewHolder tabOf(MainNavigateTabBar bar, Class<?> page) {
        for (int i = 0; i < bar.getChildCount(); i++) {
            MainNavigateTabBar.ViewHolder tab = (MainNavigateTabBar.ViewHolder) bar.getChildAt(i).getTag();
            if (tab.fragmentClass == page) {
                return tab;
            }
        }
        return null;
    }
}
