/*
 * Lays out a drug page as one banner row followed by one grid row per category in DrugBean's type
 * list. getItemViewType maps position 0 to the banner type and every other position to the grid
 * type. onCreateViewHolder builds the matching holder, and onBindViewHolder hands each holder its
 * list through refreshData.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.DrugBean;
import com.netease.nim.yunduo.ui.health_mall.MedicineBean;
import com.netease.nim.yunduo.ui.health_shop.Holder.BannerViewHolder;
import com.netease.nim.yunduo.ui.health_shop.Holder.GridViewHolder;
import com.netease.nim.yunduo.utils.view.BaseHolder;

/**
 * 药品列表adapter
 */
public class DrugAdapter extends RecyclerView.Adapter<BaseHolder> {
    private Context mContext;

    /**
     * The two view type codes. getItemViewType only returns these, so the null branch in
     * onCreateViewHolder is not reached through it.
     */
    private final int BANNER_VIEW = 1000;

    private final int GRID_VIEW = 1001;

    private DrugBean drugBean;


    public DrugAdapter(Context mContext, DrugBean dataBean) {
        this.mContext = mContext;
        this.drugBean = dataBean;
    }


    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case BANNER_VIEW:
                return new BannerViewHolder(mContext, R.layout.item_healthshop_banner, parent, viewType);

            case GRID_VIEW:
                return new GridViewHolder(mContext, R.layout.item_healthshop_griditem, parent, viewType);

            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(final BaseHolder holder, int position) {
        // Any failure, such as a null list, is swallowed and the holder keeps its previous
        // content.
        try {
            if (holder instanceof BannerViewHolder) {
                holder.refreshData(drugBean.getBannerList(), position);
            } else if (holder instanceof GridViewHolder) {
                // The banner takes position 0, so grid rows are shifted by one, for example
                // position 3 binds typeList index 2.
                MedicineBean medicineBean = drugBean.getTypeList().get(position - 1);

                ((GridViewHolder) holder).mTv.setText(medicineBean.getCategoryName());
                holder.refreshData(medicineBean.getChildList(), position);
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void onViewAttachedToWindow(BaseHolder holder) {
        // Only logs which holder type is attached or detached.
        Log.i("tracer", "onViewAttachedToWindow:" + holder.getClass().toString());
    }

    @Override
    public void onViewDetachedFromWindow(BaseHolder holder) {
        Log.i("tracer", "onViewDetachedFromWindow:" + holder.getClass().toString());
        if (holder instanceof BannerViewHolder) {
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the banner, so an empty type list still gives 1 row. A null type list
        // throws here.
        return drugBean.getTypeList().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return BANNER_VIEW;
        }
        return GRID_VIEW;
    }
}
