/*
 * Sets up a transparent status bar and a vertical list, then asks HeathMallPresenter for the mall
 * index. When the categories arrive, the whole adapter is built from presenter.getDataInfo()
 * rather than from the list passed in. The banner and notice callbacks do nothing here, and
 * failures are shown as a toast.
 */
package com.netease.nim.yunduo.ui.health_shop;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalor.lib_common.utils.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.adapter.HealthShopAdapter;
import com.netease.nim.yunduo.author.bean.ShopBean;
import com.netease.nim.yunduo.author.bean.report.ReportHealthTopBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.health_mall.HeathMallContract;
import com.netease.nim.yunduo.ui.health_mall.HeathMallPresenter;

import java.util.List;

/**
 * The health mall home: banner, word-ad notice and one grid per category, as HealthShopAdapter
 * lays them out, from the mall data HeathMallPresenter loads.
 */
public class HealthShopActivity extends BaseActivity implements HeathMallContract.view {

    private RecyclerView recyclerView;
    private HeathMallPresenter presenter;

    @Override
    public int bindLayout() {
        return R.layout.activity_health_shop;
    }

    @Override
    public void doBusiness(Context mContext) {
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init();
        ImageView back = findViewById(R.id.iv_left_back);
        back.setOnClickListener(v -> finish());
        recyclerView = findViewById(R.id.rv_health_shop);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        presenter = new HeathMallPresenter(this);
        presenter.onCreate();
        // onCreate must come before the request, since the presenter creates its request object
        // there.
        presenter.requestHealthMall();
    }

    @Override
    public void resultHealth(List<ShopBean> shopList) {
        // shopList is not used. The adapter takes the whole HealthBean, which the presenter filled
        // just before calling this, and each reply replaces the adapter.
        recyclerView.setAdapter(new HealthShopAdapter(this, presenter.getDataInfo()));
    }

    @Override
    public void resultHealthFail(String msg) {
        // The message comes from the server reply and may be empty.
        ToastUtils.showShort(this, msg);
    }

    @Override
    public void resultBanner(List<String> bannerList) {
    }

    @Override
    public void resultNotice(List<ReportHealthTopBean> noticeList) {
    }

    @Override
    public void onDestroyView() {
        // Releasing the presenter nulls its model, so a late successful reply returns without
        // touching this screen.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
