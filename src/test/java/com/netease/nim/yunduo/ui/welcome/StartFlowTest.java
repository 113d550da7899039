package com.netease.nim.yunduo.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.widget.MainNavigateTabBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.api.ApiServer;

/** Job 1 and 2: the start loads the server's switches, and the main screen shows what they switch on. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @After
    public void seed() {
        ApiServer.store().reload();
    }

    @Test
    public void switchesArriveAndTheMainScreenShowsTheVideoTab() {
        MainActivity main = Launch.toMain(MainActivity.class);
        assertTrue(LocalCacheUtils.getControlState("video"));
        assertNotNull(App.switchData);
        MainNavigateTabBar bar = main.findViewById(R.id.navigateTabBar);
        assertEquals(6, bar.getChildCount());
    }

    @Test
    public void aSwitchTurnedOffOnTheServerHidesItsTab() {
        JSONObject video = ApiServer.store().find("switches", "switchKeyName", "video");
        video.put("functionSwitch", "0");
        MainActivity main = Launch.toMain(MainActivity.class);
        assertEquals(5, ((MainNavigateTabBar) main.findViewById(R.id.navigateTabBar)).getChildCount());
    }
}
