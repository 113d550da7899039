/*
 * Shows a paged list of headline news without reading a channel from the intent; the title is
 * fixed in initData. initView sets up the list and refresh layout and then triggers autoRefresh.
 * That fires the refresh listener, which calls loadData and so
 * NewsDefListActivityViewModel.refershList. Results come back through getNewlist() as a map with a
 * "success" key. The observer rebuilds the list when the view model reports page "0" and appends
 * to it otherwise. Load-more asks the view model for the next page, and tapping a news row opens
 * the details screen.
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
import com.galsalor.lib_news.databinding.ActivityNewsDefListBinding;
import com.galsalor.lib_news.view_model.NewsDefListActivityViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Map;

public class NewsDefListActivity extends MBaseActivity<ActivityNewsDefListBinding, NewsDefListActivityViewModel> {

    private NewsAdapter mAdapter;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_news_def_list;
    }

    @Override
    protected void initData() {
        dataBinding.include.tvTitle.setText("新闻头条");
    }

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.homeList.setLayoutManager(manager);
        mAdapter = new NewsAdapter(this);
        dataBinding.homeList.setAdapter(mAdapter);

        dataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        dataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // With content disabled while loading, the list takes no touches while a refresh or
        // load-more is in progress, including the first automatic refresh.
        dataBinding.refreshLayout.setDisableContentWhenLoading(true);

        //自动刷新，发起第一次网络访问
        dataBinding.refreshLayout.autoRefresh();
    }

    @Override
    protected void onListener() {
        // Taps navigate only for type 2 rows holding a NewspaperBean. The channel id sent along
        // comes from viewModel.getChannelId(); this activity never sets it, so the value is
        // whatever the view model holds.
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

        viewModel.getNewlist().observe(this, new Observer<Map<String, List<NewspaperBean>>>() {
            @Override
            public void onChanged(Map<String, List<NewspaperBean>> res) {
                // Both finish calls run for every result, so the active indicator stops whether
                // the request came from a refresh or from load-more.
                dataBinding.refreshLayout.finishLoadMore();
                dataBinding.refreshLayout.finishRefresh();
                // The adapter is cleared here on page "0", so a first page replaces any rows
                // shown before it.
                if(viewModel.getPageNum().equals("0")){
                    mAdapter.clear();
                    if(res.containsKey("success")){
                        List<NewspaperBean> list  = res.get("success");
                        // A "success" key mapped to null shows a single type -1 row with a text
                        // message and disables load-more. The return keeps the loop below from
                        // running on a null list.
                        if(list==null) {
                            ItemBean itemBean = new ItemBean();
                            itemBean.setItem_type(-1);
                            itemBean.setObject("暂无新闻");
                            dataBinding.refreshLayout.setEnableLoadMore(false);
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
                        // Fewer than 20 items marks the last page. For example, 7 items give 7
                        // type 2 rows, one type -2 row and load-more off, while exactly 20 items
                        // leave load-more on for another request.
                        if(list.size()<20){
                            ItemBean itemBean = new ItemBean();
                            itemBean.setItem_type(-2);
                            mAdapter.add(itemBean);
                            dataBinding.refreshLayout.setEnableLoadMore(false);
                        }
                    }else{
                        // Unlike the null-list case above, the type -1 row added when "success" is
                        // missing carries no object, so the adapter gets only the view type.
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(-1);
                        dataBinding.refreshLayout.setEnableLoadMore(false);
                        mAdapter.add(itemBean);
                    }
                }else{
                    // Appended pages may follow one that already added a type -2 row, so every
                    // insertion of that row is guarded by ItemUtil.isExists to keep at most one.
                    if(res.containsKey("success")) {
                        List<NewspaperBean> list  = res.get("success");
                        // An empty later page adds no news rows, only the type -2 row if it is
                        // absent, and ends paging. The early return skips the short-page check.
                        if(list.isEmpty()){
                            if (!ItemUtil.isExists(-2, mAdapter.getList())) {
                                ItemBean itemBean = new ItemBean();
                                itemBean.setItem_type(-2);
                                mAdapter.add(itemBean);
                            }
                            dataBinding.refreshLayout.setEnableLoadMore(false);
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
                            dataBinding.refreshLayout.setEnableLoadMore(false);
                        }
                    }else{
                        // A later page without "success" keeps the rows already shown and ends
                        // paging instead of showing an empty message.
                        if (!ItemUtil.isExists(-2, mAdapter.getList())) {
                            ItemBean itemBean = new ItemBean();
                            itemBean.setItem_type(-2);
                            mAdapter.add(itemBean);
                        }
                        dataBinding.refreshLayout.setEnableLoadMore(false);
                    }
                }
            }
        });

        dataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh here re-enables load-more; the page number is left to the view model.
                dataBinding.refreshLayout.setEnableLoadMore(true);
                loadData();
            }
        });

        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is not touched here. The observer relies on getPageNum from the
                // view model to treat this result as an append.
                viewModel.loadMoreList();

            }
        });
        dataBinding.include.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodInfo.onClickEventEnter(v, NewsDefListActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    protected void createViewModel() {
        // The provider scopes the view model to this activity, so the observer, the refresh path
        // and the load-more path all share one instance.
        viewModel = new ViewModelProvider(this).get(NewsDefListActivityViewModel.class);
    }

    /**
     * Called only from the refresh listener, which the autoRefresh in initView also fires. The
     * first page and every pull-to-refresh therefore reach refershList the same way.
     */
    private void loadData(){
        viewModel.refershList();
    }

}
