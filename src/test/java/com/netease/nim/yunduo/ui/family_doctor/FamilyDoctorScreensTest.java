package com.netease.nim.yunduo.ui.family_doctor;

import static com.netease.nim.yunduo.ui.report.HealthReportScreensTest.open;
import static com.netease.nim.yunduo.ui.report.HealthReportScreensTest.tap;
import static com.netease.nim.yunduo.ui.report.HealthReportScreensTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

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

    @Test
    public void theAddressIsSavedOnlyWhenComplete() {
        AddFamilyDoctorsAddressActivity address = open(AddFamilyDoctorsAddressActivity.class, new Intent().putExtra("showuuid", "u1"));
        // the saved address that the screen asks for first is answered (and any toast of it shown) before the taps
        Object request = ReflectionHelpers.getField(ReflectionHelpers.getField(address, "presenter"), "basePostRequest");
        Launch.await(() -> ((List<?>) ReflectionHelpers.getField(request, "calls")).isEmpty());
        tap(address.findViewById(R.id.btn_sub));
        assertEquals("请选择地区", ShadowToast.getTextOfLatestToast());
        ((TextView) address.findViewById(R.id.et_area)).setText("浙江省杭州市西湖区");
        tap(address.findViewById(R.id.btn_sub));
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        // Typed names without the picked province (and its ids) are not enough.
        ((TextView) address.findViewById(R.id.et_address)).setText("文三路 1 号");
        tap(address.findViewById(R.id.btn_sub));
        assertEquals("请选择省", ShadowToast.getTextOfLatestToast());
    }
}
