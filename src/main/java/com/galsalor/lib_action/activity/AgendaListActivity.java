/*
 * Shows every item of one agenda, identified by the "agendaUuid" intent extra, as a single unpaged
 * list that is rebuilt from scratch on each result. Pull-to-refresh requests the whole list again,
 * and load-more only stops its spinner. A tapped row is routed by its objectType, and for type 3
 * also by its status, to a details, video or live screen obtained from the service factory.
 */
package com.galsalor.lib_action.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.AgeandaListAdapter;
import com.galsalor.lib_action.bean.AgendaListBean;
import com.galsalor.lib_action.databinding.ActivityAgendaListBinding;
import com.galsalor.lib_action.view_model.AgendaListActivityViewModel;
import com.galsalor.lib_action.view_model.IAgendaViewModel;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.IDetailsService;
import com.galsalor.lib_common.provider.api.IMainService;
import com.galsalor.lib_common.utils.RepeatClickUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Map;

public class AgendaListActivity extends MBaseActivity<ActivityAgendaListBinding, IAgendaViewModel> {
    private int clickPosition = 0;
    private AgeandaListAdapter mAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_agenda_list;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        if (getIntent() != null && getIntent().hasExtra("title"))
            dataBinding.include.tvTitle.setText(getIntent().getStringExtra("title"));
        // The uuid must be set before the request below, because requestAgendaList is called right
        // after it; without the extra, the request goes out with whatever uuid the view model
        // already holds.
        if (getIntent() != null && getIntent().hasExtra("agendaUuid"))
            viewModel.setAgendaUuid(getIntent().getStringExtra("agendaUuid"));
        // The request is sent before the adapter exists; its result only reaches the list through
        // the observer registered in onListener.
        viewModel.requestAgendaList();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvAgendaList.setLayoutManager(linearLayoutManager);
        mAdapter = new AgeandaListAdapter(AgendaListActivity.this);
        dataBinding.rvAgendaList.setAdapter(mAdapter);
    }

    @Override
    protected void onListener() {
        viewModel.getResult().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                dataBinding.srlLayout.finishLoadMore();
                dataBinding.srlLayout.finishRefresh();
                // Every result replaces the whole list. Clearing and notifying before the
                // "success" check means a result without that key leaves the list empty rather
                // than stale.
                mAdapter.clear();
                mAdapter.notifyDataSetChanged();
                Map<String, List> result = (Map<String, List>) o;
                if (result.containsKey("success")) {
                    List<AgendaListBean> agendaListDataList = result.get("success");
                    // Each AgendaListBean is wrapped in an ItemBean, so the click handler reads it
                    // back with getObject.
                    for (int i = 0; i < agendaListDataList.size(); i++) {
                        ItemBean<AgendaListBean> itemBean = new ItemBean<>();
                        itemBean.setObject(agendaListDataList.get(i));
                        mAdapter.add(itemBean);
                    }
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // Navigation happens only when isFastClick() returns true; otherwise the tap is
                // ignored.
                if (RepeatClickUtils.isFastClick()) {
                    ItemBean item = mAdapter.getItem(position);
                    clickPosition = position;
                    if (item.getObject() instanceof AgendaListBean) {
                        AgendaListBean bean = (AgendaListBean) item.getObject();
                        // Routing by objectType: 1 opens the details screen with an empty third
                        // argument, and 2 and 4 play a video. For 3, status "1" or "3" plays live
                        // and status "2" plays a video. Any other type, or type 3 with another
                        // status, does nothing.
                        if (bean.getObjectType() == 1) {
                            JGServiceFactory.getInstance().getService(IDetailsService.class).startDetailsMainActivity(AgendaListActivity.this, bean.getUuid(), "");
                        } else if (bean.getObjectType() == 2) {
                            JGServiceFactory.getInstance().getService(IMainService.class).startPlayVideo(AgendaListActivity.this, bean.getUuid());
                        } else if (bean.getObjectType() == 3) {
                            if (bean.getStatus().equals("1") || bean.getStatus().equals("3")) {
                                JGServiceFactory.getInstance().getService(IMainService.class).startPlayLive(AgendaListActivity.this, bean.getUuid());
                            } else if (bean.getStatus().equals("2")) {
                                JGServiceFactory.getInstance().getService(IMainService.class).startPlayVideo(AgendaListActivity.this, bean.getUuid());
                            }
                        } else if (bean.getObjectType() == 4) {
                            JGServiceFactory.getInstance().getService(IMainService.class).startPlayVideo(AgendaListActivity.this, bean.getUuid());
                        }
                    }
                }

            }
        });
        dataBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // No page number is involved; refresh asks for the complete list again, and the
                // observer replaces the rows.
                viewModel.requestAgendaList();
            }
        });
        //上拉
        dataBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The list is not paged, so load-more has nothing to fetch and only ends its own
                // spinner.
                dataBinding.srlLayout.finishLoadMore();
            }
        });
        dataBinding.include.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back click is bracketed by MethodInfo enter and end calls around finish().
                MethodInfo.onClickEventEnter(v, AgendaListActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    protected void createViewModel() {
        // Scoped to this activity through ViewModelProvider; the field's type is the
        // IAgendaViewModel interface.
        viewModel = new ViewModelProvider(this).get(AgendaListActivityViewModel.class);
    }
}
