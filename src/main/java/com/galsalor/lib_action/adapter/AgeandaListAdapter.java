/*
 * Binds ItemBean entries into agenda rows whose kind comes from each item's item_type. Type 0 rows
 * use the item_list_ageanda layout and AgeandaViewHolder. The base adapter builds holders for all
 * other types, and onInitView sends type -1 to EmptyViewHolder and the rest to NoDataViewHolder
 * when the holder is one. getItemViewType is the only source of the type for both creation and
 * binding.
 */
package com.galsalor.lib_action.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.viewholder.AgeandaViewHolder;
import com.galsalor.lib_action.databinding.ItemListAgeandaBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;

import org.jetbrains.annotations.NotNull;

public class AgeandaListAdapter extends BaseRecyclerAdapter<ItemBean> {


    public AgeandaListAdapter(Context c) {
        super(c);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder baseRecyclerViewHolder, ItemBean objectItemBean, int position) {
        // Each branch casts to the holder that onCreateViewHolder made for the same item_type. A
        // type other than 0 or -1 whose holder is not a NoDataViewHolder is left unbound.
        if (getItemViewType(position) == 0) {
            AgeandaViewHolder holder = (AgeandaViewHolder) baseRecyclerViewHolder;
            holder.init(mContext, objectItemBean, position);
        } else if (getItemViewType(position) == -1) {
            EmptyViewHolder holder = (EmptyViewHolder) baseRecyclerViewHolder;
            holder.initView(objectItemBean, position);
        } else if (baseRecyclerViewHolder instanceof NoDataViewHolder) {
            NoDataViewHolder holder = (NoDataViewHolder) baseRecyclerViewHolder;
            holder.initView(objectItemBean, position);
        }
    }

    @NonNull
    @NotNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == 0) {
            // attachToRoot is false so RecyclerView can attach the inflated row itself.
            ItemListAgeandaBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.item_list_ageanda, parent, false);
            return new AgeandaViewHolder(dataBinding);

        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();

    }
}
