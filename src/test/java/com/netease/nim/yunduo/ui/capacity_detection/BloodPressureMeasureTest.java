/*
 * Drives the home grid's meter cells end to end with a stub Bluetooth meter and a stub API server.
 * whom logs in, taps a grid cell, taps the bound meter the server lists and answers the
 * whom-to-measure dialog; measuringScreen then takes the measuring screen this starts. Each test
 * builds a BluetoothMeter tied to that screen with the values it will send, taps start, and waits
 * for the meter to answer discovery. After that it checks the report screen, the messages the
 * meter received and the rows the server filed. The static main that whom sets is used later to
 * open the reports tab, and @After reloads the server's store, since tests file reports and add
 * clients.
 */
package com.netease.nim.yunduo.ui.capacity_detection;

import static com.netease.nim.yunduo.health.HealthRun.awaitRow;
import static com.netease.nim.yunduo.health.HealthRun.boundRow;
import static com.netease.nim.yunduo.health.HealthRun.lastToast;
import static com.netease.nim.yunduo.health.HealthRun.loggedIn;
import static com.netease.nim.yunduo.health.HealthRun.nextStarted;
import static com.netease.nim.yunduo.health.HealthRun.openTab;
import static com.netease.nim.yunduo.health.HealthRun.switchOn;
import static com.netease.nim.yunduo.health.HealthRun.tapCell;
import static com.netease.nim.yunduo.health.HealthRun.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.report.reportSelfNew.ReportSelfNewActivity;
import com.netease.nim.yunduo.utils.view.MeasurementPersonDialog;
import com.netease.nim.yunduo.utils.view.NoDeviceDataDialog;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Date;

import stubdevice.BluetoothMeter;
import stubserver.api.ApiServer;

/** Measuring blood pressure (and glucose, SpO2, ECG) with a Bluetooth meter from the home grid, and the report made from the reading. */
@RunWith(RobolectricTestRunner.class)
public class BloodPressureMeasureTest {

