/*
 * Shows a list of report categories. doBusiness sets the header title from the "parentMenuName"
 * extra and creates a ReportPresenter with this activity as its view. The presenter answers
 * through getSecondListData, which either shows the empty layout or fills the RecyclerView with
 * one ReportSecondHolder per item. Clicks on the header and action views go through onViewClicked,
 * where every branch except back only shows a toast.
 */
package com.netease.nim.yunduo.ui.report;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.report.holder.ReportSecondHolder;
import com.netease.nim.yunduo.ui.report.mvp.ReportContract;
import com.netease.nim.yunduo.ui.report.mvp.ReportPresenter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

/**
 * Implements the second-level view contract. fail, setReportCount and onDestroyView have no
 * behaviour here.
 */
public class ReportListActivity extends BaseActivity implements ReportContract.view_second {

  @BindView(R.id.img_head_left)
  ImageView imgBack;
  @BindView(R.id.tv_head_center)
  TextView txtTitle;

  @BindView(R.id.report_list)
  RelativeLayout reportList;
  @BindView(R.id.in_add_report)
  TextView inAddReport;
  @BindView(R.id.in_health_test)
  TextView inHealthTest;

  @BindView(R.id.report_persion_bind)
  TextView reportPersionBind;
  @BindView(R.id.report_list_rv)
  RecyclerView reportListRv;
  @BindView(R.id.report_empty)
  LinearLayout reportEmpty;

  @Override
  public int bindLayout() {
    return R.layout.activity_report_list;
  }

  @Override
  public void doBusiness(Context mContext) {
    Intent intent = getIntent();
    // Null when the launching intent carries no such extra. setText then shows an empty title.
    String name = intent.getStringExtra("parentMenuName");
    txtTitle.setText(name);
    reportPersionBind.setText("添加");
    imgBack.setVisibility(View.VISIBLE);
    // The presenter instance is not kept in a field of this activity.
    new ReportPresenter(this).onCreate();

  }

  //填充空数据
  private void setEmptyDate() {
    // Visibility is toggled in pairs, so only one of the empty layout and the list container is
    // visible at a time.
    reportEmpty.setVisibility(View.VISIBLE);
    reportList.setVisibility(View.GONE);

  }

  @Override
  public void getSecondListData(List<ReportCatesBean> mlist) {
    // Null and empty lists are treated the same, and the method returns before any adapter is
    // created.
    if (mlist == null || mlist.isEmpty()){
      setEmptyDate();
      return;
    }
    reportEmpty.setVisibility(View.GONE);
    reportList.setVisibility(View.VISIBLE);

    // A vertical divider combined with a vertical, non-reversed linear layout gives a
    // single-column list with a line between rows.
    reportListRv.addItemDecoration(new DividerItemDecoration(this,
      DividerItemDecoration.VERTICAL));
    reportListRv.setLayoutManager(new LinearLayoutManager(this,
      RecyclerView.VERTICAL, false));
    // Anonymous adapter subclass that supplies the holder. Every view type gets a
    // ReportSecondHolder inflated from item_report_list.
    SuperRcvAdapter adapter = new SuperRcvAdapter(mlist, ReportListActivity.this) {
      @Override
      protected SuperRcvHolder generateCoustomViewHolder(int vType) {
        return new ReportSecondHolder(inflate(R.layout.item_report_list));
      }
    };
    reportListRv.setAdapter(adapter);
  }

  @OnClick({R.id.img_head_left, R.id.tv_head_right, R.id.in_add_report, R.id.in_health_test,R.id.report_persion_bind})
  public void onViewClicked(View view) {
    // Dispatches on the clicked view's id. The binding routes all five listed ids to this method.
    switch (view.getId()) {
      case R.id.img_head_left:
        //返回
        finish();
        break;


      case R.id.tv_head_right:
        //添加
        ToastUtils.showShort(AppGlobals.getsApplication(),"添加");
        break;

      case R.id.in_add_report:
        ToastUtils.showShort(AppGlobals.getsApplication(),"点击店家报告");
        break;

      case R.id.in_health_test:
        ToastUtils.showShort(AppGlobals.getsApplication(),"进入健康检查");
        break;
      case R.id.report_persion_bind:
        ToastUtils.showShort(AppGlobals.getsApplication(),"添加");
        break;

    }
  }

  @Override
  public void onDestroyView() {

  }

  @Override
  public void fail(String msg) {
  }

  @Override
  public void setReportCount(String pj, String uid) {
  }

}
