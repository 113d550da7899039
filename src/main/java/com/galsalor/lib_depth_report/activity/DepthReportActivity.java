/*
 * The screen is a pull-to-refresh list fed by two independent POST requests. The banner request
 * adds one row at index 0, and the list request appends report cards page by page. refresh resets
 * paging, clears the adapter and fires both requests, while load-more raises pageNum and fires
 * only the list request. A short or failed page turns load-more off until the next refresh turns
 * it back on.
 */
package com.galsalor.lib_depth_report.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.BaseHttpRequest;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.constants.AppConstant;
import com.galsalor.lib_common.constants.AppConstants;
import com.galsalor.lib_common.constants.CommonNet;
import com.galsalor.lib_common.net.bean.ResponseData;
import com.galsalor.lib_common.router.ARouter;
import com.galsalor.lib_common.utils.GsonUtil;
import com.galsalor.lib_depth_report.R;
import com.galsalor.lib_depth_report.adapter.DepthReportAdapter;
import com.galsalor.lib_depth_report.bean.DepthBannerBean;
import com.galsalor.lib_depth_report.bean.DepthReportBean;
import com.galsalor.lib_depth_report.databinding.ActivityDepthReportBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 深度报道: opened by class name from the news index icons (extra "title"). A banner row of the
 * depth-report carousel, then the paged report cards; a card or a banner opens the article.
 */
public class DepthReportActivity extends MBaseActivity<ActivityDepthReportBinding, ViewModel> {

    /**
     * A page that returns fewer cards than this is taken as the last one.
     */
    private static final int PAGE_SIZE = 20;
    private DepthReportAdapter mAdapter;
    private final BaseHttpRequest baseHttpRequest = new BaseHttpRequest();
    /**
     * This is the page index sent to the list endpoint. It starts at 0, is reset by refresh and is
     * raised before each load-more request.
     */
    private int pageNum = 0;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_depth_report;
    }

    @Override
    protected void initData() {
        String title = getIntent().getStringExtra("title");
        // Falls back to the fixed heading when the extra is missing or empty.
        dataBinding.include.tvTitle.setText(TextUtils.isEmpty(title) ? "深度报道" : title);
    }

    @Override
    protected void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvDepthReportList.setLayoutManager(manager);
        // onListener and both request callbacks use mAdapter, so it must be created before any of
        // them runs.
        mAdapter = new DepthReportAdapter(this);
        dataBinding.rvDepthReportList.setAdapter(mAdapter);
        refresh();
    }

    @Override
    protected void createViewModel() {
    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        dataBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        dataBinding.srlLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageNum goes up before the request and is not rolled back on failure. The
                // failure path disables load-more, and only refresh, which resets pageNum, loads
                // again.
                pageNum++;
                requestList();
            }
        });
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseRecyclerAdapter.BaseRecyclerViewHolder holder, int position) {
                // Banner rows hold an ArrayList rather than a DepthReportBean, so taps on them are
                // ignored here.
                Object object = mAdapter.getItem(position).getObject();
                if (object instanceof DepthReportBean) {
                    Bundle bundle = new Bundle();
                    bundle.putString("news_id", ((DepthReportBean) object).getUuid());
                    // The target activity is named by a string, so renaming it breaks this route
                    // without any compile error.
                    ARouter.getInstance().jumpActivity("com.galsalor.lib_details.activity.DetailsMainActivity", bundle);
                }
            }
        });
    }

    private void refresh() {
        pageNum = 0;
        mAdapter.clear();
        dataBinding.srlLayout.setEnableLoadMore(true);
        // The two requests complete in either order. The banner is inserted at index 0, so it sits
        // above the cards even when the list response arrives first.
        requestBanner();
        requestList();
    }

    private void requestBanner() {
        Map<String, Object> params = new HashMap<>();
        params.put("publishChannels", AppConstants.PUBLISHCHANNEL);
        baseHttpRequest.sendPostData(CommonNet.HOME_DEPTH_BANNER, params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData model, String msg, String code) {
                // Only code "0" with non-null data is parsed; any other response counts as no
                // banner.
                List<DepthBannerBean> list = code.equals("0") && model.getData() != null
                        ? GsonUtil.changeGsonToList(model.getData(), DepthBannerBean.class) : null;
                // No banner row is added for an empty result or once the activity is finishing.
                if (list == null || list.isEmpty() || isFinishing()) {
                    return;
                }
                // The whole banner list becomes a single HOME_DEPTH_BANNER row, holding its own
                // ArrayList copy.
                mAdapter.add(0, new ItemBean(AppConstant.HOME_DEPTH_BANNER, new ArrayList<>(list)));
            }

            @Override
            public void requestFail(String msg, String code) {
            }
        });
    }

    private void requestList() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", String.valueOf(pageNum));
        // pageNum is sent as a string, while pageSize goes as an integer.
        params.put("pageSize", PAGE_SIZE);
        params.put("publishChannels", AppConstants.PUBLISHCHANNEL);
        baseHttpRequest.sendPostData(CommonNet.HOME_DEPTH_LIST, params, new BaseHttpRequest.HttpCallBackData() {
            @Override
            public void requestSuccess(ResponseData model, String msg, String code) {
                // This callback serves both refresh and load-more, so both indicators are
                // finished.
                dataBinding.srlLayout.finishRefresh();
                dataBinding.srlLayout.finishLoadMore();
                List<DepthReportBean> list = code.equals("0") && model.getData() != null
                        ? GsonUtil.changeGsonToList(model.getData(), DepthReportBean.class) : null;
                // A bad code or null data becomes an empty list, which still reaches the size
                // check and ends paging.
                if (list == null) {
                    list = new ArrayList<>();
                }
                for (DepthReportBean bean : list) {
                    mAdapter.add(new ItemBean(AppConstant.HOME_DEPTH_CONTENT, bean));
                }
                // Example: 20 cards leave load-more on, while 7 cards, or 0, turn it off.
                if (list.size() < PAGE_SIZE) {
                    dataBinding.srlLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void requestFail(String msg, String code) {
                dataBinding.srlLayout.finishRefresh();
                dataBinding.srlLayout.finishLoadMore();
                // A failed page also stops paging, and pull-to-refresh re-enables it through
                // refresh.
                dataBinding.srlLayout.setEnableLoadMore(false);
            }
        });
    }
}
