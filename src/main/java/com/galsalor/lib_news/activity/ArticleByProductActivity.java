/*
 * Shows a news list for one product, identified by the uuid and title passed to
 * startArticleByProductActivity, with pull-to-refresh and page-by-page loading. initData hands the
 * launching Intent to ArticleByProductActivityViewModel, initView builds the list and calls
 * autoRefresh, and onListener connects refresh to refershList and load-more to loadMoreList. Each
 * answer comes back through the view model's getNewlist LiveData as a map whose "success" key
 * holds the page; the observer rebuilds the adapter when the page number is "0" and appends
 * otherwise. Rows use item type 2 for articles, -1 for the empty placeholder and -2 for the
 * end-of-list row, and tapping an article opens the details screen by router.
 */
package com.galsalor.lib_news.activity;

import android.content.Context;
import android.content.Intent;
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
import com.galsalor.lib_news.databinding.ActivityArticleByProductBinding;
import com.galsalor.lib_news.view_model.ArticleByProductActivityViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Map;

public class ArticleByProductActivity extends MBaseActivity<ActivityArticleByProductBinding, ArticleByProductActivityViewModel> {

    /**
     * Created in initView; it must exist before onListener registers the item click listener on
     * it.
     */
    private NewsAdapter mAdapter;

    /**
     * The extras are stored under the keys "uuid" and "tittle"; viewModel.setIntent receives this
     * Intent in initData, and getTittle is then shown as the header text, so both ends must use
     * the same keys.
     */
    public static void startArticleByProductActivity(Context mContext,String uuid,String title){
        Intent intent = new Intent(mContext,ArticleByProductActivity.class);
        intent.putExtra("uuid",uuid);
        intent.putExtra("tittle",title);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_article_by_product;
    }

    @Override
    protected void initData() {
        // The Intent has to reach the view model before getTittle is read on the next line and
        // before any refresh needs the uuid.
        viewModel.setIntent(getIntent());
        dataBinding.include.tvTitle.setText(viewModel.getTittle());
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.homeList.setLayoutManager(linearLayoutManager);
        mAdapter = new NewsAdapter(this);
        dataBinding.homeList.setAdapter(mAdapter);

        dataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        dataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Blocks touches on the list while a refresh or load-more runs, so taps cannot land on
        // rows that the observer is about to clear or append to.
        dataBinding.refreshLayout.setDisableContentWhenLoading(true);
        // Starts the first load: the refresh it triggers calls onRefresh, which goes through
        // loadData to viewModel.refershList.
        dataBinding.refreshLayout.autoRefresh();
    }

