package com.netease.nim.yunduo.ui.capacity_detection;

import static com.netease.nim.yunduo.ui.report.HealthReportScreensTest.open;
import static com.netease.nim.yunduo.ui.report.HealthReportScreensTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.netease.nim.yunduo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/** Measuring with the Bluetooth devices (stand-ins here): the device, the client, the measuring and the report from it. */
@RunWith(RobolectricTestRunner.class)
public class DeviceMeasureScreensTest {

    /** The app's switches as the start leaves them in the cache. */
    private static void switches(String mallToBuy) {
        HashMap<String, String> switchMap = new HashMap<>();
        switchMap.put("mallToBuy", mallToBuy);
        new ASimpleCacheUtils(RuntimeEnvironment.getApplication()).addObjectACache("switchMap", switchMap);
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void measuringScreensOpen() {
        switches("1");
        AddEquipmentActivity device = open(AddEquipmentActivity.class, new Intent()
                .putExtra("intent_report_position", 1).putExtra("titleName", "血压计").putExtra("parentUuid", "p1").putExtra("uuid", "c1"));
        assertEquals("血压计", title(device));
        ClientDetectionActivity clients = open(ClientDetectionActivity.class, new Intent().putExtra("intent_report_position", 1)
                .putExtra("isWorker", "1").putExtra("title", "张三").putExtra("type", "course").putExtra("workDoctorId", "w1"));
        assertEquals("张三", title(clients));
        assertEquals("立即报名", text(clients, R.id.btn_jiance));
        assertEquals("添加客户", title(open(AddDetectionClientActivity.class, new Intent().putExtra("type", "health_check").putExtra("workDoctorId", "w1"))));
        CapacityDetectionActivity measuring = open(CapacityDetectionActivity.class, new Intent().putExtra("intent_report_position", 1)
                .putExtra("deviceid", "d1").putExtra("checkUserUuid", "u1").putExtra("isWorker", "0"));
        assertEquals("智能检测", title(measuring));
        assertTrue(text(measuring, R.id.text_instruction).startsWith("请长按血压计开机键开机"));
        assertEquals("血氧检测", title(open(CreationReportActivity.class, new Intent().putExtra("intent_report_position", 3))));
    }

    @Test
    public void aBloodPressureReadingBecomesTheReport() {
        DetectionCreationReportActivity report = open(DetectionCreationReportActivity.class, new Intent()
                .putExtra("intent_report_position", 1).putExtra("deviceid", "d1").putExtra("isWorker", "0").putExtra("checkUserUuid", "u1")
                .putExtra("createreport", "{\"high\":128,\"low\":82,\"avg\":97,\"pulse\":70,\"time\":\"2026-12-14 09:30:00\"}"));
        assertEquals("血压检测", title(report));
        assertEquals("检测成功", text(report, R.id.tv_state));
        assertEquals("128", text(report, R.id.tv_high));
        assertEquals("82", text(report, R.id.tv_low));
        assertEquals("70", text(report, R.id.tv_pulse));
    }

    @Test
    public void theMallSwitchHidesTheShopEntries() {
        switches("0");
        AddEquipmentActivity hidden = open(AddEquipmentActivity.class, new Intent().putExtra("intent_report_position", 2).putExtra("titleName", "血糖仪"));
        assertEquals(View.GONE, hidden.findViewById(R.id.btn_shop).getVisibility());
        assertEquals(View.GONE, hidden.findViewById(R.id.tv_buy).getVisibility());
        switches("1");
        AddEquipmentActivity shown = open(AddEquipmentActivity.class, new Intent().putExtra("intent_report_position", 2).putExtra("titleName", "血糖仪"));
        assertEquals(View.VISIBLE, shown.findViewById(R.id.btn_shop).getVisibility());
    }
}
