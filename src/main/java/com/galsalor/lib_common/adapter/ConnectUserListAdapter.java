/*
 * Adapter for ItemBean rows whose view type is read from each bean's item_type. Type 0 rows use
 * ConnectUserViewHolder on the item_connect_user layout, and other types are created by
 * BaseRecyclerAdapter; onInitView casts the holder to match the row's type before binding it.
 */
package com.galsalor.lib_common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galsalor.lib_common.R;
import com.galsalor.lib_common.adapter.bean.ItemBean;
import com.galsalor.lib_common.adapter.view_holder.ConnectUserViewHolder;
import com.galsalor.lib_common.constants.AppConstants;
import com.galsalor.lib_common.databinding.ItemConnectUserBinding;

import org.jetbrains.annotations.NotNull;

public class ConnectUserListAdapter extends BaseRecyclerAdapter<ItemBean> {
    public ConnectUserListAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onInitView(BaseRecyclerViewHolder baseHolder, ItemBean item, int position) {
        // The cast holds because onCreateViewHolder built a ConnectUserViewHolder for type 0, and
        // RecyclerView binds a holder only to rows of the type it was created for.
        if(getItemViewType(position)==0){
            ConnectUserViewHolder mHolder = (ConnectUserViewHolder)baseHolder;
            mHolder.init(mContext,item,position);
        }else if(getItemViewType(position)==AppConstants.EMPTY_TYPE){
            EmptyViewHolder mHolder = (EmptyViewHolder)baseHolder;
            mHolder.initView(item,position);
        }else if(getItemViewType(position)==position){
            NoDataViewHolder mHolder = (NoDataViewHolder)baseHolder;
            mHolder.initView(item,position);
        }
    }

    @NonNull
    @NotNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder mHolder = null;
        if(viewType == 0){
            ItemConnectUserBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_connect_user,parent,false);
            mHolder = new ConnectUserViewHolder(mBinding);
        }else{
            // Types other than 0 go to the base, which builds only EMPTY_TYPE and NO_DATA_TYPE
            // rows.
            mHolder = super.onCreateViewHolder(parent,viewType);
        }
        return mHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Goes through getItem, so the position is wrapped by the list size as it is there.
        return getItem(position).getItem_type();
    }
}
