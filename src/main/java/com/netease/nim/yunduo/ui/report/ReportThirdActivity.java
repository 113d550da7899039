/*
 * Shows one report category's reports as an expandable list grouped by health report. doBusiness
 * reads the category title, template id, launch position and a show uuid from the launching
 * intent, creates a ReportPresenter and asks it for the category's reports. The presenter answers
 * through resultReportYears or fail, which choose between the list, an add-report empty view and a
 * no-data view. Tapping a child opens BrowserActivity on a report-detail URL. Adding a report goes
 * through AddReportActivity, and a result code of 101 repeats the same presenter request so the
 * list reloads.
 */
package com.netease.nim.yunduo.ui.report;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.ReportLookExpandableListAdapter;
import com.netease.nim.yunduo.author.bean.report.HealthReportsBean;
import com.netease.nim.yunduo.author.bean.report.LookReportListBean;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.health_examination.HealthMainActivity;
import com.netease.nim.yunduo.ui.report.fragment.ReportYearFragment;
import com.netease.nim.yunduo.ui.report.mvp.ReportContract;
import com.netease.nim.yunduo.ui.report.mvp.ReportPresenter;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;

import java.util.ArrayList;
import java.util.List;

public class ReportThirdActivity extends BaseActivity implements ReportContract.view_third {
    @BindView(R.id.img_head_left)
    ImageView imgHeadLeft;
    @BindView(R.id.tv_head_center)
    TextView tvHeadCenter;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.third_report_num)
    TextView thirdReportNum;
    @BindView(R.id.third_report_fragment)
    FrameLayout thirdReportFragment;
    @BindView(R.id.third_list)
    RelativeLayout thirdList;
    @BindView(R.id.in_add_report)
    TextView inAddReport;
    @BindView(R.id.in_health_test)
    TextView inHealthTest;
    @BindView(R.id.report_third_empty)
    LinearLayout reportThirdEmpty;

    /**
     * The "showuuid" extra; it is sent to the presenter and also goes into every report-detail URL
     * as showUuid.
     */
    private String uuidStr;
    private String basicTemp;
    private String templateId;


    private FragmentManager supportFragmentManager;
    private Fragment lastShowFragment;
    /**
     * Launch position from the intent. With no reports, 0, 2 or 3 show the add-report empty view,
     * and any other value hides the right header button and shows the no-data layout instead.
     */
    private int pos;
    private ReportPresenter presenter;
    /**
     * Year fragments created by addFragment, in creation order; a bean's fragment index is its
     * position in this list.
     */
    private List<ReportYearFragment> fragments = new ArrayList<>();


    @Override
    public void doBusiness(Context mContex) {
        Intent intent = getIntent();
        basicTemp = intent.getStringExtra("basicTemp");
        templateId = intent.getStringExtra("templateId");
        // Defaults to 0 when the extra is absent, so a missing position gets the add-report empty
        // view.
        pos = getIntent().getIntExtra("pos",0);

        uuidStr = getIntent().getStringExtra("showuuid");

        tvHeadCenter.setText(basicTemp);
        imgHeadLeft.setVisibility(View.VISIBLE);

        // Kept for addFragment, which opens its own transaction when the caller passes none.
        supportFragmentManager = getSupportFragmentManager();

        // The presenter is set up before the request; its reply comes back through
        // resultReportYears or fail. onActivityResult reuses these same three arguments to reload.
        presenter = new ReportPresenter(this);
        presenter.onCreate();
        presenter.requestThirdYear(uuidStr, basicTemp, templateId);
    }

    /**
     * The right header text and the in-page add button both lead to the same add-report flow.
     */
    @OnClick({R.id.img_head_left, R.id.tv_head_right, R.id.in_add_report, R.id.in_health_test})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_head_left:
                finish();
                break;
            case R.id.tv_head_right:
                intent2AddReport();
                break;
            case R.id.in_add_report:
                intent2AddReport();
                break;
            case R.id.in_health_test:
                ActivityUtils.startActivity(new Intent()
                        .setClass(this, HealthMainActivity.class).putExtra("position", 0));
                break;
        }
    }

    @Override
    public void resultReportYears(ReportCatesBean reportCatesBean) {
        // A null or empty list falls to the else branch, which sets the same views as fail.
        List<HealthReportsBean> healthReportsBeans = reportCatesBean.getHealthReports();
        if (healthReportsBeans != null && healthReportsBeans.size() > 0) {

            //多级列表
            thirdList.setVisibility(View.VISIBLE);
            reportThirdEmpty.setVisibility(View.GONE);
            llNot.setVisibility(View.GONE);

            meExpandableListAdapter = new ReportLookExpandableListAdapter(ReportThirdActivity.this,healthReportsBeans, basicTemp);
            elList.setGroupIndicator(null);
            elList.setAdapter(meExpandableListAdapter);
            // Right after setAdapter all groups are collapsed, so the count equals the number of
            // groups and the loop expands each one. For example, 3 groups give a count of 3 and
            // expand groups 0, 1 and 2.
            int count = elList.getCount();
            for (int i = 0; i < count; i++) {
                elList.expandGroup(i);
            }
            // Returning true consumes group taps, so the expanded groups can't be collapsed.
            elList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    return true;
                }
            });

            elList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                    // The child is looked up in the same list given to the adapter, so group and
                    // child indexes line up with what is shown.
                    LookReportListBean lookReportListBean = healthReportsBeans.get(groupPosition).getReportList().get(childPosition);

                    // The URL carries the report's creation time as chooseYear, its template
                    // value, the screen's show uuid and the report's own uuid.
                    String catesUrl = "https://new.reports.example/api/customerhealthyportrait/reportDetails?chooseYear="+lookReportListBean.getCreatTime()+
                            "&templateId="+lookReportListBean.getTemplatVal()+"&showUuid="+uuidStr+"&reportUuid="+lookReportListBean.getUuid();
                    Intent intent =new Intent(ReportThirdActivity.this, BrowserActivity.class);
                    intent.putExtra("param_url", catesUrl);
                    startActivity(intent);

                    return true;
                }

            });

        } else {
            thirdList.setVisibility(View.GONE);
            // Same position rule as in fail.
            if (pos == 0 || pos == 2 || pos == 3) {
                reportThirdEmpty.setVisibility(View.VISIBLE);
                llNot.setVisibility(View.GONE);
            } else {
                tvHeadRight.setVisibility(View.GONE);
                reportThirdEmpty.setVisibility(View.GONE);
                llNot.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void fail(String errorMsg) {
        thirdList.setVisibility(View.GONE);
        if (pos == 0 || pos == 2 || pos == 3) {
            reportThirdEmpty.setVisibility(View.VISIBLE);
            llNot.setVisibility(View.GONE);
        } else {
            tvHeadRight.setVisibility(View.GONE);
            reportThirdEmpty.setVisibility(View.GONE);
            llNot.setVisibility(View.VISIBLE);
        }
    }

    public void setReportNum(int position) {
        // Shows the category title followed by the number in brackets; for example, a title of
        // "Blood" and 3 give "Blood(3)".
        thirdReportNum.setText(basicTemp + "(" + position + ")");
    }

    public void addFragment(int i, List<ReportCatesBean> subStr, FragmentTransaction transaction) {
        // A passed-in transaction is committed below, so the caller can't use it again after this
        // call.
        if (transaction == null) {
            transaction = supportFragmentManager.beginTransaction();
        }
        ReportCatesBean reportCatesBean = subStr.get(i);
        // A null entry adds nothing. An index outside the list throws from get.
        if (reportCatesBean == null) {
            return;
        }
        String name = reportCatesBean.getName();
        ReportYearFragment fragment = new ReportYearFragment();
        if (!TextUtils.isEmpty(name)) {
            fragment.setChooseYears(name);
        }
        fragment.setTemolateId(templateId);
        // The size is read before the add, so the first fragment gets index 0 and the next gets 1.
        reportCatesBean.setFragmentP(fragments.size());
        transaction.add(R.id.third_report_fragment, fragment).show(fragment).commit();
        // Starts the fragment's own data load after the commit.
        fragment.requestData();
        lastShowFragment = fragment;

        fragments.add(fragment);
    }

    public void intent2AddReport() {
        Intent intent = new Intent(ReportThirdActivity.this, AddReportActivity.class);
        intent.putExtra("templateId", templateId);
        // Request code 1. onActivityResult checks only the result code.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 101 reloads the report list; any other result leaves the screen as it
        // is.
        if (resultCode == 101) {
            if (presenter != null) {
                presenter.requestThirdYear(uuidStr, basicTemp, templateId);
            }
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_third_report;
    }

    @Override
    public void onDestroyView() {

    }
    /**
     * The no-data layout is shown only when the launch position is not 0, 2 or 3.
     */
    @BindView(R.id.ll_nodata)
    LinearLayout llNot;
    @BindView(R.id.el_list)
    ExpandableListView elList;
    private ReportLookExpandableListAdapter meExpandableListAdapter;
}
