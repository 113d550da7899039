/*
 * Drives the report tab against the API server's in-memory store, signed in through the HealthRun
 * helpers, and follows each tap to the screen it starts. awaitRow waits for a row with the given
 * text to be bound once server data arrives, while row reads only what is already bound. relatives
 * opens the report tab and the family grid entry of one kind, then returns the relatives list that
 * starts. assertReportsOf opens one relative's report years from that list. Several tests write to
 * the store, and seed reloads it after every test so each test starts from the same data.
 */
package com.netease.nim.yunduo.ui.report_new;

import static com.netease.nim.yunduo.health.HealthRun.awaitRow;
import static com.netease.nim.yunduo.health.HealthRun.awaitText;
import static com.netease.nim.yunduo.health.HealthRun.boundRow;
import static com.netease.nim.yunduo.health.HealthRun.laidOut;
import static com.netease.nim.yunduo.health.HealthRun.loggedIn;
import static com.netease.nim.yunduo.health.HealthRun.nextStarted;
import static com.netease.nim.yunduo.health.HealthRun.openTab;
import static com.netease.nim.yunduo.health.HealthRun.row;
import static com.netease.nim.yunduo.health.HealthRun.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.mymain.MainActivity;
import com.netease.nim.yunduo.ui.report.AddAccountActivity;
import com.netease.nim.yunduo.ui.report.MateRegisetrActivity;
import com.netease.nim.yunduo.ui.report.ReportInfoActivity;
import com.netease.nim.yunduo.ui.report.ReportOthersActivity;
import com.netease.nim.yunduo.ui.report.reportSelfNew.ReportSelfNewActivity;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.api.AccountRules;
import stubserver.api.ApiServer;

/** The report tab lists the user's reports from the server; a report opens its detail and parts; a relative's reports. */
@RunWith(RobolectricTestRunner.class)
public class ReportTabTest {

    /**
     * Running after each test, the reload removes the rows and codes a test added, such as a
     * registered spouse, an inserted reading or a binding.
     */
    @After
    public void seed() {
        ApiServer.store().reload();
    }

    @Test
    public void theReportTabListsTheUsersReportsAndOpensADetail() {
        // loggedIn yields the main screen with a user already signed in; the product rows asserted
        // below belong to that user's data.
        MainActivity main = loggedIn();
        // openTab switches to the tab labeled with this text and returns the category list found
        // by that id.
        RecyclerView categories = openTab(main, "报告", R.id.rv_new_message);
        // The product list is nested inside the category row, so it is reached only after that row
        // has been bound.
        RecyclerView products = awaitRow(categories, "家用电子血压计").findViewById(R.id.rv_report);
        // Another user's report is not listed.
        assertNull(row(categories, "指夹式血氧仪"));
        // The grid of family reports comes with it.
        awaitRow(main.findViewById(R.id.rv_new_report), "我自己");

        // row does not wait here, because the parent category has already been awaited and bound.
        row(products, "家用电子血压计").performClick();
        ReportDetailActivity detail = nextStarted(ReportDetailActivity.class);
        assertEquals("报告详情", title(detail));
        // laidOut gives the list a layout pass so that getChildAt(3) returns a real child; the
        // fourth detail row is the one that opens the parts list.
        RecyclerView rows = laidOut(detail.findViewById(R.id.rv_report_detail));
        rows.getChildAt(3).performClick();
        assertEquals("部件列表", title(nextStarted(ReportUnitActivity.class)));
    }

    @Test
    public void aBoundRelativesReportsAndThePersonAnIdCardFinds() {
        // The spouse entry of the family grid opens the list of spouses bound to the user.
        ReportOthersActivity mates = relatives(loggedIn(), "配偶");
        // The spouse bound to the user, and their reports.
        assertReportsOf(mates, "李四", "血糖");

        // Adding an account: a valid id card shows the person it belongs to.
        mates.findViewById(R.id.other_add_layout).performClick();
        // No search tap follows; setting a complete id card number is enough for the add screen to
        // start the binding screen by itself.
        AddAccountActivity add = nextStarted(AddAccountActivity.class);
        ((EditText) add.findViewById(R.id.content_search_edit)).setText("110101199202021234");
        ReportInfoActivity info = nextStarted(ReportInfoActivity.class);
        assertEquals("绑定信息", title(info));
        // The person's name comes from the server after the screen opens, so the test waits for
        // the text instead of reading it at once.
        awaitText(info, "李四");
        // The relation shows as spouse because the add screen was reached from the spouse list.
        assertEquals("配偶", ((TextView) info.findViewById(R.id.report_bind_relation)).getText().toString());
    }

    @Test
    public void registeringASpouseListsThemAsBound() {
        MainActivity main = loggedIn();
        relatives(main, "配偶").findViewById(R.id.other_add_layout).performClick();
        nextStarted(AddAccountActivity.class).findViewById(R.id.report_register).performClick();
        MateRegisetrActivity register = nextStarted(MateRegisetrActivity.class);
        assertEquals("代配偶注册", title(register));
        // The picture code appears in the store only after the registration screen requests it, so
        // the test waits before reading and typing it.
        Launch.await(() -> ApiServer.store().code("picture:cu1001") != null);
        type(register, R.id.et_report_code, ApiServer.store().code("picture:cu1001"));
        type(register, R.id.et_report_phone, "13900000007");
        // Sending asks the server for an SMS code for the typed phone; AccountRules.code reads
        // that code back from the store once it exists.
        register.findViewById(R.id.btn_report_send).performClick();
        Launch.await(() -> AccountRules.code(ApiServer.store(), "sms:register:13900000007") != null);
        type(register, R.id.et_report_verify, AccountRules.code(ApiServer.store(), "sms:register:13900000007"));
        type(register, R.id.et_report_realname, "赵六");
        type(register, R.id.et_report_idcard, "110101199303033458");
        // A successful registration finishes the screen, which is the state the wait below
        // detects.
        register.findViewById(R.id.btn_report_register).performClick();
        Launch.await(register::isFinishing);

        // A new relatives list is opened from the same main screen, so the bound spouses are
        // fetched again and now include the registered person.
        awaitRow(relatives(main, "配偶").findViewById(R.id.recyclerView), "赵六");
    }

