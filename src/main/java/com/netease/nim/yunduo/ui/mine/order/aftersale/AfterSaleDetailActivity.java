/*
 * Shows the after-sale detail screen. On startup it creates its presenter, opens the presenter's
 * HTTP helper, and then requests the detail for the id in the intent's "uuid" extra. The reply
 * arrives in afterSaleDetail, which only prints the data to standard output, and the back button
 * closes the screen.
 */
package com.netease.nim.yunduo.ui.mine.order.aftersale;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.mine.order.OrderStatusUtils;

import java.util.HashMap;
import java.util.Map;

public class AfterSaleDetailActivity extends BaseActivity implements AfterSaleContract.detailView {

    @BindView(R.id.backBtn)
    ImageView backBtn;
    @BindView(R.id.bar_title)
    TextView title;

    private AfterSaleDetailPresenter presenter;

    @Override
    public int bindLayout() {
        OrderStatusUtils.setTittle(this);
        return R.layout.activity_after_sale_detail;
    }

    @Override
    public void doBusiness(Context mContext) {
        title.setText("售后详情");

        // The presenter is kept if already set. onCreate must run before loadData, because
        // requestAfterSaleDetail uses the HTTP helper that onCreate builds.
        if (presenter == null) presenter = new AfterSaleDetailPresenter(this);
        presenter.onCreate();
        loadData();
        Event();
    }

    private void loadData() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", getIntent().getStringExtra("uuid"));
        params.put("type", "PURCHASE");
        presenter.requestAfterSaleDetail(params);
    }

    private void Event() {
        backBtn.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public void onDestroyView() {

    }

    @Override
    public void requestFail(String code, String msg) {

    }

    @Override
    public void afterSaleDetail(String data) {
        System.out.println("------------------resultData---------------------:" + data);
    }
}
