package com.netease.nim.yunduo.ui.family_doctor;

import static com.netease.nim.yunduo.ui.report.HealthReportScreensTest.open;
import static com.netease.nim.yunduo.ui.report.HealthReportScreensTest.tap;
import static com.netease.nim.yunduo.ui.report.HealthReportScreensTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import com.netease.nim.yunduo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Family doctors: the signed list, the home address, the doctor's course videos. */
@RunWith(RobolectricTestRunner.class)
public class FamilyDoctorScreensTest {

    @Test
    public void familyDoctorScreensOpen() {
        assertNotNull(open(SignedFamilyDoctorListActivity.class, new Intent()).findViewById(R.id.recyclerView));
        assertEquals("家庭住址", title(open(AddFamilyDoctorsAddressActivity.class, new Intent().putExtra("showuuid", "u1"))));
        // The web page opens the specialist's (type 2) or the family doctor's (type 3) courses.
        for (String type : new String[] {"2", "3"}) {
            assertEquals("我的课件", title(open(VideoPlayActivity.class, new Intent()
                    .putExtra("type", type).putExtra("doctorId", "d1").putExtra("serviceId", "s1"))));
        }
    }
}
