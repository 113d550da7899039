/*
 * Paged list activity with a title bar. It does the same work as BaseListActivity (subclass
 * adapter in a header/footer wrapper, getData called on pull-down and load-more, rows delivered
 * through setmData), with three differences. It adds a row divider. It leaves the frame enabled
 * and makes no automatic first fetch, so the subclass must start the first load. Load-more
 * switches on for any pageNo above 1. The five header views are bound from the layout, and a tap
 * on the left header image finishes the screen.
 */
package com.netease.nim.yunduo.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
public abstract class BaseListNewActivity<T> extends BaseActivity implements View.OnClickListener
{


    protected PtrClassicFrameLayout ptrClassicFrameLayout;
    public RecyclerView mRecyclerView;
    private RecyclerAdapterWithHF mAdapter;
    /**
     * Public so that outside code can reach the subclass adapter. setmData writes its mItems.
     */
    public BaseAdapter adapter = null;
    //条目
    protected int pageSize = 3;
    /**
     * Reset to 1 by pull-down. Any value above 1 makes executeOnLoadFinish enable load-more.
     */
    protected int pageNo = 1;
    protected View view_nodata;
    protected View view_loading;
    /**
     * These header views are filled in by BaseListNewActivity_ViewBinding, which also sends clicks
     * on the two right-hand views and the left image to onViewClicked.
     */
    @BindView(R.id.img_head_left)
    public ImageView imgHeadLeft;
    @BindView(R.id.tv_head_left)
    public TextView tvHeadLeft;
    @BindView(R.id.tv_head_center)
    public TextView tvHeadCenter;
    @BindView(R.id.tv_head_right)
    public TextView tvHeadRight;
    @BindView(R.id.img_head_right)
    public ImageView imgHeadRight;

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
        //分割线
        DividerItemDecoration decor = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        mRecyclerView.addItemDecoration(decor);
        // The subclass adapter is created once here and kept for setmData.
        adapter = getRecycleAdapter();
        //给adapter添加HeaderView

        mAdapter = new RecyclerAdapterWithHF(adapter);
        mRecyclerView.setAdapter(mAdapter);

        view_nodata = findViewById(R.id.vs_nodata);
        view_loading = findViewById(R.id.view_loading);
        view_nodata.setOnClickListener(this);
        if (ptrClassicFrameLayout != null)
        {
            // Ties the header's last-update time to this screen.
            ptrClassicFrameLayout.setLastUpdateTimeRelateObject(this);
            // With this setting off, refresh starts when the finger is released past the
            // threshold, not as soon as the pull crosses it.
            ptrClassicFrameLayout.setPullToRefresh(false);
            // Keeps the header visible while a refresh is running.
            ptrClassicFrameLayout.setKeepHeaderWhenRefresh(true);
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
                    // This class leaves pageNo unchanged, so whatever value the subclass set
                    // decides the page.
                    getData();
                }
            });
        }


    }

    /**
     * Direct setup for an adapter supplied by the caller: adds a divider and an animator, and uses
     * neither the header/footer wrapper nor any refresh or load-more handlers.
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
     * A null list and an empty list show the same no-data screen and keep the adapter's old rows.
     * A non-empty list is stored by reference, shown, and finished through executeOnLoadFinish.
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
     * Click on the no-data view: MethodInfo enter and end calls around an empty body.
     */
    @Override
    public void onClick(View v)
    {
        MethodInfo.onClickEventEnter(v, BaseListNewActivity.class);
        MethodInfo.onClickEventEnd();
    }

    /**
     * Example: pageNo 2 or 5 enables load-more, while pageNo 1 leaves it as it was.
     * refreshComplete runs only while the frame is enabled, and loadMoreComplete(true) runs only
     * while load-more is on.
     */
    protected void executeOnLoadFinish()
    {
        mAdapter.notifyDataSetChanged();

        if (pageNo > 1)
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


    /**
     * All three bound ids end up here, but only the left image has a case. That case closes the
     * screen.
     */
    @OnClick({R.id.img_head_left, R.id.tv_head_right, R.id.img_head_right})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.img_head_left:
                finish();
                break;

        }
    }
}
