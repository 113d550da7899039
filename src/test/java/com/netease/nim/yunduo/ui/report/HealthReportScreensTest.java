/*
 * Opens each health-report and account screen directly with Robolectric, giving it the extras its
 * callers would pass, and checks the header title and a few visible effects. open binds the intent
 * to the screen class and runs the activity through setup; title reads the shared header view and
 * requires it to be shown; tap clicks a view and then drains the main looper so queued work runs
 * before the next assertion. The account tests type into the id-card field, press the search
 * button, and read the toasts and the next started intent. The photo-report test waits for the
 * report kinds to load before it uses the type list dialog.
 */
package com.netease.nim.yunduo.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.report.reportSelfNew.ReportSelfNewActivity;
import com.netease.nim.yunduo.utils.view.TypeListDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Health reports: one's own and others', the checks, the smart and third-party ones, adding one, accounts. */
@RunWith(RobolectricTestRunner.class)
public class HealthReportScreensTest {

    /**
     * setClass changes the caller's own intent, so an intent passed here should not be reused for
     * a second screen. setup() takes the activity through create, start and resume, so its views
     * exist before the caller looks them up.
     */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Every screen checked here is expected to use the header view tv_head_center. The isShown
     * assertion fails when that header is hidden, instead of quietly returning text from an
     * invisible view.
     */
    public static String title(Activity screen) {
        TextView title = screen.findViewById(R.id.tv_head_center);
        assertTrue(title.isShown());
        return title.getText().toString();
    }

    /** A tap as the user makes it; the bound click listeners take one tap until the main looper runs. */
    public static void tap(View view) {
        // performClick returns false when the view has no click listener, so the assertion also
        // catches taps on views that nothing is bound to.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void ownAndOthersReportsOpen() {
        // With showtype 11 and posItem 0 this is the user's own report list, and the title is the
        // passed name followed by the report suffix.
        assertEquals("我自己的检测报告", title(open(ReportSelfNewActivity.class, new Intent()
                .putExtra("name", "我自己").putExtra("uuid", "u1").putExtra("posItem", 0).putExtra("showtype", "11"))));
        // The relation name comes from parentMenuName and the list index from
        // intent_report_position; the title appends the report suffix to the relation.
        ReportOthersActivity others = open(ReportOthersActivity.class, new Intent()
                .putExtra("parentMenuName", "配偶").putExtra("intent_report_position", 1).putExtra("showtype", "12"));
        assertEquals("配偶健康报告", title(others));
        // ReportListActivity shows parentMenuName as its title without changing it.
        assertEquals("配偶", title(open(ReportListActivity.class, new Intent().putExtra("parentMenuName", "配偶"))));
        // posItem 4 falls in the range that the hidden-section check below covers.
        ReportSelfActivity self = open(ReportSelfActivity.class, new Intent()
                .putExtra("name", "张三").putExtra("uuid", "u2").putExtra("posItem", 4).putExtra("showtype", "11"));
        assertEquals("张三的健康报告", title(self));
        // For the 4th to 6th family member the reminder and management sections stay hidden.
        assertEquals(View.GONE, self.findViewById(R.id.layout_health_remaind).getVisibility());
        // The checks screen needs only a position and the uuid of the person whose checks it
        // shows; its title is fixed.
        assertEquals("健康检查报告", title(open(HealthJianChaActivity.class, new Intent().putExtra("pos", 0).putExtra("showuuid", "u2"))));
        // The advice list builds its title from the name extra, while the details screen below
        // shows the name on its own.
        assertEquals("李医生的医嘱", title(open(DoctorAdviceActivity.class, new Intent().putExtra("doctirid", "d1").putExtra("name", "李医生"))));
        assertEquals("李医生", title(open(DoctorAdviceDetailsActivity.class, new Intent().putExtra("messageUuid", "m1").putExtra("name", "李医生"))));
        // This screen is only required to start without throwing; no title is asserted for it.
        open(EverydayTopActivity.class, new Intent());
    }

    @Test
    public void smartThirdPartyAndAddingReportsOpen() {
        // The smart and third-party screens each get their own copy through new Intent(check).
        // This matters because open calls setClass on the intent it is given, and because the
        // extra overridden for the third-party screen must not leak into the shared one.
        Intent check = new Intent().putExtra("basicTemp", "智能检测").putExtra("templateId", "t1").putExtra("pos", 0).putExtra("showuuid", "u1");
        ReportSmartActivity smart = open(ReportSmartActivity.class, new Intent(check));
        assertEquals("智能检测", title(smart));
        RecyclerView kinds = smart.findViewById(R.id.recyclerView_left);
        // The left list must hold five report kinds as soon as setup ends, without any waiting.
        assertEquals(5, kinds.getAdapter().getItemCount());
        assertEquals("第三方报告", title(open(ReportThirdActivity.class, new Intent(check).putExtra("basicTemp", "第三方报告"))));
        // Adding a report and the photo report both need only templateId, and each has a fixed
        // title.
        assertEquals("添加报告", title(open(AddReportActivity.class, new Intent().putExtra("templateId", "t1"))));
        assertEquals("拍照报告", title(open(ReportCameraActivity.class, new Intent().putExtra("templateId", "t1"))));
    }

