/*
 * Binds a list of ItemBean entries into rows inflated from item_history_order, each wrapped in an
 * ItemHistoryOrderViewHolder. onCreateViewHolder builds the data-bound holder, and onInitView
 * hands the row's bean and position to that holder's init, so all per-row rendering lives in the
 * holder.
 */
package com.galsalor.lib_buy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_buy.R;
import com.galsalor.lib_buy.adapter.viewholder.ItemHistoryOrderViewHolder;
import com.galsalor.lib_buy.databinding.ItemHistoryOrderBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;

import org.jetbrains.annotations.NotNull;

public class HistoryOrderAdapter extends BaseRecyclerAdapter<ItemBean> {
    public HistoryOrderAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder baseRecyclerViewHolder, ItemBean obj, int pos) {
        // The cast holds because onCreateViewHolder here returns an ItemHistoryOrderViewHolder
        // whatever the view type i is.
        ItemHistoryOrderViewHolder holder = (ItemHistoryOrderViewHolder) baseRecyclerViewHolder;
        holder.init(mContext, obj, pos);
    }

    @NonNull
    @NotNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup viewGroup, int i) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself while the row
        // still gets layout params from the parent.
        ItemHistoryOrderBinding itemHistoryOrderBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_history_order, viewGroup, false);
        return new ItemHistoryOrderViewHolder(itemHistoryOrderBinding);
    }

}
