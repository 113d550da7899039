/*
 * Shows price options from item_subscription with an optional selected entry. setmCurrentPosition
 * records the selected index and rebinds all rows. onInitView passes that index, along with the
 * row's position, to ItemSubscriptionViewHolder, which decides the selected look and the left
 * margin.
 */
package com.galsalor.lib_buy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_buy.R;
import com.galsalor.lib_buy.adapter.viewholder.ItemSubscriptionViewHolder;
import com.galsalor.lib_buy.databinding.ItemSubscriptionBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;

import org.jetbrains.annotations.NotNull;

public class PriceListAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * -1 matches no position, so nothing is selected until a choice is set.
     */
    private int mCurrentPosition = -1;

    public PriceListAdapter(Context context) {
        super(context);
    }

    public void setmCurrentPosition(int mCurrentPosition) {
        this.mCurrentPosition = mCurrentPosition;
        // Every row is rebound, so the row that was selected before loses its selected state as
        // well.
        notifyDataSetChanged();
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder baseRecyclerViewHolder, ItemBean obj, int pos) {
        ItemSubscriptionViewHolder holder = (ItemSubscriptionViewHolder) baseRecyclerViewHolder;
        holder.init(mContext, obj, pos, mCurrentPosition);
    }

    @NonNull
    @NotNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup viewGroup, int i) {
        ItemSubscriptionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_subscription, viewGroup, false);
        return new ItemSubscriptionViewHolder(binding);
    }
}
