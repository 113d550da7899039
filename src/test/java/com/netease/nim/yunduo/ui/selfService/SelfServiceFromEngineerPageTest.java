package com.netease.nim.yunduo.ui.selfService;

import static com.netease.nim.yunduo.health.HealthRun.awaitRow;
import static com.netease.nim.yunduo.health.HealthRun.awaitText;
import static com.netease.nim.yunduo.health.HealthRun.loggedIn;
import static com.netease.nim.yunduo.health.HealthRun.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.api.ApiServer;

/** Job 19: the home's call-engineer entry, its page's self-service link, the fault checks and the manual. */
@RunWith(RobolectricTestRunner.class)
public class SelfServiceFromEngineerPageTest {

    @After
    public void seed() {
        ApiServer.store().reload();
    }

    /** Home, the call-engineer entry, and the engineer page's link to the air conditioner's self-service. */
    private static SelfServiceActivity selfService() {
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
    public void theEngineerPageLeadsToTheFaultChecksAndTheManual() {
        SelfServiceActivity self = selfService();
        awaitText(self, "检查遥控器是否设为制冷模式");

        TabLayout tabs = self.findViewById(R.id.tl_self_service_title_container);
        tabs.getTabAt(tabs.getTabCount() - 1).select();
        DescGuideFragment[] guide = new DescGuideFragment[1];
        Launch.await(() -> {
            for (androidx.fragment.app.Fragment f : self.getSupportFragmentManager().getFragments()) {
                if (f instanceof DescGuideFragment && f.getView() != null) {
                    guide[0] = (DescGuideFragment) f;
                }
            }
            return guide[0] != null;
        });
        View manualPage = guide[0].getView();
        ((EditText) manualPage.findViewById(R.id.edt_video_input_no)).setText("KFR-35GW");
        manualPage.findViewById(R.id.imgv_video_start_search).performClick();
        awaitRow(manualPage.findViewById(R.id.rlv_self_check_list), "KFR-35GW 使用说明书")
                .findViewById(R.id.rl_single_text_divider_container).performClick();
        BrowserActivity manual = nextStarted(BrowserActivity.class);
        assertEquals("PDF", manual.getIntent().getStringExtra("docType"));
        assertEquals("https://files.example/manual/KFR-35GW.pdf", manual.getIntent().getStringExtra("param_url"));
    }
}
