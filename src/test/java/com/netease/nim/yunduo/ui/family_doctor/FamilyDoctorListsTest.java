package com.netease.nim.yunduo.ui.family_doctor;

import static com.netease.nim.yunduo.health.HealthRun.awaitRow;
import static com.netease.nim.yunduo.health.HealthRun.awaitText;
import static com.netease.nim.yunduo.health.HealthRun.loggedIn;
import static com.netease.nim.yunduo.health.HealthRun.nextStarted;
import static com.netease.nim.yunduo.health.HealthRun.row;
import static com.netease.nim.yunduo.health.HealthRun.workPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.yunduo.Launch;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.report.ReportSelfActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import stubserver.api.ApiServer;

/** The family doctors from the self-report page's doctor card; ending a contract and signing; a doctor's course from the work page. */
@RunWith(RobolectricTestRunner.class)
public class FamilyDoctorListsTest {

    @After
    public void seed() {
        ApiServer.store().reload();
    }

    /** The old self-report page of the user (nothing in the app starts it; opened as its callers would). */
    private static ReportSelfActivity selfReport() {
        return Robolectric.buildActivity(ReportSelfActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReportSelfActivity.class)
                        .putExtra("name", "我自己").putExtra("uuid", "cu1001").putExtra("posItem", 0).putExtra("showtype", "11"))
                .setup().get();
    }

    private static String contractedDoctor() {
        return ApiServer.store().where("health_family_contracts", "customerUuid", "cu1001").isEmpty() ? null
                : ApiServer.store().where("health_family_contracts", "customerUuid", "cu1001").get(0).getString("doctorId");
    }

    /** The course page: the course's title on its player, its upload date, and its video. */
    private static void showsCourse(VideoPlayActivity play, String title, String date, String url) {
        awaitText(play, "上传时间:" + date);
        JCVideoPlayerStandard player = play.findViewById(R.id.mvideo_player);
        assertEquals(title, player.titleTextView.getText().toString());
        assertEquals(url, player.url);
    }

    @Test
    public void theSignedDoctorIsRemovedAndAnotherSigned() {
        loggedIn();
        ReportSelfActivity self = selfReport();
        // The user's doctor (赵明) is on the card; it opens the signed doctors, where a tap ends the contract.
        awaitText(self, "赵明");
        self.findViewById(R.id.ll_familydoctor).performClick();
        SignedFamilyDoctorListActivity signed = nextStarted(SignedFamilyDoctorListActivity.class);
        awaitRow(signed.findViewById(R.id.recyclerView), "赵明").findViewById(R.id.ll_parent).performClick();
        Launch.await(() -> contractedDoctor() == null && signed.findViewById(R.id.vs_nodata).getVisibility() == View.VISIBLE);

        // Without a doctor the page offers them; a tap on one signs that doctor, who leaves the offer.
        ReportSelfActivity again = selfReport();
        // both cards show until the answer comes (the layout's own state)
        Launch.await(() -> again.findViewById(R.id.ll_familydoctor).getVisibility() == View.GONE);
        assertTrue(again.findViewById(R.id.ll_not_familydoctor).isShown());
        again.findViewById(R.id.pic_other_head).performClick();
        FamilyDoctorListActivity doctors = nextStarted(FamilyDoctorListActivity.class);
        RecyclerView offered = doctors.findViewById(R.id.recyclerView);
        awaitRow(offered, "赵明");
        awaitRow(offered, "王建国").findViewById(R.id.ll_parent).performClick();
        Launch.await(() -> "h5fd01".equals(contractedDoctor()) && row(offered, "王建国") == null);
        assertNotNull(row(offered, "李淑芬"));
        awaitText(selfReport(), "王建国");
    }

    @Test
    public void aDoctorSignedMeanwhileIsNotSignedTwice() {
        loggedIn();
        ApiServer.store().table("health_family_contracts").clear();
        ReportSelfActivity self = selfReport();
        Launch.await(() -> self.findViewById(R.id.ll_not_familydoctor).isShown());
        self.findViewById(R.id.pic_other_head).performClick();
        RecyclerView offered = nextStarted(FamilyDoctorListActivity.class).findViewById(R.id.recyclerView);
        awaitRow(offered, "王建国");
        // Signed from another phone while this list is open.
        JSONObject contract = new JSONObject(true);
        contract.put("id", "h5fc09");
        contract.put("customerUuid", "cu1001");
        contract.put("doctorId", "h5fd01");
        ApiServer.store().table("health_family_contracts").add(contract);
        awaitRow(offered, "王建国").findViewById(R.id.ll_parent).performClick();
        Launch.await(() -> ShadowToast.showedToast("已签约该医生"));
        assertEquals(1, ApiServer.store().where("health_family_contracts", "customerUuid", "cu1001").size());
    }

    @Test
    public void aFamilyDoctorsCourseOpensFromTheWorkPage() {
        // What the doctor's work page does through window.jsobj when one of its courses is tapped.
        workPage("朝阳社区卫生服务中心").toMyCourse("{\"doctorId\":\"h5doc1\",\"serviceuuid\":\"h5k01\"}");
        showsCourse(nextStarted(VideoPlayActivity.class), "高血压居家护理", "2026-11-01", "https://media.example/vod/h5k01.mp4");
    }

    @Test
    public void anExpertsCourseOpensFromTheWorkPage() {
        workPage("北京协和医院心内科").toMyCourseByz("{\"doctorId\":\"h5doc2\",\"serviceuuid\":\"h5k02\"}");
        showsCourse(nextStarted(VideoPlayActivity.class), "冠心病的早期识别", "2026-11-05", "https://media.example/vod/h5k02.mp4");
    }
}
