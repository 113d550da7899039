/*
 * Shows self-test reports in two panes: a left list of five test categories and a right expandable
 * list of HealthReportsBean groups. The intent extras supply the title text, the template id and
 * the showuuid value sent with every request. Picking a category highlights it and asks
 * ReportPresenter for that category's reports using the codes A1 to A5. The presenter answers
 * through resultReportYears, which fills the list, or through fail, which shows the empty state.
 * Tapping a report opens its detail page in BrowserActivity, and a return with result code 101
 * triggers a reload.
 */
package com.netease.nim.yunduo.ui.report;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.ReportLookExpandableListAdapter;
import com.netease.nim.yunduo.adapter.SmartLeftAdapter;
import com.netease.nim.yunduo.author.bean.report.HealthReportsBean;
import com.netease.nim.yunduo.author.bean.report.LookReportListBean;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.report.fragment.ReportYearFragment;
import com.netease.nim.yunduo.ui.report.mvp.ReportContract;
import com.netease.nim.yunduo.ui.report.mvp.ReportPresenter;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter's view_third callbacks, so ReportPresenter delivers its results to
 * resultReportYears and fail.
 */
public class ReportSmartActivity extends BaseActivity implements ReportContract.view_third {
    @BindView(R.id.img_head_left)
    ImageView imgHeadLeft;
    /**
     * Set to the most recently added fragment in addFragment.
     */
    private Fragment lastShowFragment;
    private ReportPresenter presenter;
    private SmartLeftAdapter smartLeftAdapter;
    private String basicTemp;
    private String templateId;
    /**
     * Fragments created by addFragment, in creation order. The list size before each add becomes
     * that fragment's index, stored on its ReportCatesBean.
     */
    private List<ReportYearFragment> fragments = new ArrayList<>();
    @BindView(R.id.tv_head_center)
    TextView tvHeadCenter;
    @BindView(R.id.tv_head_right)
    TextView tvHeadRight;
    @BindView(R.id.el_list)
    ExpandableListView elList;
    @BindView(R.id.tv_head_left)
    TextView tvHeadLeft;
    @BindView(R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;
    @BindView(R.id.left_load)
    LinearLayout leftLoad;
    @BindView(R.id.left_nodata)
    LinearLayout leftNodata;
    @BindView(R.id.rl_load)
    LinearLayout rlLoad;
    @BindView(R.id.ll_nodata)
    LinearLayout rightNodata;
    private FragmentManager supportFragmentManager;
    /**
     * Read from the pos extra, which defaults to 0 when the extra is absent.
     */
    private int pos;

    /**
     * Category labels. Their order must match the A1 to A5 codes chosen in the item listener, and
     * the same index builds the report title.
     */
    private List<String> lists;

    private ReportLookExpandableListAdapter meExpandableListAdapter;

    /**
     * Value of the showuuid extra. It is sent with every report request and added to each detail
     * URL.
     */
    private String uuidStr;

    @Override
    public int bindLayout() {
        return R.layout.activity_smartcheck;
    }

    /**
     * Reads the extras, builds the category list and loads the first category straight away, so
     * the right pane gets data without a tap.
     */
    @Override
    public void doBusiness(Context mContext) {
        Intent Intent = getIntent();
        basicTemp = Intent.getStringExtra("basicTemp");
        templateId = Intent.getStringExtra("templateId");
        pos = getIntent().getIntExtra("pos", 0);
        uuidStr = getIntent().getStringExtra("showuuid");

        tvHeadCenter.setText(basicTemp);

        imgHeadLeft.setVisibility(View.VISIBLE);
        //  初始化fragmentmanager
        supportFragmentManager = getSupportFragmentManager();

        // Creates the presenter before the adapter listener or the first request can use it, and
        // calls onCreate on it at once.
        presenter = new ReportPresenter(this);
        presenter.onCreate();
        lists = new ArrayList<>();
        lists.add("血压自测");
        lists.add("血糖自测");
        lists.add("血氧自测");
        lists.add("心电自测");
        lists.add("尿液自测");

        recyclerViewLeft.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerViewLeft.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerViewLeft.setItemAnimator(new DefaultItemAnimator());
        smartLeftAdapter = new SmartLeftAdapter(this, lists);
        // data is the tapped position as an Integer. The highlight moves first, so
        // resultReportYears later reads the new position for its title.
        smartLeftAdapter.setOnItemClickListener(new SmartLeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {
                smartLeftAdapter.setThisPosition((int) data);
                smartLeftAdapter.notifyDataSetChanged();
                String itemA = null;
                // Maps the position to a category code; for example, tapping the third entry
                // (index 2) sends A3. Any index outside 0 to 4 leaves itemA null.
                switch ((int) data) {
                    case 0:
                        itemA = "A1";
                        break;
                    case 1:
                        itemA = "A2";
                        break;
                    case 2:
                        itemA = "A3";
                        break;
                    case 3:
                        itemA = "A4";
                        break;
                    case 4:
                        itemA = "A5";
                        break;
                }

                if (presenter != null) {

                    presenter.requestThirdYear(uuidStr, basicTemp, templateId, itemA);

                }
            }
        });
        // Highlights index 0 to match the A1 request made just below.
        smartLeftAdapter.setThisPosition(0);
        recyclerViewLeft.setAdapter(smartLeftAdapter);
        String itemA = "A1";
        presenter.requestThirdYear(uuidStr, basicTemp, templateId, itemA);
    }

