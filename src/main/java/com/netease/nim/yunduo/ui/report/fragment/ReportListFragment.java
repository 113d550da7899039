/*
 * Shows the report categories in a four-column grid and routes a tap to the report screen for that
 * category. initView builds the adapter over the lists field before asking ReportPresenter for the
 * categories, so reportTypeData has an adapter to refresh when the answer arrives. initData can
 * feed that same method from a cached JSON copy. reportTypeData switches between the list and the
 * no-data view through loadFinish and loadFail.
 */
package com.netease.nim.yunduo.ui.report.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.netease.nim.yunduo.utils.SPUtils;
import com.galsalor.lib_common.constants.AppGlobals;
import com.galsalor.lib_common.utils.ASimpleCacheUtils;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.ReportListAdapter;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.ui.report.ReportOthersActivity;
import com.netease.nim.yunduo.ui.report.mvp.ReportContract;
import com.netease.nim.yunduo.ui.report.mvp.ReportPresenter;
import com.netease.nim.yunduo.ui.report.reportSelfNew.ReportSelfNewActivity;
import com.netease.nim.yunduo.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class ReportListFragment extends BaseFragment implements ReportContract.view_type {

    @BindView(R.id.tv_head_center)
    TextView tvHeadCenter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.vs_load)
    LinearLayout vsLoad;
    @BindView(R.id.vs_nodata)
    LinearLayout vsNodata;


    /**
     * Built over lists, which reportTypeData refills in place.
     */
    protected ReportListAdapter adapter = null;
    private ReportPresenter presenter;
    public List<ReportCatesBean> lists = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.fragment_report_list;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        tvHeadCenter.setText("健康报告0");

        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        recyclerView.setItemAnimator(new DefaultItemAnimator());


        adapter = new ReportListAdapter(getContext(), lists);

        recyclerView.setAdapter(adapter);

        // The presenter's answers come back into this fragment through the
        // ReportContract.view_type methods.
        presenter = new ReportPresenter(this);
        presenter.onCreate();
        presenter.requestReportType();



        adapter.setOnItemClickListener(new ReportListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, Object obj, int pos)
            {
                ReportCatesBean mSelectedData = (ReportCatesBean) obj;

                String categoryName = mSelectedData.getCategoryName();
                String categoryImage = mSelectedData.getImgUrl();
                String categoryDescribe = mSelectedData.getCategoryUrl();

                // Position routing: 0 opens the own-reports screen with the stored customer uuid
                // and showtype 11, and 7 only shows a toast. Every other position, labelled or
                // not, falls into the shared block that opens ReportOthersActivity.
                switch (pos) {
                    case 0: {
                        Intent intent = new Intent(getContext(), ReportSelfNewActivity.class);
                        intent.putExtra("uuid", SPUtils.getInstance("sp_user").getString("sp_customerUuid"));
                        intent.putExtra("showtype","11");
                        intent.putExtra("name","我自己");
                        intent.putExtra("posItem",pos);
                        ActivityUtils.startActivity(intent);
                        break;
                    }


                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    default:
                    {
                        Intent intent = new Intent(getActivity(), ReportOthersActivity.class);
                        if (mSelectedData != null) {
                            intent.putExtra("parentMenuName", mSelectedData.getCategoryName());
                        }
                        intent.putExtra("intent_report_position", pos);
                        // Positions 1 to 6 map to showtype "12" to "17", e.g. pos 3 gives "14". A
                        // position that reaches this block through default, such as 8, keeps
                        // showtype null.
                        String showType = null;
                        if (pos == 1) {
                            showType = "12";
                        } else if (pos == 2) {
                            showType = "13";
                        } else if (pos == 3) {
                            showType = "14";
                        } else if (pos == 4) {
                            showType = "15";
                        } else if (pos == 5) {
                            showType = "16";
                        } else if (pos == 6) {
                            showType = "17";
                        }
                        intent.putExtra("pos",pos);
                        intent.putExtra("showtype",showType);
                        ActivityUtils.startActivity(intent);
                        break;
                    }
                    case 7:{
                        ToastUtils.showShort(AppGlobals.getsApplication(),"该功能暂未开放,敬请期待!");
                        break;
                    }

                }
            }
        });

    }

    @Override
    public void DetoryViewAndThing() {

    }




    @Override
    public void reportTypeData(List<ReportCatesBean> reportList) {

        // A null or empty result counts as failure and shows the no-data view. Otherwise the
        // contents of lists are replaced in place, and the list view is shown.
        if (reportList!=null&&reportList.size()>0){
            lists.clear();
            lists.addAll(reportList);
            loadFinish();
            // Points the adapter's list at lists before telling it that every row changed.
            adapter.lists = lists;
            adapter.notifyDataSetChanged();
        } else {
            loadFail();
        }

    }

    @Override
    public void setTempReportType(String pageType, String templateId) {

    }

    @Override
    public void setReportCount(String showType, String count) {



    }

    @Override
    public void loadDataFail() {

    }

    /**
     * Loading state: shows the loading view and hides both the no-data view and the list. Each
     * view is checked for null because unbind sets the bound fields to null.
     */
    public void loadStart() {
        if (vsLoad != null) {
            vsLoad.setVisibility(View.VISIBLE);
        }
        if (vsNodata != null) {
            vsNodata.setVisibility(View.GONE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
    }

    public void loadFinish() {
        if (vsLoad != null) {
            vsLoad.setVisibility(View.GONE);
        }
        if (vsNodata != null) {
            vsNodata.setVisibility(View.GONE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(View.VISIBLE);
        }

    }

    public void loadFail() {
        if (vsLoad != null) {
            vsLoad.setVisibility(View.GONE);
        }
        if (vsNodata != null) {
            vsNodata.setVisibility(View.VISIBLE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }
    }


    /**
     * Sends one count request per relation group, nine in total with all included, each for the
     * myTestReport type. Nothing is sent before initView has created the presenter.
     */
    public void getMessageCount(){
        if (presenter!=null){
            presenter.requestReportCount("","myself","myTestReport");
            presenter.requestReportCount("","mate","myTestReport");
            presenter.requestReportCount("","parent","myTestReport");
            presenter.requestReportCount("","child","myTestReport");
            presenter.requestReportCount("","relative","myTestReport");
            presenter.requestReportCount("","friend","myTestReport");
            presenter.requestReportCount("","colleague","myTestReport");
            presenter.requestReportCount("","others","myTestReport");
            presenter.requestReportCount("","all","myTestReport");
        }
    }

    public void initData(){
        // An empty or missing cache entry leaves the views untouched. A non-empty one is parsed
        // into categories and passed to reportTypeData, where an empty parse still shows the
        // no-data view.
        String spValues = new ASimpleCacheUtils(getContext()).getJsonCache("reportDataCache");
        if (!TextUtils.isEmpty(spValues)){
            List<ReportCatesBean> menuStrList = GsonUtil.changeGsonToList(spValues,ReportCatesBean.class);
            reportTypeData(menuStrList);
        }
    }


}
