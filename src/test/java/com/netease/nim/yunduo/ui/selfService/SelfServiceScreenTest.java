package com.netease.nim.yunduo.ui.selfService;

import static com.netease.nim.yunduo.ui.report.HealthReportScreensTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.netease.nim.yunduo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Self-service for an appliance: fault self-check, video guide, service, charges, manual. */
@RunWith(RobolectricTestRunner.class)
public class SelfServiceScreenTest {

    @Test
    public void theAirConditionersSelfServiceShowsEachPage() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        SelfServiceActivity.startSelfServiceActivity(page, "kt");
        Intent intent = shadowOf(page).getNextStartedActivity();
        // The air conditioner's service and charge lists are categories 4 and 8.
        assertEquals("kt", intent.getStringExtra("failureCatType"));
        assertEquals("4", intent.getStringExtra("serviceCatType"));
        assertEquals("8", intent.getStringExtra("tollCatType"));
        SelfServiceActivity selfService = Robolectric.buildActivity(SelfServiceActivity.class, intent).setup().get();
        assertEquals(selfService.getString(R.string.selfService), title(selfService));
        TabLayout tabs = selfService.findViewById(R.id.tl_self_service_title_container);
        Class<?>[] pages = {FailuerSelfCheckFragment.class, VideoGuideFragment.class, FailuerSelfCheckFragment.class,
                FailuerSelfCheckFragment.class, DescGuideFragment.class};
        assertEquals(pages.length, tabs.getTabCount());
        for (int i = 0; i < pages.length; i++) {
            tabs.getTabAt(i).select();
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = selfService.getSupportFragmentManager().findFragmentById(R.id.fl_self_service_page_container);
            assertEquals(pages[i], shown.getClass());
            assertTrue(shown.getView().isShown());
        }
    }

    @Test
    public void otherAppliancesFallBackToTheGeneralCategories() {
        assertEquals("6", SelfServiceActivity.pickServiceCategory("bx"));
        assertEquals("10", SelfServiceActivity.pickTollCategory("bx"));
        assertEquals("3", SelfServiceActivity.pickServiceCategory("cd"));
        assertEquals("7", SelfServiceActivity.pickTollCategory("cd"));
    }
}
