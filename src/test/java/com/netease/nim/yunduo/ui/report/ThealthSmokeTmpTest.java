package com.netease.nim.yunduo.ui.report;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThealthSmokeTmpTest {
    static final String[] ACTS = {"com.netease.nim.yunduo.ui.report.reportSelfNew.ReportSelfNewActivity",
"com.netease.nim.yunduo.ui.report.EverydayTopActivity",
"com.netease.nim.yunduo.ui.report.ReportOthersActivity",
"com.netease.nim.yunduo.ui.report.ReportListActivity",
"com.netease.nim.yunduo.ui.report.ChildRegisetrActivity",
"com.netease.nim.yunduo.ui.report.DoctorAdviceDetailsActivity",
"com.netease.nim.yunduo.ui.report.ReportCameraActivity",
"com.netease.nim.yunduo.ui.report.DoctorAdviceActivity",
"com.netease.nim.yunduo.ui.report.ReportSmartActivity",
"com.netease.nim.yunduo.ui.report.MateRegisetrActivity",
"com.netease.nim.yunduo.ui.report.AddAccountActivity",
"com.netease.nim.yunduo.ui.report.ReportInfoActivity",
"com.netease.nim.yunduo.ui.report.ReportSelfActivity",
"com.netease.nim.yunduo.ui.report.HealthJianChaActivity",
"com.netease.nim.yunduo.ui.report.ReportThirdActivity",
"com.netease.nim.yunduo.ui.report.AddReportActivity",
"com.netease.nim.yunduo.ui.report.CertificationActivity",
"com.netease.nim.yunduo.ui.report_new.AddReportTypeActivity",
"com.netease.nim.yunduo.ui.report_new.ReportBuyHistoryActivity",
"com.netease.nim.yunduo.ui.report_new.ReportServiceHistoryActivity",
"com.netease.nim.yunduo.ui.report_new.ReportDetailActivity",
"com.netease.nim.yunduo.ui.report_new.DevelopActivity",
"com.netease.nim.yunduo.ui.report_new.ReportUnitActivity",
"com.netease.nim.yunduo.ui.capacity_detection.AddDetectionClientActivity",
"com.netease.nim.yunduo.ui.capacity_detection.DetectionCreationReportActivity",
"com.netease.nim.yunduo.ui.capacity_detection.CreationReportActivity",
"com.netease.nim.yunduo.ui.capacity_detection.AddEquipmentActivity",
"com.netease.nim.yunduo.ui.capacity_detection.ClientDetectionActivity",
"com.netease.nim.yunduo.ui.capacity_detection.CapacityDetectionActivity",
"com.netease.nim.yunduo.ui.health_examination.HealthMainActivity",
"com.netease.nim.yunduo.ui.family_doctor.AddFamilyDoctorsAddressActivity",
"com.netease.nim.yunduo.ui.family_doctor.SignedFamilyDoctorListActivity",
"com.netease.nim.yunduo.ui.family_doctor.VideoPlayActivity",
"com.netease.nim.yunduo.ui.family_doctor.FamilyDoctorListActivity",
"com.netease.nim.yunduo.ui.call_engineer.EngineerGuaranteeActivity",
"com.netease.nim.yunduo.ui.call_engineer.EngineerHistoryActivity",
"com.netease.nim.yunduo.ui.call_engineer.EngineerDetailActivity",
"com.netease.nim.yunduo.ui.call_engineer.EngineerTypeActivity",
"com.netease.nim.yunduo.ui.call_engineer.EngineerInstallActivity",
"com.netease.nim.yunduo.ui.call_engineer.SelectAddressActivity",
"com.netease.nim.yunduo.ui.call_engineer.EngineerIntroduceActivity",
"com.netease.nim.yunduo.ui.call_engineer.SelectEngineerActivity",
"com.netease.nim.yunduo.ui.call_engineer.EngineerOrderActivity",
"com.netease.nim.yunduo.ui.selfService.SelfServiceActivity",
"com.netease.nim.yunduo.ui.work_account.Work_AreaProductActivity",
"com.netease.nim.yunduo.ui.work_account.Work_AreaProductServiceActivity",
"com.netease.nim.yunduo.ui.work_account.EditFamilyInfoActivity",
"com.netease.nim.yunduo.ui.work_account.Work_MaternityDoctorActivity",
"com.netease.nim.yunduo.ui.work_account.Work_NationwideServiceAdminActivity",
"com.netease.nim.yunduo.ui.work_account.MeEarningsActivity",
"com.netease.nim.yunduo.ui.work_account.TrainCoursewareActivity",
"com.netease.nim.yunduo.ui.work_account.Work_NationwideProductServiceActivity",
"com.netease.nim.yunduo.ui.work_account.Work_FeatureDoctorActivity",
"com.netease.nim.yunduo.ui.work_account.Work_DoctorServiceGeneralActivity",
"com.netease.nim.yunduo.ui.work_account.WorkVideoPlayActivity",
"com.netease.nim.yunduo.ui.work_account.InfoPictureActivity",
"com.netease.nim.yunduo.ui.work_account.Work_DoctorAdminActivity",
"com.netease.nim.yunduo.ui.work_account.UserOrderActivity",
"com.netease.nim.yunduo.ui.work_account.UpLoadCoursewareActivity",
"com.netease.nim.yunduo.ui.work_account.Work_SwitchoverElseActivity",
"com.netease.nim.yunduo.ui.work_account.FamilyDoctorInfoActivity",
"com.netease.nim.yunduo.ui.work_account.WorkAccountListActivity",
"com.netease.nim.yunduo.ui.work_account.WorkListActivity",
"com.netease.nim.yunduo.ui.work_account.Work_SpecialistDoctorActivity",
"com.netease.nim.yunduo.ui.work_account.EditCoursewareActivity",
"com.netease.nim.yunduo.ui.work_account.Work_FamilyDoctorActivity"};
    @Test
    public void all() throws Exception {
        StringBuilder sb = new StringBuilder();
        new com.galsalor.lib_common.utils.ASimpleCacheUtils(RuntimeEnvironment.getApplication()).addObjectACache("switchMap", new java.util.HashMap<String,String>());
        String only = System.getProperty("only");
        for (String n : ACTS) {
            if (only != null && !n.contains(only)) continue;
            try {
                Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(n);
                Activity a = Robolectric.buildActivity(c, new Intent(RuntimeEnvironment.getApplication(), c).putExtra("type","2")).setup().get();
                android.view.View t = a.findViewById(com.netease.nim.yunduo.R.id.tv_head_center);
                sb.append("TITLE ").append(t instanceof android.widget.TextView ? ((android.widget.TextView) t).getText() + " vis=" + t.isShown() : String.valueOf(t)).append(' ');
                org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
                sb.append("OK ").append(n).append('\n');
            } catch (Throwable t) {
                Throwable r = t; while (r.getCause() != null && r.getCause() != r) r = r.getCause();
                sb.append("FAIL ").append(n).append(" : ").append(r).append('\n');
                for (StackTraceElement e : r.getStackTrace()) { if (e.getClassName().startsWith("com.")) { sb.append("    at ").append(e).append('\n'); } }
            }
        }
        java.nio.file.Files.write(java.nio.file.Paths.get("/tmp/thealth-smoke.txt"), sb.toString().getBytes());
    }
}