    /**
     * Before each test, the emulated phone gets Bluetooth LE as a system feature, the connect and
     * scan permissions and an enabled default adapter.
     */
    @Before
    public void phone() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The home asks for the health grid when a smart-home switch is on (not in the common seed).
        switchOn("smartHome_more");
    }

    @After
    public void seed() {
        // Reports and clients filed by one test would otherwise be seen by the next; the
        // refused-reading test, for one, expects no report at all for cu1001.
        ApiServer.store().reload();
    }

    /**
     * Searches depth-first in child order, checking the root itself first, and returns the first
     * view of the type, or null when there is none.
     */
    private static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // A match in an earlier child wins over any match in later children.
                T t = first(((ViewGroup) root).getChildAt(i), type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The main screen the measuring started from. */
    private static MainActivity main;

    private static CapacityDetectionActivity measuringScreen() {
        // By default this uses the blood pressure cell and the bound meter the server lists as
        // NIBP0001.
        return measuringScreen("血压计", "NIBP0001");
    }

    /** From a meter's home grid cell to the measuring screen with the bound meter, the user measuring themself. */
    private static CapacityDetectionActivity measuringScreen(String cell, String meterName) {
        whom(cell, meterName, "本人");
        return nextStarted(CapacityDetectionActivity.class);
    }

    /** From a meter's home grid cell to the bound meter, and whom to measure chosen in the dialog that a tap on it brings. */
    private static void whom(String cell, String meterName, String person) {
        // Each call logs in anew and replaces main, so tests read main only after calling whom
        // directly or through measuringScreen.
        main = loggedIn();
        tapCell(main.findViewById(R.id.health_service), cell);
        AddEquipmentActivity devices = nextStarted(AddEquipmentActivity.class);
        // The bound meter from the server; a tap on it asks whom to measure.
        View meterRow = awaitRow(devices.findViewById(R.id.recyclerView), meterName);
        // The tap goes to the row's ll_parent view, which is what brings up the dialog.
        meterRow.findViewById(R.id.ll_parent).performClick();
        // This is a one-element array so that the lambda below can store the dialog it finds.
        Dialog[] who = new Dialog[1];
        // Polls the shown dialogs until a MeasurementPersonDialog is showing; if several are
        // showing, the last one in the list is kept.
        Launch.await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d instanceof MeasurementPersonDialog && d.isShowing()) {
                    who[0] = d;
                }
            }
            return who[0] != null;
        });
        // The dialog's people are in the first ListView under its window's decor view.
        ListView people = first(who[0].getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < people.getCount(); i++) {
            // Items are matched by equals against the person text; if none matches, nothing is
            // checked before the button is pressed.
            if (person.equals(people.getItemAtPosition(i))) {
                people.setItemChecked(i, true);
            }
        }
        // The first Button found depth-first is taken as the confirming one, so the dialog's
        // layout order decides which button is pressed.
        first(who[0].getWindow().getDecorView(), Button.class).performClick();
    }

    @Test
    public void aBloodPressureReadingBecomesTheReport() {
        CapacityDetectionActivity measuring = measuringScreen();
        // The meter answers for NIBP0001 with high 128, low 82 and pulse 70, the three values
        // checked on the report screen below; its record time is two seconds ahead of now.
        BluetoothMeter meter = BluetoothMeter.bloodPressure(measuring, "NIBP0001", 128, 82, 70, 97, new Date(System.currentTimeMillis() + 2000));
        measuring.findViewById(R.id.btn_start).performClick();
        // Waits until the stub meter has answered the screen's discovery; only after that is the
        // report screen taken.
        Launch.await(meter::answerDiscovery);

        DetectionCreationReportActivity report = nextStarted(DetectionCreationReportActivity.class);
        assertEquals("128", ((TextView) report.findViewById(R.id.tv_high)).getText().toString());
        assertEquals("82", ((TextView) report.findViewById(R.id.tv_low)).getText().toString());
        assertEquals("70", ((TextView) report.findViewById(R.id.tv_pulse)).getText().toString());
        // Waiting for the last message first makes sure the list compared next is complete.
        Launch.await(() -> meter.received().contains("reply"));
        assertEquals(java.util.Arrays.asList("handshake", "time notice", "request", "reply"), meter.received());
        // The server files the report under the signed-in user.
        try {
            Launch.await(() -> !ApiServer.store().where("health_device_reports", "userUuid", "cu1001").isEmpty());
        } catch (AssertionError e) {
            throw new AssertionError("filed: " + ApiServer.store().table("health_device_reports") + " toast: " + lastToast());
        }
        // This is the first row filed for cu1001; because the store is reloaded after each test,
        // it is this reading.
        JSONObject saved = ApiServer.store().where("health_device_reports", "userUuid", "cu1001").get(0);
        assertEquals("128", saved.getJSONObject("values").getString("high"));
        assertEquals("NIBP0001", saved.getString("deviceId"));

        // the server's answer has reached the screen (the record is filed before it is answered)
        Launch.await(() -> ReflectionHelpers.getField(report, "reportId") != null);
        report.findViewById(R.id.btn_look).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("param_url").contains("reportUuid=" + saved.getString("uuid")));

        // The new reading is listed, unread, among the user's own reports.
        openTab(main, "报告", R.id.rv_new_message);
        awaitRow(main.findViewById(R.id.rv_new_report), "我自己").findViewById(R.id.view_content).performClick();
        ReportSelfNewActivity mine = nextStarted(ReportSelfNewActivity.class);
        assertEquals("我自己的检测报告", title(mine));
        RecyclerView years = mine.findViewById(R.id.rightListView);
        // Waits until the list holds exactly two rows; the reading checked is the one at index 1.
        Launch.await(() -> years.getAdapter() != null && years.getAdapter().getItemCount() == 2);
        View reading = boundRow(years, 1);
        assertEquals("血压", ((TextView) reading.findViewById(R.id.item_title)).getText().toString());
        // A visible readState marks the new reading as unread.
        assertEquals(View.VISIBLE, reading.findViewById(R.id.readState).getVisibility());
    }

    @Test
    public void aSecondMeasureWithoutANewReadingMakesNoReport() {
        CapacityDetectionActivity measuring = measuringScreen();
        // The meter is created only once, so the second start below has no new reading to receive.
        BluetoothMeter meter = BluetoothMeter.bloodPressure(measuring, "NIBP0001", 128, 82, 70, 97, new Date(System.currentTimeMillis() + 2000));
        measuring.findViewById(R.id.btn_start).performClick();
        Launch.await(meter::answerDiscovery);
        // The first report screen is taken here, so the loop below sees only screens started by
        // the second measure.
        nextStarted(DetectionCreationReportActivity.class);

        // Measured again, but no meter answers this time: the measuring time runs out.
        measuring.findViewById(R.id.btn_start).performClick();
        // Advances the main looper's clock by 201 seconds at once, running every delayed task due
        // within that span, the measuring time-out among them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(201));
        Intent next;
        // Drains every started screen; none of them may be the report screen.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertNotEquals(DetectionCreationReportActivity.class.getName(), next.getComponent().getClassName());
        }
        Dialog shown = ShadowDialog.getLatestDialog();
        // The last dialog shown must be the no-data dialog, and it must still be showing.
        assertTrue(shown instanceof NoDeviceDataDialog && shown.isShowing());
    }

    @Test
    public void aWorkersNewClientIsListedAndMeasured() {
        // cu1001 has a work account: the dialog offers its clients (检测客户)
        whom("血压计", "NIBP0001", "检测客户");
        ClientDetectionActivity clients = nextStarted(ClientDetectionActivity.class);
        RecyclerView list = clients.findViewById(R.id.recyclerView);
        // Waits for an existing client, so the list has loaded from the server before a client is
        // added.
        awaitRow(list, "赵六");
        clients.findViewById(R.id.tv_head_right).performClick();
        AddDetectionClientActivity add = nextStarted(AddDetectionClientActivity.class);
        ((EditText) add.findViewById(R.id.et_account)).setText("13900000007");
        ((EditText) add.findViewById(R.id.et_name)).setText("钱七");
        add.findViewById(R.id.btn_submit).performClick();
        Launch.await(add::isFinishing);
        // The add screen's result is delivered by hand, with the add screen's own intent as the
        // request, because screens built apart are not linked.
        shadowOf(clients).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        // the new client is listed; chosen, they are measured
        awaitRow(list, "钱七").findViewById(R.id.ll_parent).performClick();
        clients.findViewById(R.id.btn_jiance).performClick();
        CapacityDetectionActivity measuring = nextStarted(CapacityDetectionActivity.class);
        BluetoothMeter meter = BluetoothMeter.bloodPressure(measuring, "NIBP0001", 132, 85, 72, 97, new Date(System.currentTimeMillis() + 2000));
        measuring.findViewById(R.id.btn_start).performClick();
        Launch.await(meter::answerDiscovery);
        nextStarted(DetectionCreationReportActivity.class);
        // The report is filed under the new client's uuid, looked up by the mobile number entered
        // above, not under cu1001.
        String client = ApiServer.store().find("health_doctor_clients", "mobile", "13900000007").getString("uuid");
        Launch.await(() -> !ApiServer.store().where("health_device_reports", "userUuid", client).isEmpty());
        // 132 is the high pressure this meter was given.
        assertEquals("132", ApiServer.store().where("health_device_reports", "userUuid", client).get(0).getJSONObject("values").getString("high"));
    }

    @Test
    public void aReadingWithoutAPressureIsRefusedAndNoReportIsFiled() {
        CapacityDetectionActivity measuring = measuringScreen();
        // A cuff error: the meter sends a record with no pressure in it.
        BluetoothMeter meter = BluetoothMeter.bloodPressure(measuring, "NIBP0001", 0, 0, 0, 0, new Date(System.currentTimeMillis() + 2000));
        measuring.findViewById(R.id.btn_start).performClick();
        Launch.await(meter::answerDiscovery);
        // The report screen still opens, then finishes on its own with a toast.
        DetectionCreationReportActivity report = nextStarted(DetectionCreationReportActivity.class);
        Launch.await(report::isFinishing);
        assertEquals("数据无效，生成失败", lastToast());
        // Nothing is filed for cu1001; the @After reload keeps earlier tests' reports out of this
        // check.
        assertTrue(ApiServer.store().where("health_device_reports", "userUuid", "cu1001").isEmpty());
    }

    @Test
    public void aGlucoseReadingBecomesTheReport() {
        CapacityDetectionActivity measuring = measuringScreen("血糖仪", "BG010001");
        // The reading is given in tenths: 57 is shown on the report screen as 5.7.
        BluetoothMeter meter = BluetoothMeter.glucose(measuring, "BG010001", 57, new Date(System.currentTimeMillis() + 2000));
        // Glucose measuring starts from btn_limosis, not btn_start.
        measuring.findViewById(R.id.btn_limosis).performClick();
        Launch.await(meter::answerDiscovery);

        DetectionCreationReportActivity report = nextStarted(DetectionCreationReportActivity.class);
        assertEquals("5.7", ((TextView) report.findViewById(R.id.tv_vul)).getText().toString());
        Launch.await(() -> !ApiServer.store().where("health_device_reports", "userUuid", "cu1001").isEmpty());
        JSONObject saved = ApiServer.store().where("health_device_reports", "userUuid", "cu1001").get(0);
        // deviceType 2 is filed for this glucose meter.
        assertEquals("2", saved.getString("deviceType"));
        assertEquals("BG010001", saved.getString("deviceId"));
    }

    @Test
    public void aHighGlucoseReadingIsShownAsMeasured() {
        CapacityDetectionActivity measuring = measuringScreen("血糖仪", "BG010001");
        // 15.0 mmol/L: the reading's byte is above 127
        BluetoothMeter meter = BluetoothMeter.glucose(measuring, "BG010001", 150, new Date(System.currentTimeMillis() + 2000));
        measuring.findViewById(R.id.btn_limosis).performClick();
        Launch.await(meter::answerDiscovery);

        DetectionCreationReportActivity report = nextStarted(DetectionCreationReportActivity.class);
        // 150 tenths shows as 15.0; held in one byte, 150 reads as -106 if taken as a signed Java
        // byte, so this checks that it is read unsigned.
        assertEquals("15.0", ((TextView) report.findViewById(R.id.tv_vul)).getText().toString());
    }

    @Test
    public void anSpO2ReadingBecomesTheReport() {
        CapacityDetectionActivity measuring = measuringScreen("血氧仪", "SpO20001");
        // 98 is the oxygen saturation and 72 the pulse, shown in tv_xueyang and tv_sphygmus.
        BluetoothMeter meter = BluetoothMeter.oximeter(measuring, "SpO20001", 98, 72, new Date(System.currentTimeMillis() + 2000));
        measuring.findViewById(R.id.btn_start).performClick();
        Launch.await(meter::answerDiscovery);

        DetectionCreationReportActivity report = nextStarted(DetectionCreationReportActivity.class);
        assertEquals("98", ((TextView) report.findViewById(R.id.tv_xueyang)).getText().toString());
        assertEquals("72", ((TextView) report.findViewById(R.id.tv_sphygmus)).getText().toString());
        Launch.await(() -> meter.received().contains("delete"));
        // The meter receives these messages in this order, ending with the delete.
        assertEquals(java.util.Arrays.asList("pi type", "request 0", "delete"), meter.received());
        Launch.await(() -> !ApiServer.store().where("health_device_reports", "userUuid", "cu1001").isEmpty());
        JSONObject saved = ApiServer.store().where("health_device_reports", "userUuid", "cu1001").get(0);
        // deviceType 3 is filed for the oximeter, with its oxygen value of 98.
        assertEquals("3", saved.getString("deviceType"));
        assertEquals("98", saved.getJSONObject("values").getString("oxygen"));
    }

    @Test
    public void anEcgReadingIsShownForTheReport() {
        CapacityDetectionActivity measuring = measuringScreen("心电仪", "PM100001");
        // The meter gets heart rate 75, a fourth argument of 0 and waveform bytes 1, 2, 3; with
        // these the screen shows the text checked below.
        BluetoothMeter meter = BluetoothMeter.ecg(measuring, "PM100001", 75, 0, new byte[]{1, 2, 3}, new Date(System.currentTimeMillis() + 2000));
        measuring.findViewById(R.id.btn_start).performClick();
        Launch.await(meter::answerDiscovery);

        DetectionCreationReportActivity report = nextStarted(DetectionCreationReportActivity.class);
        assertEquals("75", ((TextView) report.findViewById(R.id.tv_sphygmus_xindian)).getText().toString());
        assertEquals("未见异常", ((TextView) report.findViewById(R.id.tv_xindian)).getText().toString());
    }
}