    /**
     * This is a plain setText; the field's text watchers still fire, but no key events are sent.
     */
    private static void type(MateRegisetrActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** A relative's row opens their reports: a year with one reading of this kind. */
    private static void assertReportsOf(ReportOthersActivity list, String name, String kind) {
        // The click goes to the row's ll_parent child, which carries the listener, and not to the
        // row itself.
        awaitRow(list.findViewById(R.id.recyclerView), name).findViewById(R.id.ll_parent).performClick();
        ReportSelfNewActivity reports = nextStarted(ReportSelfNewActivity.class);
        assertEquals(name + "的检测报告", title(reports));
        RecyclerView years = reports.findViewById(R.id.rightListView);
        // Two adapter items are expected: the year at position 0 and the single reading at
        // position 1, which is why position 1 is read below.
        Launch.await(() -> years.getAdapter() != null && years.getAdapter().getItemCount() == 2);
        assertEquals(kind, ((TextView) boundRow(years, 1).findViewById(R.id.item_title)).getText().toString());
    }

    /** The report tab's list of the user's relatives of one kind. */
    private static ReportOthersActivity relatives(MainActivity main, String kind) {
        // The kind's grid row takes its click on the view_content child.
        openTab(main, "报告", R.id.rv_new_message);
        awaitRow(main.findViewById(R.id.rv_new_report), kind).findViewById(R.id.view_content).performClick();
        return nextStarted(ReportOthersActivity.class);
    }

    @Test
    public void bindingARelativeListsTheirReports() {
        // JSONObject(true) keeps the fields in insertion order. The reading is stored unread with
        // the current time for account cu1001, and the final assertion expects it to be listed
        // under the bound parent.
        JSONObject reading = new JSONObject(true);
        reading.put("userUuid", "cu1001");
        reading.put("deviceType", "1");
        reading.put("readState", "0");
        reading.put("creatTime", String.valueOf(System.currentTimeMillis()));
        // The row goes into the health_device_reports table, with uuid named as its key field.
        ApiServer.store().add("health_device_reports", "uuid", reading);

        // 李四 asks to bind 张三 as a parent.
        Launch.toMain(MainActivity.class);
        // Logging in as the second account returns its main screen, and that account's parents
        // list is where the binding request is made.
        ReportOthersActivity parents = relatives(Launch.login("13800000002", "abc12345"), "父母");
        parents.findViewById(R.id.other_add_layout).performClick();
        AddAccountActivity add = nextStarted(AddAccountActivity.class);
        ((EditText) add.findViewById(R.id.content_search_edit)).setText("110101199001011234");
        ReportInfoActivity info = nextStarted(ReportInfoActivity.class);
        awaitText(info, "张三");
        // Binding sends the request, and the binding screen then finishes, which the wait detects.
        info.findViewById(R.id.report_persion_bind).performClick();
        Launch.await(info::isFinishing);

        // 张三 finds the request among his children and agrees.
        ReportOthersActivity children = relatives(Launch.login("13800000001", "abc12345"), "子女");
        // Agreeing removes the pending request from the children list, and the list then shows its
        // empty view; the wait on vs_nodata checks for that.
        awaitRow(children.findViewById(R.id.recyclerView), "李四").findViewById(R.id.other_binds_agree).performClick();
        Launch.await(() -> children.findViewById(R.id.vs_nodata).getVisibility() == android.view.View.VISIBLE);

        // 李四 now lists 张三 and his reading.
        parents = relatives(Launch.login("13800000002", "abc12345"), "父母");
        // Only after the first account agreed does the second account list it, with the reading
        // inserted at the start of this test.
        assertReportsOf(parents, "张三", "血压");
    }

    @Test
    public void aReportsScrapButtonOffersItsRenewal() {
        MainActivity main = loggedIn();
        RecyclerView categories = openTab(main, "报告", R.id.rv_new_message);
        // The scrap button sits on the product row inside the annual checkup category.
        RecyclerView products = awaitRow(categories, "年度体检套餐").findViewById(R.id.rv_report);
        row(products, "年度体检套餐").findViewById(R.id.tv_report_scrap).performClick();
        // The popup is read from the application's shadow, which records the most recently shown
        // popup window.
        PopupWindow scrap = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(scrap.isShowing());
        // Choosing the first option closes the popup before it starts the browser on the renewal
        // address asserted below.
        scrap.getContentView().findViewById(R.id.tv_scrap_first).performClick();
        assertFalse(scrap.isShowing());
        BrowserActivity renew = nextStarted(BrowserActivity.class);
        assertEquals("https://portal.example/api/front/platFormReportController/toRenew/h5p02?belongsPlatform=yunduo",
                renew.getIntent().getStringExtra(BrowserActivity.PARAM_URL));
    }
}
