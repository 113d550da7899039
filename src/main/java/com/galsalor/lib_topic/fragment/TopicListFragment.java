/*
 * Shows a keyword-filtered, paged list of topics in a pull-to-refresh RecyclerView and opens a
 * topic's detail screen on tap. initData gets the view model, passes it the keyword from the
 * arguments and asks for the first page. onListener observes the view model's one-key result map
 * and ties refresh and load-more to page changes and new requests, then replays cached data. The
 * page number is held only by the view model, and the observer reads it to decide between
 * replacing and appending rows. onListener uses both the view model and the adapter, so initView
 * and initData must run before it.
 */
package com.galsalor.lib_topic.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseFragment;
import com.galsalor.lib_topic.R;
import com.galsalor.lib_topic.activity.TopicDetailsActivity;
import com.galsalor.lib_topic.adapter.TopicListAdapter;
import com.galsalor.lib_topic.bean.TopicBean;
import com.galsalor.lib_topic.databinding.ActivityTopicBinding;
import com.galsalor.lib_topic.view_model.ITopicListViewModel;
import com.galsalor.lib_topic.view_model.TopicListActivityViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 话题列表
 */
public class TopicListFragment extends MBaseFragment<ActivityTopicBinding> {

    private ITopicListViewModel iTopicListViewModel;
    private TopicListAdapter mAdapter;

    /**
     * The keyword goes into the arguments Bundle under "keyWord", which is the key initData reads
     * back, so it is kept when the framework recreates the fragment.
     */
    public static TopicListFragment buildActionListFragment(String keyWord) {
        TopicListFragment actionListFragment = new TopicListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyWord", keyWord);
        actionListFragment.setArguments(bundle);
        return actionListFragment;
    }

    @Override
    protected void initView() {
        dataBinding.srlLayout.setRefreshHeader(new ClassicsHeader(getContext()));// 设置刷新样式
        dataBinding.srlLayout.setRefreshFooter(new ClassicsFooter(getContext()));// 设置加载样式
        // 布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);// 竖向排列
        dataBinding.rvTopic.setLayoutManager(manager);
        mAdapter = new TopicListAdapter(mContext);
        dataBinding.rvTopic.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        if (iTopicListViewModel == null) {
            // ViewModelProvider(this) scopes the instance to this fragment, so the same view model
            // and its page number outlive configuration changes.
            iTopicListViewModel = new ViewModelProvider(this).get(TopicListActivityViewModel.class);
        }
        String keyWord = "";
        if (getArguments() != null) {
            keyWord = getArguments().getString("keyWord");
        }
        iTopicListViewModel.setKeyWord(keyWord);
        iTopicListViewModel.requestTopicList();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_topic;
    }

    @Override
    protected void onListener() {
        // Each emission is a map with a single key: "success" holding topics or "fail" holding
        // null, coming from either a network reply or loadLocalData.
        iTopicListViewModel.getResult().observe(this, new Observer() {
            @Override
            public void onChanged(Object cacheData) {
                // Both indicators are stopped on every emission because the observer cannot tell
                // whether a refresh or a load-more started the request.
                dataBinding.srlLayout.finishLoadMore();
                dataBinding.srlLayout.finishRefresh();
                Map<String, List<TopicBean>> data = (Map<String, List<TopicBean>>) cacheData;
                if (data.containsKey("success")) {
                    // Page 0 means the first load or a pull-to-refresh, so old rows are replaced;
                    // a cached page from loadLocalData is cleared the same way when the network's
                    // first page arrives.
                    if (iTopicListViewModel.getPageNum() == 0) {
                        mAdapter.clear();
                    }
                    List<TopicBean> topicList = data.get("success");
                    for (int i = 0; i < topicList.size(); i++) {
                        ItemBean itemBean = new ItemBean();
                        itemBean.setObject(topicList.get(i));
                        mAdapter.add(itemBean);
                    }
                    // A short page ends paging: 12 rows turns load-more off, while 20 rows leaves
                    // it on.
                    if (topicList.size() < 20) {
                        dataBinding.srlLayout.setEnableLoadMore(false);
                    }
                } else {
                    // A failed or empty first page shows one placeholder row of type -1 with a
                    // text; a failure on a later page instead appends a type -2 row after the
                    // loaded rows.
                    if (iTopicListViewModel.getPageNum() == 0) {
                        mAdapter.clear();
                        ItemBean item1 = new ItemBean();
                        item1.setItem_type(-1);
                        item1.setObject("暂无专题");
                        mAdapter.add(item1);
                    } else {
                        ItemBean item1 = new ItemBean();
                        item1.setItem_type(-2);
                        mAdapter.add(item1);
                    }
                    dataBinding.srlLayout.setEnableLoadMore(false);
                }
            }
        });

        // 话题点击
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // Rows of type -1 or -2 hold a String or nothing, so clicks on them are skipped
                // before the cast.
                ItemBean itemBean = mAdapter.getItem(position);
                if (itemBean == null || !(itemBean.getObject() instanceof TopicBean)) {
                    return;
                }
                TopicBean topicBean = (TopicBean) itemBean.getObject();
                TopicDetailsActivity.goTopicDetailsActivity(mContext, topicBean.getUuid(), topicBean.getName());
            }
        });

        // 下拉刷新
        dataBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Load-more is turned back on because a short or failed page may have switched it
                // off, and the page is reset before the request because the request sends the
                // stored value.
                dataBinding.srlLayout.setEnableLoadMore(true);
                iTopicListViewModel.setPageNum(0);
                iTopicListViewModel.requestTopicList();
            }
        });

        // 加载更多
        dataBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // The page is advanced first since the request sends the stored value; for
                // example, page 1 becomes a request for page 2.
                iTopicListViewModel.setPageNum(iTopicListViewModel.getPageNum() + 1);
                iTopicListViewModel.requestTopicList();
            }
        });

        // 加载本地缓存数据
        iTopicListViewModel.loadLocalData();
    }

    /**
     * 设置搜索关键词
     * @param keyWord
     */
    public void setKeyWord(String keyWord) {
        // Before initData has run the view model is null and the keyword is dropped; otherwise
        // autoRefresh goes through the refresh listener, which resets the page and requests with
        // the new keyword.
        if (iTopicListViewModel != null) {
            iTopicListViewModel.setKeyWord(keyWord);
            dataBinding.srlLayout.autoRefresh();
        }
    }

}
