/*
 * Lists one year's reports for a template and reports their count to the hosting
 * ReportThirdActivity. The host sets the year and template id, then calls requestData. The
 * presenter answers through resultReportListByYears, which builds the list with one
 * ReportByYearsHolder per report and pushes the count. onHiddenChanged pushes the last count again
 * when the fragment is shown.
 */
package com.netease.nim.yunduo.ui.report.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.ui.report.ReportThirdActivity;
import com.netease.nim.yunduo.ui.report.holder.ReportByYearsHolder;
import com.netease.nim.yunduo.ui.report.mvp.ReportContract;
import com.netease.nim.yunduo.ui.report.mvp.ReportPresenter;
import com.netease.nim.yunduo.utils.SPUtils;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

public class ReportYearFragment extends BaseFragment implements ReportContract.view_year {
    @BindView(R.id.year_report_rv)
    RecyclerView yearReportRv;

    private ReportThirdActivity activity;
    private String chooseYears;
    private String temolateId;
    /**
     * Size of the last non-empty result; it stays 0 until one arrives.
     */
    private int num=0;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_year_report;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {

    }

    @Override
    public void DetoryViewAndThing() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a ReportThirdActivity or this cast fails; the reference is used to push
        // report counts.
        this.activity = (ReportThirdActivity) activity;
    }

    @Override
    public void resultReportListByYears(List<ReportCatesBean> list) {
        // A null or empty answer reports 0 to the activity but leaves num and any adapter already
        // set as they were.
        if(list!=null&&!list.isEmpty()){
            num=list.size();
            activity.setReportNum(list.size());

            yearReportRv.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
            SuperRcvAdapter<ReportCatesBean> adapter =
                    new SuperRcvAdapter<ReportCatesBean>(list, getActivity()) {
                        @Override
                        public SuperRcvHolder generateCoustomViewHolder(int viewType) {
                            return new ReportByYearsHolder(inflate(R.layout.item_third_report));
                        }
                    };
            yearReportRv.setAdapter(adapter);
        }else{
            activity.setReportNum(0);
        }
    }

    public void setChooseYears(String chooseYears) {
        this.chooseYears = chooseYears;
    }
    public void setTemolateId(String temolateId) {
        this.temolateId = temolateId;
    }
    public void requestData() {
        String uuid = SPUtils.getInstance("sp_user").getString("sp_customerUuid");
        // Each call creates and starts its own presenter. setChooseYears and setTemolateId must be
        // called first, or null is sent in their place.
        ReportPresenter presenter = new ReportPresenter(this);
        presenter.onCreate();
        presenter.requestReportByYears(uuid,chooseYears,temolateId);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if(!hidden){
            activity.setReportNum(num);
        }
    }
}
