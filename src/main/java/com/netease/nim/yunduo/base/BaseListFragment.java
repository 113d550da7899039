/*
 * Fragment version of the paged list screen. initView receives the inflated root, looks up the
 * pull-to-refresh frame, the RecyclerView and the status views in it, wraps the subclass adapter
 * for headers and footers, and makes the first load, pull-down and load-more all call getData.
 * Rows come back through setmData, which switches the loading, no-data and list views before
 * executeOnLoadFinish redraws and ends the running refresh. setmDataList is the lighter path: it
 * only swaps the rows and redraws. pageNo is reset to 1 by pull-down and read by
 * executeOnLoadFinish.
 */
package com.netease.nim.yunduo.base;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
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

/**
 * 自定义 基类
 **/
@Instrumented
public abstract class BaseListFragment<T> extends BaseFragment implements View.OnClickListener
{


    public RecyclerView mRecyclerView;
    protected PtrClassicFrameLayout ptrClassicFrameLayout;
    protected BaseAdapter adapter = null;
    //条目
    protected int pageSize = 3;
    /**
     * This class only resets it to 1, so load-more turns on only after a subclass sets it to 2.
     */
    protected int pageNo = 1;
    protected View view_nodata;
    protected View view_loading;
    /**
     * Wrapper that the RecyclerView displays; every notifyDataSetChanged in this class goes
     * through it.
     */
    private RecyclerAdapterWithHF mAdapter;


    @Override
    public void initView(View view, Bundle savedInstanceState)
    {


        ptrClassicFrameLayout = (PtrClassicFrameLayout) view.findViewById(R.id.recycler_view_frame);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        // The layout manager takes the host activity as its context because a fragment is not a
        // Context.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = getRecycleAdapter();
        //给adapter添加HeaderView
        mAdapter = new RecyclerAdapterWithHF(adapter);
        mRecyclerView.setAdapter(mAdapter);

        view_nodata = view.findViewById(R.id.vs_nodata);
        view_loading = view.findViewById(R.id.view_loading);
        view_nodata.setOnClickListener(this);
        // When the root has no frame with this id, this method fetches nothing and installs no
        // listeners.
        if (ptrClassicFrameLayout != null)
        {
            // While the frame is disabled, pulling is blocked and executeOnLoadFinish skips
            // refreshComplete.
            ptrClassicFrameLayout.setEnabled(false);
            // The first fetch is posted to run 150 ms later.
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
                    // Pull-down goes back to the first page before it fetches.
                    pageNo = 1;
                    getData();
                }
            });
            ptrClassicFrameLayout.setOnLoadMoreListener(new OnLoadMoreListener()
            {
                @Override
                public void loadMore()
                {
                    // pageNo is left as it is, so the page fetched is the one the subclass last
                    // set.
                    getData();
                }
            });
        }

    }

    protected abstract List<T> getData();

    protected abstract BaseAdapter getRecycleAdapter();


    @Override
    public int getLayoutId()
    {
        return R.layout.activity_base_recycleview;
    }


    @Override
    public void DetoryViewAndThing()
    {

    }

    public void setmData(List<T> mItems)
    {
        myRefresh(mItems);
    }

    /**
     * Replaces the rows and redraws without touching visibility or refresh state, so a loading or
     * no-data view that is showing stays visible.
     */
    public void setmDataList(List<T> mItems)
    {
        adapter.mItems = mItems;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * A null list and an empty list both hide loading and the frame and show no-data, leaving the
     * adapter's old rows in place. A non-empty list is stored by reference and redrawn.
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
     * Same three cases as myRefresh, except that it hides or shows the RecyclerView itself instead
     * of the pull frame.
     */
    private void myRefreshNoLoad(List<T> mItems)
    {
        if (null == mItems)
        {
            view_loading.setVisibility(View.GONE);
            view_nodata.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
            return;
        }
        if (mItems.size() == 0)
        {
            view_loading.setVisibility(View.GONE);
            view_nodata.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        } else
        {
            view_loading.setVisibility(View.GONE);
            view_nodata.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);

            adapter.mItems = mItems;
            executeOnLoadFinish();
        }
    }


    /**
     * Click on the no-data view: only MethodInfo enter and end calls around an empty body.
     */
    @Override
    public void onClick(View v)
    {
        MethodInfo.onClickEventEnter(v, BaseListFragment.class);
        MethodInfo.onClickEventEnd();
    }

    /**
     * Example: when pageNo equals 2, load-more is enabled; at any other value it keeps its current
     * state. The completion calls then run only for the modes that are currently on.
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