    @Override
    protected void onListener() {
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // Only rows of type 2 (articles) react to taps; the placeholder (-1) and end row
                // (-2) fall through the switch.
                switch (mAdapter.getItemViewType(position)){
                    case 2:
                        ItemBean<NewspaperBean> item = mAdapter.getItem(position);
                        // instanceof is false for a null object, so a row without an article is
                        // skipped.
                        if (item.getObject() instanceof NewspaperBean) {
                            NewspaperBean newspaperBean = item.getObject();

                            Bundle bundle = new Bundle();
                            bundle.putString("news_id",newspaperBean.getId());
                            bundle.putString("channel_id",viewModel.getUuid());
                            // The details activity is named as a string, so the compiler does not
                            // check it; the article id and this screen's uuid go along as news_id
                            // and channel_id.
                            ARouter.getInstance().jumpActivity("com.galsalor.lib_details.activity.DetailsMainActivity",bundle);
                        }
                        break;
                }
            }
        });
        viewModel.getNewlist().observe(this, new Observer<Map<String, List<NewspaperBean>>>() {
            @Override
            public void onChanged(Map<String, List<NewspaperBean>> map) {
                // Both spinners are stopped on every result, since the observer cannot tell
                // whether a refresh or a load-more produced it.
                dataBinding.refreshLayout.finishLoadMore();
                dataBinding.refreshLayout.finishRefresh();
                // The view model's page number, held as a String, selects the mode: "0" rebuilds
                // the list from scratch, any other value appends the page.
                if (viewModel.getPageNum().equals("0")) {//refresh where page == 0
                    mAdapter.clear();
                    if (map.containsKey("success")) {
                        List<NewspaperBean> newspaperBeans = map.get("success");

                        // The placeholder row carries a fixed text as its object and load-more is
                        // turned off, so only another pull-to-refresh can bring data.
                        if (newspaperBeans == null) {//newspaper == null and no data
                            ItemBean<String> itemBean = new ItemBean<>();
                            itemBean.setItem_type(-1);
                            itemBean.setObject("暂无数据");
                            dataBinding.refreshLayout.setEnableLoadMore(false);
                            mAdapter.add(itemBean);
                        } else {
                            for (int i = 0; i < newspaperBeans.size(); i++) {
                                ItemBean<NewspaperBean> itemBean = new ItemBean<>();
                                itemBean.setItem_type(2);
                                itemBean.setObject(newspaperBeans.get(i));
                                mAdapter.add(itemBean);
                            }
                            // A full page of 20 leaves load-more on; a short page, say 12
                            // articles, appends 12 type-2 rows, then one -2 end row, and turns
                            // load-more off.
                            dataBinding.refreshLayout.setEnableLoadMore(true);
                            if (newspaperBeans.size()  < 20){
                                ItemBean<NewspaperBean> itemBean = new ItemBean<>();
                                itemBean.setItem_type(-2);
                                mAdapter.add(itemBean);
                                dataBinding.refreshLayout.setEnableLoadMore(false);
                            }
                        }
                    } else {//refresh and no data
                        mAdapter.clear();
                        ItemBean<String> itemBean = new ItemBean<>();
                        itemBean.setItem_type(-1);
                        itemBean.setObject("暂无数据");
                        dataBinding.refreshLayout.setEnableLoadMore(false);

                        mAdapter.add(itemBean);
                    }
                } else {//load more
                    if (map.containsKey("success")) {
                        List<NewspaperBean> newspaperBeans = map.get("success");
                        // An empty page on load-more means the list is finished: the end row is
                        // added at most once, then load-more is switched off.
                        if (newspaperBeans.isEmpty()) {
                            // ItemUtil.isExists is checked first so that a -2 row placed by an
                            // earlier short page is not added a second time.
                            if (!ItemUtil.isExists(-2,mAdapter.getList())){
                                ItemBean<NewspaperBean> itemBean = new ItemBean<>();
                                itemBean.setItem_type(-2);
                                mAdapter.add(itemBean);
                            }
                            dataBinding.refreshLayout.setEnableLoadMore(false);
                        } else {
                            for (int i = 0; i < newspaperBeans.size(); i++) {
                                ItemBean<NewspaperBean> itemBean = new ItemBean<>();
                                itemBean.setItem_type(2);
                                itemBean.setObject(newspaperBeans.get(i));
                                mAdapter.add(itemBean);
                            }
                        }
                        // Runs for empty and non-empty pages alike; a partial page of, for
                        // example, 7 articles appends them and then closes the list the same way.
                        if (newspaperBeans.size()  < 20){
                            if (!ItemUtil.isExists(-2,mAdapter.getList())){
                                ItemBean<NewspaperBean> itemBean = new ItemBean<>();
                                itemBean.setItem_type(-2);
                                mAdapter.add(itemBean);
                            }
                            dataBinding.refreshLayout.setEnableLoadMore(false);
                        }
                    } else {
                        // A load-more result without "success" also ends paging instead of leaving
                        // the footer active.
                        if (!ItemUtil.isExists(-2,mAdapter.getList())){
                            ItemBean<NewspaperBean> itemBean = new ItemBean<>();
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
                // Both pull-to-refresh and the initial autoRefresh land here.
                loadData();
            }
        });

        dataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page comes back through the getNewlist observer above.
                viewModel.loadMoreList();
            }
        });

        dataBinding.include.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodInfo.onClickEventEnter(view, ArticleByProductActivity.class);
                finish();
                MethodInfo.onClickEventEnd();
            }
        });
    }

    @Override
    protected void createViewModel() {
        // The provider scopes the view model to this activity, so it outlives configuration
        // changes and keeps its page state.
        viewModel = new ViewModelProvider(this).get(ArticleByProductActivityViewModel.class);
    }

    private void loadData() {
        viewModel.refershList();
    }
}
