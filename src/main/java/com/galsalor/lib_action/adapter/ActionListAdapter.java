/*
 * Binds a list of ItemBean entries into rows, choosing the row kind from each item's item_type.
 * Type 0 rows are inflated from the action_item_home layout and filled by ViewHolder. The base
 * adapter creates holders for every other type, and onInitView then passes type -1 to
 * EmptyViewHolder and any other type to NoDataViewHolder when the holder is one. getItemViewType
 * supplies the type for both creation and binding.
 */
package com.galsalor.lib_action.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_action.R;
import com.galsalor.lib_action.adapter.viewholder.ViewHolder;
import com.galsalor.lib_action.databinding.ActionItemHomeBinding;
import com.galsalor.lib_common.adapter.BaseRecyclerAdapter;
import com.galsalor.lib_common.adapter.bean.ItemBean;

import org.jetbrains.annotations.NotNull;

public class ActionListAdapter extends BaseRecyclerAdapter<ItemBean> {
    public ActionListAdapter(Context c) {
        super(c);
    }

    @Override
    public void onInitView(BaseRecyclerAdapter.BaseRecyclerViewHolder baseRecyclerViewHolder, ItemBean objectItemBean, final int position) {
        // Each branch casts to the holder that onCreateViewHolder built for the same item_type. A
        // type that is neither 0 nor -1, and whose holder is not a NoDataViewHolder, gets no
        // binding at all.
        if (getItemViewType(position) == 0) {
            ViewHolder holder = (ViewHolder) baseRecyclerViewHolder;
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
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // attachToRoot is false because RecyclerView attaches the row to parent itself.
            ActionItemHomeBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.action_item_home, parent, false);
            return new ViewHolder(dataBinding);
        }
        return super.onCreateViewHolder(parent,viewType);
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getItem_type();
    }
}
