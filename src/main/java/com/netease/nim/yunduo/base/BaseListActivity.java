/*
 * Base screen for a paged vertical list. initView finds the pull-to-refresh frame and the
 * RecyclerView, wraps the subclass adapter in a header/footer adapter, and hooks the first load,
 * pull-down and load-more so that each one calls the subclass's getData. Those hooks ignore
 * getData's return value, so a subclass delivers rows by calling setmData. setmData switches
 * between the loading, no-data and list views, stores the rows in adapter.mItems, and then calls
 * executeOnLoadFinish to redraw and end any refresh or load-more that is running. pageNo is shared
 * between these steps: pull-down resets it to 1, and executeOnLoadFinish reads it to decide when
 * to turn load-more on.
 */
package com.netease.nim.yunduo.base;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.MethodInfo;
import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.recyclerview.RecyclerAdapterWithHF;
import com.netease.nim.yunduo.R;

import java.util.List;

@Instrumented
public abstract class BaseListActivity<T> extends BaseActivity implements View.OnClickListener
{


    protected PtrClassicFrameLayout ptrClassicFrameLayout;
    RecyclerView mRecyclerView;
    /**
     * Header/footer wrapper that the RecyclerView actually shows, so change notifications go
     * through it and not through adapter.
     */
    private RecyclerAdapterWithHF mAdapter;
    protected BaseAdapter adapter = null;
    //条目
    protected int pageSize = 3;
    /**
     * Nothing in this class advances it, so load-more is switched on only after a subclass sets it
     * to 2.
     */
    protected int pageNo = 1;
    protected View view_nodata;
    protected View view_loading;

    @Override
    public int bindLayout()
    {
        return R.layout.activity_base_recycleview;
    }

    @Override
    public void doBusiness(Context context)
    {
        initView();
    }

    protected abstract List<T> getData();

    protected abstract BaseAdapter getRecycleAdapter();

    protected void initView()
    {

        ptrClassicFrameLayout = (PtrClassicFrameLayout) findViewById(R.id.recycler_view_frame);

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The returned adapter is kept in adapter, and setmData later writes the rows into its
        // mItems.
        adapter = getRecycleAdapter();
        //给adapter添加HeaderView

        mAdapter = new RecyclerAdapterWithHF(adapter);
        mRecyclerView.setAdapter(mAdapter);

        view_nodata = findViewById(R.id.vs_nodata);
        view_loading = findViewById(R.id.view_loading);
        view_nodata.setOnClickListener(this);
        // If the layout has no frame with this id, initView requests no data at all.
        if (ptrClassicFrameLayout != null)
        {
            // Disabling the frame blocks pull gestures, and it also makes executeOnLoadFinish skip
            // refreshComplete until something enables the frame again.
            ptrClassicFrameLayout.setEnabled(false);
            // The first load runs 150 ms after being posted instead of inside initView.
            ptrClassicFrameLayout.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    getData();
                }
            }, 150);
            //设置事件监听
            ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler()
            {
                @Override
                public void onRefreshBegin(PtrFrameLayout frame)
                {
                    // Pull-down starts again from the first page before it fetches.
                    pageNo = 1;
                    getData();
                }
            });
            ptrClassicFrameLayout.setOnLoadMoreListener(new OnLoadMoreListener()
            {
                @Override
                public void loadMore()
                {
                    // pageNo is not changed here, so the page requested is whatever value the
                    // subclass last set.
                    getData();
                }
            });
        }


    }

    /**
     * Lighter setup for an adapter supplied by the caller: it adds a divider and sets the adapter
     * directly, with no header/footer wrapper, and wires no refresh or load-more handlers, so
     * ptrClassicFrameLayout and mAdapter stay as they were.
     */
    protected void initView(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter)
    {

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        //分割线
        DividerItemDecoration decor = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(decor);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(adapter);
        view_nodata = findViewById(R.id.vs_nodata);
        view_loading = findViewById(R.id.view_loading);
        view_nodata.setOnClickListener(this);

    }


    @Override
    public void onDestroyView()
    {

    }


    public void setmData(List<T> mItems)
    {
        myRefresh(mItems);
    }

    /**
     * A null list and an empty list produce the same screen (loading hidden, no-data shown, frame
     * hidden), and in both cases the adapter keeps its earlier items. A non-empty list replaces
     * adapter.mItems by reference before the redraw.
     */
    private void myRefresh(List<T> mItems)
    {
        if (null == mItems)
        {
            view_loading.setVisibility(View.GONE);
            view_nodata.setVisibility(View.VISIBLE);
            ptrClassicFrameLayout.setVisibility(View.GONE);
            return;
        }
        if (mItems.size() == 0)
        {
            view_loading.setVisibility(View.GONE);
            view_nodata.setVisibility(View.VISIBLE);
            ptrClassicFrameLayout.setVisibility(View.GONE);
        } else
        {
            view_loading.setVisibility(View.GONE);
            view_nodata.setVisibility(View.GONE);
            ptrClassicFrameLayout.setVisibility(View.VISIBLE);
            adapter.mItems = mItems;

            executeOnLoadFinish();
        }
    }


    /**
     * Click on the no-data view: the body only brackets an empty handler with MethodInfo enter and
     * end calls, so any real response has to come from an override.
     */
    @Override
    public void onClick(View v)
    {
        MethodInfo.onClickEventEnter(v, BaseListActivity.class);
        MethodInfo.onClickEventEnd();
    }

    /**
     * Example: once pageNo is 2, load-more is switched on; at 1 or 3 it keeps its current state.
     * refreshComplete runs only while the frame is enabled, and loadMoreComplete(true) runs only
     * while load-more is on.
     */
    protected void executeOnLoadFinish()
    {
        mAdapter.notifyDataSetChanged();

        if (pageNo == 2)
        {
            ptrClassicFrameLayout.setLoadMoreEnable(true);
        }
        if (ptrClassicFrameLayout.isEnabled())
        {

            ptrClassicFrameLayout.refreshComplete();
        }
        if (ptrClassicFrameLayout.isLoadMoreEnable())
        {
            ptrClassicFrameLayout.loadMoreComplete(true);
        }
    }
}
