/*
 * Shows a list of ItemBean rows as ESG logo cells: onCreateViewHolder inflates item_esg_logo
 * through data binding for every view type, and onInitView passes the context, bean and position
 * to ItemEsgLogoViewHolder.init. The cast in onInitView always matches because only that holder
 * type is ever created.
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
import com.galsalor.lib_news.adapter.view_holder.ItemEsgLogoViewHolder;
import com.galsalor.lib_news.databinding.ItemEsgLogoBinding;

import org.jetbrains.annotations.NotNull;

public class ESGSDGsAdapter extends BaseRecyclerAdapter<ItemBean> {
    public ESGSDGsAdapter(Context context) {
        super(context);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder holder, ItemBean itemBean, int position) {
        ((ItemEsgLogoViewHolder) holder).init(mContext, itemBean, position);
    }

    @NonNull
    @NotNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // The parent is passed so the layout's params resolve, but it is not attached, because
        // RecyclerView adds the item view itself.
        ItemEsgLogoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_esg_logo, parent, false);
        return new ItemEsgLogoViewHolder(binding);
    }
}
