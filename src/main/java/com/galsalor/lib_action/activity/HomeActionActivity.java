/*
 * Shows a title and a horizontally scrolled banner of three items, scaled by BannerScaleHelper,
 * with a label that tracks the selected page. Setup happens in initData; createViewModel does
 * nothing, so this screen uses no view model.
 */
package com.galsalor.lib_action.activity;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.ActionAdapter;
import com.galsalor.lib_action.databinding.ActionActivityBinding;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.utils.DensityUtil;
import com.galsalor.lib_common.utils.ScreenUtils;
import com.galsalor.lib_common.view.banner.BannerRecyclerView;
import com.galsalor.lib_common.view.banner.BannerScaleHelper;

public class HomeActionActivity extends MBaseActivity<ActionActivityBinding, ViewModel> {
    private ActionAdapter mHomeActionAdapter;
    private BannerScaleHelper mBannerScaleHelper;

    @Override
    protected int getLayoutRes() {
        return R.layout.action_activity;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        initHeader();
        initRecyclerView();
    }

    @Override
    protected void onListener() {

    }

    @Override
    protected void createViewModel() {

    }

    /**
     * 初始化Banner
     */
    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        dataBinding.bannerAction.setLayoutManager(linearLayoutManager);
        mHomeActionAdapter = new ActionAdapter(mContext);
        dataBinding.bannerAction.setAdapter(mHomeActionAdapter);
        // The three ItemBeans carry no object, so the adapter gets only the item count from them.
        for (int i = 0; i < 3; i++) {
            mHomeActionAdapter.add(new ItemBean());
        }

        dataBinding.bannerAction.setOnPageChangeListener(new BannerRecyclerView.OnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                // The index starts at 0 and is shown starting at 1, so the first page reads "1".
                dataBinding.tvInfo.setText(String.valueOf(index + 1));
            }
        });

        mBannerScaleHelper = new BannerScaleHelper();
        mBannerScaleHelper.setFirstItemPos(1000);
        // The screen width left over beside a 267dp area is split in half for the left side, then
        // converted back to dp. For example, with a 1080px screen at density 3, 267dp is 801px,
        // leaving 279px, about 139px or 46dp for the left side.
        int sideSpacePx = ScreenUtils.getScreenWidth(mContext) - DensityUtil.dip2px(mContext, 267.0f);
        int leftCardWidthPx = sideSpacePx / 2;
        int showLeftCardWidth = DensityUtil.px2dip(mContext, leftCardWidthPx);
        mBannerScaleHelper.setShowLeftCardWidth(showLeftCardWidth);
        mBannerScaleHelper.setScale(0.772f);
        mBannerScaleHelper.attachToRecyclerView(dataBinding.bannerAction);
    }

    /**
     * 初始化头部
     */
    private void initHeader() {
        dataBinding.include.tvTitle.setText(R.string.action_title);
    }
}
