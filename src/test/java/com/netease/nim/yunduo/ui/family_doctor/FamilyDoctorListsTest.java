package com.netease.nim.yunduo.ui.family_doctor;

import static com.netease.nim.yunduo.health.HealthRun.awaitRow;
import static com.netease.nim.yunduo.health.HealthRun.loggedIn;
import static com.netease.nim.yunduo.health.HealthRun.nextStarted;
import static com.netease.nim.yunduo.health.HealthRun.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.report.ReportSelfActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.api.ApiServer;

/** Job 18 (B18-3): the family doctors from the self-report page; signing one and ending the contract. */
@RunWith(RobolectricTestRunner.class)
public class FamilyDoctorListsTest {

    @After
    public void seed() {
        ApiServer.store().reload();
    }

    private static int contracts() {
        return ApiServer.store().where("health_family_contracts", "customerUuid", "cu1001").size();
    }

    @Test
    public void aDoctorIsSignedFromTheListAndRemovedFromTheSignedList() {
        loggedIn();
        // The old self-report page (nothing in the app starts it; opened as its callers would).
        ReportSelfActivity self = Robolectric.buildActivity(ReportSelfActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportSelfActivity.class)
                        .putExtra("name", "我自己").putExtra("uuid", "cu1001").putExtra("posItem", 0).putExtra("showtype", "11"))
                .setup().get();

        self.findViewById(R.id.pic_other_head).performClick();
        FamilyDoctorListActivity doctors = nextStarted(FamilyDoctorListActivity.class);
        RecyclerView list = doctors.findViewById(R.id.recyclerView);
        awaitRow(list, "李淑芬");
        // 赵明 is the user's doctor already, so he is not offered.
        assertNull(row(list, "赵明"));
        awaitRow(list, "王建国").findViewById(R.id.ll_parent).performClick();
        Launch.await(() -> contracts() == 2 && row(list, "王建国") == null);

        self.findViewById(R.id.ll_familydoctor).performClick();
        SignedFamilyDoctorListActivity signed = nextStarted(SignedFamilyDoctorListActivity.class);
        RecyclerView mine = signed.findViewById(R.id.recyclerView);
        awaitRow(mine, "赵明");
        awaitRow(mine, "王建国").findViewById(R.id.ll_parent).performClick();
        Launch.await(() -> contracts() == 1 && row(mine, "王建国") == null);
        assertEquals("h5fd03", ApiServer.store().where("health_family_contracts", "customerUuid", "cu1001").get(0).getString("doctorId"));
    }
}