    @OnClick(R.id.img_head_left)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_head_left) {
            finish();
        }
    }


    /*得到年的数据*/
    @Override
    public void resultReportYears(ReportCatesBean reportCatesBeans) {
        // A null or empty report list goes to the else branch, which shows the no-data view
        // instead of the list.
        final List<HealthReportsBean> healthReportsBeans = reportCatesBeans.getHealthReports();
        if (healthReportsBeans != null && healthReportsBeans.size() > 0) {
            rlLoad.setVisibility(View.GONE);
            rightNodata.setVisibility(View.GONE);
            elList.setVisibility(View.VISIBLE);

            // Builds the title from the highlighted category; for example, index 1 gives 血糖自测
            // followed by 报告.
            String title = lists.get(smartLeftAdapter.getthisPosition()) + "报告";

            meExpandableListAdapter = new ReportLookExpandableListAdapter(this, healthReportsBeans,title);
            meExpandableListAdapter.setChange(true);

            // Removing the group indicator hides the expand arrow, which suits groups that are
            // locked open below.
            elList.setGroupIndicator(null);
            elList.setAdapter(meExpandableListAdapter);

            // count is read once, before any group expands. With all groups collapsed, getCount
            // equals the number of groups (3 groups give count 3). Re-reading it would add child
            // rows and push the bound past the last group.
            for (int i = 0, count = elList.getCount(); i < count; i++) {
                elList.expandGroup(i);
            }

            // Returning true consumes group clicks, so tapping cannot collapse the groups expanded
            // above.
            elList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    return true;//return flase 系统会处理
                }
            });

            elList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                    // groupPosition and childPosition index into the same healthReportsBeans list
                    // handed to the adapter, so they pick out the tapped report.
                    LookReportListBean lookReportListBean = healthReportsBeans.get(groupPosition).getReportList().get(childPosition);
                    // The detail URL carries the report's creation time, its template value, the
                    // showuuid extra and the report uuid as query parameters.
                    String url = "https://health.example/api/customerhealthyportrait/reportDetails" + "?chooseYear=" +
                            lookReportListBean.getCreatTime() + "&templateId=" + lookReportListBean.getTemplatVal() + "&showUuid=" + uuidStr +
                            "&reportUuid=" + lookReportListBean.getUuid();

                    Intent intent = new Intent(ReportSmartActivity.this, BrowserActivity.class);

                    // The URL is passed under the param_url extra key.
                    intent.putExtra("param_url", url);
                    startActivity(intent);

                    return true;//return flase 系统会处理
                }
            });

        } else {
            //显示没有报告
            elList.setVisibility(View.GONE);
            rlLoad.setVisibility(View.GONE);
            rightNodata.setVisibility(View.VISIBLE);
        }
    }

    public void setReportNum(int num) {

    }

    /**
     * Any failure shows the same empty state as an empty result, and the failure message is not
     * displayed.
     */
    @Override
    public void fail(String mFail) {
        elList.setVisibility(View.GONE);
        rlLoad.setVisibility(View.GONE);
        rightNodata.setVisibility(View.VISIBLE);
    }

    /**
     * Creates a ReportYearFragment for the bean at position, adds it to third_report_fragment and
     * commits. A null transaction is replaced by a new one. A passed-in transaction is committed
     * here, and a second commit of the same transaction throws.
     */
    public void addFragment(int position, List<ReportCatesBean> reportCatesBeens, FragmentTransaction transaction) {
        if (transaction == null) {
            transaction = supportFragmentManager.beginTransaction();
        }
        final ReportCatesBean reportCatesBean = reportCatesBeens.get(position);
        // A null bean stops the method before any fragment is created. position must be a valid
        // index, or get throws.
        if (reportCatesBean == null) {
            return;
        }

        String chooseyears = reportCatesBean.getName();

        ReportYearFragment fragments = new ReportYearFragment();
        // A null or empty name leaves the fragment's chosen year unset.
        if (!TextUtils.isEmpty(chooseyears)) {
            fragments.setChooseYears(chooseyears);
        }
        fragments.setTemolateId(templateId);
        // Stores the index this fragment will have once the add below runs; for example, the first
        // fragment added gets 0.
        reportCatesBean.setFragmentP(this.fragments.size());
        transaction.add(R.id.third_report_fragment, fragments).show(fragments).commit();
        // requestData runs right after commit. Because commit is asynchronous, the fragment may
        // not be attached yet at this point.
        fragments.requestData();

        lastShowFragment = fragments;
        this.fragments.add(fragments);
    }

    @Override
    public void onDestroyView() {
    }

    /**
     * Opens AddReportActivity for a result with request code 1, passing on the template id.
     */
    public void intent2AddReport() {
        Intent intent = new Intent(this, AddReportActivity.class);
        intent.putExtra("templateId", templateId);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 101 triggers a reload, and requestCode is not checked. The reload uses
        // the three-argument request, which passes no category code.
        if (resultCode == 101) {
            if (presenter != null) {
                presenter.requestThirdYear(uuidStr, basicTemp, templateId);
            }
        }
    }
}
