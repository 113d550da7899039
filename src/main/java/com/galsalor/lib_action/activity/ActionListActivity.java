/*
 * Shows a vertically scrolled, paged list of actions loaded through a view model, and opens a
 * detail screen for a tapped row. The view model's page number is shared state: pull-to-refresh
 * and resume set it to 0 and reload, load-more raises it by one. The result observer reads the
 * page number again to decide whether to replace the rows or add to them. The menu icon opens a
 * search screen through the service factory, passing the title currently shown.
 */
package com.galsalor.lib_action.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.ActionListAdapter;
import com.galsalor.lib_action.bean.ActionBean;
import com.galsalor.lib_action.databinding.ActivityActionListBinding;
import com.galsalor.lib_action.view_model.ActionListActivityViewModel;
import com.galsalor.lib_action.view_model.IActivonViewModel;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.provider.JGServiceFactory;
import com.galsalor.lib_common.provider.api.ISearchService;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Map;

public class ActionListActivity extends MBaseActivity<ActivityActionListBinding, IActivonViewModel> {
    /**
     * Created in initView; onListener calls setOnItemClickListener on it, so initView must have
     * run first or that call fails on null. Filled by the result observer and read again on item
     * clicks.
     */
    private ActionListAdapter mAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_action_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Fixed default title, replaced by the "title" intent extra when the caller supplies one.
        dataBinding.include.tvTitle.setText("活动");
        if (getIntent() != null && getIntent().hasExtra("title"))
            dataBinding.include.tvTitle.setText(getIntent().getStringExtra("title"));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvActionList.setLayoutManager(linearLayoutManager);
        mAdapter = new ActionListAdapter(ActionListActivity.this);
        dataBinding.rvActionList.setAdapter(mAdapter);
        dataBinding.include.ivMenu.setVisibility(View.VISIBLE);
        dataBinding.include.ivMenu.setImageResource(R.mipmap.icon_search_black);
    }

    @Override
    protected void onListener() {
        // Results arrive as a map cast to Map<String, List>. Both spinners are stopped before the
        // map is checked, so a result without a "success" key still ends a refresh or load-more
        // and leaves the rows as they are.
        viewModel.getResultCallBack().observe(ActionListActivity.this, new Observer() {
            //网络请求回调
            @Override
            public void onChanged(Object o) {
                dataBinding.srlLayout.finishLoadMore();
                dataBinding.srlLayout.finishRefresh();
                Map<String, List> result = (Map<String, List>) o;
                if (result.containsKey("success")) {
                    // The page number is read when the result arrives, not when it was requested.
                    // Page 0 means a fresh load, so old rows are cleared; on page 2, for example,
                    // the new rows are added after those of pages 0 and 1.
                    if (viewModel.getPageNum() == 0) {
                        mAdapter.clear();
                    }
                    List<ActionBean> actionDataList = result.get("success");
                    for (int i = 0; i < actionDataList.size(); i++) {
                        // Each ActionBean is wrapped in its own ItemBean, the form the adapter
                        // holds, so the click handler must unwrap it with getObject.
                        ItemBean<ActionBean> itemBean = new ItemBean<>();
                        itemBean.setObject(actionDataList.get(i));
                        mAdapter.add(itemBean);
                    }
                }
            }
        });
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                Intent intent = new Intent(mContext, ActionDetailsActivity.class);
                // When the row does not hold an ActionBean, the detail screen is still started,
                // but without the id and title extras.
                if (mAdapter.getItem(position).getObject() instanceof ActionBean) {
                    ActionBean actionBean = (ActionBean) mAdapter.getItem(position).getObject();
                    // The action's uuid goes under the key "customerUuid", and its name becomes
                    // the detail screen's title.
                    intent.putExtra("customerUuid", actionBean.getUuid());
                    intent.putExtra("title", actionBean.getName());

                }
                startActivity(intent);
            }
        });
        //下拉刷新
        dataBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 0 before the request makes the observer clear the list instead
                // of appending.
                viewModel.setPageNum(0);
                viewModel.requestActionList();
            }
        });
        //上拉
        dataBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, so the observer sees a non-zero page and
                // appends.
                viewModel.setPageNum(viewModel.getPageNum() + 1);
                viewModel.requestActionList();
            }
        });
        dataBinding.include.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is bracketed by MethodInfo enter and end calls; finish() runs between
                // them.
                MethodInfo.onClickEventEnter(v, ActionListActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });

        dataBinding.include.ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ActionListActivity.class);
                // Searches with the type "activity" and the title on screen, which may have come
                // from the intent extra.
                JGServiceFactory.getInstance().getService(ISearchService.class).startSearchActivity(mContext, "activity",
                        dataBinding.include.tvTitle.getText().toString());
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including on return from the detail screen. The page number
        // is reset to 0 first, so the list is replaced rather than appended to.
        viewModel.setPageNum(0);
        viewModel.requestActionList();
    }

    @Override
    protected void createViewModel() {
        // ViewModelProvider scoped to this activity returns the same view model instance across
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(ActionListActivityViewModel.class);
    }
}
