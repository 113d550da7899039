/*
 * Shows a paged list of topics with pull-to-refresh and load-more, and opens a topic's details
 * when one is clicked. The refresh and load-more listeners set the view model's page number and
 * ask it for the list. The observed result then either fills the adapter or adds a placeholder
 * row. The page number is shared state: the listeners write it before each request, and the
 * observer reads it back to decide whether to clear the list. A short page, meaning under 20
 * items, or a result without a "success" key turns load-more off until the next refresh.
 */
package com.galsalor.lib_topic.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_topic.R;
import com.galsalor.lib_topic.adapter.TopicListAdapter;
import com.galsalor.lib_topic.bean.TopicBean;
import com.galsalor.lib_topic.databinding.ActivityTopicBinding;
import com.galsalor.lib_topic.view_model.ITopicListViewModel;
import com.galsalor.lib_topic.view_model.TopicListActivityViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 名称：专题列表 - activity
 */
public class TopicListActivity extends MBaseActivity<ActivityTopicBinding, ITopicListViewModel> {

    /**
     * Holds ItemBean rows. It is built in initView and used directly by the click listener in
     * onListener, so initView has to run before onListener or that call fails on a null adapter.
     */
    private TopicListAdapter mAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_topic;
    }

    @Override
    protected void initData() {
        // No request is made directly here: autoRefresh fires the refresh listener set in
        // onListener, which resets to page 0 and loads the first page.
        dataBinding.srlLayout.autoRefresh();
    }

    @Override
    protected void initView() {

        dataBinding.include.tvTitle.setText("专题");

        //设置recyclerview
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);//设置方向
        dataBinding.rvTopic.setLayoutManager(manager);

        mAdapter = new TopicListAdapter(this);
        dataBinding.rvTopic.setAdapter(mAdapter);
    }

    @Override
    protected void onListener() {

        //回调结果
        viewModel.getResult().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                //关闭加载动画
                dataBinding.srlLayout.finishLoadMore();
                dataBinding.srlLayout.finishRefresh();
                @SuppressWarnings("all")
                Map<String,Object> data = (Map<String, Object>) o;
                if (data.containsKey("success")){//成功返回的数据
                    // Page 0 means a refresh, so old rows are dropped; later pages append to what
                    // is already shown.
                    if (viewModel.getPageNum() == 0){
                        mAdapter.clear();
                    }
                    @SuppressWarnings("all")
                    List<TopicBean> list = (List<TopicBean>) data.get("success");
                    for (int i = 0; i < list.size(); i++) {
                        ItemBean itemBean = new ItemBean();
                        itemBean.setObject(list.get(i));
                        mAdapter.add(itemBean);
                    }

                    // Pages are taken to hold 20 items. With 20 returned, load-more stays on;
                    // with, say, 7 returned on page 2, this is the last page and load-more is
                    // turned off.
                    if (list.size() < 20){
                        //如果没有更多数据了
                        dataBinding.srlLayout.setEnableLoadMore(false);
                    }

                }else{//数据为空
                    // On page 0 the whole list becomes one type -1 row carrying the "暂无专题" text.
                    // On later pages a type -2 row is appended after the topics already shown, to
                    // mark the end.
                    if (viewModel.getPageNum() == 0){
                        mAdapter.clear();
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(-1);
                        itemBean.setObject("暂无专题");
                        mAdapter.add(itemBean);
                    }else {
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(-2);
                        mAdapter.add(itemBean);
                    }

                    dataBinding.srlLayout.setEnableLoadMore(false);
                }
            }
        });

        //刷新监听
        dataBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Turned back on because an earlier short or empty page switched it off.
                dataBinding.srlLayout.setEnableLoadMore(true);
                viewModel.setPageNum(0);
                viewModel.requestTopicList();
            }
        });

        //加载更多监听
        dataBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // The page is advanced before the request so the observer sees the new number. For
                // example, after page 0 this asks for page 1, and its rows are appended rather
                // than replacing the list.
                viewModel.setPageNum(viewModel.getPageNum() + 1);
                viewModel.requestTopicList();
            }
        });

        //给item添加监听点击事件
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                ItemBean itemBean = mAdapter.getItem(position);
                // This cast assumes a TopicBean row; placeholder rows of type -1 or -2 hold a
                // String or nothing, so clicks on them are skipped before this cast.
                if (itemBean == null || !(itemBean.getObject() instanceof TopicBean)){
                    return;
                }
                TopicBean topicBean =(TopicBean) itemBean.getObject();

                // Opens the details screen with the topic's uuid and name.
                TopicDetailsActivity.goTopicDetailsActivity(mContext,topicBean.getUuid(),topicBean.getName());
            }
        });

        dataBinding.include.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, TopicListActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    protected void createViewModel() {
        // ViewModelProvider scopes the view model to this activity, so the same instance comes
        // back across configuration changes.
        viewModel = new ViewModelProvider(this).get(TopicListActivityViewModel.class);
    }
}
