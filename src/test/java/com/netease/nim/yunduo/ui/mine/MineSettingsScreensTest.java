/*
 * Opens the mine section's screens one at a time through the Screens helpers, without logging in,
 * and checks what each shows and how it reacts. Several tests hand a screen's result methods data
 * built in the test, such as the display settings' list and save replies. They then read the
 * effect on views, static flags or toasts. The work point test recreates its activity to check
 * that a dialog restored by the fragment manager keeps its model and still delivers the edited
 * point.
 */
package com.netease.nim.yunduo.ui.mine;

import static com.netease.nim.yunduo.ui.mine.Screens.intent;
import static com.netease.nim.yunduo.ui.mine.Screens.open;
import static com.netease.nim.yunduo.ui.mine.Screens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.App;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.WorkReportModel;
import com.netease.nim.yunduo.ui.me.EditWorkPointDialog;
import com.netease.nim.yunduo.ui.me.TripartiteAccountActivity;
import com.netease.nim.yunduo.ui.me.WorkLogActivity;
import com.netease.nim.yunduo.ui.mine.account.WorkAccountActivity;
import com.netease.nim.yunduo.ui.mine.advice.CustomerAdviceActivity;
import com.netease.nim.yunduo.ui.mine.collection.CollectionActivity;
import com.netease.nim.yunduo.ui.mine.history.HistoryActivity;
import com.netease.nim.yunduo.ui.mine.history.HistoryCollectionActivity;
import com.netease.nim.yunduo.ui.mine.permission.PermissionListActivity;
import com.netease.nim.yunduo.ui.mine.registered.RegisteredActivity;
import com.netease.nim.yunduo.ui.mine.showsetting.ShowSettingActivity;
import com.netease.nim.yunduo.ui.mine.showsetting.module.SettingItem;
import com.netease.nim.yunduo.ui.mine.showsetting.module.SettingList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/** Collections, watch history, display settings, permissions, advice, records, accounts, work log. */
@RunWith(RobolectricTestRunner.class)
public class MineSettingsScreensTest {

    /**
     * Without an extra, HistoryCollectionActivity shows 我的收藏 and the 文章 tab; with FLAG set to 1 it
     * shows 浏览记录.
     */
    @Test
    public void collectionsAndHistoryOpen() {
        assertTrue(shows(open(CollectionActivity.class), "我的收藏"));
        assertTrue(shows(open(HistoryActivity.class), "浏览记录"));
        HistoryCollectionActivity both = open(HistoryCollectionActivity.class);
        assertTrue(shows(both, "我的收藏"));
        assertTrue(shows(both, "文章"));
        assertTrue(shows(open(intent(HistoryCollectionActivity.class).putExtra("FLAG", 1),
                HistoryCollectionActivity.class), "浏览记录"));
    }

    @Test
    public void accountScreensAndWorkLogOpen() {
        assertTrue(shows(open(WorkAccountActivity.class), "切换到其他工作账号"));
        assertTrue(shows(open(RegisteredActivity.class), "身份证号"));
        TripartiteAccountActivity third = open(TripartiteAccountActivity.class);
        assertTrue(shows(third, "第三方账号管理"));
        // isShown is false when the QQ row or any of its ancestors is hidden, so this holds
        // whichever of them hides it.
        assertFalse("QQ is offered only when asked", third.findViewById(R.id.rl_qq).isShown());

        // WorkLogActivity.open starts the screen by itself, so its intent is taken from the
        // application's queue of started activities and opened with the same extras. The title
        // passed to open must then appear on the screen.
        WorkLogActivity.open("今日巡检", "巡检");
        Intent log = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WorkLogActivity workLog = open(log, WorkLogActivity.class);
        assertTrue(shows(workLog, "工作日志"));
        assertTrue(shows(workLog, "今日巡检"));
    }

    @Test
    public void aWorkPointEditedAfterTheScreenTurnsIsSaved() {
        // setup takes the activity through create, start and resume, so its fragment manager can
        // show the dialog.
        ActivityController<WorkLogActivity> screen = Robolectric.buildActivity(WorkLogActivity.class, intent(WorkLogActivity.class)).setup();
        WorkReportModel.WorkPointModel point = new WorkReportModel.WorkPointModel();
        point.areaName = "东区";
        EditWorkPointDialog edit = new EditWorkPointDialog();
        edit.setModel(point);
        edit.show(screen.get().getSupportFragmentManager(), "edit");
        // Idling runs the pending show transaction. Without it the dialog would not yet be in the
        // fragment manager, and recreate would have nothing to restore.
        ShadowLooper.idleMainLooper();

        // recreate destroys the activity and builds a new one from its saved state, as a rotation
        // does.
        screen.recreate();
        ShadowLooper.idleMainLooper();
        // The restored dialog is looked up by the "edit" tag. The earlier reference belongs to the
        // destroyed screen, so the listener is set on the new instance.
        EditWorkPointDialog again = (EditWorkPointDialog) screen.get().getSupportFragmentManager().findFragmentByTag("edit");
        WorkReportModel.WorkPointModel[] saved = new WorkReportModel.WorkPointModel[1];
        again.setOnClickListener(model -> saved[0] = model);
        ((EditText) again.getDialog().findViewById(R.id.et_work_content)).setText("巡检完毕");
        again.getDialog().findViewById(R.id.tv_work_save).performClick();
        // The area set before the recreate must survive it, and the work log must come from the
        // text typed after it.
        assertEquals("东区", saved[0].areaName);
        assertEquals("巡检完毕", saved[0].workLog);
    }

