/*
 * Renders a row of category tiles as a grid nested inside an outer list item. refreshData stores
 * the item list in a field, picks a column count from its size, then installs a new layout manager
 * and GridAdapter on the inner RecyclerView. The adapter keeps no list of its own and reads the
 * holder's data field for its count and for every bind, so that field has to be set before the
 * adapter is attached.
 */
package com.netease.nim.yunduo.ui.health_shop.Holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.HealthShopItemBean;
import com.netease.nim.yunduo.utils.view.BaseHolder;

import java.util.List;

public class GridViewHolder extends BaseHolder<List<HealthShopItemBean>> {
    private RecyclerView item_recyclerview;
    public TextView mTv;
    private Context mContext;
    private List<HealthShopItemBean> data;
    /**
     * Column count for the inner grid, recomputed on every refresh.
     */
    private int ONE_LINE_SHOW_NUMBER = 5;

    public GridViewHolder(Context activity, int layoutId, ViewGroup parent, int viewType) {
        super(activity, layoutId, parent, viewType);
        mContext = activity;
        item_recyclerview = (RecyclerView) itemView.findViewById(R.id.item_recyclerview);
        mTv = (TextView) itemView.findViewById(R.id.tv_content);
    }

    @Override
    public void refreshData(List<HealthShopItemBean> data, int position) {
        super.refreshData(data, position);
        this.data = data;
        // Caps the grid at five columns: 8 items give 5 columns over two rows, 3 items give 3
        // columns in one row, and an empty list falls back to 1 because GridLayoutManager rejects
        // a span count below 1.
        if (data.size() > 5) {
            ONE_LINE_SHOW_NUMBER = 5;
        } else {
            // 列数至少为 1
            ONE_LINE_SHOW_NUMBER = data.size() > 0 ? data.size() : 1;
        }
        item_recyclerview.setLayoutManager(
                new GridLayoutManager(mContext, ONE_LINE_SHOW_NUMBER, GridLayoutManager.VERTICAL, false));
        item_recyclerview.setBackgroundResource(R.color.white);
        // A new adapter on each refresh replaces the old one, so a recycled row shows only its own
        // tiles; each cell is an ItemViewHolder on item_shop_grid.
        GridAdapter mAdapter = new GridAdapter(mContext);
        item_recyclerview.setAdapter(mAdapter);
    }

    /**
     *  网格条目适配器
     */
    private class GridAdapter extends RecyclerView.Adapter<BaseHolder> {

        private Context mContext;

        public GridAdapter(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(mContext, R.layout.item_shop_grid, parent, viewType);
        }

        @Override
        public void onBindViewHolder(BaseHolder holder, int position) {
            holder.refreshData(data.get(position), position);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
