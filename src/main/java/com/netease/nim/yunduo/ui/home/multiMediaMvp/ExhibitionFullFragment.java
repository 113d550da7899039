/*
 * Shows the full, paged exhibition list with pull-to-refresh and load-more, fetching pages through
 * MultiMediaPresenter, which holds the current page number. Refresh resets that number to 0 and
 * load-more adds 1 before each request. Every result comes back through exhibitionData, which
 * replaces the rows on page 0 and appends them otherwise. A non-empty first page is saved in
 * LocalCacheUtils and shown again from the cache when the view is next built. initView creates and
 * starts the presenter, and DetoryViewAndThing destroys and clears it.
 */
package com.netease.nim.yunduo.ui.home.multiMediaMvp;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galsalor.lib_common.utils.cache.LocalCacheUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.ReportHealthTopListAdapter;
import com.netease.nim.yunduo.author.bean.TrainHomeBean;
import com.netease.nim.yunduo.author.bean.report.ReportHealthTopBean;
import com.netease.nim.yunduo.base.BaseFragment;
import com.netease.nim.yunduo.ui.home.bean.HeadLinesModel;
import com.netease.nim.yunduo.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ExhibitionFullFragment extends BaseFragment implements MultiMediaContract.multiMediaView {
    private MultiMediaPresenter presenter = null;
    @BindView(R.id.rv_home_tab)
    RecyclerView rvHomeTab;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Reused across refreshes so that later pages can be appended to the same rows.
     */
    private ReportHealthTopListAdapter healthTopListAdapter;

    public static ExhibitionFullFragment createExhibitionFullFragment() {
        return new ExhibitionFullFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_exhibition_full;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        if (presenter == null) {
            presenter = new MultiMediaPresenter(this);
        }
        presenter.onCreate();
        presenter.getExhibitionData("20","APP");
        rvHomeTab.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.divider_vertical_1dp));
        rvHomeTab.addItemDecoration(decoration);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.setDisableContentWhenLoading(true);
                // Load-more is turned back on because a short page may have disabled it.
                refreshLayout.setEnableLoadMore(true);
                // Tourist accounts stop the refresh spinner at once; both reset to page 0 and
                // still request data.
                boolean isTourist = SPUtils.getInstance("sp_user").getString("sp_customerUuid").contains("tourists_");
                if (isTourist) {
                    refreshLayout.finishRefresh();
                }
                presenter.setPageNum(0);
                presenter.getExhibitionData("20","APP");
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Each load-more asks for the next page; for example, after pages 0 and 1 the next
                // request uses page 2.
                presenter.setPageNum(presenter.getPageNum() + 1);
                presenter.getExhibitionData("20","APP");
            }
        });

        healthTopListAdapter = new ReportHealthTopListAdapter(getActivity());
        healthTopListAdapter.healthSource = "20";
        healthTopListAdapter.setShowMulti(false);
        rvHomeTab.setAdapter(healthTopListAdapter);
        // Any cached first page is shown at once through the same path as a network result.
        if (LocalCacheUtils.getCacheData("news_home_data_exhibition_") != null)
            exhibitionData((List) LocalCacheUtils.getCacheData("news_home_data_exhibition_"));
    }

    @Override
    public void DetoryViewAndThing() {
        if (presenter != null)
            presenter.onDestroy();
        // Clearing the field lets initView build a new presenter if the view is created again.
        presenter = null;
    }

    @Override
    public void trainData(List<TrainHomeBean> list) {

    }

    @Override
    public void forumData() {

    }

    @Override
    public void exhibitionData(List<ReportHealthTopBean> list) {
        // Both spinners are stopped for any result, whichever gesture started the request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Only a page-0 result clears the rows, so refresh replaces the list while later pages
        // append to it.
        if (list != null && presenter.getPageNum() == 0) {
            healthTopListAdapter.clear();
        }
        // Only a non-empty first page is cached, so an empty refresh keeps the last cached list.
        if (list != null && list.size() > 0 && presenter.getPageNum() == 0) {
            LocalCacheUtils.saveCacheData("news_home_data_exhibition_", list);
        }
        healthTopListAdapter.add(list);
        // A page with fewer than 20 rows is taken as the last. For example, 20 rows leave
        // load-more on, while 7 rows switch it off until the next refresh turns it back on.
        if (list == null || list.size() < 20) {
            refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void headLineData(List<HeadLinesModel> list) {

    }

    @Override
    public void videoOrLiveData(Object object) {

    }
}
