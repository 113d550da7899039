/*
 * Loads the health mall's categories through HeathMallPresenter and shows them in two panes.
 * doBusiness sets a one-column list on the left and a three-column grid on the right, then asks
 * the presenter for data. The presenter answers through resultHealth or resultHealthFail. Both
 * adapters read categories and selected live. CategoryAdapter draws every name and highlights the
 * selected one, and showItems builds a grid over that category's items. A tap moves selected,
 * repaints the list and rebuilds the grid.
 */
package com.netease.nim.yunduo.ui.health_shop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galsalor.lib_common.utils.ToastUtils;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.ShopBean;
import com.netease.nim.yunduo.author.bean.report.ReportHealthTopBean;
import com.netease.nim.yunduo.base.BaseActivity;
import com.netease.nim.yunduo.ui.cart.ShoppingCartActivity;
import com.netease.nim.yunduo.ui.health_mall.HeathMallContract;
import com.netease.nim.yunduo.ui.health_mall.HeathMallPresenter;
import com.netease.nim.yunduo.ui.health_shop.Holder.HealthShopHolder;
import com.netease.nim.yunduo.ui.search.SearchActivity;
import com.netease.nim.yunduo.utils.view.BaseHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The health mall's categories: their names on the left, the selected category's items as a grid
 * on the right.
 */
public class MallCategoryActivity extends BaseActivity implements HeathMallContract.view {

    @BindView(R.id.rv_mall_category)
    RecyclerView leftRecyclerView;
    @BindView(R.id.rv_mall_item)
    RecyclerView rightRecyclerView;

    private HeathMallPresenter presenter;
    /**
     * Owned by this activity and shared by both adapters; only its contents are replaced, never
     * the list object, so CategoryAdapter can keep reading it.
     */
    private final List<ShopBean> categories = new ArrayList<>();
    /**
     * Index into categories of the highlighted entry; 0 after every load and changed only by a
     * tap.
     */
    private int selected;

    @Override
    public int bindLayout() {
        return R.layout.activity_mall_category;
    }

    @Override
    public void doBusiness(Context mContext) {
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Three columns: a category with 7 items shows rows of 3, 3 and 1.
        rightRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        presenter = new HeathMallPresenter(this);
        presenter.onCreate();
        presenter.requestHealthMall();
    }

    @OnClick({R.id.iv_left_back, R.id.et_search, R.id.iv_cart, R.id.iv_message})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_left_back:
                finish();
                break;
            case R.id.et_search:
                startActivity(new Intent(this, SearchActivity.class));
                break;
            case R.id.iv_cart:
                startActivity(new Intent(this, ShoppingCartActivity.class));
                break;
            case R.id.iv_message:
                break;
        }
    }

    @Override
    public void resultHealth(List<ShopBean> shopList) {
        // Clears then copies, so the list the adapters read stays the same object and holds only
        // the latest result.
        categories.clear();
        categories.addAll(shopList);
        selected = 0;
        leftRecyclerView.setAdapter(new CategoryAdapter());
        showItems();
    }

    private void showItems() {
        // With no categories (size 0, selected 0) this returns before get would throw, and the
        // grid keeps whichever adapter it had before.
        if (selected >= categories.size()) {
            return;
        }
        // A null item list is allowed: getItemCount then reports 0 and onBindViewHolder is never
        // asked for a row.
        final List<?> items = categories.get(selected).getShopItemBeans();
        // A new adapter per selection, because it captures this one item list; showing another
        // category means building another.
        rightRecyclerView.setAdapter(new RecyclerView.Adapter<BaseHolder>() {
            @NonNull
            @Override
            public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new HealthShopHolder(MallCategoryActivity.this, R.layout.item_shop_grid, parent, viewType);
            }

            @Override
            public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
                holder.refreshData(items.get(position), position);
            }

            @Override
            public int getItemCount() {
                return items == null ? 0 : items.size();
            }
        });
    }

    @Override
    public void resultHealthFail(String msg) {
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
        // The check covers a destroy that comes before doBusiness created the presenter.
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    /** The category names; a tap selects one and shows its items. */
    private class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView textView = (TextView) holder.itemView;
            textView.setText(categories.get(position).getTitle());
            // White marks the selected row and light grey the rest, so a full rebind after a tap
            // moves the highlight.
            textView.setBackgroundColor(position == selected ? Color.WHITE : Color.parseColor("#F2F2F2"));
            holder.itemView.setOnClickListener(v -> {
                // Read at click time from the holder rather than the bound position, so it names
                // the row as it stands when tapped.
                selected = holder.getAdapterPosition();
                // Rebinds every row to repaint the highlights, then rebuilds the grid for the new
                // selection.
                notifyDataSetChanged();
                showItems();
            });
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }
    }
}
