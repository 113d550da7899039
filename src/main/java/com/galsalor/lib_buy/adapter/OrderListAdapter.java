/*
 * Shows order rows from item_order with one position marked as selected. setCurrentPosition stores
 * the chosen index and refreshes every row. onInitView then sends the matching row to
 * ItemOrderViewHolder.initSelected and every other row to init.
 */
package com.galsalor.lib_buy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_buy.R;
import com.galsalor.lib_buy.adapter.viewholder.ItemOrderViewHolder;
import com.galsalor.lib_buy.databinding.ItemOrderBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;

import org.jetbrains.annotations.NotNull;

public class OrderListAdapter extends BaseRecyclerAdapter<ItemBean> {

    /**
     * Defaults to 0, so the first row is drawn selected until setCurrentPosition is called. An
     * index past the end of the list leaves no row selected.
     */
    private int currentPosition;

    public OrderListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder baseRecyclerViewHolder, ItemBean obj, int pos) {
        ItemOrderViewHolder holder = (ItemOrderViewHolder) baseRecyclerViewHolder;
        // The selected row goes through initSelected, which marks the check view selected; every other
        // row goes through init, which clears it.
        if (currentPosition == pos) {
            holder.initSelected(mContext, obj, pos);
        } else {
            holder.init(mContext, obj, pos);
        }

    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        // A full refresh is needed because both the old and the new selected rows must be rebound.
        // Setting the same index again still redraws every row.
        notifyDataSetChanged();
    }

    @NonNull
    @NotNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup viewGroup, int i) {
        ItemOrderBinding itemOrderBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_order, viewGroup, false);
        return new ItemOrderViewHolder(itemOrderBinding);
    }

}
