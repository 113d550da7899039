/*
 * Drives the staff work-account screens in Robolectric and follows each tap to the activity it
 * starts. The helper next takes the next intent the application recorded as started, checks its
 * target class and builds that activity, so each tap that starts a screen needs exactly one next
 * call before the following tap, or the queued intents fall out of step. One test walks from the
 * work list to profile, profile edit, picture page and earnings. The other opens the account
 * switcher from a specialist screen and taps every row in turn, expecting a work screen for rows 0
 * to 9 and none for row 10.
 */
package com.netease.nim.yunduo.ui.work_account;

import static com.netease.nim.yunduo.ui.report.HealthReportScreensTest.open;
import static com.netease.nim.yunduo.ui.report.HealthReportScreensTest.tap;
import static com.netease.nim.yunduo.ui.report.HealthReportScreensTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.netease.nim.yunduo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Staff work accounts: the work list, switching to another account's work screen, profile, earnings, courseware. */
@RunWith(RobolectricTestRunner.class)
public class WorkAccountScreensTest {

    /**
     * Takes the next queued started-activity intent from the shadow application. A null intent
     * fails with the class's simple name in the message, and a wrong target fails on the
     * class-name comparison. The activity is set up (created, started, resumed) with that same
     * intent, so the intent's extras reach it.
     */
    private static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void workListProfileAndEarningsOpen() {
        WorkAccountListActivity work = open(WorkAccountListActivity.class, new Intent());
        ExpandableListView items = work.findViewById(R.id.el_list);
        assertEquals(4, items.getExpandableListAdapter().getGroupCount());
        tap(work.findViewById(R.id.iv_person_center));
        FamilyDoctorInfoActivity profile = next(FamilyDoctorInfoActivity.class);
        assertEquals("我的资料", title(profile));
        tap(profile.findViewById(R.id.tv_head_right));
        EditFamilyInfoActivity edit = next(EditFamilyInfoActivity.class);
        assertEquals("资料编辑", title(edit));
        tap(edit.findViewById(R.id.rl_honor));
        assertEquals("图片资料", title(next(InfoPictureActivity.class)));
        MeEarningsActivity earnings = open(MeEarningsActivity.class, new Intent());
        assertEquals("我的收益", title(earnings));
        assertEquals(4, ((ViewPager) earnings.findViewById(R.id.earnings_viewpager)).getAdapter().getCount());
        // Only checks that WorkListActivity opens without throwing; nothing on it is asserted.
        open(WorkListActivity.class, new Intent());
    }

    @Test
    public void eachOtherAccountOpensItsWorkScreen() {
        Work_SpecialistDoctorActivity specialist = open(Work_SpecialistDoctorActivity.class, new Intent());
        tap(specialist.findViewById(R.id.tv_swich_else));
        Work_SwitchoverElseActivity accounts = next(Work_SwitchoverElseActivity.class);
        assertEquals("其他工作账户", title(accounts));
        // The accounts arrive a second later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView rows = accounts.findViewById(R.id.recyclerView);
        // A RecyclerView only creates child views for rows that fit. Measuring and laying it out
        // by hand at 1080 by 20000 pixels gives all eleven rows a bound child, so getChildAt(10)
        // below is not null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 20000);
        assertEquals(11, rows.getAdapter().getItemCount());
        // Expected screens in row order: array index i is the row tapped in the loop.
        Class<?>[] screens = {Work_FamilyDoctorActivity.class, Work_SpecialistDoctorActivity.class, Work_FeatureDoctorActivity.class,
                Work_MaternityDoctorActivity.class, Work_DoctorAdminActivity.class, Work_DoctorServiceGeneralActivity.class,
                Work_AreaProductActivity.class, Work_AreaProductServiceActivity.class, Work_NationwideProductServiceActivity.class,
                Work_NationwideServiceAdminActivity.class};
        for (int i = 0; i < screens.length; i++) {
            tap(rows.getChildAt(i).findViewById(R.id.tv_switch));
            // asSubclass turns the Class<?> into an Activity class so next can be typed. Each
            // screen reached must again carry the switch-to-another-account entry.
            Activity screen = next(screens[i].asSubclass(Activity.class));
            assertNotNull(screen.findViewById(R.id.tv_swich_else));
        }
        // The hospital service provider has no work screen.
        tap(rows.getChildAt(10).findViewById(R.id.tv_switch));
        // Null here means the tap on row 10 started no activity at all.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
