/*
 * Shows a paged, pull-to-refresh list of articles that is either the user's favourites (flag 0) or
 * their browsing history (any other flag), as chosen by the arguments set in
 * createMineTypeFragment. initView reads those arguments, builds a MinePersenter with the flag,
 * wires the adapter and refresh callbacks, then requests the first page. The presenter answers
 * through OnCollectionListCallBack or onError. The page position lives in the presenter: a refresh
 * resets it to 0 and each load-more advances it by one. Besides article rows, the adapter holds a
 * -1 item carrying the empty-state text and a -2 item appended once a page shows that no more data
 * follows.
 */
package com.netease.nim.yunduo.ui.mine.history.fragment;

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
import com.netease.nim.yunduo.ui.mine.history.adapter.CollectionArticlesAdapter;
import com.netease.nim.yunduo.ui.mine.history.bean.ArticlesBean;
import com.netease.nim.yunduo.ui.mine.history.bean.CollectionBean;
import com.netease.nim.yunduo.ui.mine.history.persenter.MineContract;
import com.netease.nim.yunduo.ui.mine.history.persenter.MinePersenter;
import com.netease.nim.yunduo.view.recycler.left_slide.CustomLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ArticlesFragment extends BaseFragment implements MineContract.CollectionView {
    @BindView(R.id.root)
    CustomLinearLayout root;
    @BindView(R.id.rv_collection_list)
    RecyclerView rvCollectionList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    /**
     * Sent as the from parameter of every list request; it stays null if the fragment has no
     * arguments.
     */
    private String type;
    private CollectionArticlesAdapter mineCollectionAdapter;
    private MinePersenter mPresenter;
    /**
     * A value of 0 selects favourites and any other value selects history. It picks the
     * presenter's endpoints, the id sent on removal and the empty-state text.
     */
    private int flag = 0;

    /**
     * The arguments are stored under the keys that initData reads back, so the two must stay in
     * step.
     */
    public static ArticlesFragment createMineTypeFragment(String channel, int flag) {
        ArticlesFragment fragment = new ArticlesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("channel_key", channel);
        bundle.putInt("FLAG", flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The order matters: initData creates the presenter that loadData and the listeners use, and
     * initRecyclerView creates the adapter that initListener registers on.
     */
    @Override
    public void initView(View v, Bundle savedInstanceState) {
        initData();
        initRecyclerView();
        initListener();
        loadData();
    }

    private void loadData() {
        // The page size is passed as a string, but the presenter sends 20 whatever is passed. That
        // is why the callback treats fewer than 20 articles as the last page.
        mPresenter.requestCollectionList(type, "20",mPresenter.getPageNum());
    }

    private void initListener() {
        mineCollectionAdapter.setOnItemClickListener((holder, position) -> {
            if (mineCollectionAdapter.getItemViewType(position) == 0) {
                ItemBean itemBean = (ItemBean<ArticlesBean>) mineCollectionAdapter.getItem(position);
                if (itemBean.getObject() instanceof ArticlesBean) {
                    ArticlesBean bean = (ArticlesBean) itemBean.getObject();
                    Bundle bundle = new Bundle();
                    bundle.putString("news_id", bean.getId());
                }
            }

        });
        mineCollectionAdapter.setOnItemTouchListener(new CollectionArticlesAdapter.OnItemTouchListener() {
            @Override
            public void OnMenuClick(int mPosition, String btnText) {
                // The item is read before removal, because afterwards mPosition no longer refers
                // to it.
                ArticlesBean item = null;
                if (((ItemBean<ArticlesBean>) mineCollectionAdapter.getItem(mPosition)).getObject() instanceof ArticlesBean) {
                 item = ((ItemBean<ArticlesBean>) mineCollectionAdapter.getItem(mPosition)).getObject();
                }
                // The row is removed locally before the server is asked, so the list changes even
                // if the request then fails.
                mineCollectionAdapter.removed(mPosition);
                if (mineCollectionAdapter.getItemCount() == 0) {
                    ItemBean nullItem = new ItemBean();
                    nullItem.setItem_type(-1);
                    nullItem.setObject(flag == 0 ? "暂无收藏数据" : "暂无浏览记录");
                    mineCollectionAdapter.add(nullItem);
                }
                // If only the -2 end footer is left, the footer is swapped for the empty-state
                // item. For example, removing the sole article from "article + footer" leaves the
                // empty text rather than a bare end marker.
                if (mineCollectionAdapter.getItemCount() == 1 && ItemUtil.isExists(-2, mineCollectionAdapter.getList())) {
                    mineCollectionAdapter.removed(ItemUtil.getIndex(-2, mineCollectionAdapter.getList()));
                    ItemBean nullItem = new ItemBean();
                    nullItem.setItem_type(-1);
                    nullItem.setObject(flag == 0 ? "暂无收藏数据" : "暂无浏览记录");
                    mineCollectionAdapter.add(nullItem);
                }
                if (item==null) {
                    return;
                }
                // Favourites are removed by id and history entries by article uuid, and type 0 is
                // passed in both cases. A non-article row returns above without a request.
                mPresenter.requestCollection(flag == 0 ?item.getId(): item.getArticleUuid(),0);
            }

            @Override
            public void OnItemClick(int postion) {
                if (mineCollectionAdapter.getItemViewType(postion) == 0) {
                    ItemBean itemBean = (ItemBean<ArticlesBean>) mineCollectionAdapter.getItem(postion);
                    if (itemBean.getObject() instanceof ArticlesBean) {
                        ArticlesBean bean = (ArticlesBean) itemBean.getObject();
                        Bundle bundle = new Bundle();
                        // The details screen is opened by class name through ARouter, using the
                        // same id choice as removal.
                        bundle.putString("news_id", flag == 0 ? bean.getId() : bean.getArticleUuid());
                        ARouter.getInstance().jumpActivity("com.galsalor.lib_details.activity.DetailsMainActivity", bundle);
                    }
                }

            }
        });
        srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh clears the rows and re-enables load-more, which a short page had
                // disabled, then asks for page 0.
                mineCollectionAdapter.clear();
                srlLayout.setEnableLoadMore(true);
                mPresenter.setPageNum(0);
                loadData();
            }
        });
        srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number round-trips through its string form: "2" becomes 3 before the
                // request. On failure the presenter steps it back.
                mPresenter.setPageNum(Integer.parseInt(mPresenter.getPageNum())+1);
                loadData();
            }
        });
    }

    private void initData() {
        if (getArguments() != null) {
            type = getArguments().getString("channel_key");
            flag = getArguments().getInt("FLAG");
        }
        mPresenter = new MinePersenter(this,flag);
    }

    private void initRecyclerView() {
        //当触摸监听View为CustomLinearLayout时才实例化OnTouchListener()对象，并且回调doTouch()方法
        if (root instanceof CustomLinearLayout) {
            root.setOnTouchListener(new CustomLinearLayout.OnTouchListener() {
                @Override
                public void doTouch(Point touchPoint) {
                    if (mineCollectionAdapter != null) {
                        mineCollectionAdapter.restoreItemView(touchPoint);
                    }
                }
            });
        }
        mineCollectionAdapter = new CollectionArticlesAdapter(mActivity, rvCollectionList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvCollectionList.setLayoutManager(linearLayoutManager);
        rvCollectionList.setAdapter(mineCollectionAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_new_type_fragment;
    }

    @Override
    public void DetoryViewAndThing() {
    }

    @Override
    public void onError(String message) {
        ToastUtils.showShort(mActivity,message);
        // The views are null after unbinding, so a late response only shows the toast.
        if (srlLayout==null){
            return;
        }
        srlLayout.finishRefresh();
        srlLayout.finishLoadMore();
    }

    @Override
    public void OnCollectionListCallBack(CollectionBean data) {
        if (srlLayout==null){
            return;
        }
        // Page "0" means a first load or a refresh, so the refresh indicator is finished. Later
        // pages finish load-more instead.
        if (mPresenter.getPageNum().equals("0")) {
            srlLayout.finishRefresh();
            // When the first page is null or empty, the -1 item shows the empty text and load-more
            // is disabled.
            if (data == null||data.getArticles()==null || data.getArticles().size() == 0) {
                ItemBean nullItem = new ItemBean();
                nullItem.setItem_type(-1);
                nullItem.setObject(flag == 0 ? "暂无收藏数据" : "暂无浏览记录");
                mineCollectionAdapter.add(nullItem);
                srlLayout.setEnableLoadMore(false);
            } else {
                for (int i = 0; i < data.getArticles().size(); i++) {
                    ItemBean item = new ItemBean();
                    item.setObject(data.getArticles().get(i));
                    mineCollectionAdapter.add(item);
                }
                // A short page, for example 13 of 20, is the last one: the -2 footer is appended
                // and load-more stops. Exactly 20 items keep load-more on, so a following empty
                // page adds the footer through the same check below.
                if (data.getArticles().size() < 20) {
                    ItemBean item = new ItemBean();
                    item.setItem_type(-2);
                    mineCollectionAdapter.add(item);
                    srlLayout.setEnableLoadMore(false);
                }
            }
        } else {
            srlLayout.finishLoadMore();
            // A missing article list on a later page is treated as the end of the list.
            if (data == null||data.getArticles()==null) {
                ItemBean item = new ItemBean();
                item.setItem_type(-2);
                mineCollectionAdapter.add(item);
                srlLayout.setEnableLoadMore(false);
            } else {
                for (int i = 0; i < data.getArticles().size(); i++) {
                    ItemBean item = new ItemBean();
                    item.setObject(data.getArticles().get(i));
                    mineCollectionAdapter.add(item);
                }
                if (data.getArticles().size() < 20) {
                    ItemBean item = new ItemBean();
                    item.setItem_type(-2);
                    mineCollectionAdapter.add(item);
                    srlLayout.setEnableLoadMore(false);
                }
            }
        }
    }
}
