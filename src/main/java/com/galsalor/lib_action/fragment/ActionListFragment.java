/*
 * Shows a paged, pull-to-refresh list of activities filtered by a keyword, and opens a details
 * screen when an activity row is tapped. The keyword arrives through the fragment arguments and is
 * handed to ActionListActivityViewModel, which posts each page as a map keyed "success" or "fail".
 * The observer in onListener turns that map into adapter rows and clears the old rows whenever
 * page 0 arrives. Refresh resets the page number to 0 and load-more increments it, and both then
 * send a new request. setKeyWord restarts the list from the top.
 */
package com.galsalor.lib_action.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.activity.ActionDetailsActivity;
import com.galsalor.lib_action.adapter.ActionListAdapter;
import com.galsalor.lib_action.bean.ActionBean;
import com.galsalor.lib_action.databinding.ActivityActionListBinding;
import com.galsalor.lib_action.view_model.ActionListActivityViewModel;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Map;

public class ActionListFragment extends MBaseFragment<ActivityActionListBinding> {

    /**
     * Adapter rows are ItemBean wrappers: type 0 carries an ActionBean, type -1 carries a
     * description string, and type -2 carries no object.
     */
    private ActionListAdapter mAdapter;
    /**
     * Created in initData and read by onListener and setKeyWord; setKeyWord does nothing while
     * this is still null.
     */
    private ActionListActivityViewModel viewModel;

    /**
     * Stores the keyword under "keyWord", the same key initData reads back.
     */
    public static ActionListFragment buildActionListFragment(String keyword) {
        ActionListFragment actionListFragment = new ActionListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyWord", keyword);
        actionListFragment.setArguments(bundle);
        return actionListFragment;
    }


    @Override
    protected void initView() {
        dataBinding.include.llLayout.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvActionList.setLayoutManager(linearLayoutManager);
        mAdapter = new ActionListAdapter(getContext());
        dataBinding.rvActionList.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {

        // Starts empty so a fragment built without arguments still sends a keyword; getString can
        // still return null if the bundle lacks the key.
        String keyWord = "";
        if (getArguments() != null) {
            keyWord = getArguments().getString("keyWord");
        }
        viewModel = new ViewModelProvider(this).get(ActionListActivityViewModel.class);
        viewModel.setKeyWord(keyWord);
        // The first request uses the ViewModel's default page number 0, so the observer clears the
        // adapter before adding rows.
        viewModel.requestActionList();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_action_list;
    }

    @Override
    protected void onListener() {
        // Relies on initView having created mAdapter and initData having created viewModel, since
        // both are dereferenced here and in the listeners below.
        viewModel.getResultCallBack().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // Both indicators are stopped because this one observer handles results started by
                // either a refresh or a load-more.
                dataBinding.srlLayout.finishLoadMore();
                dataBinding.srlLayout.finishRefresh();
                Map<String, List<ActionBean>> actionBeanMap = (Map<String, List<ActionBean>>) o;
                if (actionBeanMap.containsKey("success")) {
                    // Page 0 means a fresh load, so old rows are dropped; rows from later pages
                    // are appended. Example: page 0 returns 20 items, then load-more sets page 1,
                    // which returns 7. The 7 are appended after the 20, and because 7 is fewer
                    // than 20, load-more is turned off.
                    if (viewModel.getPageNum() == 0) {
                        mAdapter.clear();
                    }
                    List<ActionBean> actionBeans = actionBeanMap.get("success");
                    for (int i = 0; i < actionBeans.size(); i++) {
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(0);
                        itemBean.setObject(actionBeans.get(i));
                        mAdapter.add(itemBean);
                    }
                    // a page shorter than the page size means there is nothing more to load
                    if (actionBeans.size() < 20) {
                        dataBinding.srlLayout.setEnableLoadMore(false);
                    }
                } else {
                    // A failed or empty page 0 replaces the list with a single type -1 row holding
                    // a prefixed description. On later pages a type -2 row is appended below the
                    // loaded items instead.
                    if (viewModel.getPageNum() == 0) {
                        mAdapter.clear();

                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(-1);
                        itemBean.setObject("EMPTY_TYPE_DESC_" + "暂无活动");
                        mAdapter.add(itemBean);
                    } else {
                        ItemBean itemBean = new ItemBean();
                        itemBean.setItem_type(-2);
                        mAdapter.add(itemBean);
                    }

                    // In both cases no further page is requested until a refresh turns load-more
                    // back on.
                    dataBinding.srlLayout.setEnableLoadMore(false);
                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int pos) {
                Intent intent = new Intent(mContext, ActionDetailsActivity.class);
                // Placeholder rows hold a String or nothing, so the instanceof check keeps taps on
                // them from opening the details screen.
                Object object = mAdapter.getItem(pos).getObject();

                if (object instanceof ActionBean) {
                    ActionBean actionBean = (ActionBean) mAdapter.getItem(pos).getObject();
                    // The extra keys "customerUuid" and "title" are the ones
                    // ActionDetailsActivityViewModel.setIntent reads.
                    intent.putExtra("customerUuid", actionBean.getUuid());
                    intent.putExtra("title", actionBean.getName());
                    startActivity(intent);
                }
            }
        });

        dataBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 0 makes the observer clear the adapter. Load-more is switched back
                // on because an earlier short or failed page may have turned it off.
                viewModel.setPageNum(0);
                dataBinding.srlLayout.setEnableLoadMore(true);
                viewModel.requestActionList();
            }
        });

        dataBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is incremented before the request so the ViewModel sends the
                // next page number; the observer then appends the result.
                viewModel.setPageNum(viewModel.getPageNum()+1);
                viewModel.requestActionList();
            }
        });
    }

    public void setKeyWord(String keyWord) {
        // Ignored until initData has created the ViewModel. After that, the new keyword clears the
        // rows, and autoRefresh runs the refresh listener, which requests page 0 again.
        if (viewModel != null) {
            viewModel.setKeyWord(keyWord);
            mAdapter.clear();
            dataBinding.srlLayout.autoRefresh();
        }
    }
}
