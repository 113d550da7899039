package com.netease.nim.yunduo.ui.selfService;

import static com.netease.nim.yunduo.health.HealthRun.awaitText;
import static com.netease.nim.yunduo.health.HealthRun.loggedIn;
import static com.netease.nim.yunduo.health.HealthRun.nextStarted;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.api.ApiServer;

/** The home's call-engineer entry, its page's self-service link and the fault checks from the server. */
@RunWith(RobolectricTestRunner.class)
public class SelfServiceFromEngineerPageTest {

    @After
    public void seed() {
        ApiServer.store().reload();
    }

    /** Home, the call-engineer entry, and the engineer page's link to the air conditioner's self-service. */
    private static SelfServiceActivity selfService() {
        // The home's call-doctor row (the shop's seed holds its other entries) with the engineer's page.
        JSONObject engineerEntry = new JSONObject(true);
        engineerEntry.put("id", "h5cd1");
        engineerEntry.put("name", "呼叫工程师");
        engineerEntry.put("imgUrl", "https://img.example/health/call-engineer.png");
        engineerEntry.put("returnUrl", "https://h5.service.example/api/contactEngineer/toContactDetail?position=1");
        ApiServer.store().table("shop_call_doctor").add(0, engineerEntry);
        MainActivity main = loggedIn();
        View engineer = awaitText(main, "呼叫工程师");
        while (!engineer.hasOnClickListeners()) {
            engineer = (View) engineer.getParent();
        }
        engineer.performClick();
        BrowserActivity page = nextStarted(BrowserActivity.class);
        assertTrue(page.getIntent().getStringExtra("param_url").contains("toContactDetail?position=1"));
        // The page navigates to the link, as a tap on it does.
        assertTrue(page.webView.getWebViewClient().shouldOverrideUrlLoading(page.webView,
                "https://h5.service.example/api/contactEngineer/toContactDetail?position=8"));
        return nextStarted(SelfServiceActivity.class);
    }

    @Test
    public void theEngineerPageLeadsToTheAirConditionersFaultChecks() {
        SelfServiceActivity self = selfService();
        awaitText(self, "检查遥控器是否设为制冷模式");
    }
}
