/*
 * Lists the user's viewing history as article rows fetched page by page through MinePersenter,
 * with pull-to-refresh, load-more, swipe-menu delete and tap-to-open. loadData asks the presenter
 * for the current page, and the presenter answers through onWatchHistory or onError, which append
 * rows and close the refresh or load-more spinner. Besides article rows, the adapter holds two
 * marker rows: type -1 carries the empty-list text and type -2 marks the end of the list. The
 * delete handler keeps these markers consistent as rows go away.
 */
package com.netease.nim.yunduo.mine.activity;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galsalor.lib_annotation.arouter.BindPath;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.mine.adapter.CollectionArticlesAdapter;
import com.netease.nim.yunduo.mine.bean.ArticlesBean;
import com.netease.nim.yunduo.mine.bean.CollectionBean;
import com.netease.nim.yunduo.mine.persenter.MineContract;
import com.netease.nim.yunduo.mine.persenter.MinePersenter;
import com.netease.nim.yunduo.view.recycler.left_slide.CustomLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

@BindPath("mine/watch_history")
public class MineWatchHistoryActivity extends BaseActivity implements MineContract.WatchHistoryView {

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.rv_collection_list)
    RecyclerView rvCollectionList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.root)
    CustomLinearLayout root;
    private CollectionArticlesAdapter mineCollectionAdapter;
    /**
     * Holds the page counter as a String; refresh resets it to 0 and load-more increments it.
     */
    private MinePersenter mPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.mine_watch_history_activity;
    }

    @Override
    public void doBusiness(Context mContext) {
        // Order matters: the presenter must exist before loadData, and initRecyclerView creates
        // the adapter before initListener registers on it.
        initData();
        initHeader();
        initRecyclerView();
        initListener();
        loadData();
    }

    private void initHeader() {
        tvTitle.setText("浏览记录");
        line.setVisibility(View.VISIBLE);
    }

    private void loadData() {
        // The "20" here matches the size test in onWatchHistory, where a reply with fewer than 20
        // articles is taken as the last page.
        mPresenter.requestWatchHistoryList("1", "20", mPresenter.getPageNum());
    }

    private void initData() {
        mPresenter = new MinePersenter(this);
    }

    @Override
    public void onDestroyView() {

    }

    private void initRecyclerView() {
        if (root instanceof CustomLinearLayout) {
            root.setOnTouchListener(new CustomLinearLayout.OnTouchListener() {
                @Override
                public void doTouch(Point point) {
                    // Touch points on the root are handed to the adapter; the null check covers a
                    // touch that arrives before the adapter is assigned below.
                    if (mineCollectionAdapter != null) {
                        mineCollectionAdapter.restoreItemView(point);
                    }
                }
            });
        }
        mineCollectionAdapter = new CollectionArticlesAdapter(mContext, rvCollectionList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rvCollectionList.setLayoutManager(linearLayoutManager);
        rvCollectionList.setAdapter(mineCollectionAdapter);
    }

    private void initListener() {
        mineCollectionAdapter.setOnItemTouchListener(new CollectionArticlesAdapter.OnItemTouchListener() {
            @Override
            public void OnMenuClick(int position, String text) {
                // The bean is read before removal, because removing the row shifts later positions
                // and the position would then point at another item.
                ArticlesBean beans = null;
                if (mineCollectionAdapter.getItem(position).getObject() instanceof ArticlesBean) {
                    beans = (ArticlesBean) mineCollectionAdapter.getItem(position).getObject();
                }
                mineCollectionAdapter.removed(position);
                // Deleting the last row leaves an empty list, so the empty-text marker is added
                // and load-more is turned off.
                if (mineCollectionAdapter.getItemCount() == 0) {
                    ItemBean itemBean = new ItemBean();
                    itemBean.setItem_type(-1);
                    itemBean.setObject("暂无浏览记录");
                    mineCollectionAdapter.add(itemBean);
                    srlLayout.setEnableLoadMore(false);
                }
                // If the only row left is the end marker, it is swapped for the empty-text marker.
                // For example, with one article plus the -2 marker, deleting the article leaves a
                // count of 1 with the marker found, so the list becomes just the -1 row.
                if (mineCollectionAdapter.getItemCount() == 1) {
                    if (ItemUtil.isExists(-2, mineCollectionAdapter.getList())) {
                        mineCollectionAdapter.removed(ItemUtil.getIndex(-2, mineCollectionAdapter.getList()));
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(-1);
                        itemBean.setObject("暂无浏览记录");
                        mineCollectionAdapter.add(itemBean);
                    }
                }
                // The server-side delete is sent only for rows that held an ArticlesBean; any
                // other row is removed locally only.
                if (beans == null) {
                    return;
                }
                mPresenter.requestDeleteHistory(beans.getArticleUuid());
            }

            @Override
            public void OnItemClick(int position) {
                // Only rows of view type 0 open the details screen, passing the article's uuid as
                // news_id.
                int itemViewType = mineCollectionAdapter.getItemViewType(position);
                if (itemViewType == 0) {
                    ItemBean item = mineCollectionAdapter.getItem(position);
                    if (item.getObject() instanceof ArticlesBean) {
                        ArticlesBean object = (ArticlesBean) item.getObject();
                        Bundle bundle = new Bundle();
                        bundle.putString("news_id", object.getArticleUuid());
                        ARouter.getInstance().jumpActivity("details/main", bundle);
                    }
                }
            }
        });
        srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh discards all rows, re-enables the load-more that an end marker may have
                // switched off, and restarts from page 0, which onWatchHistory treats as the first
                // page.
                mineCollectionAdapter.clear();
                srlLayout.setEnableLoadMore(true);
                mPresenter.setPageNum(0);
                loadData();
            }
        });
        srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page counter is stored as text, so it is parsed, incremented and stored
                // again: "2" becomes page 3.
                mPresenter.setPageNum(Integer.parseInt(mPresenter.getPageNum()) + 1);
                loadData();
            }
        });
    }

    @OnClick(R.id.btn_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onError(String msg) {
        // Both spinners are stopped because the failed request may have come from either a refresh
        // or a load-more.
        ToastUtils.showShort(mContext, msg);
        srlLayout.finishRefresh();
        srlLayout.finishLoadMore();
    }

    @Override
    public void onWatchHistory(CollectionBean collectionBean) {
        // Page "0" means the reply answers a refresh or the first load, so this branch closes the
        // refresh spinner; other pages close the load-more spinner.
        if (mPresenter.getPageNum().equals("0")) {
            srlLayout.finishRefresh();
            if (collectionBean == null || collectionBean.getArticles() == null || collectionBean.getArticles().size() == 0) {
                ItemBean itemBean = new ItemBean();
                itemBean.setItem_type(-1);
                itemBean.setObject("暂无浏览记录");
                mineCollectionAdapter.add(itemBean);
            } else {
                for (int i = 0; i < collectionBean.getArticles().size(); i++) {
                    ItemBean itemBean = new ItemBean();
                    itemBean.setObject(collectionBean.getArticles().get(i));
                    mineCollectionAdapter.add(itemBean);
                }
                // For example, 12 articles on page 0 give 12 rows plus an end marker, and
                // load-more is switched off.
                if (collectionBean.getArticles().size() < 20) {
                    ItemBean error = new ItemBean();
                    error.setItem_type(-2);
                    mineCollectionAdapter.add(error);
                    srlLayout.setEnableLoadMore(false);
                }
            }
        } else {
            srlLayout.finishLoadMore();
            if (collectionBean != null && collectionBean.getArticles() != null) {
                for (int i = 0; i < collectionBean.getArticles().size(); i++) {
                    ItemBean itemBean = new ItemBean();
                    itemBean.setObject(collectionBean.getArticles().get(i));
                    mineCollectionAdapter.add(itemBean);
                }
                if (collectionBean.getArticles().size() < 20) {
                    ItemBean error = new ItemBean();
                    error.setItem_type(-2);
                    mineCollectionAdapter.add(error);
                    srlLayout.setEnableLoadMore(false);
                }
            } else {
                // A later page with no article list is treated as the end of the list.
                ItemBean error = new ItemBean();
                error.setItem_type(-2);
                mineCollectionAdapter.add(error);
                srlLayout.setEnableLoadMore(false);
            }
        }
    }
}
