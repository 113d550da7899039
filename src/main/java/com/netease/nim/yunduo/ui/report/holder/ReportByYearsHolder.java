/*
 * Shows one report entry in a list grouped by year, with the report's name and its time. The views
 * come from ButterKnife field binding. The holder sets no click behaviour.
 */
package com.netease.nim.yunduo.ui.report.holder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.report.ReportCatesBean;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvAdapter;
import com.netease.nim.yunduo.utils.view.superRv.SuperRcvHolder;

import java.util.List;

public class ReportByYearsHolder extends SuperRcvHolder<ReportCatesBean> {
    @BindView(R.id.text_time_report)
    TextView txtTime;
    @BindView(R.id.text_name_report)
    TextView txtName;

    public ReportByYearsHolder(View itemView) {
        super(itemView);
    }

    /**
     * Fills both labels from the bean.
     */
    @Override
    public void assignDatasAndEvents(Activity context, ReportCatesBean data, int pos,
                                     boolean isScrolling, boolean needDefSeletLayoutLayFront,
                                     List<ReportCatesBean> allData, SuperRcvAdapter<ReportCatesBean> myAdapter) {
        super.assignDatasAndEvents(context, data, pos, isScrolling, needDefSeletLayoutLayFront, allData, myAdapter);
        String name = data.getName();
        String time = data.getTime();

        // An empty or null name leaves whatever text the view already holds; the same goes for
        // time below.
        if (!TextUtils.isEmpty(name)) {
            txtName.setText(name);
        }

        if (!TextUtils.isEmpty(time)) {
            txtTime.setText(time);
        }
    }
}
