/*
 * Shows a list of training items on a home tab and routes taps to playback or purchase. initView
 * creates and starts a MultiMediaPresenter and requests training data. The answer arrives in
 * trainData, which shows either the list or the empty state. Tapping a free item, or a paid item
 * whose buy state is not "false", opens the video player; other items open a purchase page in
 * BrowserActivity. DetoryViewAndThing ends the presenter so later responses are not delivered.
 */
package com.netease.nim.yunduo.ui.home.multiMediaMvp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.TrainHomeListAdapter;
import com.netease.nim.yunduo.author.bean.TrainHomeBean;
import com.netease.nim.yunduo.author.bean.report.ReportHealthTopBean;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.ui.home.MoreTrainListActivity;
import com.netease.nim.yunduo.ui.home.TrainVideoPlayActivity;
import com.netease.nim.yunduo.ui.home.bean.HeadLinesModel;
import com.netease.nim.yunduo.utils.StringUtil;
import com.netease.nim.yunduo.utils.html5.BrowserActivity;
import com.netease.nim.yunduo.view.MultiStatusLayout;

import java.util.List;

public class TrainsFragment extends BaseFragment implements MultiMediaContract.multiMediaView {

    @BindView(R.id.status_home_tab)
    MultiStatusLayout statusLayout;
    @BindView(R.id.rv_home_tab)
    RecyclerView recyclerView;
    @BindView(R.id.tv_home_tab_more)
    TextView tvMore;

    private MultiMediaPresenter presenter=null;

    public static TrainsFragment newInstance(){
        return new TrainsFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_tab;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {

        //默认一出来是展示数据
        statusLayout.showContent();

        if(presenter==null){
            presenter=new MultiMediaPresenter(this);
        }

        // onCreate must come before getTrainDataRequest, because it creates the request object
        // that call uses.
        presenter.onCreate();
        presenter.getTrainDataRequest();

        //全部培训跳转
        tvMore.setText("更多培训");
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, TrainsFragment.class);
                startActivity(new Intent(getActivity(), MoreTrainListActivity.class));
                MethodInfo.onClickEventEnd();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_vertical_1dp));
        // The divider drawable is added as one more decoration on each initView call.
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    public void DetoryViewAndThing() {
        if(presenter!=null){
            presenter.onDestroy();
        }
    }

    @Override
    public void trainData(List<TrainHomeBean> list) {
        // A null or empty list switches the status layout to its empty view; otherwise the content
        // view is shown again, in case an earlier empty answer replaced it.
        if(list!=null&&list.size()>0){
            statusLayout.showContent();
            // Each response builds a new adapter with its own click listener, replacing any
            // earlier one.
            TrainHomeListAdapter trainHomeListAdapter=new TrainHomeListAdapter(getActivity(),list);
            trainHomeListAdapter.setOnItemClickListener(new TrainHomeListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, Object item, int pos) {
                    TrainHomeBean model = (TrainHomeBean) item;
                    if(model!=null){
                        // A missing or zero price counts as free. For example, price 0.0 opens the
                        // player; price 9.9 with buyState "false" opens the purchase page, and
                        // with any other accepted buyState opens the player.
                        if(model.getPrice() ==null||model.getPrice().doubleValue()==0.0){
                            //免费跳转视频播放
                            Intent intent = new Intent(getContext(), TrainVideoPlayActivity.class);
                            intent.putExtra("model",model);
                            // Request code 3 identifies results returning from the player; the
                            // purchase pages below are started without a result.
                            startActivityForResult(intent,3);
                        }else{
                            //收费跳转h5
                            if(StringUtil.isNotNull(model.getBuyState())){
                                if(model.getBuyState().equals("false")){
                                    //去购买
                                    String url="https://new.health.example/api/familydoctor/toBuyzhibo1?serviceUuid="+model.getUuid()+"&referer=2";
                                    Intent intent = new Intent(getContext(), BrowserActivity.class);
                                    intent.putExtra("param_url",url);
                                    ActivityUtils.startActivity(intent);
                                }else{
                                    //跳转视频
                                    Intent intent = new Intent(getContext(), TrainVideoPlayActivity.class);
                                    intent.putExtra("model",model);
                                    startActivityForResult(intent,3);
                                }
                            }else{
                                //去购买
                                String url="https://new.health.example/api/familydoctor/toBuyzhibo1?serviceUuid="+model.getUuid();
                                Intent intent = new Intent(getContext(), BrowserActivity.class);
                                intent.putExtra("param_url",url);
                                ActivityUtils.startActivity(intent);
                            }
                        }
                    }
                }
            });

            recyclerView.setAdapter(trainHomeListAdapter);

        }else{
            statusLayout.showEmpty();
        }
    }

    @Override
    public void headLineData(List<HeadLinesModel> list) {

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
