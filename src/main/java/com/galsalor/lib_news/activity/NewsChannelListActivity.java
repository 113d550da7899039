/*
 * Shows a paged list of news items for one channel, whose id and title arrive as the intent extras
 * "channel_key" and "title". initData gives the channel id to NewsActivityViewModel and asks it
 * for the first page. The view model publishes each result through getNewlist() as a map whose
 * "success" key holds the items, and the observer set up in onListener turns each result into
 * adapter rows. Pull-to-refresh resets the view model's page to 0 and reloads, while load-more
 * asks the view model for the next page. The page number the view model reports decides whether a
 * result replaces the list or is appended to it.
 */
package com.galsalor.lib_news.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.adapter.NewsAdapter;
import com.galsalor.lib_news.bean.NewspaperBean;
import com.galsalor.lib_news.databinding.ActivityNewsEsgListBinding;
import com.galsalor.lib_news.view_model.NewsActivityViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Map;

public class NewsChannelListActivity extends MBaseActivity<ActivityNewsEsgListBinding, NewsActivityViewModel> {
    private int pageNum = 0;
    private NewsAdapter mAdapter;
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_news_esg_list;
    }

    @Override
    protected void initData() {
        // The channel id has to be set before refershList so the first request targets this
        // channel; it is also read back when a news item is opened.
        viewModel.setChannelId(getIntent().getStringExtra("channel_key"));
        viewModel.refershList();
    }

    @Override
    protected void initView() {
        dataBinding.include.tvTitle.setText(getIntent().getStringExtra("title"));
        mAdapter = new NewsAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvEsgList.setLayoutManager(linearLayoutManager);
        dataBinding.rvEsgList.setAdapter(mAdapter);

        // With content disabled while loading, the list takes no touches during a refresh or
        // load-more, so rows cannot be tapped while the adapter is being cleared or extended.
        dataBinding.srlLayout.setRefreshHeader(new ClassicsHeader(mContext));
        dataBinding.srlLayout.setRefreshFooter(new ClassicsFooter(mContext));
        dataBinding.srlLayout.setDisableContentWhenLoading(true);
    }

    @Override
    protected void onListener() {
        // Taps open the details screen only for rows of view type 2 whose payload is a
        // NewspaperBean. The -1 and -2 rows added by the observer ignore taps. The target screen
        // is named to ARouter by class name, and the bundle carries the news id and the current
        // channel id.
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                if(mAdapter.getItemViewType(position) == 2){
                    ItemBean item = mAdapter.getItem(position);
                    if(item.getObject() instanceof NewspaperBean) {
                        NewspaperBean bean = (NewspaperBean) item.getObject();
                        Bundle bundle = new Bundle();
                        bundle.putString("news_id",bean.getId());
                        bundle.putString("channel_id",viewModel.getChannelId());
                        ARouter.getInstance().jumpActivity("com.galsalor.lib_details.activity.DetailsMainActivity", bundle);
                    }
                }
            }
        });

        // Both finish calls run on every result, so whichever indicator started the request stops,
        // even when the result carries no items.
        viewModel.getNewlist().observe(this, new Observer<Map<String, List<NewspaperBean>>>() {
            @Override
            public void onChanged(Map<String, List<NewspaperBean>> res) {
                dataBinding.srlLayout.finishLoadMore();
                dataBinding.srlLayout.finishRefresh();
                // Page "0" means a first load or a refresh, so the adapter is cleared and rebuilt
                // from this result; any other page appends. For example, a refresh returning 12
                // items gives 12 rows of type 2 plus one type -2 row, and load-more is switched
                // off because 12 is below 20.
                if(viewModel.getPageNum().equals("0")){
                    if(mAdapter!=null) mAdapter.clear();//初始数据或下拉刷新
                    if(res.containsKey("success")){
                        List<NewspaperBean> list  = res.get("success");
                        // A "success" entry mapped to null is handled like a missing one: a single
                        // type -1 row carrying a text message is shown, and load-more is disabled.
                        if(list==null) {
                            ItemBean itemBean = new ItemBean();
                            itemBean.setItem_type(-1);
                            itemBean.setObject("暂无新闻");
                            dataBinding.srlLayout.setEnableLoadMore(false);
                            mAdapter.add(itemBean);
                            return;
                        }
                        //说明获取到成功的数据
                        for (int i=0;i<list.size();i++){
                            ItemBean itemBean = new ItemBean();
                            itemBean.setItem_type(2);
                            itemBean.setObject(list.get(i));
                            mAdapter.add(itemBean);
                        }
                        // A page with fewer than 20 items is taken as the last one. A full page of
                        // exactly 20 leaves load-more on, so the next request may come back empty;
                        // that case is handled in the append branch.
                        if(list.size()<20){
                            ItemBean itemBean = new ItemBean();
                            itemBean.setItem_type(-2);
                            mAdapter.add(itemBean);
                            dataBinding.srlLayout.setEnableLoadMore(false);
                        }
                    }else{
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(-1);
                        itemBean.setObject("暂无新闻");
                        dataBinding.srlLayout.setEnableLoadMore(false);
                        mAdapter.add(itemBean);
                    }
                }else{
                    // On later pages a type -2 row may already be in the list, so
                    // ItemUtil.isExists guards each insertion and this branch never adds a second
                    // one.
                    if(res.containsKey("success")) {
                        List<NewspaperBean> list  = res.get("success");
                        // An empty page adds no news rows, only the type -2 row if it is missing,
                        // and ends paging. The early return skips the short-page check below.
                        if(list.isEmpty()){
                            if (!ItemUtil.isExists(-2, mAdapter.getList())) {
                                ItemBean itemBean = new ItemBean();
                                itemBean.setItem_type(-2);
                                mAdapter.add(itemBean);
                            }
                            dataBinding.srlLayout.setEnableLoadMore(false);
                            return;
                        }
                        //说明获取到成功的数据
                        for (int i=0;i<list.size();i++){
                            ItemBean itemBean = new ItemBean();
                            itemBean.setItem_type(2);
                            itemBean.setObject(list.get(i));
                            mAdapter.add(itemBean);
                        }
                        if(list.size()<20){
                            if (!ItemUtil.isExists(-2, mAdapter.getList())) {
                                ItemBean itemBean = new ItemBean();
                                itemBean.setItem_type(-2);
                                mAdapter.add(itemBean);
                            }
                            dataBinding.srlLayout.setEnableLoadMore(false);
                        }
                    }else{
                        // A result without "success" on a later page keeps the rows already shown
                        // and just ends paging.
                        if (!ItemUtil.isExists(-2, mAdapter.getList())) {
                            ItemBean itemBean = new ItemBean();
                            itemBean.setItem_type(-2);
                            mAdapter.add(itemBean);
                        }
                        dataBinding.srlLayout.setEnableLoadMore(false);
                    }
                }
            }
        });

        dataBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Load-more may have been switched off by a short page, so it is turned back on
                // before page 0 is requested; otherwise the refreshed list could not page again.
                dataBinding.srlLayout.setEnableLoadMore(true);
                viewModel.setPageNum(0);
                viewModel.refershList();
            }
        });

        dataBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is not changed here. The observer tells appended pages from page
                // 0 only through the view model's getPageNum.
                viewModel.loadMoreList();
            }
        });
        dataBinding.include.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, NewsChannelListActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    protected void createViewModel() {
        // The provider scopes the view model to this activity, so getNewlist and the channel id
        // set in initData come from the same instance.
        viewModel = new ViewModelProvider(this).get(NewsActivityViewModel.class);
    }
}