    @Test
    public void displaySettingSwitchFlipsItsValueAndOnlyATrueReplyRefreshes() {
        ShowSettingActivity settings = open(intent(ShowSettingActivity.class).putExtra("title", "显示设置"),
                ShowSettingActivity.class);
        assertTrue(shows(settings, "显示设置"));
        SettingItem on = item("价格", "1");
        SettingItem off = item("库存", "0");
        SettingList list = new SettingList();
        // A timeout of 7 is shown as the tip 设置后7天内有效.
        list.setTimeOut(7);
        list.setList(new ArrayList<>(Arrays.asList(on, off)));
        settings.accountSettingData(list);
        assertEquals("设置后7天内有效", ((TextView) settings.findViewById(R.id.account_setting_tip)).getText().toString());

        RecyclerView rows = settings.findViewById(R.id.setting_list);
        // Measuring with 0 (unspecified) and then laying out makes the RecyclerView create its
        // rows; before that, getChildAt would return null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // Each tap flips its row's value: "1" becomes "0" and "0" becomes "1".
        rows.getChildAt(0).performClick();
        assertEquals("0", on.getValue());
        rows.getChildAt(1).performClick();
        assertEquals("1", off.getValue());

        // isNeedAllRefresh is a static on App and may carry an earlier value, so it is cleared
        // first. A reply whose result is "false" must leave it false, and a reply of "true" must
        // set it.
        App.isNeedAllRefresh = false;
        settings.accountSettingSave("{\"result\":\"false\"}");
        assertFalse(App.isNeedAllRefresh);
        settings.accountSettingSave("{\"result\":\"true\"}");
        assertTrue(App.isNeedAllRefresh);
    }

    @Test
    public void permissionRowsShowWhatIsGranted() {
        // The camera permission is granted before the screen opens, so its rows are built with
        // that grant in place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PermissionListActivity permissions = open(PermissionListActivity.class);
        assertTrue(shows(permissions, "权限设置"));
        RecyclerView rows = permissions.findViewById(R.id.rv_permission_list);
        // Same unspecified measure and layout as in the settings test, so the rows exist before
        // state reads them.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        assertEquals("权限设置", state(rows, 0));
        assertEquals("已允许", state(rows, 2));
    }

    @Test
    public void adviceIsNotSentOrLeftBehindUnnoticed() {
        CustomerAdviceActivity advice = open(CustomerAdviceActivity.class);
        assertTrue(shows(advice, "意见反馈"));
        EditText content = advice.findViewById(R.id.content);
        // Whitespace-only text counts as no advice: submitting it gives a toast.
        content.setText("   ");
        advice.findViewById(R.id.right_btn).performClick();
        assertEquals("您还没有留下您的宝贵意见！", ShadowToast.getTextOfLatestToast());

        content.setText("希望增加夜间模式");
        // Back with unsent text keeps the screen open and warns. Back with empty text finishes it.
        advice.findViewById(R.id.backBtn).performClick();
        assertFalse(advice.isFinishing());
        assertEquals("您的意见还没有提交", ShadowToast.getTextOfLatestToast());
        content.setText("");
        advice.findViewById(R.id.backBtn).performClick();
        assertTrue(advice.isFinishing());
    }

    /**
     * Uses one string as view name, name and uuid, so a row is known by its label alone.
     */
    private static SettingItem item(String viewName, String value) {
        SettingItem item = new SettingItem();
        item.setViewName(viewName);
        item.setName(viewName);
        item.setUuid(viewName);
        item.setValue(value);
        return item;
    }

    /**
     * Idles the main looper first, so pending binds have set the row's state text before it is
     * read.
     */
    private static String state(RecyclerView rows, int position) {
        ShadowLooper.idleMainLooper();
        return ((TextView) rows.getChildAt(position).findViewById(R.id.tv_state)).getText().toString();
    }
}
