/*
 * Shows an ESG screen whose list starts with three placeholder rows of types 3, 5 and 6, filled in
 * later by two requests to EsgFragmentViewModel. initData copies the channel key and title from
 * the Intent into the view model, initView adds the placeholders and sends requestEsgTableList and
 * requestEsgCaraouselImage, and pull-to-refresh clears everything and repeats that sequence. The
 * getResult observer keeps, redraws or removes the type-3 row depending on the "success" key,
 * while the carousel observer updates the title and fills or removes the type-5 and type-6 rows
 * from the middle and bottom image lists. Load-more is switched off in initView.
 */
package com.galsalor.lib_news.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.utils.ItemUtil;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.adapter.EsgAdapter;
import com.galsalor.lib_news.bean.EsgCaraouselResult;
import com.galsalor.lib_news.bean.EsgListResult;
import com.galsalor.lib_news.databinding.ActivityEsgValueBinding;
import com.galsalor.lib_news.view_model.EsgFragmentViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class EsgValueActivity extends MBaseActivity<ActivityEsgValueBinding, EsgFragmentViewModel> {
    private EsgAdapter mAdapter;


    /**
     * The channel id travels under "channel_key" and the title under "tittle"; initData reads the
     * same keys, so both ends must change together.
     */
    public static void startEsgValueActivity(Context mContext, String channel_id, String tittle) {
        Intent intent = new Intent(mContext, EsgValueActivity.class);
        intent.putExtra("channel_key", channel_id);
        intent.putExtra("tittle", tittle);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_esg_value;
    }

    @Override
    protected void initData() {
        viewModel.setChannelId(getIntent().getStringExtra("channel_key"));
        viewModel.setTittle(getIntent().getStringExtra("tittle"));
        // This title is provisional: a successful carousel result with a non-empty company title
        // overwrites it.
        dataBinding.include.tvTitle.setText(viewModel.getTittle());
    }

    @Override
    protected void initView() {
        mAdapter = new EsgAdapter(mContext, this);
        dataBinding.rvEsgList.setAdapter(mAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        dataBinding.rvEsgList.setLayoutManager(linearLayoutManager);

        dataBinding.srlLayout.setRefreshHeader(new ClassicsHeader(this));
        dataBinding.srlLayout.setRefreshFooter(new ClassicsFooter(this));
        dataBinding.srlLayout.setDisableContentWhenLoading(true);
        // The placeholders are added in the order 3, 5, 6 before any request is sent, so the
        // observers can find each row by type with ItemUtil.getIndex and update it in place
        // instead of inserting.
        ItemBean<Object> bean1 = new ItemBean<>();
        bean1.setItem_type(3);
        mAdapter.add(bean1);

        ItemBean<Object> bean2 = new ItemBean<>();
        bean2.setItem_type(5);
        mAdapter.add(bean2);

        ItemBean<Object> bean3 = new ItemBean<>();
        bean3.setItem_type(6);
        mAdapter.add(bean3);

        // This screen does not page, so only pull-to-refresh is offered.
        dataBinding.srlLayout.setEnableLoadMore(false);

        viewModel.requestEsgTableList();

        viewModel.requestEsgCaraouselImage();
    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(view -> finish());
        dataBinding.srlLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Refresh resets the view model's counters (news number 0, page 1) and its data,
                // then rebuilds the same three placeholders as initView, so the observers meet the
                // same layout as on first open.
                mAdapter.clear();
                viewModel.setNewsNum(0);
                viewModel.setPageNum(1);
                viewModel.clearData();
                ItemBean<Object> bean1 = new ItemBean<>();
                bean1.setItem_type(3);
                mAdapter.add(bean1);


                ItemBean<Object> bean2 = new ItemBean<>();
                bean2.setItem_type(5);
                mAdapter.add(bean2);

                ItemBean<Object> bean3 = new ItemBean<>();
                bean3.setItem_type(6);
                mAdapter.add(bean3);

                viewModel.requestEsgTableList();
                viewModel.requestEsgCaraouselImage();

            }
        });

        viewModel.getResult().observe(this, new Observer<Map<String, EsgListResult>>() {
            @Override
            public void onChanged(Map<String, EsgListResult> stringEsgListResultMap) {
                if (stringEsgListResultMap.containsKey("success")) {
                    //item type 3
                    int index = ItemUtil.getIndex(3, mAdapter.getList());
                    // The row is only redrawn; nothing is stored on the ItemBean here.
                    if (index != -1) {
                        mAdapter.notifyItemChanged(index);
                    } else {
                        ItemBean bean = new ItemBean();
                        bean.setItem_type(3);
                        // If a failure removed the row earlier, a later success puts it back at
                        // position 0, ahead of the image rows.
                        mAdapter.add(0,bean);
                    }

                } else {
                    // Any result without "success" drops the type-3 row; an index of -1 means it
                    // is already gone.
                    int index = ItemUtil.getIndex(3, mAdapter.getList());
                    if (index != -1) {
                        mAdapter.remove(index);
                    }
                }
            }
        });

        // The carousel LiveData of the view model. Its result also ends the refresh spinner, so
        // refresh finishes only after the carousel request answers.
        viewModel.EsgCaraouselResult.observe(this, new Observer<Map<String, EsgCaraouselResult>>() {
            @Override
            public void onChanged(Map<String, EsgCaraouselResult> stringEsgCaraouselResultMap) {
                // The spinner stops before the null check below, so even a "success" entry holding
                // null ends the refresh.
                dataBinding.srlLayout.finishRefresh();
                if (stringEsgCaraouselResultMap.containsKey("success")) {
                    EsgCaraouselResult bean = stringEsgCaraouselResultMap.get("success");
                    if (bean == null) {
                        return;
                    }

                    // A null or empty company title keeps the title taken from the Intent.
                    if (!TextUtils.isEmpty(bean.getCompanyTitle())) {
                        dataBinding.include.tvTitle.setText(bean.getCompanyTitle());
                    }


                    //item type 5
                    int index = ItemUtil.getIndex(5, mAdapter.getList());
                    if (index != -1) {
                        // A null or empty middle-image list removes the type-5 row; otherwise the
                        // list becomes the row's object and only that row is redrawn.
                        if (bean.getMiddleImages() == null || bean.getMiddleImages().size() == 0){
                            mAdapter.removed(index);
                        } else {
                            ItemBean itemBean = mAdapter.getItem(index);
                            itemBean.setObject(bean.getMiddleImages());
                            mAdapter.notifyItemChanged(index);
                        }

                    } else {
                        // When the row was removed before, a non-empty image list appends a new
                        // type-5 row at the end; with no row and no images nothing changes.
                        if (!(bean.getMiddleImages() == null || bean.getMiddleImages().size() == 0)) {
                            ItemBean itemBean = new ItemBean();
                            itemBean.setItem_type(5);
                            itemBean.setObject(bean.getMiddleImages());
                            mAdapter.add(itemBean);
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    //item type 6
                    int index2 = ItemUtil.getIndex(6, mAdapter.getList());
                    // Type 6 follows the same rules as type 5, using the bottom images.
                    if (index2 != -1) {
                        if (bean.getBottomImages() == null || bean.getBottomImages().size() == 0){
                            mAdapter.removed(index2);
                        } else {
                            ItemBean itemBean = mAdapter.getItem(index2);
                            itemBean.setObject(bean.getBottomImages());
                            mAdapter.notifyItemChanged(index2);
                        }

                    } else {
                        if (!(bean.getBottomImages() == null || bean.getBottomImages().size() == 0)) {
                            ItemBean itemBean = new ItemBean();
                            itemBean.setItem_type(6);
                            itemBean.setObject(bean.getBottomImages());
                            mAdapter.add(itemBean);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        // Runs last, after both observers above are attached.
        viewModel.loadLocalData();
    }

    @Override
    protected void createViewModel() {
        // Scoped to this activity, so the view model keeps its counters and data across
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(EsgFragmentViewModel.class);

    }
}
