/*
 * Shows the forum tab as a fixed empty state with its more-link text set, without any presenter or
 * request. It implements multiMediaView, but every callback, teardown included, does nothing, so
 * no data ever reaches its list.
 */
package com.netease.nim.yunduo.ui.home.multiMediaMvp;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.TrainHomeBean;
import com.netease.nim.yunduo.author.bean.report.ReportHealthTopBean;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.ui.home.bean.HeadLinesModel;
import com.netease.nim.yunduo.view.MultiStatusLayout;

import java.util.List;

public class ForumFragment extends BaseFragment implements MultiMediaContract.multiMediaView {

    @BindView(R.id.status_home_tab)

    MultiStatusLayout statusLayout;

    @BindView(R.id.rv_home_tab)

    RecyclerView recyclerView;

    @BindView(R.id.tv_home_tab_more)

    TextView tvMore;

    public static ForumFragment newInstance() {
        return new ForumFragment();
    }

    @Override
    public int getLayoutId() {
        // It uses the plain home-tab layout, unlike ExhibitionFragment's tab3 layout, though both
        // bind the same three ids.
        return R.layout.fragment_home_tab;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The empty state is set at once, since no data is ever loaded into recyclerView.
        statusLayout.showEmpty();
        tvMore.setText("更多论坛");
    }

    @Override
    public void DetoryViewAndThing() {

    }

    @Override
    public void exhibitionData(List<ReportHealthTopBean> list) {

    }

    @Override
    public void forumData() {

    }

    @Override
    public void headLineData(List<HeadLinesModel> list) {

    }

    @Override
    public void trainData(List<TrainHomeBean> list) {

    }

    @Override
    public void videoOrLiveData(Object object) {

    }
}
