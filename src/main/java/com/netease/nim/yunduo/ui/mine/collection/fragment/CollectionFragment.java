/*
 * Shows a paged list of saved products, or of browsed products when the FLAG argument is 1, with
 * pull-to-refresh, load-more and swipe-to-delete rows. initView reads the arguments, builds a
 * CollectionPresenter with that flag and asks for page 0. Refresh and load-more each send a page
 * request, and the presenter answers through collectionListResult or requestFail. The rows live in
 * collectionProductList, which the adapter shares, so each change to that list is followed by
 * notifyDataSetChanged. pageNum and isLoaddingMore together track which page is pending, so a
 * failed load-more can be undone.
 */
package com.netease.nim.yunduo.ui.mine.collection.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseFragment;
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
 *
 * @Description 我的收藏列表
 */
public class CollectionFragment extends BaseFragment implements CollectionContract.view {
    @BindView(R.id.order_list)
    SlideRecyclerView orderListRecyclerView;
    @BindView(R.id.nodata_layout)
    LinearLayout noDataLayout;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private HistoryItemAdapter historyItemAdapter;
    private Context mContext;
    private List<CollectionProduct> collectionProductList;
    private CollectionPresenter presenter;
    /**
     * Zero-based page last requested; refresh resets it to 0 and load-more raises it by one.
     */
    private int pageNum = 0;
    /**
     * True only while a load-more page is pending; it tells collectionListResult whether to toast
     * that nothing more exists, and tells requestFail whether to roll pageNum back.
     */
    private boolean isLoaddingMore = false;
    private String from;
    private int flag = 0;   //flag==0为我的收藏，flag==1为我的浏览记录页面

    /**
     * Packs the arguments initView reads back: FLAG picks the endpoints and the empty-view text,
     * and from is sent with every page request.
     */
    public static CollectionFragment newInstance(String from, int FLAG) {
        Bundle args = new Bundle();
        args.putCharSequence("from", from);
        args.putInt("FLAG", FLAG);
        CollectionFragment fragment = new CollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_collection_fragment;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        mContext = getContext();
        collectionProductList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        orderListRecyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divider_inset));
        orderListRecyclerView.addItemDecoration(dividerItemDecoration);
        Bundle args = getArguments();
        if (args != null) {
            from = args.getCharSequence("from").toString();
            flag = args.getInt("FLAG", 0);
            noDataText.setText(flag == 0 ? "没有相关收藏" : "暂无浏览记录");
        }
        // An existing presenter is kept, so a second initView on the same fragment reuses it;
        // onCreate must run before any request because it creates the HTTP helper.
        if (presenter == null)
            presenter = new CollectionPresenter(this, flag);
        presenter.onCreate();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshData();
        refreshLayout.setOnRefreshListener(refreshLayout -> refreshData());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request and rolled back in requestFail if it fails.
            pageNum++;
            loadMoreData(pageNum);
        });

    }

    /**
     * Starts over at page 0: the shared list is emptied and the adapter told at once, so stale
     * rows vanish before the reply arrives.
     */
    public void refreshData() {
        pageNum = 0;
        isLoaddingMore = false;
        collectionProductList.clear();
        if (historyItemAdapter != null) {
            historyItemAdapter.notifyDataSetChanged();
        }
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("pageNum", pageNum);
        requestMap.put("pageSize", 20);
        requestMap.put("from", from);
        presenter.requestCollectionListData(requestMap);
    }

    /**
     * Requests the given page without clearing rows, so its reply is appended after those already
     * listed; after two successful load-mores, the third asks for page 3.
     */
    public void loadMoreData(int pageNum) {
        isLoaddingMore = true;
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("pageNum", pageNum);
        requestMap.put("pageSize", 20);
        requestMap.put("from", from);
        presenter.requestCollectionListData(requestMap);
    }

    @Override
    public void DetoryViewAndThing() {

    }

    @Override
    public void cancelCollectionResult(String data) {

    }

    /**
     * The adapter is given this handler; a message with what 0 closes any open swipe menu on the
     * list.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 0) {
                orderListRecyclerView.closeMenu();
            }
        }
    };

    /**
     * Called for list pages; an empty page stops the spinners and shows the empty view, while a
     * null reply shows it only when nothing is listed yet.
     */
    @Override
    public void collectionListResult(CollectionList data) {
        if (data != null && data.getList() != null) {
            if (data.getList().size() == 0) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (isLoaddingMore) {
                    ToastUtils.showShort(mContext, getResources().getString(R.string.no_more_data));
                }
                isLoaddingMore = false;
                // The empty view is shown only when no rows are listed.
                if (collectionProductList.size() == 0) {
                    noDataLayout.setVisibility(View.VISIBLE);
                }
                return;
            }
            orderListRecyclerView.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
            collectionProductList.addAll(data.getList());
            isLoaddingMore = false;
            // The adapter is created on the first non-empty page and holds the same list object,
            // so later pages only need a notify.
            if (historyItemAdapter == null) {
                historyItemAdapter = new HistoryItemAdapter(mContext, collectionProductList, R.string.delete, handler);
                orderListRecyclerView.setAdapter(historyItemAdapter);
            }
            historyItemAdapter.notifyDataSetChanged();
            // Set again on every non-empty page; the position is looked up in the shared list at
            // the moment delete is tapped.
            historyItemAdapter.setOnItemDeleteListener(pos -> {
                orderListRecyclerView.closeMenu();
                if (presenter != null) {
                    // The cancel request is sent with favoriteType 1, and the row is removed
                    // locally at once without waiting for the reply.
                    presenter.requestcancelCollectionData(collectionProductList.get(pos).getProductUuid(), "1");
                }
                collectionProductList.remove(pos);
                historyItemAdapter.notifyDataSetChanged();
                if (collectionProductList.size() == 0) {
                    noDataLayout.setVisibility(View.VISIBLE);
                    orderListRecyclerView.setVisibility(View.GONE);
                }
            });
        } else {
            // The size check means rows already shown stay visible after a reply with no list.
            if (collectionProductList == null || collectionProductList.size() == 0) {
                noDataLayout.setVisibility(View.VISIBLE);
                orderListRecyclerView.setVisibility(View.GONE);
            }
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * After page 0, load-more sets pageNum to 1; if that fails, pageNum drops back to 0, so the
     * next load-more asks for page 1 again. A failure during refresh leaves pageNum at 0.
     */
    @Override
    public void requestFail(String code, String msg) {
        if (isLoaddingMore) {
            pageNum--;
            isLoaddingMore = false;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
