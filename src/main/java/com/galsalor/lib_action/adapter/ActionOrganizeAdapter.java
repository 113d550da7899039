/*
 * Shows ItemBean entries as rows of a single kind: each row, whatever its view type, is inflated
 * from item_action_details_organize1 through data binding and filled by
 * DetailsOrganizeIineViewHolder with the adapter's context, the item and its position.
 */
package com.galsalor.lib_action.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.viewholder.DetailsOrganizeIineViewHolder;
import com.galsalor.lib_action.databinding.ItemActionDetailsOrganize1Binding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;

import org.jetbrains.annotations.NotNull;

public class ActionOrganizeAdapter extends BaseRecyclerAdapter<ItemBean> {
    public ActionOrganizeAdapter(Context c) {
        super(c);
    }

    @Override
    public void onInitView(BaseRecyclerAdapter.BaseRecyclerViewHolder baseRecyclerViewHolder, ItemBean objectItemBean, final int position) {
            // This cast holds only because onCreateViewHolder returns nothing but
            // DetailsOrganizeIineViewHolder, so adding a view type needs a branch in both methods.
            DetailsOrganizeIineViewHolder holder = (DetailsOrganizeIineViewHolder) baseRecyclerViewHolder;
            holder.init(mContext, objectItemBean, position);
    }

    @NonNull
    @NotNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
            // viewType is ignored here, and attachToRoot is false so RecyclerView can attach the
            // row itself.
            ItemActionDetailsOrganize1Binding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_action_details_organize1, parent, false);
            return new DetailsOrganizeIineViewHolder(dataBinding);
    }

}
