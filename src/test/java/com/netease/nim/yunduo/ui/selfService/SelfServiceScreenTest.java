/*
 * Checks the self-service screen for one appliance type. It covers the category extras derived by
 * the static starter, the five tabs and the fragment each tab shows, the expanding fault-check
 * list, and the fallback categories for other types. Each screen is built from the intent that the
 * starter records on a plain host activity. title is borrowed from HealthReportScreensTest. seed
 * reloads the store after each test because one test adds a fault kind.
 */
package com.netease.nim.yunduo.ui.selfService;

import static com.netease.nim.yunduo.health.HealthRun.awaitRow;
import static com.netease.nim.yunduo.ui.report.HealthReportScreensTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.netease.nim.yunduo.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.api.ApiServer;

/** Self-service for an appliance: fault self-check, video guide, service, charges, manual. */
@RunWith(RobolectricTestRunner.class)
public class SelfServiceScreenTest {

    @After
    public void seed() {
        ApiServer.store().reload();
    }

    @Test
    public void theAirConditionersSelfServiceShowsEachPage() {
        // A bare activity serves as the caller, so the starter's intent is recorded rather than
        // launched.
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
        // FailuerSelfCheckFragment is reused for three tabs: the fault self-check, the service
        // list and the charge list. The array follows the tab order.
        Class<?>[] pages = {FailuerSelfCheckFragment.class, VideoGuideFragment.class, FailuerSelfCheckFragment.class,
                FailuerSelfCheckFragment.class, DescGuideFragment.class};
        assertEquals(pages.length, tabs.getTabCount());
        for (int i = 0; i < pages.length; i++) {
            tabs.getTabAt(i).select();
            // Idling lets the fragment transaction from the tab selection commit before the
            // container is queried.
            shadowOf(Looper.getMainLooper()).idle();
            Fragment shown = selfService.getSupportFragmentManager().findFragmentById(R.id.fl_self_service_page_container);
            assertEquals(pages[i], shown.getClass());
            assertTrue(shown.getView().isShown());
        }
    }

    @Test
    public void aFaultCheckOpensUnderItsOwnRowAndClosesOnTheNextTapAfterBeingBoundAgain() {
        // a second kind of fault, with one check of its own
        ApiServer.store().table("health_selfcheck").add(JSONObject.parseObject("{\"ptype\": \"kt\", \"pid\": \"t11\","
                + " \"name\": \"空调不制热\", \"islast\": 0, \"childs\": [{\"pid\": \"t12\", \"name\": \"检查是否设为制热模式\", \"islast\": 1}]}"));
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        SelfServiceActivity.startSelfServiceActivity(page, "kt");
        SelfServiceActivity selfService = Robolectric.buildActivity(SelfServiceActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        RecyclerView list = selfService.findViewById(R.id.rlv_self_check_list);
        // The first tap expands the added fault kind. The list then holds the first kind's two
        // rows at positions 0 and 1, the added fault at 2 and its check at 3, which makes four
        // items.
        awaitRow(list, "检查是否设为制热模式").performClick();
        // its check row sits right under it (the first kind's two rows come first)
        assertEquals(1, list.getAdapter().getItemViewType(3));
        // bound again, as scrolling it off screen and back does
        list.getAdapter().notifyDataSetChanged();
        // After the rebind, the same tap must still collapse the fault, which leaves three items.
        awaitRow(list, "检查是否设为制热模式").performClick();
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void otherAppliancesFallBackToTheGeneralCategories() {
        // Each mapping is fixed exactly as a string: bx gives service 6 and charges 10, and cd
        // gives 3 and 7.
        assertEquals("6", SelfServiceActivity.pickServiceCategory("bx"));
        assertEquals("10", SelfServiceActivity.pickTollCategory("bx"));
        assertEquals("3", SelfServiceActivity.pickServiceCategory("cd"));
        assertEquals("7", SelfServiceActivity.pickTollCategory("cd"));
    }
}
