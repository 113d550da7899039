/*
 * Shows ItemBean rows as ESG data cells: every view type inflates item_esg_data through data
 * binding and gets an ItemEsgDataViewHolder, and onInitView passes the context, bean and position
 * to that holder's init. Because only one holder type is ever created, the cast in onInitView
 * always matches.
 */
package com.galsalor.lib_news.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_news.R;
import com.galsalor.lib_news.adapter.view_holder.ItemEsgDataViewHolder;
import com.galsalor.lib_news.databinding.ItemEsgDataBinding;

import org.jetbrains.annotations.NotNull;

public class EsgTableDataAdapter extends BaseRecyclerAdapter<ItemBean> {
    public EsgTableDataAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean itemBean, int position) {
        ((ItemEsgDataViewHolder) holder).init(mContext, itemBean, position);
    }

    @NonNull
    @NotNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // The parent is passed for layout params but not attached, since RecyclerView attaches the
        // view itself.
        ItemEsgDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_esg_data, parent, false);
        return new ItemEsgDataViewHolder(binding);
    }
}
