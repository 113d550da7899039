package com.netease.nim.yunduo.ui.report_new;

import static com.netease.nim.yunduo.health.HealthRun.awaitRow;
import static com.netease.nim.yunduo.health.HealthRun.laidOut;
import static com.netease.nim.yunduo.health.HealthRun.loggedIn;
import static com.netease.nim.yunduo.health.HealthRun.nextStarted;
import static com.netease.nim.yunduo.health.HealthRun.openTab;
import static com.netease.nim.yunduo.health.HealthRun.row;
import static com.netease.nim.yunduo.health.HealthRun.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mymain.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.api.ApiServer;

/** Job 16: the report tab lists the user's reports from the server; a report opens its detail and parts. */
@RunWith(RobolectricTestRunner.class)
public class ReportTabTest {

    @After
    public void seed() {
        ApiServer.store().reload();
    }

    @Test
    public void theReportTabListsTheUsersReportsAndOpensADetail() {
        MainActivity main = loggedIn();
        RecyclerView categories = openTab(main, "报告", R.id.rv_new_message);
        RecyclerView products = awaitRow(categories, "家用电子血压计").findViewById(R.id.rv_report);
        // Another user's report is not listed.
        assertNull(row(categories, "指夹式血氧仪"));
        // The grid of family reports comes with it.
        awaitRow(main.findViewById(R.id.rv_new_report), "我自己");

        row(products, "家用电子血压计").performClick();
        ReportDetailActivity detail = nextStarted(ReportDetailActivity.class);
        assertEquals("报告详情", title(detail));
        RecyclerView rows = laidOut(detail.findViewById(R.id.rv_report_detail));
        rows.getChildAt(3).performClick();
        assertEquals("部件列表", title(nextStarted(ReportUnitActivity.class)));
    }
}
