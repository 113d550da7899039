/*
 * Shows the user's browsing history as a paged list with pull-to-refresh, load-more and
 * swipe-to-delete. doBusiness creates the presenter, wires up the views and asks for page 1. The
 * presenter answers through historyListResult or requestFail. collectionProductList is the one
 * list the adapter draws from: refreshData empties it, each non-empty page is appended to it and a
 * delete removes one entry. pageNum and isLoaddingMore record which kind of request is
 * outstanding, so a failed load-more can give its page back and only a load-more shows the
 * no-more-data toast.
 */
package com.netease.nim.yunduo.ui.mine.history;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.mine.collection.module.CollectionList;
import com.netease.nim.yunduo.ui.mine.collection.module.CollectionProduct;
import com.netease.nim.yunduo.ui.mine.history.adapter.HistoryItemAdapter;
import com.netease.nim.yunduo.widget.SlideRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 浏览记录
 */
public class HistoryActivity extends BaseActivity implements HistoryContract.view {
    /**
     * HistoryActivity_ViewBinding assigns these five views from the layout and sets them back to
     * null in unbind.
     */
    @BindView(R.id.backBtn)
    ImageView backBtn;

    @BindView(R.id.bar_title)
    TextView barTitle;
    @BindView(R.id.history_recycler)
    SlideRecyclerView historyRecycler;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.nodata_layout)
    LinearLayout noDataLayout;

    private HistoryItemAdapter historyItemAdapter;
    /**
     * Created empty in doBusiness before any request is sent, so result callbacks always have a
     * list to append to; the adapter is built from this list.
     */
    private List<CollectionProduct> collectionProductList;
    /**
     * Next page to ask for, counting from 1; refreshData resets it to 1, load-more raises it and a
     * failed load-more lowers it again.
     */
    private int pageNum = 1;
    /**
     * True only between loadMoreData and the answer to that request; it decides whether an empty
     * page shows the toast and whether requestFail rolls pageNum back.
     */
    private boolean isLoaddingMore = false;

    HistoryPresenter presenter;

    @Override
    public int bindLayout() {
        return R.layout.activity_history;
    }

    @Override
    public void doBusiness(Context mContext) {
        barTitle.setText("浏览记录");
        collectionProductList = new ArrayList<>();

        if (presenter == null){
            presenter = new HistoryPresenter(this);

        }
        // Must run before refreshData below, because onCreate creates the request object that
        // requestHistoryListData sends through.
        presenter.onCreate();

        backBtn.setOnClickListener(v -> {
            finish();
        });

        //historyRecycler是RecyclerView布局控件id
        historyRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        //设置Item之间间隔样式
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_inset));
        historyRecycler.addItemDecoration(decoration);

        //设置加载样式
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);

        // First load of page 1, sent before the refresh and load-more listeners are attached.
        refreshData();
        refreshLayout.setOnRefreshListener(refreshlayout -> {//下拉刷新数据
            refreshData();
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {//上拉加载更多数据
            // The page number is raised before the request and rolled back in requestFail if it
            // fails.
            pageNum = pageNum + 1;
            loadMoreData(pageNum);
        });

    }

    /**
     * Starts over from page 1 and clears the list, notifying the adapter at once so old rows
     * disappear before the response arrives; page size is fixed at 20. Example: after pages 1 to 3
     * are loaded, pageNum drops from 3 to 1 and the 60 rows are removed.
     */
    public void refreshData() {
        pageNum = 1;
        isLoaddingMore = false;
        collectionProductList.clear();
        // The adapter exists only after the first non-empty page, hence the null check.
        if (historyItemAdapter != null)
            historyItemAdapter.notifyDataSetChanged();
        Map<String, Object> postParams = new HashMap<>();
        postParams.put("pageNum", pageNum);
        postParams.put("pageSize", 20);
        presenter.requestHistoryListData(postParams);
    }


    /**
     * Same size of 20 as refreshData, so page n covers rows 20·(n−1)+1 to 20·n; the flag set here
     * tells historyListResult and requestFail that the answer belongs to a load-more.
     */
    public void loadMoreData(int pageNum) {
        isLoaddingMore = true;
        Map<String, Object> postParams = new HashMap<>();
        postParams.put("pageNum", pageNum);
        postParams.put("pageSize", 20);
        presenter.requestHistoryListData(postParams);
    }


    /**
     * Passed to the adapter when it is built; a message with what == 0 closes the list's open
     * slide menu.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 0) {
                historyRecycler.closeMenu();
            }
        }
    };

    @Override
    public void historyListResult(CollectionList data) {
        // With a null response or null list, the empty view is shown only if nothing is loaded
        // yet, so rows already on screen stay visible.
        if (data == null || data.getList() == null) {
            if (collectionProductList == null || collectionProductList.size() == 0) {
                noDataLayout.setVisibility(View.VISIBLE);
                historyRecycler.setVisibility(View.GONE);
            }
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            return;
        }
        // An empty page stops both refresh and load-more indicators, and the toast is shown only
        // for load-more.
        if (data.getList().size() == 0) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (isLoaddingMore)
                ToastUtils.showShort(mContext, getResources().getString(R.string.no_more_data));
            isLoaddingMore = false;
            if (collectionProductList.size() == 0) {
                noDataLayout.setVisibility(View.VISIBLE);
                historyRecycler.setVisibility(View.GONE);
            }
            return;
        }

        // A non-empty page hides the empty view that an earlier empty answer or the last delete
        // may have shown.
        historyRecycler.setVisibility(View.VISIBLE);
        noDataLayout.setVisibility(View.GONE);

        // Appended, not replaced: refreshData already emptied the list for page 1, so pages stack
        // in order, e.g. two full pages give 40 rows.
        collectionProductList.addAll(data.getList());
        isLoaddingMore = false;

        // Built once, on the first non-empty page, and reused afterwards; it receives the shared
        // list, the label resource for the delete action and the handler.
        if (historyItemAdapter == null) {
            historyItemAdapter = new HistoryItemAdapter(mContext, collectionProductList, R.string.delete, handler);
            historyRecycler.setAdapter(historyItemAdapter);
        }

        historyItemAdapter.notifyDataSetChanged();

        // Set on every non-empty page. The product id is read before the row is removed, because
        // removal shifts every later position down by one; the row leaves the list at once without
        // waiting for the server's answer.
        historyItemAdapter.setOnItemDeleteListener(position -> {
            historyRecycler.closeMenu();
            //删除这个对象
            if (presenter != null)
                presenter.requestDeleteProductData(collectionProductList.get(position).getProductUuid());
            collectionProductList.remove(position);
            historyItemAdapter.notifyDataSetChanged();

            // Deleting the last row switches to the empty view.
            if (collectionProductList.size() == 0) {
                noDataLayout.setVisibility(View.VISIBLE);
                historyRecycler.setVisibility(View.GONE);
            }
        });
        // Both indicators are stopped because the same callback answers refresh and load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * The row was already removed locally when the delete was requested, so the answer needs no
     * handling here.
     */
    @Override
    public void deleteProductResult(String data) {

    }

    /**
     * On failure the indicators are stopped and a failed load-more gives its page back; the list
     * stays as it is.
     */
    @Override
    public void requestFail(String code, String msg) {
        // Example: a load-more raised pageNum from 3 to 4; after the failure it is 3 again, so the
        // next pull asks for page 4 again.
        if (isLoaddingMore) {
            pageNum--;
            isLoaddingMore = false;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroyView() {

    }
}