    @Test
    public void accountScreensOpen() {
        // Opened from the child relation at position 2, so the register link's wording and target
        // below follow the child flow.
        AddAccountActivity add = open(AddAccountActivity.class, new Intent().putExtra("parentMenuName", "子女").putExtra("intent_report_position", 2));
        assertEquals("添加用户", title(add));
        assertEquals("您的孩子还未注册,代他/她注册>>", ((TextView) add.findViewById(R.id.report_register)).getText().toString());
        // The register link starts the child registration screen. Building that screen from the
        // recorded intent keeps the extras the add screen put in, and its title then shows the
        // child flow.
        tap(add.findViewById(R.id.report_register));
        Intent register = shadowOf(add).getNextStartedActivity();
        assertEquals(ChildRegisetrActivity.class.getName(), register.getComponent().getClassName());
        assertEquals("代子女注册", title(Robolectric.buildActivity(ChildRegisetrActivity.class, register).setup().get()));
        // Spouse registration is selected by position 1 alone.
        assertEquals("代配偶注册", title(open(MateRegisetrActivity.class, new Intent().putExtra("intent_report_position", 1))));
        // The binding screen takes the id card and the position; only its fixed title is checked
        // here.
        assertEquals("绑定信息", title(open(ReportInfoActivity.class, new Intent().putExtra("idCard", "110101199003071234").putExtra("intent_report_position", 2))));
        // The header shows its own fixed text even though a different title extra is passed, so
        // that extra does not set the header.
        assertEquals("实名认证", title(open(CertificationActivity.class, new Intent().putExtra("title", "显示设置"))));
    }

    @Test
    public void addingAnAccountNeedsAWellFormedIdCard() {
        // No parentMenuName is given; position 1 alone drives the flow, and it is the position the
        // binding screen receives later.
        AddAccountActivity add = open(AddAccountActivity.class, new Intent().putExtra("intent_report_position", 1));
        // Searching with an empty field gives the empty-input toast and starts no screen.
        tap(add.findViewById(R.id.content_search_pic));
        assertEquals("请输入您的身份证号!", ShadowToast.getTextOfLatestToast());
        EditText idCard = add.findViewById(R.id.content_search_edit);
        // Fourteen digits do not pass the id format check, so the button refuses the number with
        // the format toast.
        idCard.setText("11010119900307");
        tap(add.findViewById(R.id.content_search_pic));
        assertEquals("身份证格式不正确,请重新输入!", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity removes the intent it returns, so null here shows that neither
        // refused tap started a screen.
        assertNull(shadowOf(add).getNextStartedActivity());
        // A complete number opens the binding screen as soon as it is typed.
        idCard.setText("110101199003071234");
        // No tap is made here; the field's text watcher starts the binding screen once all
        // eighteen characters are present. It passes the number and the add screen's own position.
        Intent info = shadowOf(add).getNextStartedActivity();
        assertEquals(ReportInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("110101199003071234", info.getStringExtra("idCard"));
        // The default of 0 differs from the expected 1, so this proves the extra was actually set.
        assertEquals(1, info.getIntExtra("intent_report_position", 0));
    }

    @Test
    public void thePhotoReportsTypeFieldOffersTheReportKinds() {
        // The kinds load after setup, so the type field cannot simply be tapped once right away.
        ReportCameraActivity camera = open(ReportCameraActivity.class, new Intent().putExtra("templateId", "h5tpl1"));
        // the field opens its list once the kinds have come
        Launch.await(() -> {
            camera.findViewById(R.id.test_type).performClick();
            return ShadowDialog.getLatestDialog() instanceof TypeListDialog;
        });
        // The dialog's RecyclerView has no size in Robolectric until it is measured and laid out,
        // and getChildAt returns null without a layout pass. A 480 by 800 area leaves room for the
        // second row to exist as a child.
        RecyclerView kinds = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        kinds.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        kinds.layout(0, 0, 480, 800);
        assertEquals(5, kinds.getAdapter().getItemCount());
        // Child 1 is the second kind. Picking it writes that kind's name into the camera screen's
        // report type text, and tap drains the looper so the dialog's handler has run.
        tap(kinds.getChildAt(1).findViewById(R.id.ll_parent));
        assertEquals("血糖", ((TextView) camera.findViewById(R.id.report_test_type)).getText().toString());
    }
}
