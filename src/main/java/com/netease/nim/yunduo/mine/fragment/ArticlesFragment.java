/*
 * Shows a paged list of saved articles in a RecyclerView inside a pull-to-refresh layout. Each
 * page holds 20 items and is requested through MinePersenter, which also keeps the page number as
 * a string. Results arrive in OnCollectionListCallBack, failures in onError. Rows are ItemBean
 * wrappers: type -1 is an empty-state placeholder, type -2 is an end-of-list footer, and rows
 * whose view type is 0 carry an ArticlesBean. Swiping a row open and tapping its menu removes it
 * locally and sends a request for that article id to the presenter.
 */
package com.netease.nim.yunduo.mine.fragment;

import android.graphics.Point;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.mine.BaseRecyclerAdapter;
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

/**
 * Acts as the presenter's CollectionView, so the presenter calls back into this fragment with list
 * results or error messages.
 */
public class ArticlesFragment extends BaseFragment implements MineContract.CollectionView {
    /**
     * Created in initData. Besides issuing requests, it holds the current page number that refresh
     * resets and load-more advances.
     */
    private MinePersenter mPresenter;
    @BindView(R.id.rv_collection_list)
    RecyclerView rvCollectionList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.root)
    CustomLinearLayout root;
    private CollectionArticlesAdapter mineCollectionAdapter;
    /**
     * Read from the "channel_key" argument and passed unchanged as the first argument of each list
     * request. It stays null if the fragment was built without arguments.
     */
    private String type;

    /**
     * Stores the channel under "channel_key", the same key initData reads back, so the value
     * survives fragment re-creation through the arguments bundle.
     */
    public static ArticlesFragment createMineTypeFragment(String channel) {
        ArticlesFragment fragment = new ArticlesFragment();
        Bundle args = new Bundle();
        args.putString("channel_key", channel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_type_fragment;
    }

    /**
     * The order matters. The presenter is created in initData before loadData uses it, and the
     * adapter is created in initRecyclerView before initListener attaches listeners to it.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        initData();
        initRecyclerView();
        initListener();
        loadData();
    }

    /**
     * The page size "20" matches the 20-item threshold in OnCollectionListCallBack that decides
     * whether more pages may exist.
     */
    private void loadData() {
        mPresenter.requestCollectionList(type, "20", mPresenter.getPageNum());
    }

    private void initListener() {
        mineCollectionAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                if (mineCollectionAdapter.getItemViewType(position) == 0) {
                    ItemBean item = mineCollectionAdapter.getItem(position);
                    if (item.getObject() instanceof ArticlesBean) {
                        ArticlesBean bean = (ArticlesBean) item.getObject();
                        Bundle bundle = new Bundle();
                        bundle.putString("news_id", bean.getId());
                    }
                }
            }
        });

        mineCollectionAdapter.setOnItemTouchListener(new CollectionArticlesAdapter.OnItemTouchListener() {
            @Override
            public void OnMenuClick(int pos, String view) {
                ArticlesBean bean = null;
                if (mineCollectionAdapter.getItem(pos).getObject() instanceof ArticlesBean) {
                    bean = (ArticlesBean) mineCollectionAdapter.getItem(pos).getObject();
                }
                mineCollectionAdapter.removed(pos);
                // If the removed row was the last one, the empty-state placeholder is shown in its
                // place.
                if (mineCollectionAdapter.getItemCount() == 0) {
                    ItemBean itemBean = new ItemBean();
                    itemBean.setItem_type(-1);
                    itemBean.setObject("暂无收藏数据");
                    mineCollectionAdapter.add(itemBean);
                }
                // For example, with [article, footer], removing the article leaves one row, the
                // footer. The footer is then swapped for the placeholder.
                if (mineCollectionAdapter.getItemCount() == 1 && ItemUtil.isExists(-2, mineCollectionAdapter.getList())) {
                    // only the footer is left, replace it with the empty placeholder
                    mineCollectionAdapter.removed(ItemUtil.getIndex(-2, mineCollectionAdapter.getList()));
                    ItemBean itemBean = new ItemBean();
                    itemBean.setItem_type(-1);
                    itemBean.setObject("暂无收藏数据");
                    mineCollectionAdapter.add(itemBean);
                }
                // A removed row that held no article, such as a placeholder, triggers no presenter
                // request.
                if (bean == null)
                    return;
                mPresenter.requestCollection(bean.getId(), 0);
            }

            @Override
            public void OnItemClick(int pos) {
                if (mineCollectionAdapter.getItemViewType(pos) == 0) {
                    ItemBean item = mineCollectionAdapter.getItem(pos);
                    if (item.getObject() instanceof ArticlesBean) {
                        ArticlesBean bean = (ArticlesBean) item.getObject();
                        Bundle bundle = new Bundle();
                        bundle.putString("news_id", bean.getId());
                        ARouter.getInstance().jumpActivity("details/main", bundle);
                    }
                }
            }
        });

        srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts over. The rows are cleared, load-more is re-enabled (a short
                // page may have disabled it), and the page number is reset so the callback treats
                // the result as the first page.
                mineCollectionAdapter.clear();
                srlLayout.setEnableLoadMore(true);
                mPresenter.setPageNum(0);
                loadData();
            }
        });
        srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is stored as a string, so it is parsed, incremented and stored
                // again. For example, "0" becomes 1 and the next request asks for page 1.
                mPresenter.setPageNum(Integer.parseInt(mPresenter.getPageNum()) + 1);
                loadData();
            }
        });
    }

    private void initData() {
        if (getArguments() != null) {
            type = getArguments().getString("channel_key");
        }
        mPresenter = new MinePersenter(this);
    }

    private void initRecyclerView() {
        // Because root is declared as CustomLinearLayout, this test fails only when root is null.
        if (root instanceof CustomLinearLayout) {
            root.setOnTouchListener(new CustomLinearLayout.OnTouchListener() {
                @Override
                public void doTouch(Point down) {
                    // The listener is registered before the adapter is created a few lines below,
                    // so a touch arriving first would find the adapter still null.
                    if (mineCollectionAdapter != null) {
                        mineCollectionAdapter.restoreItemView(down);
                    }
                }
            });
        }

        // The adapter receives the RecyclerView itself, as well as the activity.
        mineCollectionAdapter = new CollectionArticlesAdapter(mActivity, rvCollectionList);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCollectionList.setLayoutManager(manager);
        rvCollectionList.setAdapter(mineCollectionAdapter);
    }

    @Override
    public void DetoryViewAndThing() {

    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(mActivity, msg);
        // unbind in the view binding sets srlLayout to null, so an error that arrives after the
        // views are released only shows the toast.
        if (srlLayout == null) {
            return;
        }
        srlLayout.finishRefresh();
        srlLayout.finishLoadMore();
    }

    @Override
    public void OnCollectionListCallBack(CollectionBean bean) {
        // A page number of "0" marks a first-page result, which ends the refresh indicator. Any
        // other page number ends the load-more indicator.
        if (mPresenter.getPageNum().equals("0")) {
            srlLayout.finishRefresh();
            // An empty first page shows the placeholder and disables load-more, so no further page
            // is requested.
            if (bean == null || bean.getArticles() == null || bean.getArticles().size() == 0) {
                ItemBean itemBean = new ItemBean();
                itemBean.setItem_type(-1);
                itemBean.setObject("暂无收藏数据");
                mineCollectionAdapter.add(itemBean);
                srlLayout.setEnableLoadMore(false);
                return;
            }
            for (int i = 0; i < bean.getArticles().size(); i++) {
                ItemBean itemBean = new ItemBean();
                itemBean.setObject(bean.getArticles().get(i));
                mineCollectionAdapter.add(itemBean);
            }
            // A short page ends the list. For example, 7 articles give 7 rows, a footer and
            // load-more disabled. Exactly 20 articles add no footer, so load-more stays available.
            if (bean.getArticles().size() < 20) {
                ItemBean itemBean = new ItemBean();
                itemBean.setItem_type(-2);
                mineCollectionAdapter.add(itemBean);
                srlLayout.setEnableLoadMore(false);
            }
        } else {
            srlLayout.finishLoadMore();
            // On later pages only a null result is handled here. An empty list falls through, adds
            // no rows, and gets the footer because 0 < 20.
            if (bean == null || bean.getArticles() == null) {
                ItemBean itemBean = new ItemBean();
                itemBean.setItem_type(-2);
                mineCollectionAdapter.add(itemBean);
                srlLayout.setEnableLoadMore(false);
                return;
            }
            for (int i = 0; i < bean.getArticles().size(); i++) {
                ItemBean itemBean = new ItemBean();
                itemBean.setObject(bean.getArticles().get(i));
                mineCollectionAdapter.add(itemBean);
            }
            if (bean.getArticles().size() < 20) {
                ItemBean itemBean = new ItemBean();
                itemBean.setItem_type(-2);
                mineCollectionAdapter.add(itemBean);
                srlLayout.setEnableLoadMore(false);
            }
        }
    }
}
