/*
 * Taps through each screen of the engineer-calling chain and checks every screen it reaches by its
 * title or a key view. next takes the intent that the last tap started from the application and
 * builds that screen with it. Each step therefore needs exactly one screen to have been started
 * since the last call. firstRow lays a list out at phone size so that its first row exists to be
 * tapped. The engineer page is returned to several times to open each of its child screens in
 * turn.
 */
package com.netease.nim.yunduo.ui.call_engineer;

import static com.netease.nim.yunduo.ui.report.HealthReportScreensTest.tap;
import static com.netease.nim.yunduo.ui.report.HealthReportScreensTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.report_new.DevelopActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Calling an engineer: the appliance, the engineer, his page, install, guarantee, history, order, address. */
@RunWith(RobolectricTestRunner.class)
public class EngineerScreensTest {

    /** The screen the last tap started, opened with the intent it was given. */
    private static <T extends Activity> T next(Class<T> type) {
        // Taking the intent removes it from the queue, so a second call without a new tap fails
        // the not-null check.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume, so the screen's views are ready when it is
        // returned.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The first row of a list, laid out as on a phone screen. */
    private static View firstRow(Activity screen, int list) {
        RecyclerView rows = screen.findViewById(list);
        // A RecyclerView creates its rows only during layout; without this measure and layout pass
        // at 1080 by 1920 pixels, getChildAt(0) would be null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows.getChildAt(0);
    }

    @Test
    public void callingAnEngineerStepByStep() {
        EngineerTypeActivity types = Robolectric.buildActivity(EngineerTypeActivity.class).setup().get();
        assertEquals("选择品类", title(types));
        tap(firstRow(types, R.id.rv_engineer_type).findViewById(R.id.view_engineer_type));
        SelectEngineerActivity engineers = next(SelectEngineerActivity.class);
        assertEquals("选择工程师", title(engineers));
        tap(engineers.findViewById(R.id.view_select_address));
        // The address picker is checked only by its title; nothing is chosen there, and the
        // engineer screen takes the next tap.
        assertEquals("选择地址", title(next(SelectAddressActivity.class)));
        tap(firstRow(engineers, R.id.rv_select_engineer_zd).findViewById(R.id.tv_select_engineer_look));
        EngineerDetailActivity engineer = next(EngineerDetailActivity.class);
        assertEquals("服务工程师", title(engineer));
        tap(engineer.findViewById(R.id.tv_engineer_detail_history));
        assertEquals("服务记录", title(next(EngineerHistoryActivity.class)));
        tap(engineer.findViewById(R.id.view_engineer_detail_detail));
        assertEquals("服务工程师", title(next(EngineerIntroduceActivity.class)));
        // Here the whole first row of the engineer's list is tapped, not a view inside it.
        tap(firstRow(engineer, R.id.rv_engineer_detail));
        assertNotNull(next(EngineerGuaranteeActivity.class).findViewById(R.id.tv_engineer_pay));
        tap(engineer.findViewById(R.id.view_engineer_detail_debug));
        EngineerInstallActivity install = next(EngineerInstallActivity.class);
        assertEquals("安装调试", title(install));
        // Ordering starts from the order button of the first install row.
        tap(firstRow(install, R.id.rv_install).findViewById(R.id.tv_engineer_install_order));
        EngineerOrderActivity order = next(EngineerOrderActivity.class);
        // Paying is not open yet: it leads to the notice page.
        tap(order.findViewById(R.id.tv_engineer_order_pay));
        assertEquals("服务暂未开通", title(next(DevelopActivity.class)));
    }
}
