package com.netease.nim.yunduo.ui.health_examination;

import static com.netease.nim.yunduo.health.HealthRun.boundRow;
import static com.netease.nim.yunduo.health.HealthRun.laidOut;
import static com.netease.nim.yunduo.health.HealthRun.withText;
import static com.netease.nim.yunduo.health.HealthRun.loggedIn;
import static com.netease.nim.yunduo.health.HealthRun.nextStarted;
import static com.netease.nim.yunduo.health.HealthRun.switchOn;
import static com.netease.nim.yunduo.health.HealthRun.tapCell;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.health_examination.fragment.DoctorFragment;
import com.netease.nim.yunduo.ui.health_examination.fragment.HealthExaminationFragment2;
import com.netease.nim.yunduo.ui.mymain.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.api.ApiServer;

/** A home grid cell opens the health screen on the page its name names, with the server's data. */
@RunWith(RobolectricTestRunner.class)
public class HealthTabFromGridTest {

    @After
    public void seed() {
        ApiServer.store().reload();
    }

    /** The health screen's page that the home grid's cell opens. */
    private static Fragment pageOfCell(String cell) {
        // The home asks for the health grid when a smart-home switch is on (not in the common seed).
        switchOn("smartHome_more");
        MainActivity main = loggedIn();
        tapCell(main.findViewById(R.id.health_service), cell);
        HealthMainActivity health = nextStarted(HealthMainActivity.class);
        return health.getSupportFragmentManager().findFragmentById(R.id.container_health);
    }

    @Test
    public void theFindADoctorCellOpensTheDoctorsPage() {
        Fragment page = pageOfCell("找医生");
        assertEquals(DoctorFragment.class, page.getClass());
        assertTrue(page.isVisible());
        // The doctors come from the server's store.
        RecyclerView doctors = page.getView().findViewById(R.id.recyclerView);
        Launch.await(() -> withText(laidOut(doctors), "王主任 心内科") != null && withText(laidOut(doctors), "李医生 内分泌科") != null);
    }

    @Test
    public void theHealthCheckCellShowsTheExaminationKindsAndTheChosenOnesOffers() {
        Fragment page = pageOfCell("健康检查");
        assertEquals(HealthExaminationFragment2.class, page.getClass());
        // The kinds of examination from the server; the second (brands) is chosen, with its offers.
        RecyclerView kinds = page.getView().findViewById(R.id.recyclerView_left);
        RecyclerView offers = page.getView().findViewById(R.id.rv_recommend);
        Launch.await(() -> kinds.getAdapter().getItemCount() == 3 && offers.getAdapter().getItemCount() == 2);
        assertEquals("入职体检套餐", ((TextView) boundRow(offers, 0).findViewById(R.id.tv_health_title)).getText().toString());
    }
}
