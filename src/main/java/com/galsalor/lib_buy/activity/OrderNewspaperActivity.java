/*
 * Shows the price periods of one newspaper product and places an order for the chosen one. Launch
 * extras go to the view model, which requests the price list. The observer fills OrderListAdapter
 * and preselects the first entry, taps change the selection, and the subscribe row asks the view
 * model to buy. The selected ProductPriceBean is the state shared by the list highlight, the price
 * labels and the view model; the purchase result shows a toast and, on success, closes the page.
 */
package com.galsalor.lib_buy.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalor.lib_buy.R;
import com.galsalor.lib_buy.adapter.OrderListAdapter;
import com.galsalor.lib_buy.bean.ProductPriceBean;
import com.galsalor.lib_buy.databinding.ActivityOrderNewspaperBinding;
import com.galsalor.lib_buy.view_model.IOrderViewModel;
import com.galsalor.lib_buy.view_model.OrderNewspaperActivityViewModel;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.base.MBaseActivity;
import com.galsalor.lib_common.utils.ToastUtil;

import java.util.List;
import java.util.Map;

/**
 * Order page of a printed newspaper: lists its subscription periods with prices, and buys the one
 * picked.
 */
public class OrderNewspaperActivity extends MBaseActivity<ActivityOrderNewspaperBinding, IOrderViewModel> {
    /**
     * Built in initView; onListener dereferences it, so initView must already have run.
     */
    private OrderListAdapter adapter;

    /**
     * Short form: only productId and publicationType are put, so the channel and store extras are
     * absent from the intent.
     */
    public static void startOrderNewspaperActivity(Context context, String productId, String publicationType) {
        Intent intent = new Intent(context, OrderNewspaperActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("publicationType", publicationType);
        context.startActivity(intent);
    }

    public static void startOrderNewspaperActivity(Context context, String productId, String publicationType, String channelId,
                                                   String channelType, String store, String storeType, String sharedId) {
        Intent intent = new Intent(context, OrderNewspaperActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("publicationType", publicationType);
        // The caller (ProductDetailActivity.goNewspaper) hands the channel it came through: its id,
        // type, store, store type and recommender, read by the view model under these names.
        intent.putExtra("channelId", channelId);
        intent.putExtra("channelType", channelType);
        intent.putExtra("store", store);
        intent.putExtra("storeType", storeType);
        intent.putExtra("sharedId", sharedId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_order_newspaper;
    }

    @Override
    protected void createViewModel() {
        viewModel = new ViewModelProvider(this).get(OrderNewspaperActivityViewModel.class);
    }

    @Override
    protected void initView() {
        adapter = new OrderListAdapter(this);
        dataBinding.rvOrder.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.rvOrder.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // The intent is handed over before requestPriceList is issued.
        viewModel.setIntent(getIntent());
        String name = getIntent().getStringExtra("productName");
        // An absent or empty productName falls back to the fixed default title.
        dataBinding.include.tvTitle.setText(TextUtils.isEmpty(name) ? "订阅报纸" : name);
        viewModel.requestPriceList();
    }

    @Override
    protected void onListener() {
        dataBinding.include.btnBack.setOnClickListener(v -> finish());
        viewModel.getPriceListResult().observe(this, map -> {
            // The map carries the list under the "success" key; a missing key gives null, which
            // leaves the list cleared and nothing selected.
            List<ProductPriceBean> list = map.get("success");
            // Clearing first keeps a repeated result from appending duplicate rows.
            adapter.clear();
            if (list == null) {
                return;
            }
            for (ProductPriceBean bean : list) {
                ItemBean<ProductPriceBean> item = new ItemBean<>();
                item.setObject(bean);
                adapter.add(item);
            }
            if (!list.isEmpty()) {
                // Preselecting index 0 fills the total and the copy text before any tap.
                select(0, list.get(0));
            }
        });
        adapter.setOnItemClickListener((holder, position) -> {
            ProductPriceBean bean = (ProductPriceBean) adapter.getItem(position).getObject();
            // flag "2" marks a period that can not be bought
            if (!"2".equals(bean.getFlag())) {
                select(position, bean);
            }
        });
        dataBinding.llSubscription.setOnClickListener(v -> viewModel.requestBuyNow());
        viewModel.getResult().observe(this, o -> {
            // Unchecked cast of the result to a Map; the presence of the "success" key, not its
            // value, decides between the two toasts.
            Map<String, Object> map = (Map<String, Object>) o;
            if (map.containsKey("success")) {
                ToastUtil.showToast("已加入订单");
                finish();
            } else {
                ToastUtil.showToast("下单失败");
            }
        });
    }

    /**
     * Keeps the view model, the adapter highlight and both labels on the same bean; for example, a
     * retail price of 120 shows as "¥120".
     */
    private void select(int position, ProductPriceBean bean) {
        viewModel.setProductPriceBean(bean);
        adapter.setCurrentPosition(position);
        dataBinding.tvTotalPrice.setText("¥" + bean.getRetailPrice());
        dataBinding.tvCopyWriting.setText(bean.getCopyWriting());
    }
}
