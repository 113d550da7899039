/*
 * Builds a shop page from one HealthBean: position 0 is a banner, position 1 a notice with an
 * image and text ads, and each later position is a titled grid for one entry of the type list.
 * getItemViewType maps a position to one of three view-type constants, onCreateViewHolder builds
 * the matching holder and layout, and onBindViewHolder checks the holder's class and passes that
 * holder its part of the bean through refreshData. Grid rows start after the two fixed rows, so
 * grid row n reads type entry n - 2.
 */
package com.netease.nim.yunduo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.yunduo.R;
import com.netease.nim.yunduo.author.bean.HealthBean;
import com.netease.nim.yunduo.author.bean.ShopBean;
import com.netease.nim.yunduo.ui.health_shop.Holder.BannerViewHolder;
import com.netease.nim.yunduo.ui.health_shop.Holder.GridViewHolder;
import com.netease.nim.yunduo.ui.health_shop.Holder.NoticeViewHolder;
import com.netease.nim.yunduo.utils.GlideImageLoader;
import com.netease.nim.yunduo.utils.view.BaseHolder;

import java.util.List;

public class HealthShopAdapter extends RecyclerView.Adapter<BaseHolder> {

    /**
     * The three values only need to differ from each other; they carry the choice from
     * getItemViewType to onCreateViewHolder.
     */
    private final int BANNER_VIEW = 1000;
    private final int NOTICE_VIEW = 1001;
    private final int GRID_VIEW = 1002;

    private Context mContext;
    private HealthBean shopDataAllBean;

    public HealthShopAdapter(Context mContext, HealthBean shopDataAllBean) {
        this.mContext = mContext;
        this.shopDataAllBean = shopDataAllBean;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case BANNER_VIEW:
                return new BannerViewHolder(mContext, R.layout.item_healthshop_banner, parent, viewType);
            case NOTICE_VIEW:
                return new NoticeViewHolder(mContext, R.layout.item_healthshop_notice, parent, viewType);
            case GRID_VIEW:
                return new GridViewHolder(mContext, R.layout.item_healthshop_griditem, parent, viewType);
        }
        // Only reached for a view type other than the three constants, which getItemViewType never
        // returns.
        return null;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        // Any exception while binding is caught and dropped, so a missing part of the bean leaves
        // that row only partly filled while the rest of the list still binds.
        try {
            if (holder instanceof BannerViewHolder) {
                // The banner holder receives the whole banner list along with the adapter
                // position.
                holder.refreshData(shopDataAllBean.getBannerList(), position);
            } else if (holder instanceof NoticeViewHolder) {
                // The notice image is loaded before the text ads are passed, and both come from
                // the same word-ad bean.
                new GlideImageLoader().displayImage(mContext, shopDataAllBean.getWordAdBeanBean().getImgUrl(),
                        ((NoticeViewHolder) holder).img);
                holder.refreshData(shopDataAllBean.getWordAdBeanBean().getContentAdBeanList(), position);
            } else if (holder instanceof GridViewHolder) {
                List<ShopBean> typeList = shopDataAllBean.getTypeList();
                // Subtracts the two fixed rows; position 2 reads type entry 0 and position 5 reads
                // entry 3.
                ShopBean shopBean = typeList.get(position - 2);
                ((GridViewHolder) holder).mTv.setText(shopBean.getTitle());
                holder.refreshData(shopBean.getShopItemBeans(), position);

                // Title color is chosen by grid index: indices 0 to 4 each get their own color,
                // and every index from 5 upward shares one.
                int pos = position - 2;
                if (pos == 0) {
                    ((GridViewHolder) holder).mTv.setTextColor(Color.parseColor("#D42C12"));
                } else if (pos == 1) {
                    ((GridViewHolder) holder).mTv.setTextColor(Color.parseColor("#1D7BB6"));
                } else if (pos == 2) {
                    ((GridViewHolder) holder).mTv.setTextColor(Color.parseColor("#5E9E3E"));
                } else if (pos == 3) {
                    ((GridViewHolder) holder).mTv.setTextColor(Color.parseColor("#FE7700"));
                } else if (pos == 4) {
                    ((GridViewHolder) holder).mTv.setTextColor(Color.parseColor("#C929A6"));
                } else {
                    ((GridViewHolder) holder).mTv.setTextColor(Color.parseColor("#DF6773"));
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onViewAttachedToWindow(BaseHolder holder) {
        // Only logs the holder's class; attaching and detaching change no state.
        Log.i("mengyuan","onViewAttachedToWindow:"+holder.getClass().toString());
    }

    @Override
    public void onViewDetachedFromWindow(BaseHolder holder) {
        Log.i("mengyuan","onViewDetachedFromWindow:"+holder.getClass().toString());
        if (holder instanceof BannerViewHolder) {
        }
    }

    @Override
    public int getItemCount() {
        // Two fixed rows plus one per type entry; for example 4 types give 6 rows. The type list
        // must be non-null because its size is read directly.
        return shopDataAllBean.getTypeList().size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the banner and position 1 always the notice, whatever the bean
        // holds; every later position is a grid.
        if (position == 0) {
            return BANNER_VIEW;
        } else if (position == 1) {
            return NOTICE_VIEW;
        } else return GRID_VIEW;

    }
}
