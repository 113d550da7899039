/*
 * Lists shop categories, each row a colored title above a nested grid of that category's items.
 * Binding colors the title by row index, sets the inner grid's column count from the category's
 * item count capped at five, and installs a new GridAdapter that passes each item to a
 * HealthShopHolder through refreshData. ONE_LINE_SHOW_NUMBER is a shared field that each bind
 * overwrites and uses at once, so its value means nothing between binds.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilio.sdk.agent.engine.external.Instrumented;
import com.welvilio.sdk.agent.engine.external.XMLParseInstrumentation;
import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.HealthShopItemBean;
import com.netease.nim.yunduo.author.bean.ShopBean;
import com.netease.nim.yunduo.base.BaseAdapter;
import com.netease.nim.yunduo.ui.health_shop.Holder.HealthShopHolder;
import com.netease.nim.yunduo.ui.health_shop.Holder.ShopListHolder;
import com.netease.nim.yunduo.utils.view.BaseHolder;

import java.util.List;

@Instrumented
public class HealthShopListAdapter extends BaseAdapter {
    public int position;
    private Context mContext;
    private List<ShopBean> shopDataAllBean;
    /**
     * Column count for the inner grid; it is rewritten on every bind, so the initial 5 never
     * decides a layout.
     */
    private int ONE_LINE_SHOW_NUMBER = 5;

    public HealthShopListAdapter(Context mContext, List<ShopBean> shopDataAllBean) {
        super(mContext);
        this.mContext = mContext;
        this.shopDataAllBean = shopDataAllBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = XMLParseInstrumentation.inflate(inflater, R.layout.item_healthshop_griditem, parent, false);
        return new ShopListHolder(mContext, itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            ShopListHolder shopListHolder = (ShopListHolder) holder;
            // The list must be non-null, because getItemCount reads its size directly.
            ShopBean shopBean = shopDataAllBean.get(position);
            shopListHolder.mTv.setText(shopBean.getTitle());
            // Rows 0 to 4 each get their own title color, and every row from 5 upward shares one.
            if (position == 0) {
                shopListHolder.mTv.setTextColor(Color.parseColor("#D42C12"));
            } else if (position == 1) {
                shopListHolder.mTv.setTextColor(Color.parseColor("#1D7BB6"));
            } else if (position == 2) {
                shopListHolder.mTv.setTextColor(Color.parseColor("#5E9E3E"));
            } else if (position == 3) {
                shopListHolder.mTv.setTextColor(Color.parseColor("#FE7700"));
            } else if (position == 4) {
                shopListHolder.mTv.setTextColor(Color.parseColor("#C929A6"));
            } else {
                shopListHolder.mTv.setTextColor(Color.parseColor("#DF6773"));
            }

            // Up to five columns: 8 items give 5 columns and 3 items give 3. An empty list gives
            // 1, because GridLayoutManager rejects a span count below 1.
            if (shopBean.getShopItemBeans().size() > 5) {
                ONE_LINE_SHOW_NUMBER = 5;
            } else {
                ONE_LINE_SHOW_NUMBER = Math.max(1, shopBean.getShopItemBeans().size());
            }

            // A new layout manager and adapter are created on each bind, replacing those left on a
            // recycled row, so nested grids hold no state from other categories.
            shopListHolder.item_recyclerview.setLayoutManager(new GridLayoutManager(mContext, ONE_LINE_SHOW_NUMBER, GridLayoutManager.VERTICAL, false));
            shopListHolder.item_recyclerview.setBackgroundResource(R.color.white);
            shopListHolder.item_recyclerview.setAdapter(new GridAdapter(mContext, shopBean.getShopItemBeans()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return shopDataAllBean.size();
    }


    /***---------------------最内层Grid Adapter--------------------------------**/
    private class GridAdapter extends RecyclerView.Adapter<BaseHolder> {

        private Context mContext;
        public List<HealthShopItemBean> data;

        public GridAdapter(Context mContext, List<HealthShopItemBean> data) {
            this.mContext = mContext;
            this.data = data;

        }

        @Override
        public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Every cell uses the same holder type and layout; viewType is passed through
            // unchanged.
            return new HealthShopHolder(mContext, R.layout.item_shop_grid, parent, viewType);
        }

        @Override
        public void onBindViewHolder(BaseHolder holder, int position) {
            // Each cell's holder receives one item and its index in the category's item list.
            holder.refreshData(data.get(position), position);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
