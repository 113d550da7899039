/*
 * Shows a short exhibition list on a home tab, fetched through MultiMediaPresenter, with a link
 * that opens the full list as a web page. initView starts the presenter and sends the request,
 * then sets up the RecyclerView. The list arrives through exhibitionData, which either shows it in
 * a fresh adapter or switches the status layout to its empty state. The other multiMediaView
 * callbacks are left empty here.
 */
package com.netease.nim.yunduo.ui.home.multiMediaMvp;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.ReportHealthTopListAdapter;
import com.netease.nim.yunduo.author.bean.TrainHomeBean;
import com.netease.nim.yunduo.author.bean.report.ReportHealthTopBean;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.ui.home.bean.HeadLinesModel;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;
import com.netease.nim.yunduo.view.MultiStatusLayout;

import java.util.List;

public class ExhibitionFragment extends BaseFragment implements MultiMediaContract.multiMediaView {
    private MultiMediaPresenter presenter = null;

    @BindView(R.id.status_home_tab)

    MultiStatusLayout statusLayout;

    @BindView(R.id.rv_home_tab)

    RecyclerView recyclerView;

    @BindView(R.id.tv_home_tab_more)

    TextView tvMore;

    public static ExhibitionFragment newInstance() {
        return new ExhibitionFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tab3;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        if (presenter == null) {
            presenter = new MultiMediaPresenter(this);
        }
        // onCreate is called before the request so the presenter is ready to send it; the first
        // argument matches the healthSource given to the adapter below.
        presenter.onCreate();
        presenter.getExhibitionDataRequest("20", "APP");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.divider_vertical_1dp));
        recyclerView.addItemDecoration(decoration);

        tvMore.setText("更多展会");
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v,ExhibitionFragment.class);
                GoToH5PageUtils.start(getContext(), "https://service.example/api/front/recommendNews/healthTopMessage?showType=20&terminal=APP");
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public void DetoryViewAndThing() {
        // Only the presenter's teardown runs here; the field keeps its reference.
        if (presenter != null)
            presenter.onDestroy();
    }

    @Override
    public void trainData(List<TrainHomeBean> list) {

    }

    @Override
    public void forumData() {

    }

    @Override
    public void exhibitionData(List<ReportHealthTopBean> list) {
        // A result that comes back after the views were unbound is dropped, since the bound fields
        // are null then.
        if (statusLayout == null)
            return;
        // A null or empty list shows the empty state. Otherwise a new adapter replaces any earlier
        // one, so each result shows only its own rows.
        if (list != null && list.size() > 0) {
            statusLayout.showContent();
            ReportHealthTopListAdapter healthTopListAdapter = new ReportHealthTopListAdapter(getActivity(), list);
            healthTopListAdapter.healthSource = "20";
            // healthSource is set to the same value sent as the first request argument, and multi
            // display is switched off.
            healthTopListAdapter.setShowMulti(false);
            recyclerView.setAdapter(healthTopListAdapter);
        } else {
            statusLayout.showEmpty();
        }
    }

    @Override
    public void headLineData(List<HeadLinesModel> list) {

    }

    @Override
    public void videoOrLiveData(Object object) {

    }
}
