/*
 * Shows a list of health headlines on a home tab. initView creates a MultiMediaPresenter, starts
 * it with onCreate and asks it for headlines. The presenter answers through headLineData, which
 * converts each HeadLinesModel into a ReportHealthTopBean and installs a fresh list adapter.
 * DetoryViewAndThing ends the presenter, so answers that arrive later are dropped. The other view
 * callbacks are empty because this fragment asks only for headlines.
 */
package com.netease.nim.yunduo.ui.home.multiMediaMvp;

import android.content.Context;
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
import com.netease.nim.yunduo.ui.home.adapter.HeadLinesAdapter;
import com.netease.nim.yunduo.ui.home.bean.HeadLinesModel;
import com.netease.nim.yunduo.utils.html5.GoToH5PageUtils;
import com.netease.nim.yunduo.view.MultiStatusLayout;

import java.util.ArrayList;
import java.util.List;

public class HeadLineFragment extends BaseFragment implements MultiMediaContract.multiMediaView {

    @BindView(R.id.status_home_tab)
    MultiStatusLayout statusLayout;
    @BindView(R.id.rv_home_tab)
    RecyclerView recyclerView;
    @BindView(R.id.tv_home_tab_more)
    TextView tvMore;

    private HeadLinesAdapter headLinesAdapter;
    private Context mContext;
    private MultiMediaPresenter presenter=null;
    /**
     * Sent as the showType request value; headLineData sets the adapter's healthSource to the same
     * "19", so changing one without the other makes the two disagree.
     */
    private String showType="19";

    public static HeadLineFragment newInstance(){
        return new HeadLineFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_head_lines;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {

        mContext = getContext();
        statusLayout.showContent();

        // The presenter is kept if initView runs again on the same instance, but onCreate is still
        // called each time because onDestroy clears the request object that onCreate creates.
        if(presenter==null){
            presenter=new MultiMediaPresenter(this);
        }
        // onCreate must run before the request, since it creates the request object that
        // getHeadLineDataRequest sends through.
        presenter.onCreate();

        // "APP" is sent as the terminal value; results come back through headLineData.
        presenter.getHeadLineDataRequest(showType,"APP");

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration1 = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration1.setDrawable(getResources().getDrawable(R.drawable.divider_vertical_1dp));
        // addItemDecoration adds rather than replaces, so dividers would stack if initView ran
        // twice on the same RecyclerView.
        recyclerView.addItemDecoration(itemDecoration1);

        //更多头条跳转
        tvMore.setText("更多头条");
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, HeadLineFragment.class);
                // The "1" is passed as the referer argument of the H5 helper.
                GoToH5PageUtils.startWithReferer(getContext(), "https://new.health.example/api/front/recommendNews/healthTopMessage","1");
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    public void DetoryViewAndThing() {
        // Clears the presenter's view reference, so a headline response that arrives afterwards is
        // not delivered to this fragment.
        if(presenter!=null){
            presenter.onDestroy();
        }
    }

    @Override
    public void headLineData(List<HeadLinesModel> headLinesBeanList) {
        // Field-by-field copy of each HeadLinesModel into the bean type the list adapter expects;
        // an empty input list gives an empty adapter, and the status layout stays on its content
        // view.
        List<ReportHealthTopBean> reportHealthTopBeans=new ArrayList<>();
        for(HeadLinesModel headLinesBean:headLinesBeanList){
            ReportHealthTopBean reportHealthTopBean=new ReportHealthTopBean();
            reportHealthTopBean.setImgUrls(headLinesBean.getImgUrls());
            reportHealthTopBean.setTitle(headLinesBean.getTitle());
            reportHealthTopBean.setContent(headLinesBean.getContent());
            reportHealthTopBean.setViews(headLinesBean.getViews());
            reportHealthTopBean.setTime(headLinesBean.getTime());
            reportHealthTopBean.setUuid(headLinesBean.getUuid());
            reportHealthTopBean.setNowTime(headLinesBean.getNowTime());
            reportHealthTopBean.setImage(headLinesBean.getImage());
            reportHealthTopBean.setReadingNumber(headLinesBean.getReadingNumber());
            reportHealthTopBean.setImageCount(headLinesBean.getImageCount());

            reportHealthTopBeans.add(reportHealthTopBean);
        }

        // A new adapter replaces any earlier one on each response instead of updating the old
        // one's data.
        ReportHealthTopListAdapter healthTopListAdapter=new ReportHealthTopListAdapter(getActivity(), reportHealthTopBeans);
        healthTopListAdapter.healthSource="19";
        healthTopListAdapter.setShowMulti(false);

        recyclerView.setAdapter(healthTopListAdapter);
        healthTopListAdapter.notifyDataSetChanged();
    }

    @Override
    public void trainData(List<TrainHomeBean> list) {

    }

    @Override
    public void exhibitionData(List<ReportHealthTopBean> list) {

    }

    @Override
    public void forumData() {

    }

    @Override
    public void videoOrLiveData(Object obj) {

    }
}
