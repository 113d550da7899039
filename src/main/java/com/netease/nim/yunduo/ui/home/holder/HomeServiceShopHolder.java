/*
 * Shows a list of HomeMainBean tiles as a vertical grid inside one outer holder. refreshData keeps
 * the list, sizes the grid's columns from it and attaches a new GridAdapter. That adapter reads
 * the same list to create and bind one HomeItemHolder per entry.
 */
package com.netease.nim.yunduo.ui.home.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.ui.home.HomeMainBean;
import com.netease.nim.yunduo.utils.view.BaseHolder;

import java.util.List;

public class HomeServiceShopHolder extends BaseHolder<List<HomeMainBean>> {
    public TextView mTv;
    private Context mContext;
    private List<HomeMainBean> data;
    /**
     * Column count for the grid, recomputed from the list size on each refreshData.
     */
    private int ONE_LINE_SHOW_NUMBER = 5;
    private RecyclerView item_recyclerview;

    public HomeServiceShopHolder(Context context, int rootLayout, ViewGroup parent, int position) {
        super(context, rootLayout, parent, position);
        mContext = context;
        item_recyclerview = (RecyclerView) itemView.findViewById(R.id.item_recyclerview);
        mTv = (TextView) itemView.findViewById(R.id.tv_content);
    }

    @Override
    public void refreshData(List<HomeMainBean> data, final int position) {
        super.refreshData(data, position);
        this.data = data;
        // Columns are capped at five: 8 tiles give 5 columns over two rows, and 3 tiles give one
        // row of 3.
        if (data.size() > 5) {
            ONE_LINE_SHOW_NUMBER = 5;
        } else {
            // a grid needs at least one column
            ONE_LINE_SHOW_NUMBER = Math.max(1, data.size());
        }
        item_recyclerview.setLayoutManager(new GridLayoutManager(mContext, ONE_LINE_SHOW_NUMBER, GridLayoutManager.VERTICAL, false));
        item_recyclerview.setBackgroundResource(R.color.white);
        // A fresh adapter on each bind makes the grid read the list just stored in data.
        GridAdapter gridAdapter = new GridAdapter(mContext);
        item_recyclerview.setAdapter(gridAdapter);
    }

    private class GridAdapter extends RecyclerView.Adapter<BaseHolder> {

        private Context mContext;

        public GridAdapter(Context context) {
            this.mContext = context;
        }

        @Override
        public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewType is passed where HomeItemHolder takes a position; routing uses the position
            // later given to refreshData.
            return new HomeItemHolder(mContext, R.layout.item_shop_grid, parent, viewType);
        }

        @Override
        public void onBindViewHolder(BaseHolder holder, int position) {
            // The adapter position becomes the tile position that HomeItemHolder uses to choose
            // its destination.
            holder.refreshData(data.get(position), position);
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

    }
}
