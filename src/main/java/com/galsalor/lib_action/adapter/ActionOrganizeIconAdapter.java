/*
 * Shows ItemBean entries as icon rows of one kind: each row is inflated from
 * item_action_details_organize_icon through data binding and filled by
 * DetailsOrganizeIconViewHolder with the adapter's context, the item and its position.
 */
package com.galsalor.lib_action.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.viewholder.DetailsOrganizeIconViewHolder;
import com.galsalor.lib_action.databinding.ItemActionDetailsOrganizeIconBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;

import org.jetbrains.annotations.NotNull;

public class ActionOrganizeIconAdapter extends BaseRecyclerAdapter<ItemBean> {
    public ActionOrganizeIconAdapter(Context c) {
        super(c);
    }

    @Override
    public void onInitView(BaseRecyclerAdapter.BaseRecyclerViewHolder baseRecyclerViewHolder, ItemBean objectItemBean, final int position) {
        // This cast holds only because onCreateViewHolder creates this holder type alone; adding
        // another view type means branching in both methods.
        DetailsOrganizeIconViewHolder holder = (DetailsOrganizeIconViewHolder) baseRecyclerViewHolder;
        holder.init(mContext, objectItemBean, position);
    }

    @NonNull
    @NotNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // viewType is not consulted, and attachToRoot is false because RecyclerView adds the row
        // to parent itself.
        ItemActionDetailsOrganizeIconBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_action_details_organize_icon, parent, false);
        return new DetailsOrganizeIconViewHolder(dataBinding);
    }

}
