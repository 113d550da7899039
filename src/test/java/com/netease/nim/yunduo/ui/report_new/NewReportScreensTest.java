package com.netease.nim.yunduo.ui.report_new;

import static com.netease.nim.yunduo.ui.report.HealthReportScreensTest.open;
import static com.netease.nim.yunduo.ui.report.HealthReportScreensTest.tap;
import static com.netease.nim.yunduo.ui.report.HealthReportScreensTest.title;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The new (appliance) reports: detail and its parts, service and purchase history, adding one. */
@RunWith(RobolectricTestRunner.class)
public class NewReportScreensTest {

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    @Test
    public void newReportScreensOpen() {
        ReportDetailActivity detail = open(ReportDetailActivity.class, new Intent());
        assertEquals("报告详情", title(detail));
        // Of the detail's rows only the parts list (the fourth) leads on.
        RecyclerView rows = laidOut(detail.findViewById(R.id.rv_report_detail));
        tap(rows.getChildAt(3));
        Intent parts = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ReportUnitActivity unit = Robolectric.buildActivity(ReportUnitActivity.class, parts).setup().get();
        assertEquals("部件列表", title(unit));
        assertEquals(4, ((RecyclerView) unit.findViewById(R.id.rv_report_unit)).getAdapter().getItemCount());
        ReportServiceHistoryActivity services = open(ReportServiceHistoryActivity.class, new Intent());
        assertEquals("服务记录", title(services));
        // A title row over the three records.
        assertEquals(4, ((RecyclerView) services.findViewById(R.id.rv_service_history)).getAdapter().getItemCount());
        open(ReportBuyHistoryActivity.class, new Intent().putExtra("uuid", "r1"));
        AddReportTypeActivity add = open(AddReportTypeActivity.class, new Intent());
        assertEquals("添加电器", title(add));
        tap(add.findViewById(R.id.ll_name));
        assertEquals(View.VISIBLE, add.findViewById(R.id.view_content).getVisibility());
        // Saving is not open yet: it leads to the notice page.
        tap(add.findViewById(R.id.tv_add_report_save));
        Intent notice = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("服务暂未开通", title(Robolectric.buildActivity(DevelopActivity.class, notice).setup().get()));
    }
}
